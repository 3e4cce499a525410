/*
 * Callback receiving the adapter position of a chat row whose speaker icon was tapped.
 */
package com.lanteno.translator.Fragments.ConversationChat;

public interface speakListesner {

void onClick(int position);
}
