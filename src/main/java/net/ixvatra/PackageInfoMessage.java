/*
 * An envelope carrying a package name, app name and app version. The constructor sets the type and
 * creates an empty payload, so each string stays null until it is set.
 */
package net.ixvatra;

import json.JsonName;

import net.renvatec.MessageEnvelope;

import strings.StringDecoder;

public class PackageInfoMessage extends MessageEnvelope<PackageInfoMessage.PackageInfoData> {

    public static class PackageInfoData {
        @JsonName("")
        public String packageName;
        @JsonName("")
        public String appName;
        @JsonName("")
        public String appVersion;
    }



    public PackageInfoMessage() {
        this.type = StringDecoder.decode(new byte[]{}, "");
        this.data = new PackageInfoData();
    }
}
