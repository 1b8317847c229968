// Stand-in for the host SDK's JSON reader: the served Gson, keys taken from @JsonName (the field's name when empty).
package com.appsflyer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import json.JsonName;

public class GameSdk {
    private static final Json GSON = new Json();

    public static Json getGson() {
        return GSON;
    }

    public static class Json {
        private final Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
            JsonName name = field.getAnnotation(JsonName.class);
            return name == null || name.value().isEmpty() ? field.getName() : name.value();
        }).create();

        public <T> T b(String json, Class<T> type) {
            return gson.fromJson(json, type);
        }
    }
}
