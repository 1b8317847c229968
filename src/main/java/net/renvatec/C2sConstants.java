/*
 * Holds the echo message type string, decoded once at class initialization.
 */
package net.renvatec;

import strings.StringDecoder;

public class C2sConstants {
    public static final String echoType = StringDecoder.decode(new byte[]{}, "");
}
