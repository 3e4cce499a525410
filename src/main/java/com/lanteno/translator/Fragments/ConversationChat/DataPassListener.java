/*
 * Callback for handing a list of chat messages to another component.
 */
package com.lanteno.translator.Fragments.ConversationChat;

import java.util.ArrayList;

public interface DataPassListener {
    public void passDataChatMsg(ArrayList<ChatMessage> list);
}
