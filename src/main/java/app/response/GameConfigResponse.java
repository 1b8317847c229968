package app.response;

import json.JsonName;
import net.renvatec.MessageEnvelope;

public class GameConfigResponse extends MessageEnvelope<GameConfigResponse.Payload> {
    public static class Payload {
        @JsonName("")
        public String tag;
        @JsonName("")
        public String uid;
        @JsonName("")
        public InfoResponse.Group  container;
        @JsonName("")
        public ListResponse.Settings   settings = null;
        @JsonName("")
        public UpdateInfo updateInfo;
        @JsonName("")
        public String url;
        @JsonName("")
        public int level;
        @JsonName("")
        public String  text1;
        @JsonName("")
        public String  text2;
        @JsonName("")
        public String  text3;
        @JsonName("")
        public String  text4;
        @JsonName("")
        public ShareInfo shareInfo;
        @JsonName("")
        public String  text5;
        @JsonName("")
        public int     count3;
        @JsonName("")
        public Object  extra1;
        @JsonName("")
        public Object  extra2;
        @JsonName("")
        public Object  extra3;
        @JsonName("")
        public String  text6;
        @JsonName("")
        public int     count5;
        @JsonName("")
        public int     count4;
        @JsonName("")
        public String  text7;
        @JsonName("")
        public int     code;
        @JsonName("")
        public boolean success;
        @JsonName("")
        public int     count1;
        @JsonName("")
        public int     count2;
    }

    public static class ShareInfo {
        @JsonName("")
        public String title;

        @JsonName("")
        public String content;

        @JsonName("")
        public int width;

        @JsonName("")
        public int height;
    }

    public static class UpdateInfo {
        @JsonName("")
        public boolean enabled;

        @JsonName("")
        public String version;

        @JsonName("")
        public String url;

        @JsonName("")
        public String md5;

        @JsonName("")
        public boolean silent;

        @JsonName("")
        public boolean forceUpdate;

        @JsonName("")
        public String filePath;

        @JsonName("")
        public String channel;
    }
}
