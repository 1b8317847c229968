/*
 * An envelope for a heartbeat whose payload has no fields. The constructor sets the type and
 * creates the empty payload, so data is non-null right after construction.
 */
package net.ixvatra;

import net.renvatec.MessageEnvelope;

import strings.StringDecoder;

public class HeartbeatMessage extends MessageEnvelope<HeartbeatMessage.HeartbeatData> {

    public static class HeartbeatData {
    }


    public HeartbeatMessage() {
        this.type = StringDecoder.decode(new byte[]{}, "");
        this.data = new HeartbeatData();
    }
}
