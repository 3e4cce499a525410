// Stand-in for Firebase's FirebaseApp: initializeApp(Context) keeps the application context,
// from which the other Firebase stand-ins (Remote Config) read the app's resources.
package com.google.firebase;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseApp {

    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Sets up the app once; later calls return the app already set up. */
    @Nullable
    public static synchronized FirebaseApp initializeApp(@NonNull Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new FirebaseApp(appContext != null ? appContext : context);
        }
        return instance;
    }

    @NonNull
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException(
                    "FirebaseApp is not initialized; call FirebaseApp.initializeApp(Context) first");
        }
        return instance;
    }

    @NonNull
    public Context getApplicationContext() {
        return applicationContext;
    }
}
