// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the local tree; writes
// apply at once and return completed play-services Tasks.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DatabaseReference extends Query {

    private static final String PUSH_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandom = new int[12];

    DatabaseReference(String path) {
        super(path, null, 0);
    }

    public DatabaseReference child(String pathString) {
        Objects.requireNonNull(pathString, "Can't pass null for argument 'pathString' in child()");
        return new DatabaseReference(Tree.join(path, pathString));
    }

    /** A child with a new unique key; keys sort in creation order. Nothing is written. */
    public DatabaseReference push() {
        return child(nextPushId());
    }

    /** Replaces the node with a map, list, bean (by its properties) or plain value. */
    public Task<Void> setValue(Object value) {
        FirebaseDatabase.write(path, Tree.fromJava(value));
        return Tasks.forResult(null);
    }

    /** Sets each given child (keys may be paths), leaving the others as they are. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        for (Map.Entry<String, Object> e : update.entrySet()) {
            FirebaseDatabase.write(Tree.join(path, e.getKey()), Tree.fromJava(e.getValue()));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** The last path segment; null for the root. */
    public String getKey() {
        List<String> segments = Tree.segments(path);
        return segments.isEmpty() ? null : segments.get(segments.size() - 1);
    }

    /** 8 characters of time, then 12 random ones (incremented within the same millisecond). */
    private static synchronized String nextPushId() {
        long now = System.currentTimeMillis();
        boolean sameTime = now == lastPushTime;
        lastPushTime = now;
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--) {
            id[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!sameTime) {
            for (int i = 0; i < 12; i++) {
                lastRandom[i] = RANDOM.nextInt(64);
            }
        } else {
            int i = 11;
            while (i >= 0 && lastRandom[i] == 63) {
                lastRandom[i] = 0;
                i--;
            }
            if (i >= 0) {
                lastRandom[i]++;
            }
        }
        for (int i = 0; i < 12; i++) {
            id[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        }
        return new String(id);
    }
}
