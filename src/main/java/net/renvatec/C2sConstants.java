package net.renvatec;

import util.text.StringDecoder;

public class C2sConstants {
    public static final String echoType = StringDecoder.d(new byte[]{}, "");
}
