// Stand-in for Firebase Realtime Database's FirebaseDatabase: a local in-memory tree seeded from
// database.json in the folder StubSettings names (writes are kept in memory only).
package com.google.firebase.database;

import com.google.firebase.StubSettings;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private static Object root;
    private static String loadedFrom;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** Nothing to do: the data is local already. */
    public void setPersistenceEnabled(boolean isEnabled) {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    /** A copy of the node at path (null when absent). */
    static synchronized Object read(String path) {
        return Tree.copy(Tree.get(tree(), Tree.segments(path)));
    }

    static synchronized void write(String path, Object node) {
        root = Tree.put(tree(), Tree.segments(path), 0, node);
    }

    /** Loads database.json on first use, and again whenever the folder setting has changed. */
    private static Object tree() {
        String folder = StubSettings.folderSetting();
        if (!folder.equals(loadedFrom)) {
            root = Tree.fromJson(StubSettings.readJson("database.json"));
            loadedFrom = folder;
        }
        return root;
    }
}
