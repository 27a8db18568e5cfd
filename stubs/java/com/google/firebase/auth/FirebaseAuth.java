// Stand-in for Firebase Auth's FirebaseAuth: the signed-in user is read from user.json in the
// folder StubSettings names, on every call (no file, or no uid in it, means signed out).
package com.google.firebase.auth;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.firebase.StubSettings;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        JsonNode user = StubSettings.readJson("user.json");
        if (user == null || text(user, "uid") == null) {
            return null;
        }
        return new FirebaseUser(text(user, "uid"), text(user, "displayName"), text(user, "email"),
                text(user, "phoneNumber"), text(user, "photoUrl"));
    }

    public String getUid() {
        FirebaseUser user = getCurrentUser();
        return user == null ? null : user.getUid();
    }

    private static String text(JsonNode node, String field) {
        JsonNode value = node.get(field);
        return value == null || value.isNull() ? null : value.asText();
    }
}
