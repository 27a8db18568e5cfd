// Stand-in for Firebase Realtime Database's DatabaseError. The local store never cancels a
// read, so no instance is ever handed to onCancelled.
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
