/*
 * An envelope with a single message string. The constructor sets the type and creates the payload,
 * whose message stays null until it is assigned.
 */
package net.ixvatra;

import json.JsonName;

import net.renvatec.MessageEnvelope;

import strings.StringDecoder;

public class InfoMessage extends MessageEnvelope<InfoMessage.InfoData> {

    public static class InfoData {
        @JsonName("")
        public String message;
    }


    public InfoMessage() {
        this.type = StringDecoder.decode(new byte[]{}, "");
        this.data = new InfoData();
    }
}
