// Stand-in for Firebase Auth's FirebaseUser: the signed-in user as described in user.json.
package com.google.firebase.auth;

import android.net.Uri;

/**
 * Fixed user fields from user.json; getPhotoUrl parses the stored string into a Uri each call.
 */
public class FirebaseUser {

    private final String uid;
    private final String displayName;
    private final String email;
    private final String phoneNumber;
    private final String photoUrl;

    FirebaseUser(String uid, String displayName, String email, String phoneNumber, String photoUrl) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.photoUrl = photoUrl;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }
}
