package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

/**
 * STAND-IN for Firebase Realtime Database, which can't be had: only the calls the app makes. The
 * tree is held in memory, read from the JSON file the system property "fpsfight.firebase" names;
 * with no such property the tree is empty.
 */
public class FirebaseDatabase {

    private final Object root;

    private FirebaseDatabase(Object root) {
        this.root = root;
    }

    public static FirebaseDatabase getInstance() {
        String file = System.getProperty("fpsfight.firebase");
        if (file == null) {
            return new FirebaseDatabase(null);
        }
        try (Scanner scanner = new Scanner(new File(file), "UTF-8")) {
            return new FirebaseDatabase(new JSONTokener(scanner.useDelimiter("\\A").next()).nextValue());
        } catch (FileNotFoundException | JSONException e) {
            throw new IllegalStateException("fpsfight.firebase: " + file, e);
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(root);
    }
}
