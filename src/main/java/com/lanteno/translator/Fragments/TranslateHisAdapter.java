/*
 * RecyclerView adapter for translation history rows. When the network is connected and a native ad
 * unit id is set, the constructor inserts a null placeholder at index 2 of the caller's list.
 * getItemViewType reports that null as an ad type, and onBindViewHolder leaves such rows unbound.
 * Other rows show the source and target text, with icons that copy or speak the source text or
 * pass the row's history id to DeleteHistoryItem. setData swaps in a new list.
 */
package com.lanteno.translator.Fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.translator.Fragments.RoomDb.HistoryEntity;
import com.lanteno.translator.Fragments.ViewModelClasses.DeleteHistoryItem;
import com.lanteno.translator.NewSplashImple.Splash;
import com.lanteno.translator.R;
import com.lanteno.translator.classes.Utils;
import com.lanteno.translator.classes.speakListener;

import java.util.ArrayList;
import java.util.List;

public class TranslateHisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    DeleteHistoryItem deleteItem;
    /**
     * View type returned for the ad placeholder, distinct from the default 0 returned by the
     * superclass.
     */
    private static final int TYPE_POSTIOn_NATIVE_ADS = 100;
    private LayoutInflater layoutInflater;
    /**
     * Holds the caller's list itself, so the placeholder insertion also changes the caller's list.
     */
    List<HistoryEntity> listHisData = new ArrayList<>();
    /**
     * Scratch fields overwritten during each bind.
     */
    String text_to, text_from;
    speakListener listener;
    String admob_native, fb_native;
    UpdateAdListListener adListListener;

    public TranslateHisAdapter(Context context, List<HistoryEntity> listHisData, speakListener listener, DeleteHistoryItem deleteItem, UpdateAdListListener adListListener) {
        this.context = context;
        this.listHisData = listHisData;
        this.deleteItem = deleteItem;
        this.listener = listener;
        this.adListListener = adListListener;
        // If reading the unit ids throws, any id not yet read stays null.
        try {
            admob_native = Splash.addsUnits.getNativeAds_RecylicView_admob();
            fb_native = Splash.addsUnits.getNativeAds_RecylicView_FB();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // reserve position 2 as a placeholder for a native ad
        if (Utils.isNetworkConnected(context)) {
            // The AdMob id is checked first, and the FB id only when it is null or empty; either
            // one leads to the same insertion.
            if (admob_native != null && !admob_native.isEmpty()) {
                // size > 1 keeps index 2 within bounds: with 2 entries the null is appended as the
                // third, and with 5 entries the old items from index 2 on shift up by one.
                if (listHisData.size() > 1) {
                    listHisData.add(2, null);
                }
            } else {
                if (fb_native != null && !fb_native.isEmpty()) {
                    if (listHisData.size() > 1) {
                        listHisData.add(2, null);
                    }
                }

            }
        }
    }

    //onbind view holder
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) != TYPE_POSTIOn_NATIVE_ADS) {
            //if item is not ad
            RecyclerviewHolder myholder = (RecyclerviewHolder) holder;
            if (listHisData != null && listHisData.size() != 0) {
                // setText is skipped when the text is null or empty, so the view keeps whatever
                // text it already had.
                if (!TextUtils.isEmpty(text_from = listHisData.get(position).getHistext_source())) {
                    myholder.tv_translatefrom.setText(text_from);
                }
                if (!TextUtils.isEmpty(text_to = listHisData.get(position).getHistext_target())) {
                    myholder.tv_translateto.setText(text_to);
                }
            }
            myholder.img_copyhis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time, and the entry at that index is read when
                    // the icon is tapped.
                    String mcopytext = listHisData.get(position).getHistext_source().toString();
                    if (mcopytext != null && !TextUtils.isEmpty(mcopytext)) {
                        copytext(listHisData.get(position).getHistext_source());
                    }
                }
            });
            myholder.img_speakhis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String mspeak = listHisData.get(position).getHistext_source().toString();
                    if (mspeak != null && !TextUtils.isEmpty(mspeak)) {
                        // Hands the source text to the speakListener for speech.
                        listener.speatOut(mspeak);
                    }
                }
            });
            myholder.img_deleteitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String pos = listHisData.get(position).getHistext_source();
                    int mhistoryid = listHisData.get(position).getHistoryid();
                    // Passes the history id and the value 1 to the delete callback; this adapter's
                    // list is not changed here.
                    deleteItem.Deletehistoryitems(mhistoryid, 1);
                }
            });
        }


    }


    /**
     * Caches a history row's views so binding avoids repeated lookups.
     */
    public static class RecyclerviewHolder extends RecyclerView.ViewHolder {
        ImageView img_deleteitem, img_speakhis;
        ImageView img_copyhis;
        TextView tv_translatefrom, tv_translateto;

        RecyclerviewHolder(View itemView) {
            super(itemView);
            img_deleteitem = itemView.findViewById(R.id.iv_delete_item);
            img_speakhis = itemView.findViewById(R.id.speak_target_text);
            img_copyhis = itemView.findViewById(R.id.copy_target_text);
            tv_translatefrom = itemView.findViewById(R.id.tv_from);
            tv_translateto = itemView.findViewById(R.id.tvtotext);

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // The same row layout is inflated for every view type, including the ad type.
        final View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_row, parent, false);
        return new RecyclerviewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count includes the ad placeholder when one was inserted.
        return listHisData.size();
    }

    /**
     * Puts the text on the clipboard under a fixed label and shows a long toast.
     */
    void copytext(String text) {
        ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("Language Translator", text);
        myClipboard.setPrimaryClip(myClip);
        Toast.makeText(context, " Copy Text to Clip Board", Toast.LENGTH_LONG).show();
    }

    public void setData(List<HistoryEntity> listHisData) {
        this.listHisData = listHisData;
        // Rebinds every visible row against the new list.
        notifyDataSetChanged();
    }

    //native ads work start
    @Override
    public int getItemViewType(int position) {

        // Position 2 counts as an ad only while it holds the null placeholder that the constructor
        // inserted, whether or not the network is still connected; a list given to setData has
        // none.
        if (position == 2) {
            if (listHisData.get(position) != null) {
                return super.getItemViewType(position);
            } else {
                return TYPE_POSTIOn_NATIVE_ADS;
            }
        }
        // Every position other than 2 uses the superclass default type.
        return super.getItemViewType(position);
    }

}
