package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for a Firebase Realtime Database reference. The whole database is the JSON file named
 * by the system property firebase.database (stubs/database.json when unset), read anew on each
 * listener added.
 */
public class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Reads the database and tells the listener, on the main thread, of the child at this
     * reference's path, or why the file could not be read.
     */
    public void addValueEventListener(ValueEventListener listener) {
        String file = System.getProperty("firebase.database", "stubs/database.json");
        Handler main = new Handler(Looper.getMainLooper());
        Object value;
        try {
            value = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            DatabaseError error = new DatabaseError("Cannot read database " + file + ": " + e);
            main.post(() -> listener.onCancelled(error));
            return;
        }
        for (String key : path.split("/")) {
            value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
        }
        DataSnapshot snapshot = new DataSnapshot(value);
        main.post(() -> listener.onDataChange(snapshot));
    }
}
