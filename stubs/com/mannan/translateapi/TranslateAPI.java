// Stand-in for the TranslateAPI library's TranslateAPI: no translation service can be reached
// here, so it does not translate; it marks the text with the target language code
// ("hello" from "en" to "fr" gives "[fr] hello"). The result, or a failure for a missing
// language code or text, is delivered later on the main thread.
package com.mannan.translateapi;

import android.os.Handler;
import android.os.Looper;

public class TranslateAPI {

    public interface TranslateListener {
        void onSuccess(String translatedText);

        void onFailure(String ErrorText);
    }

    private final String langFrom;
    private final String langTo;
    private final String text;

    public TranslateAPI(String langFrom, String langTo, String text) {
        this.langFrom = langFrom;
        this.langTo = langTo;
        this.text = text;
    }

    public void setTranslateListener(final TranslateListener listener) {
        if (listener == null) {
            return;
        }
        final String error;
        if (isEmpty(langFrom)) {
            error = "Source language code is missing";
        } else if (isEmpty(langTo)) {
            error = "Target language code is missing";
        } else if (isEmpty(text)) {
            error = "No text to translate";
        } else {
            error = null;
        }
        final String result = error == null ? "[" + langTo + "] " + text : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                listener.onFailure(error);
            } else {
                listener.onSuccess(result);
            }
        });
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
