package app.stuff;

import app.response.GameConfigResponse;

public class UidManager {
    private static UidManager      instance = new UidManager();
    private GameConfigResponse.Payload payload;

    public static UidManager getInstance() {
        return instance;
    }

    public void setPayload(GameConfigResponse.Payload payload) {
        this.payload = payload;
    }

    public GameConfigResponse.Payload getPayload() {
        return payload;
    }

    public String getUid() {
        return getPayload().uid;
    }
}
