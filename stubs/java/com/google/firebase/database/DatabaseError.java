// Stand-in for Firebase Realtime Database's DatabaseError. The local store never cancels a
// read, so no instance is ever handed to onCancelled.
package com.google.firebase.database;

public class DatabaseError {

    private String message;

    private DatabaseError() {
    }

    /** The reason the read was refused. */
    public String getMessage() {
        return message;
    }
}
