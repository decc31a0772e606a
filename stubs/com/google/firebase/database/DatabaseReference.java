/*
 * Walks an in-memory JSON tree; unlike Firebase, child() accepts any path characters without
 * throwing.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/** STAND-IN (see FirebaseDatabase): a node of the in-memory tree. */
public class DatabaseReference {

    private final Object value;

    DatabaseReference(Object value) {
        this.value = value;
    }

    public DatabaseReference child(String path) {
        Object node = value;
        for (String key : path.split("/")) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return new DatabaseReference(node);
    }

    /** Like Firebase, answers later on the main thread. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final DataSnapshot snapshot = new DataSnapshot(value);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }
}
