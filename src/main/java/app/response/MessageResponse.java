package app.response;

import json.JsonName;
import net.renvatec.MessageEnvelope;

public class MessageResponse extends MessageEnvelope<MessageResponse.Message> {
    public static class Message {
        @JsonName("")
        public String message;
    }
}
