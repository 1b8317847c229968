/*
 * A plain holder of a message type and a token, without JsonName annotations.
 */
package net.renvatec;

public class MessageHeader {
    public String type;
    public String token;
}
