// Stand-in for the Firebase Realtime Database, which cannot run here: an in-memory tree. It is
// filled from the JSON file named by the system property firebase.database.json (read on first
// use) or by DatabaseReference.setValue. A value listener is answered on the main looper with the
// value at its path (an empty snapshot where nothing is stored), and again after each change at,
// above or below that path.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    public static final String JSON_PROPERTY = "firebase.database.json";
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static final List<Object[]> listeners = new ArrayList<>();
    private static boolean loaded;
    private static Object root;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        FirebaseApp.getInstance();
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<>());
    }

    /**
     * Empty segments are dropped and no character is refused, unlike Firebase, which throws a
     * DatabaseException for a path holding . # $ [ or ].
     */
    static List<String> parts(String path) {
        List<String> parts = new ArrayList<>(Arrays.asList(path.split("/")));
        parts.removeIf(String::isEmpty);
        return parts;
    }

    static synchronized DataSnapshot read(List<String> path) {
        load();
        Object node = root;
        for (String part : path) node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        return new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), node);
    }

    static synchronized void store(List<String> path, Object value) {
        load();
        root = with(root, path, 0, normalize(value));
        // Every listener at, above or below the written path is answered, even when its value did
        // not change, unlike Firebase, which raises a value event only when the data there
        // changes.
        for (Object[] entry : new ArrayList<>(listeners)) {
            List<String> listened = ((DatabaseReference) entry[0]).path;
            int common = Math.min(listened.size(), path.size());
            if (listened.subList(0, common).equals(path.subList(0, common))) {
                answer((DatabaseReference) entry[0], (ValueEventListener) entry[1]);
            }
        }
    }

    static synchronized void listen(DatabaseReference ref, ValueEventListener listener) {
        listeners.add(new Object[]{ref, listener});
        answer(ref, listener);
    }

    private static synchronized boolean listening(DatabaseReference ref, ValueEventListener listener) {
        for (Object[] entry : listeners) {
            if (entry[0] == ref && entry[1] == listener) return true;
        }
        return false;
    }

    private static void answer(DatabaseReference ref, ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listening(ref, listener)) listener.onDataChange(read(ref.path));
        });
    }

    // A copy of node with value at path; null removes, and an emptied object goes with it.
    private static Object with(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) return value;
        Map<String, Object> map = node instanceof Map ? new LinkedHashMap<>(castMap(node)) : new LinkedHashMap<>();
        Object child = with(map.get(path.get(index)), path, index + 1, value);
        if (child == null) map.remove(path.get(index));
        else map.put(path.get(index), child);
        return map.isEmpty() ? null : map;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object node) {
        return (Map<String, Object>) node;
    }

    // Stored values: Map (String keys), List, String, Boolean, Long (whole numbers), Double.
    private static Object normalize(Object value) {
        if (value == null || value == JSONObject.NULL) return null;
        if (value instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, ((JSONObject) value).opt(key));
            }
            value = map;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(e.getValue());
                if (child != null) map.put(String.valueOf(e.getKey()), child);
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) list.add(((JSONArray) value).opt(i));
            value = list;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) list.add(normalize(item));
            return list;
        }
        if (value instanceof Byte || value instanceof Short || value instanceof Integer || value instanceof Long) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) (long) d : (Object) d;
        }
        // Any other object is stored as it is, unlike Firebase, which turns a custom class into a
        // map of its bean properties.
        return value;
    }

    private static void load() {
        if (loaded) return;
        loaded = true;
        String file = System.getProperty(JSON_PROPERTY);
        if (file == null) return;
        try {
            String json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            root = normalize(new JSONTokener(json).nextValue());
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read " + JSON_PROPERTY + " file " + file, e);
        }
    }
}
