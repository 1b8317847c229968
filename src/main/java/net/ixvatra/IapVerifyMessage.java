/*
 * An envelope carrying product id, purchase token, order id and package name for one purchase. The
 * constructor sets the type and creates the payload with every field null, so callers fill all
 * four before sending.
 */
package net.ixvatra;

import json.JsonName;

import net.renvatec.MessageEnvelope;

import strings.StringDecoder;

public class IapVerifyMessage extends MessageEnvelope<IapVerifyMessage.IapVerifyData> {

    public static class IapVerifyData {
        @JsonName("")
        public String productId;
        @JsonName("")
        public String purchaseToken;
        @JsonName("")
        public String orderId;
        @JsonName("")
        public String packageName;
    }


    public IapVerifyMessage() {
        this.type = StringDecoder.decode(new byte[]{}, "");
        this.data = new IapVerifyData();
    }
}
