// Stand-in for com.google.firebase.database.DataSnapshot of Firebase Realtime Database (served by
// no registry here): the value at one path of the local tree. Maps, lists, Long, Double, Boolean
// and String values convert to the asked type as the real one converts them.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : path.split("/")) {
            if (key.isEmpty()) continue;
            node = childValue(node, key);
            if (node == null) break;
        }
        return new DataSnapshot(node);
    }

    /** Map, List, Long, Double, Boolean or String; null where nothing is stored. */
    public Object getValue() {
        return value;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) convert(value, valueType);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> typeIndicator) {
        Type superclass = typeIndicator.getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new DatabaseException("Not a direct subclass of GenericTypeIndicator: " + superclass);
        }
        return (T) convert(value, ((ParameterizedType) superclass).getActualTypeArguments()[0]);
    }

    static Object childValue(Object node, String key) {
        if (node instanceof Map) return ((Map<?, ?>) node).get(key);
        if (node instanceof List) {
            List<?> list = (List<?>) node;
            try {
                int index = Integer.parseInt(key);
                return index >= 0 && index < list.size() ? list.get(index) : null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    private static Object convert(Object value, Type type) {
        if (value == null) return null;
        if (type instanceof WildcardType) return convert(value, ((WildcardType) type).getUpperBounds()[0]);
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            Type[] arguments = parameterized.getActualTypeArguments();
            if (List.class.isAssignableFrom(raw) && value instanceof List) {
                List<Object> list = new ArrayList<>();
                for (Object element : (List<?>) value) list.add(convert(element, arguments[0]));
                return list;
            }
            if (Map.class.isAssignableFrom(raw) && value instanceof Map) {
                Map<String, Object> map = new LinkedHashMap<>();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    map.put((String) entry.getKey(), convert(entry.getValue(), arguments[1]));
                }
                return map;
            }
            return convert(value, raw);
        }
        Class<?> target = box((Class<?>) type);
        if (target == Object.class || target.isInstance(value)) return value;
        if (value instanceof Number) {
            Number number = (Number) value;
            // Out-of-range numbers wrap or truncate here, while the real mapper throws for values
            // beyond the 32-bit range.
            if (target == Integer.class) return number.intValue();
            if (target == Long.class) return number.longValue();
            if (target == Double.class) return number.doubleValue();
            if (target == Float.class) return number.floatValue();
            // Short and byte targets convert here, while the real mapper refuses them with
            // DatabaseException.
            if (target == Short.class) return number.shortValue();
            if (target == Byte.class) return number.byteValue();
        }
        // Any other class ends here, including a bean that the real mapper would fill from its
        // properties.
        throw new DatabaseException("Failed to convert value of type " + value.getClass().getName()
                + " to " + target.getSimpleName());
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == boolean.class) return Boolean.class;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
