// Stand-in for Firebase Realtime Database's Query: ordering, a last-N limit and one-time reads of
// the local tree, delivered on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {

    final String path;
    private final String orderByChild;
    private final int limitToLast;

    Query(String path, String orderByChild, int limitToLast) {
        this.path = path;
        this.orderByChild = orderByChild;
        this.limitToLast = limitToLast;
    }

    public Query orderByChild(String path) {
        Objects.requireNonNull(path, "Key can't be null");
        return new Query(this.path, path, limitToLast);
    }

    public Query limitToLast(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        }
        return new Query(path, orderByChild, limit);
    }

    /** Nothing to do: the data is local already. */
    public void keepSynced(boolean keepSynced) {
    }

    /** Posts the read to the main thread; the listener never runs inside this call. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot()));
    }

    /** The data as it is now: children by key, or by the ordering child, then the limit. */
    @SuppressWarnings("unchecked")
    DataSnapshot snapshot() {
        DatabaseReference ref = new DatabaseReference(path);
        Object node = FirebaseDatabase.read(path);
        if (!(node instanceof Map) || (orderByChild == null && limitToLast == 0)) {
            return new DataSnapshot(ref, node);
        }
        List<Map.Entry<String, Object>> children =
                new ArrayList<>(((Map<String, Object>) node).entrySet());
        if (orderByChild != null) {
            List<String> by = Tree.segments(orderByChild);
            // Stable sort of children already in key order, so ties stay ordered by key.
            children.sort((a, b) -> Tree.compareValues(
                    Tree.get(a.getValue(), by), Tree.get(b.getValue(), by)));
        }
        if (limitToLast > 0 && children.size() > limitToLast) {
            children = children.subList(children.size() - limitToLast, children.size());
        }
        Map<String, Object> selected = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : children) {
            selected.put(e.getKey(), e.getValue());
        }
        return new DataSnapshot(ref, selected.isEmpty() ? null : selected);
    }
}
