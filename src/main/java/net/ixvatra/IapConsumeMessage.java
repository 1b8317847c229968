/*
 * An envelope listing item ids. The constructor sets the type and an empty payload; itemIds stays
 * null until the caller assigns a list.
 */
package net.ixvatra;

import json.JsonName;

import java.util.List;

import net.renvatec.MessageEnvelope;

import strings.StringDecoder;

public class IapConsumeMessage extends MessageEnvelope<IapConsumeMessage.ItemIdsData> {


    public static class ItemIdsData {
        @JsonName("")
        public List<String> itemIds;
    }



    public IapConsumeMessage() {
        this.type = StringDecoder.decode(new byte[]{}, "");
        this.data = new ItemIdsData();
    }
}
