// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: the defaults are read for real
// from the app's XML resource (<defaultsMap><entry><key>K</key><value>V</value></entry>...)
// through the context FirebaseApp kept, and getString() answers from them. fetchAndActivate()
// completes successfully as it does for a Remote Config project that holds no parameters of its
// own: nothing new is fetched or activated, so the values stay the in-app defaults.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Reads the key/value pairs of the given XML resource and makes them the defaults. */
    @NonNull
    public Task<Void> setDefaultsAsync(int xmlResId) {
        Map<String, String> parsed = new HashMap<>();
        XmlResourceParser parser = null;
        try {
            parser = FirebaseApp.getInstance().getApplicationContext().getResources().getXml(xmlResId);
            String key = null;
            String value = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    } else if ("key".equals(tag)) {
                        key = parser.nextText();
                    } else if ("value".equals(tag)) {
                        value = parser.nextText();
                    }
                } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
                    if (key != null) {
                        parsed.put(key, value != null ? value : "");
                    }
                    key = null;
                    value = null;
                }
                event = parser.next();
            }
        } catch (XmlPullParserException | IOException | RuntimeException e) {
            return Tasks.forException(e);
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Succeeds with false: the project holds no parameters, so nothing new is activated. */
    @NonNull
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** The default value for the key, or "" for a key without one. */
    @NonNull
    public String getString(@NonNull String key) {
        synchronized (defaults) {
            String value = defaults.get(key);
            return value != null ? value : "";
        }
    }
}
