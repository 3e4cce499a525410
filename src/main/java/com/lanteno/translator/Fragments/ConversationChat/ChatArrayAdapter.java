/*
 * Backs a list-style chat view with the adapter's own message list, which add and clear keep in
 * step with the superclass storage while getCount and getItem read only that list. For each row,
 * getView inflates one of four layouts chosen by the message's translate and left flags and shows
 * the message text. It also wires the row's speaker icon to the speakListesner callback with the
 * row position, and its copy icon to the clipboard.
 */
package com.lanteno.translator.Fragments.ConversationChat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanteno.translator.R;

import java.util.ArrayList;

public class ChatArrayAdapter extends ArrayAdapter<ChatMessage> {


    /**
     * getCount and getItem read only this list, so messages must arrive through add to be shown.
     */
    private ArrayList<ChatMessage> mListMsg= new ArrayList<ChatMessage>();
    speakListesner speakerClickListener ;
    Context context;
    public ChatArrayAdapter(Context context, int resource, speakListesner speakerClickListener) {
        super(context, resource);
        this.context=context;
        this.speakerClickListener=speakerClickListener;
    }

    @Override
    public void add(ChatMessage object) {
        super.add(object);
        mListMsg.add(object);
    }
    @Override
    public void clear() {
        super.clear();
        mListMsg.clear();
    }

    /**
     * Returns the adapter's own list instance, so any change the caller makes to it also changes
     * what the adapter shows.
     */
    public ArrayList<ChatMessage> getlistforsavechat(){
        return mListMsg;
    }

    @Override
    public int getCount() {
        return this.mListMsg.size();
    }

    @Override
    public ChatMessage getItem(int index) {
        return this.mListMsg.get(index);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ChatMessage chatMessageObj = getItem(position);
        // Every non-null message gets a freshly inflated row; convertView is returned only when
        // the item is null.
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if(chatMessageObj!=null){
            // The translate flag picks the layout family and the left flag picks the side, e.g.
            // translate true and left false gives chat_voice_right.
            if (chatMessageObj.getmTranslate()) {
                if (chatMessageObj.getmLeft()) {
                    row = inflater.inflate(R.layout.chat_voice_left, parent, false);
                } else {
                    row = inflater.inflate(R.layout.chat_voice_right, parent, false);
                }
            }else {
                if (chatMessageObj.getmLeft()) {
                    row = inflater.inflate(R.layout.chat_left_voice, parent, false);
                } else {
                    row = inflater.inflate(R.layout.chat_right_voice, parent, false);
                }

            }
            TextView messageText = row.findViewById(R.id.message);
            messageText.setText(chatMessageObj.getmMessage());
            ImageView img_speak = row.findViewById(R.id.play_message);
            img_speak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hands over only the row position; the listener must look the message up
                    // itself.
                    speakerClickListener.onClick(position);

                }
            });

            ImageView copymsg = row.findViewById(R.id.copy_message);
            copymsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The message is read by the captured position at tap time, not when the row
                    // was bound.
                    CopyClipboard(mListMsg.get(position).getmMessage().toString());
                }
            });
        }

        return row;

    }
    private void CopyClipboard(String text){

        ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("Copied Text", text);
        // If the clipboard service is unavailable, nothing is copied and no toast is shown.
        if (myClipboard != null) {
            myClipboard.setPrimaryClip(myClip);
            Toast.makeText(context, "Text Copied", Toast.LENGTH_SHORT).show();
        }
    }


}
