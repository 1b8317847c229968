package app.response;

import json.JsonName;
import net.renvatec.MessageEnvelope;

import java.util.List;

public class InfoResponse extends MessageEnvelope<ListResponse.Data> {
    public static class Container {
        @JsonName("")
        public Group group = null;

        @JsonName("")
        public String title = null;
    }

    public class Group {
        @JsonName("")
        public Ratio ratio;
        @JsonName("")
        public ItemLists lists;
    }

    public class Ratio {
        @JsonName("")
        public float value;
    }

    public static class ItemLists {
        @JsonName("")
        public List<Item> first;
        @JsonName("")
        public List<Item> second;
    }

    public static class Item {
        @JsonName("")
        public String io;
        @JsonName("")
        public String name;
    }
}
