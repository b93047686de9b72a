package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database client (not served by any registry reachable here).
 * Its "server" is a JSON file: see DatabaseReference.
 */
public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
