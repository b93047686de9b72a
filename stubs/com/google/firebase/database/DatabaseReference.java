package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

/**
 * Stand-in for a Firebase Realtime Database reference. The whole database is the JSON file named
 * by the system property firebase.database (stubs/database.json when unset). A listener stays
 * registered until removed or cancelled: it is told of the child at this reference's path when
 * added, and again each time a change of the file changes that child.
 */
public class DatabaseReference {

    /** How often the file is read again for each registered listener. */
    private static final long CHECK_MILLIS = 1000;

    private final String path;
    private final ArrayList<ValueEventListener> listeners = new ArrayList<>();

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Registers the listener, which is then told, on the main thread, of the child at this path,
     * or why the file could not be read; a listener so cancelled is removed, as the server does.
     */
    public void addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            private String told;

            @Override
            public void run() {
                if (!listeners.contains(listener)) {
                    return;
                }
                String file = System.getProperty("firebase.database", "stubs/database.json");
                Object value;
                try {
                    value = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                } catch (IOException | JSONException e) {
                    listeners.remove(listener);
                    listener.onCancelled(new DatabaseError("Cannot read database " + file + ": " + e));
                    return;
                }
                for (String key : path.split("/")) {
                    value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
                }
                String seen = String.valueOf(value);
                if (!seen.equals(told)) {
                    told = seen;
                    listener.onDataChange(new DataSnapshot(value));
                }
                if (listeners.contains(listener)) {
                    main.postDelayed(this, CHECK_MILLIS);
                }
            }
        });
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
