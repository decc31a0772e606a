package com.google.firebase.database;

/** STAND-IN (see FirebaseDatabase): never raised, the in-memory tree is always readable. */
public class DatabaseError {
}
