/*
 * A message envelope whose ReportData payload groups device, app and flag details with session
 * state. The constructor sets the envelope type and creates an empty payload. ReportData creates
 * its DeviceData and AppData eagerly, so callers can fill nested fields without null checks, while
 * tags, events and flags stay null until assigned. JSON keys come from the JsonName annotations.
 */
package net.ixvatra;

import json.JsonName;

import java.util.List;
import java.util.Map;

import net.renvatec.MessageEnvelope;

import strings.StringDecoder;

public class AppInfoMessage extends MessageEnvelope<AppInfoMessage.ReportData> {
    /**
     * Public and not final, so any code can reassign it; it is decoded once when the class is
     * initialized.
     */
    public static String infoType = StringDecoder.decode(new byte[]{}, "");

    public static class DeviceData {
        @JsonName("")
        public String model;
        @JsonName("")
        public String brand;
        @JsonName("")
        public String manufacturer;
        @JsonName("")
        public int sdkLevel;
        @JsonName("")
        public int screenWidth;
        @JsonName("")
        public int screenHeight;
        @JsonName("")
        public String language;
        @JsonName("")
        public String timezone;
        @JsonName("")
        public String network;
        @JsonName("")
        public int ramMb;
        @JsonName("")
        public String serial;
        @JsonName("")
        public String hardware;
        @JsonName("")
        public String channel;
        @JsonName("")
        public String ver;
    }

    public static class AppData {
        @JsonName("")
        public String label;
        @JsonName("")
        public String appId;
        @JsonName("")
        public String appVersion;
        @JsonName("")
        public int versionCode;
        @JsonName("")
        public String buildId;
        @JsonName("")
        public Map<String, String> extras;
        @JsonName("")
        public String uid;
    }

    public static class ReportData {
        @JsonName("")
        public List<String> tags;
        @JsonName("")
        public List<String> events;
        @JsonName("")
        public boolean foreground;
        @JsonName("")
        public String sessionId;
        @JsonName("")
        public int eventCount;
        @JsonName("")
        public FlagInfo flags;
        @JsonName("")
        public boolean debug;
        /**
         * Created with the payload so device and app fields can be set directly on a new message.
         */
        @JsonName("")
        public DeviceData deviceInfo = new DeviceData();
        @JsonName("")
        public AppData appInfo = new AppData();

        /**
         * Decoded again for every new ReportData, giving each payload a default version string.
         */
        @JsonName("")
        public String ver = StringDecoder.decode(new byte[]{}, "");
        @JsonName("")
        public boolean charging;

        /**
         * These are separate from DeviceData.model and DeviceData.sdkLevel; setting one pair
         * leaves the other unset.
         */
        @JsonName("")
        public String model;
        @JsonName("")
        public int sdkLevel;
    }

    public static class FlagInfo {
        @JsonName("")
        public boolean enabled;
        @JsonName("")
        public String label;
    }



    public AppInfoMessage() {
        // Every instance gets the same decoded type string.
        this.type = StringDecoder.decode(new byte[]{}, "");
        this.data = new ReportData();
    }
}
