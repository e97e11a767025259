// Stand-in for the Firebase Realtime Database's DatabaseError, which cannot run here. The
// in-memory database refuses nothing, so none is made.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
