package com.lanteno.translator.classes;

/**
 * Receives the name typed in ConversationDialog, to save the chat under.
 */
public interface SaveConversationListener {

    void SaveConversation(String name);
}
