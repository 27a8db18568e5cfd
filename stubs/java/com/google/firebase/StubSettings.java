// Stand-in support for Firebase (Realtime Database, Auth, Storage): where the local data lives.
package com.google.firebase;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Settings of the local Firebase stand-ins. One folder, named by the system property
 * {@value #PROPERTY} (default {@code stubs/sample}, relative to the working directory), holds
 * {@code database.json} (the initial database tree), {@code user.json} (the signed-in user:
 * uid, displayName, email, phoneNumber, photoUrl; no file means signed out) and {@code storage/}
 * (stored files by storage path).
 */
public final class StubSettings {

    public static final String PROPERTY = "solarrates.stub.dir";

    private StubSettings() {
    }

    /** The property's current value, as given. */
    public static String folderSetting() {
        return System.getProperty(PROPERTY, "stubs/sample");
    }

    public static File folder() {
        return new File(folderSetting()).getAbsoluteFile();
    }

    public static File storageFolder() {
        return new File(folder(), "storage");
    }

    /** Parses a JSON file of the folder; null when the file does not exist. */
    public static JsonNode readJson(String name) {
        File file = new File(folder(), name);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new ObjectMapper().readTree(file);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read " + file, e);
        }
    }
}
