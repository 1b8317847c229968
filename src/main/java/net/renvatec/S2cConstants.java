package net.renvatec;

import util.text.StringDecoder;

public class S2cConstants {
    public static final String s2cEcho = StringDecoder.d(new byte[]{}, "");
    public static final String s2cRegLogin = StringDecoder.d(new byte[]{}, "");
    public static final String s2cInfo = StringDecoder.d(new byte[]{}, "");
    public static final String s2cHeartbeat = StringDecoder.d(new byte[]{}, "");
    public static final String s2cVerifyToken = StringDecoder.d(new byte[]{}, "");
    public static final String s2cIapVerifyToken = StringDecoder.d(new byte[]{}, "");
    public static final String s2cConsumeIapItem = StringDecoder.d(new byte[]{}, "");
}
