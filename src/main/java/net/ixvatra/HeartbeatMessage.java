package net.ixvatra;

import net.renvatec.MessageEnvelope;

import util.text.StringDecoder;

public class HeartbeatMessage extends MessageEnvelope<HeartbeatMessage.HeartbeatData> {

    public static class HeartbeatData {
    }


    public HeartbeatMessage() {
        this.type = StringDecoder.d(new byte[]{}, "");
        this.data = new HeartbeatData();
    }
}
