/*
 * An envelope carrying a device id and a count. The constructor sets the type and creates the
 * payload; the count starts at zero and the device id at null.
 */
package net.ixvatra;

import json.JsonName;

import net.renvatec.MessageEnvelope;

import strings.StringDecoder;

public class RegLoginMessage extends MessageEnvelope<RegLoginMessage.RegLoginData> {

    public static class RegLoginData {
        @JsonName("")
        public String deviceId;
        @JsonName("")
        public int count;
    }


    public RegLoginMessage() {
        this.type = StringDecoder.decode(new byte[]{}, "");
        this.data = new RegLoginData();
    }
}
