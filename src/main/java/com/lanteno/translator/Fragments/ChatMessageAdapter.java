/*
 * Lists saved chat sessions, one row per ChatEntity showing its name and size text, and passes
 * delete and open taps back to listeners. The constructor reverses the supplied list in place.
 * When the device is online, a native ad unit is set and the list has more than one entry, it then
 * inserts an empty placeholder at index 2. getItemViewType recognises that placeholder by its
 * empty size, and onBindViewHolder leaves its row unbound. changedatalist swaps in a list exactly
 * as given, with neither step applied.
 */
package com.lanteno.translator.Fragments;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.translator.Fragments.ConversationChat.ChatMessage;
import com.lanteno.translator.Fragments.RoomDb.ChatEntity;
import com.lanteno.translator.Fragments.RoomDb.FavEntity;
import com.lanteno.translator.Fragments.RoomDb.TranslationDatabase;
import com.lanteno.translator.Fragments.ViewModelClasses.ChatViewModel;
import com.lanteno.translator.NewSplashImple.Splash;
import com.lanteno.translator.R;
import com.lanteno.translator.classes.Utils;
import com.lanteno.translator.classes.deleteListener;
import com.lanteno.translator.classes.speakListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This holds the caller's own list object, not a copy, so the constructor's reversal and
     * placeholder insertion change the caller's list as well.
     */
    List<ChatEntity> listChatData = new ArrayList<>();
    /**
     * View type returned for the ad placeholder; it differs from the base adapter's default type
     * 0, which keeps the two kinds of row apart.
     */
    private static final int TYPE_POSTIOn_NATIVE_ADS = 100;
    private Context context;
    deleteListener listenerdel;
    speakListener listener;
    OnItemClickListener mListeneritem;
    TranslationDatabase db;
    ChatViewModel model;
    /**
     * Scratch fields overwritten on every bind; they carry nothing from one row to the next.
     */
    String text_chat_name, text_chat_size;
    String admob_native,fb_native;

    public ChatMessageAdapter(Context context, List<ChatEntity> listChatData, deleteListener listener, OnItemClickListener lisitemclick) {
        this.context = context;
        this.listChatData = listChatData;
        this.listenerdel = listener;
        mListeneritem = lisitemclick;
        // Reverses in place, so the caller's list is reordered too; for example, entries A, B, C
        // become C, B, A before any placeholder goes in.
        Collections.reverse(listChatData);
        // If Splash.addsUnits is null or a getter throws, the exception is caught and any unit not
        // yet read stays null, so no placeholder is inserted for it.
        try {
            admob_native = Splash.addsUnits.getNativeAds_RecylicView_admob();
            fb_native = Splash.addsUnits.getNativeAds_RecylicView_FB();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // reserve position 2 for a native ad when an ad unit is configured
        if (Utils.isNetworkConnected(context)) {
            if (admob_native != null && !admob_native.isEmpty()){
                // At least two entries are needed for index 2 to be a valid insertion point: C, B
                // becomes C, B, placeholder, while a single entry gets nothing added.
                if (listChatData.size() > 1) {
                    listChatData.add(2,emptyaddition() );
                }
            }else if (fb_native != null && !fb_native.isEmpty()) {
                if (listChatData.size() > 1) {
                    listChatData.add(2, emptyaddition());
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 2 becomes the ad type only while it holds the placeholder that the constructor
        // inserted, the one entry with an empty size, whether or not the network is still
        // connected; a list given to changedatalist has none.
        if (position == 2) {
            if (!TextUtils.isEmpty(listChatData.get(position).getSize())) {
                return super.getItemViewType(position);
            } else {
                return TYPE_POSTIOn_NATIVE_ADS;
            }
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type, the ad type included, gets the same chat row layout and holder.
        View view = LayoutInflater.from(context).inflate(R.layout.item_row_chat, parent, false);
        return new RecyclerviewHolder(view);
    }

    /**
     * Placeholder entry with no messages and empty string fields; getItemViewType looks for its
     * empty size.
     */
    ChatEntity emptyaddition() {
        return new ChatEntity(new ArrayList<ChatMessage>(), "","");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The type is recomputed from the current list at bind time.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_POSTIOn_NATIVE_ADS:
                // Ad rows are left as inflated; nothing is bound to them.
                break;
            default:

                RecyclerviewHolder myholder = (RecyclerviewHolder) holder;
                // Any exception while binding is caught and ignored, which can leave the row
                // partly bound.
                try {
                    db = TranslationDatabase.getInstance(context);
                    if (listChatData != null && listChatData.size() != 0) {
                        text_chat_name = listChatData.get(position).getChatName();
                        // An empty name or size leaves that TextView's existing text in place.
                        if (!TextUtils.isEmpty(text_chat_name)) {
                            myholder.tv_chatName.setText(text_chat_name);
                        }
                        text_chat_size = listChatData.get(position).getSize();
                        if (!TextUtils.isEmpty(text_chat_size)) {
                            // Example: a size of "5" gives "Total  5", with two spaces coming from
                            // the joined literals.
                            String msg = "Total " + " " + text_chat_size;
                            myholder.tv_ChatSize.setText(msg);
                        }
                    }

                    myholder.img_deleteitem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // position is the index captured at bind time, used against whatever
                            // list the adapter holds when the tap happens.
                            int dbid = listChatData.get(position).getId();

                            // An id of -1 is never passed on; any other id goes to the listener
                            // with value 1, which SaveChatFragment treats as a request to confirm
                            // before deleting.
                            if (dbid != -1) {
                                listenerdel.deletedbitem(dbid, 1);
                            }
                        }
                    });

                    myholder.ItemClickView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListeneritem != null) {
                                // The whole list is sent along with the index so the receiver
                                // looks up the entry itself.
                                if (position != RecyclerView.NO_POSITION) {
                                    mListeneritem.onItemClick(position,listChatData);
                                }
                            }
                        }
                    });
                } catch (Exception e) {

                }
        }
    }

    /**
     * Replaces the list exactly as given: no reversal and no ad placeholder, so position 2 stays
     * an ordinary row.
     */
    public void changedatalist(List<ChatEntity> data) {
        listChatData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Includes the placeholder in the count when one was inserted.
        return listChatData.size();
    }

    /**
     * Refreshes every row when run.
     */
    public class deleteThread implements Runnable {

        deleteThread() {
        }

        @Override
        public void run() {
            notifyDataSetChanged();
        }
    }

    public void setData(List<FavEntity> favdata) {

    }

    /**
     * The whole row view doubles as the click target for opening a chat.
     */
    public static class RecyclerviewHolder extends RecyclerView.ViewHolder {
        View ItemClickView;
        ImageView img_deleteitem;
        TextView tv_chatName, tv_ChatSize;


        RecyclerviewHolder(View view) {
            super(view);
            ItemClickView = view;
            img_deleteitem = view.findViewById(R.id.iv_delete_item_chat);
            tv_chatName = view.findViewById(R.id.tv_chat_name);
            tv_ChatSize = view.findViewById(R.id.tv_chat_size);

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
