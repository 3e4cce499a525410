/*
 * Shows a dialog without a title bar that asks for a chat name; its Save button passes the typed
 * text to the listener and then closes the dialog.
 */
package com.lanteno.translator.classes;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.lanteno.translator.R;

/**
 * Asks for the name of a chat before it is saved; Save hands the typed name to the listener.
 */
public class ConversationDialog extends Dialog {
    SaveConversationListener listener;

    public ConversationDialog(Activity activity, SaveConversationListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_conversation);
        EditText conversationName = findViewById(R.id.conversationName);
        Button btnSave = findViewById(R.id.btnSaveConversation);
        // The text goes to the listener as typed, so an empty name reaches it too; dismiss runs
        // only after the listener returns.
        btnSave.setOnClickListener(v -> {
            listener.SaveConversation(conversationName.getText().toString());
            dismiss();
        });
    }
}
