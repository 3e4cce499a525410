// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings: the fetch settings, built
// through Builder().setMinimumFetchIntervalInSeconds(long).build(). No fetch ever reaches a
// server here, so there is no interval to keep.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {

        @NonNull
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        @NonNull
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
