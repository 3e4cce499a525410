package com.lanteno.translator.Fragments.ConversationChat;

/**
 * One chat row: the side it was spoken on, whether it is the translation or the spoken input, its
 * text and the language code its voice is read in. DataConverter stores lists of these as JSON.
 */
public class ChatMessage {
    private boolean mLeft;
    private boolean mTranslate;
    private String mMessage;
    private String mLanguageCode;

    public ChatMessage(boolean left, boolean translate, String message, String languageCode) {
        mLeft = left;
        mTranslate = translate;
        mMessage = message;
        mLanguageCode = languageCode;
    }

    public boolean getmLeft() {
        return mLeft;
    }

    public boolean getmTranslate() {
        return mTranslate;
    }

    public String getmMessage() {
        return mMessage;
    }

    public String getmLanguageCode() {
        return mLanguageCode;
    }
}
