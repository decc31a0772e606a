package com.google.firebase.database;

/** STAND-IN (see FirebaseDatabase). */
public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
