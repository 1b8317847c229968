/*
 * Generic message shape: a type string, a session id and a payload of type T.
 */
package net.renvatec;

import json.JsonName;

public class MessageEnvelope<T> {
    @JsonName("")
    public String type;
    @JsonName("")
    public String sessionId;
    @JsonName("")
    public T data;
}
