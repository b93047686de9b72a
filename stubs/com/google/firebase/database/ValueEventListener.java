package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database listener: told of the value at a reference, or why
 * it could not be read.
 */
public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
