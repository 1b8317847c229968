/*
 * Message type strings for echo, registration login, info, heartbeat, token verification, purchase
 * verification and item consumption. Each is decoded by StringDecoder once when the class is
 * initialized and stays fixed after that. Code can match them against an envelope's type field.
 */
package net.renvatec;

import strings.StringDecoder;

public class S2cConstants {
    public static final String s2cEcho = StringDecoder.decode(new byte[]{}, "");
    public static final String s2cRegLogin = StringDecoder.decode(new byte[]{}, "");
    public static final String s2cInfo = StringDecoder.decode(new byte[]{}, "");
    public static final String s2cHeartbeat = StringDecoder.decode(new byte[]{}, "");
    public static final String s2cVerifyToken = StringDecoder.decode(new byte[]{}, "");
    public static final String s2cIapVerifyToken = StringDecoder.decode(new byte[]{}, "");
    public static final String s2cConsumeIapItem = StringDecoder.decode(new byte[]{}, "");
}
