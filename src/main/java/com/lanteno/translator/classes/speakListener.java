package com.lanteno.translator.classes;

/**
 * Callback for a speak tap on a favourite or history row; it receives the text to speak.
 */
public interface speakListener {

    void speatOut(String text);
}
