// Stand-in for com.google.firebase.database.FirebaseDatabase of Firebase Realtime Database
// (com.google.firebase:firebase-database, served by no registry here). The database is a local
// tree: the JSON file named by the system property "firebase.database.json", read once; without
// it the tree is empty and every path reads as absent.
package com.google.firebase.database;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Object root;

    private FirebaseDatabase(Object root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(readTree(System.getProperty("firebase.database.json")));
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** The value stored at path ("a/b/c"), or null where nothing is stored. */
    Object valueAt(String path) {
        Object node = root;
        for (String key : path.split("/")) {
            if (key.isEmpty()) continue;
            node = DataSnapshot.childValue(node, key);
            if (node == null) return null;
        }
        return node;
    }

    private static Object readTree(String file) {
        if (file == null || file.isEmpty()) return null;
        try {
            String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8).trim();
            return toTree(text.startsWith("[") ? new JSONArray(text) : new JSONObject(text));
        } catch (IOException | JSONException e) {
            throw new DatabaseException("Failed to read the database file " + file + ": " + e.getMessage());
        }
    }

    /** JSON objects become maps, arrays lists, whole numbers Long and other numbers Double. */
    private static Object toTree(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = toTree(object.get(key));
                if (value != null) map.put(key, value);
            }
            return map.isEmpty() ? null : map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(toTree(array.get(i)));
            return list.isEmpty() ? null : list;
        }
        if (json == JSONObject.NULL) return null;
        if (json instanceof Integer || json instanceof Long) return ((Number) json).longValue();
        if (json instanceof Number) {
            double number = ((Number) json).doubleValue();
            return number == Math.rint(number) && !Double.isInfinite(number) ? (Object) (long) number : (Object) number;
        }
        return json;
    }
}
