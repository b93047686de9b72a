package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Stand-in for a Firebase Realtime Database snapshot: the JSON value at one path, mapped onto a
 * class by its getter names.
 */
public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /**
     * Null when the child is absent. Otherwise a new T whose fields take the values of the keys
     * that T's public getters name: getX() and isX() read "x", set into the field named so,
     * ignoring case. Absent keys leave a field as the constructor left it.
     */
    public <T> T getValue(Class<T> type) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (!(value instanceof JSONObject)) {
            throw new IllegalArgumentException("Failed to convert value of type "
                    + value.getClass().getName() + " to " + type.getName());
        }
        JSONObject json = (JSONObject) value;
        try {
            T result = type.getDeclaredConstructor().newInstance();
            for (Method getter : type.getMethods()) {
                String name = getter.getName();
                int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                if (prefix == 0 || name.length() == prefix || getter.getParameterCount() != 0
                        || getter.getDeclaringClass() == Object.class) {
                    continue;
                }
                String key = Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1);
                Object item = json.opt(key);
                Field field = field(type, key);
                if (item != null && item != JSONObject.NULL && field != null) {
                    field.setAccessible(true);
                    field.set(result, convert(key, item, field.getType()));
                }
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot map onto " + type.getName() + ": " + e, e);
        }
    }

    private static Field field(Class<?> type, String key) {
        for (Field field : type.getDeclaredFields()) {
            if (field.getName().equalsIgnoreCase(key) && !Modifier.isStatic(field.getModifiers())) {
                return field;
            }
        }
        return null;
    }

    private static Object convert(String key, Object item, Class<?> target) {
        if ((target == int.class || target == Integer.class) && item instanceof Number
                && ((Number) item).doubleValue() == ((Number) item).intValue()) {
            return ((Number) item).intValue();
        }
        if ((target == boolean.class || target == Boolean.class) && item instanceof Boolean
                || target == String.class && item instanceof String) {
            return item;
        }
        throw new IllegalArgumentException("Failed to convert value of type " + item.getClass().getName()
                + " to " + target.getName() + " for key " + key);
    }
}
