/*
 * Enables Firebase Realtime Database disk persistence in the application's onCreate, because that
 * setting must come before any other use of the database instance.
 */
package com.soldavan.solarrates.databases;

import android.app.Application;

import com.google.firebase.database.FirebaseDatabase;

public class LGEApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
    }
}
