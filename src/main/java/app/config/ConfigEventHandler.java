package app.config;

import android.text.TextUtils;

import org.json.JSONObject;

import event.bus.EventListener;
import event.bus.EventType;
import strings.StringDecoder;
import net.renvatec.EchoMessage;

public class ConfigEventHandler implements EventListener {

    private static ConfigEventHandler instance;

    public static ConfigEventHandler getInstance() {
        if (instance == null) {
            instance = new ConfigEventHandler();
        }
        return instance;
    }

    private ConfigEventHandler() {}

    public void init() {}

    @Override
    public void onEvent(EventType type, Object data) {
        if (data instanceof EchoMessage) {
            dispatch((EchoMessage) data);
        }
    }

    // Routes a message to its handler by message type.
    private void dispatch(EchoMessage msg) {
        String type = msg.type;
        if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
            handleConfig(msg.clientId);
        } else if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
            handleOther(msg.clientId);
        }
    }

    private void handleConfig(String content) {
        try {
            JSONObject rawData = new JSONObject(content);

            if (rawData.has(StringDecoder.decode(new byte[]{}, ""))) {
                return;
            }

            JSONObject payload = rawData.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
            JSONObject settingsData = payload.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
            String errorMessage = payload.getString(StringDecoder.decode(new byte[]{}, ""));

            if (settingsData != null && !TextUtils.isEmpty(errorMessage)) {
                JSONObject broadcastData = new JSONObject();
                broadcastData.put(StringDecoder.decode(new byte[]{}, ""), settingsData);
                broadcastData.put(StringDecoder.decode(new byte[]{}, ""), errorMessage);

                TextUtils.isEmpty(broadcastData.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleOther(String data) {}
}
