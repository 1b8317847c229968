/*
 * An envelope with an untyped payload plus a clientId that has no JsonName annotation.
 */
package net.renvatec;

public class EchoMessage extends MessageEnvelope<Object> {
    public String clientId;
}
