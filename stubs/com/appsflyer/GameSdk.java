// Stand-in for the host SDK's JSON reader: the served Gson, keys taken from @JsonName (the field's name when empty).
// Inner (non-static) message classes are made through their constructors, so their field defaults stay.
package com.appsflyer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

import json.JsonName;

public class GameSdk {
    private static final Json GSON = new Json();

    public static Json getGson() {
        return GSON;
    }

    public static class Json {
        public <T> T b(String json, Class<T> type) {
            GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(field -> {
                JsonName name = field.getAnnotation(JsonName.class);
                return name == null || name.value().isEmpty() ? field.getName() : name.value();
            });
            Set<Class<?>> classes = innerClasses(type, new HashSet<>());
            classes.removeIf(c -> c.getEnclosingClass() == null || Modifier.isStatic(c.getModifiers()));
            for (Class<?> inner : classes) {
                builder.registerTypeAdapter(inner, (InstanceCreator<Object>) t -> newInner(inner));
            }
            Gson gson = builder.create();
            return gson.fromJson(json, type);
        }

        private static Set<Class<?>> innerClasses(Type type, Set<Class<?>> seen) {
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    innerClasses(arg, seen);
                }
            } else if (type instanceof Class && !((Class<?>) type).getName().startsWith("java") && seen.add((Class<?>) type)) {
                for (Class<?> c = (Class<?>) type; c != null && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        innerClasses(field.getGenericType(), seen);
                    }
                }
            }
            return seen;
        }

        private static Object newInner(Class<?> inner) {
            try {
                Class<?> outer = inner.getEnclosingClass();
                return inner.getDeclaredConstructor(outer).newInstance(outer.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
