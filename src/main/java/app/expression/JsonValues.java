package app.expression;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Converts between JSON elements and plain values: strings, booleans, numbers, lists, maps and null.
 */
public final class JsonValues {
    private JsonValues() {
    }

    public static Object toValue(JsonElement element) {
        if (element == null || element instanceof JsonNull) {
            return null;
        }
        if (element instanceof JsonObject) {
            return toValue((JsonObject) element);
        }
        if (element instanceof JsonArray) {
            return toValue((JsonArray) element);
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        String content = primitive.getContent();
        if (primitive instanceof JsonLiteral && ((JsonLiteral) primitive).isString()) {
            return content;
        }
        if ("true".equals(content)) {
            return Boolean.TRUE;
        }
        if ("false".equals(content)) {
            return Boolean.FALSE;
        }
        try {
            return Long.parseLong(content);
        } catch (NumberFormatException e) {
            try {
                return Double.parseDouble(content);
            } catch (NumberFormatException e2) {
                return content;
            }
        }
    }

    public static Map<String, Object> toValue(JsonObject object) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.getContent().entrySet()) {
            map.put(entry.getKey(), toValue(entry.getValue()));
        }
        return map;
    }

    public static List<Object> toValue(JsonArray array) {
        List<Object> list = new ArrayList<>();
        for (JsonElement item : array.getContent()) {
            list.add(toValue(item));
        }
        return list;
    }

    public static JsonElement toJson(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof String) {
            return new JsonLiteral((String) value);
        }
        if (value instanceof Number) {
            return new JsonLiteral((Number) value);
        }
        if (value instanceof Boolean) {
            return new JsonLiteral((Boolean) value);
        }
        if (value instanceof Map) {
            return toJson((Map<?, ?>) value);
        }
        if (value instanceof Iterable) {
            return toJson((Iterable<?>) value);
        }
        if (value.getClass().isArray()) {
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                items.add(Array.get(value, i));
            }
            return toJson(items);
        }
        return new JsonLiteral(value.toString());
    }

    public static JsonObject toJson(Map<?, ?> map) {
        Map<String, JsonElement> content = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            content.put(String.valueOf(entry.getKey()), toJson(entry.getValue()));
        }
        return new JsonObject(content);
    }

    public static JsonArray toJson(Iterable<?> items) {
        List<JsonElement> content = new ArrayList<>();
        for (Object item : items) {
            content.add(toJson(item));
        }
        return new JsonArray(content);
    }
}
