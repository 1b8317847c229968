package app.response;

import json.JsonName;
import net.renvatec.MessageEnvelope;

public class TimeResponse extends MessageEnvelope<TimeResponse.Time> {
    public static class Time {
        @JsonName("")
        public int time;
    }
}
