// Stand-in support for Firebase Realtime Database: the local JSON tree, its ordering rules and
// its conversions to and from Java values.
package com.google.firebase.database;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A node is null (absent), a leaf (String, Long, Double or Boolean) or a map of child nodes.
 * Stored maps are TreeMaps in Firebase key order; empty maps and null children are never kept.
 */
final class Tree {

    /**
     * Beans map by their properties and public fields; unknown properties are ignored. Android's
     * Parcelable.getStability() is not a data property.
     */
    static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .addMixIn(Parcelable.class, ParcelableMixIn.class);

    @JsonIgnoreProperties({"stability"})
    private interface ParcelableMixIn {
    }

    private Tree() {
    }

    static TreeMap<String, Object> newMap() {
        return new TreeMap<>(Tree::compareKeys);
    }

    // ---- paths

    static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out;
    }

    static String join(String parent, String child) {
        return String.join("/", segments(parent + "/" + child));
    }

    // ---- reading and writing

    static Object get(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Puts value at path below node and returns the new node (null when nothing is left). */
    @SuppressWarnings("unchecked")
    static Object put(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : newMap();
        String key = path.get(index);
        Object child = put(map.get(key), path, index + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    @SuppressWarnings("unchecked")
    static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        TreeMap<String, Object> out = newMap();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
            out.put(e.getKey(), copy(e.getValue()));
        }
        return out;
    }

    // ---- conversions

    /** A JSON value to a node; JSON arrays become maps keyed "0", "1", ... */
    static Object fromJson(JsonNode json) {
        if (json == null || json.isNull() || json.isMissingNode()) {
            return null;
        }
        if (json.isArray() || json.isObject()) {
            TreeMap<String, Object> map = newMap();
            if (json.isArray()) {
                for (int i = 0; i < json.size(); i++) {
                    putIfPresent(map, String.valueOf(i), fromJson(json.get(i)));
                }
            } else {
                for (Map.Entry<String, JsonNode> f : json.properties()) {
                    putIfPresent(map, f.getKey(), fromJson(f.getValue()));
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (json.isBoolean()) {
            return json.booleanValue();
        }
        if (json.isNumber()) {
            return number(json.numberValue());
        }
        return json.asText();
    }

    /** A value given to setValue/updateChildren (map, list, bean, plain value) to a node. */
    static Object fromJava(Object value) {
        return value == null ? null : fromJson(MAPPER.valueToTree(value));
    }

    /** Whole numbers become Long, others Double. */
    static Object number(Number n) {
        if (n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte) {
            return n.longValue();
        }
        if (n instanceof BigInteger && ((BigInteger) n).bitLength() < 64) {
            return n.longValue();
        }
        if (n instanceof BigDecimal) {
            try {
                return ((BigDecimal) n).longValueExact();
            } catch (ArithmeticException notWhole) {
                // falls through to double
            }
        }
        double d = n.doubleValue();
        if (d == Math.rint(d) && Math.abs(d) < 9.2e18) {
            return (long) d;
        }
        return d;
    }

    /** A node as Firebase's getValue() gives it: maps, and lists for nodes keyed 0..n. */
    @SuppressWarnings("unchecked")
    static Object toJava(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        boolean allIntegerKeys = true;
        int maxKey = 0;
        for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
            String key = e.getKey();
            result.put(key, toJava(e.getValue()));
            Integer asInt = key.length() > 1 && key.charAt(0) == '0' ? null : intKey(key);
            if (asInt == null || asInt < 0) {
                allIntegerKeys = false;
            } else {
                maxKey = Math.max(maxKey, asInt);
            }
        }
        if (allIntegerKeys && maxKey < 2 * result.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= maxKey; i++) {
                list.add(result.get(String.valueOf(i)));
            }
            return list;
        }
        return result;
    }

    private static void putIfPresent(Map<String, Object> map, String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    // ---- ordering

    /** Keys that read as 32-bit integers come first, by value; then other keys as strings. */
    static int compareKeys(String a, String b) {
        Integer ia = intKey(a);
        Integer ib = intKey(b);
        if (ia != null && ib != null) {
            int c = Integer.compare(ia, ib);
            if (c == 0) {
                c = Integer.compare(a.length(), b.length());
            }
            return c != 0 ? c : a.compareTo(b);
        }
        if (ia != null) {
            return -1;
        }
        if (ib != null) {
            return 1;
        }
        return a.compareTo(b);
    }

    static Integer intKey(String key) {
        if (key.isEmpty() || key.length() > 11) {
            return null;
        }
        int i = key.charAt(0) == '-' ? 1 : 0;
        if (i == key.length()) {
            return null;
        }
        long n = 0;
        for (; i < key.length(); i++) {
            char c = key.charAt(i);
            if (c < '0' || c > '9') {
                return null;
            }
            n = n * 10 + (c - '0');
        }
        if (key.charAt(0) == '-') {
            n = -n;
        }
        return n < Integer.MIN_VALUE || n > Integer.MAX_VALUE ? null : (int) n;
    }

    /** Child values: missing/null, false, true, numbers, strings, then objects (all equal). */
    static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        if (a instanceof Long && b instanceof Long) {
            return Long.compare((Long) a, (Long) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) {
            return 0;
        }
        if (v instanceof Boolean) {
            return (Boolean) v ? 2 : 1;
        }
        if (v instanceof Number) {
            return 3;
        }
        if (v instanceof String) {
            return 4;
        }
        return 5;
    }
}
