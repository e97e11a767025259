// Stand-in for the Firebase Realtime Database's DatabaseReference, which cannot run here: a path
// in the in-memory database of FirebaseDatabase.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(FirebaseDatabase.parts(pathString));
        return new DatabaseReference(childPath);
    }

    /** The last path segment, null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Answers the listener with the current value here, and again after each change here. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.listen(this, listener);
        return listener;
    }

    /** Stores the value (null removes it); the listeners at, above and below this path hear of it. */
    public Task<Void> setValue(Object value) {
        FirebaseDatabase.store(path, value);
        return Tasks.forResult(null);
    }
}
