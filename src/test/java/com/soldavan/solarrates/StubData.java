package com.soldavan.solarrates;

import androidx.core.content.FileProvider;

import com.google.firebase.StubSettings;
import com.soldavan.solarrates.databases.AppEnvironment;

import localserver.LocalServer;

import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Points the Firebase stand-ins at a fresh copy of stubs/sample, so each test starts alike, and
 * the seller logo and hash server settings at the local server of stubs/.
 */
public final class StubData {
    private static LocalServer server;

    private StubData() {
    }

    public static File fresh() {
        try {
            Path from = Path.of("stubs", "sample");
            Path to = Files.createTempDirectory("solarrates-data");
            try (Stream<Path> paths = Files.walk(from)) {
                for (Path p : (Iterable<Path>) paths::iterator) {
                    Path target = to.resolve(from.relativize(p).toString());
                    if (Files.isDirectory(p)) {
                        Files.createDirectories(target);
                    } else {
                        Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            System.setProperty(StubSettings.PROPERTY, to.toString());
            if (server == null) {
                server = new LocalServer(AppEnvironment.PRODUCTION.salt());
            }
            System.setProperty("solarrates.seller_logo_url", server.url("/seller-logo.png"));
            System.setProperty("solarrates.hash_server_url", server.url("/payuhash.php"));
            // the loading GIF lives on an outside host: tests show its placeholder instead
            ProgressImage.prog_image = null;
            // a Snackbar left showing by an earlier test would hold back the next one
            ReflectionHelpers.setStaticField(
                    Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
            // FileProvider keeps the roots it resolved for the whole JVM; external storage is new each test
            ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
            return to.toFile();
        } catch (IOException | ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
