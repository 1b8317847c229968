package app.response;

import json.JsonName;
import net.renvatec.MessageEnvelope;

public class StatusResponse extends MessageEnvelope<StatusResponse.Payload> {
    public static class Payload {
        @JsonName("")
        public int status;
        @JsonName("")
        public ListResponse.Reward reward;
    }
}
