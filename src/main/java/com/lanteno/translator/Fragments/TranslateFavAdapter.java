/*
 * Lists favourite translations, one row per FavEntity, showing source and target text with buttons
 * to copy, speak or delete the target. The constructor keeps the caller's order. When the device
 * is online, an AdMob native unit is set and the list has more than one entry, it inserts a null
 * at index 2. getItemViewType treats that null as the ad row, and onBindViewHolder leaves it
 * unbound. Speak taps go to the speakListener, delete taps to the deleteListener, and copy taps to
 * the system clipboard. changedatalist swaps in a list exactly as given, without the placeholder.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.translator.Fragments.RoomDb.FavEntity;
import com.lanteno.translator.Fragments.RoomDb.TranslationDatabase;
import com.lanteno.translator.Fragments.ViewModelClasses.FavViewModel;
import com.lanteno.translator.NewSplashImple.Splash;
import com.lanteno.translator.R;
import com.lanteno.translator.classes.Utils;
import com.lanteno.translator.classes.deleteListener;
import com.lanteno.translator.classes.speakListener;

import java.util.ArrayList;
import java.util.List;

public class TranslateFavAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's own list object, so the null placeholder the constructor adds appears in
     * the caller's list too.
     */
    List<FavEntity> listFavData = new ArrayList<>();
    private static final int TYPE_POSTIOn_NATIVE_ADS = 100;
    private Context context;
    speakListener listener;
    deleteListener listenerdel;
    TranslationDatabase db;
    FavViewModel model;
    /**
     * Scratch fields overwritten on every bind.
     */
    String text_to, text_from;
    String admob_native;

    public TranslateFavAdapter(Context context, List<FavEntity> listFavData, speakListener listener, deleteListener listenerdel) {
        this.context = context;
        this.listFavData = listFavData;
        this.listener = listener;
        this.listenerdel = listenerdel;
        try {
            // If Splash.addsUnits is null or the call throws, the unit stays null and no
            // placeholder is added.
            admob_native = Splash.addsUnits.getNativeAds_RecylicView_admob();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // reserve position 2 for a native ad when an ad unit is configured
        if (Utils.isNetworkConnected(context)) {
            if (admob_native != null && !admob_native.isEmpty()) {
                // Two or more entries make index 2 a valid spot: [A, B] becomes [A, B, null],
                // while a single entry is left alone.
                if (listFavData.size() > 1) {
                    // The ad slot is marked with a null rather than an empty entity, so any code
                    // reading this list by index must allow for it.
                    listFavData.add(2, null);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 2 is the ad type only while it holds the null placeholder that the constructor
        // inserted, whether or not the network is still connected; a list given to
        // changedatalist has none.
        if (position == 2) {
            if (listFavData.get(position) != null) {
                return super.getItemViewType(position);
            } else {
                return TYPE_POSTIOn_NATIVE_ADS;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Delegates to the base adapter, which returns RecyclerView.NO_ID.
        return super.getItemId(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type, the ad type included, gets the same favourites row layout and holder.
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_row, parent, false);
        return new RecyclerviewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_POSTIOn_NATIVE_ADS:
                // The null ad slot is skipped, so no getter is called on it.
                break;
            default:
                RecyclerviewHolder myholder = (RecyclerviewHolder) holder;
                // Exceptions while binding are swallowed and the row is left as it was.
                try {
                    db = TranslationDatabase.getInstance(context);
                    // An empty source or target text leaves that TextView's previous text in
                    // place.
                    if (listFavData != null && listFavData.size() != 0) {
                        text_from = listFavData.get(position).getFavtext_source();
                        if (!TextUtils.isEmpty(text_from)) {
                            myholder.tv_translatefrom.setText(text_from);
                        }
                        text_to = listFavData.get(position).getFavtext_target();
                        if (!TextUtils.isEmpty(text_to)) {
                            myholder.tv_translateto.setText(text_to);
                        }
                    }

                    myholder.img_copyfav.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reads the target text again at click time using the bound position;
                            // only a non-empty value is copied.
                            String txt = listFavData.get(position).getFavtext_target().toString();
                            if (txt != null && !TextUtils.isEmpty(txt)) {
                                copytext(listFavData.get(position).getFavtext_target());
                            }
                        }
                    });
                    myholder.img_speaktext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Hands the target text to the speak listener; empty text is not
                            // passed on.
                            String txt = listFavData.get(position).getFavtext_target().toString();
                            if (txt != null && !TextUtils.isEmpty(txt)) {
                                listener.speatOut(txt);
                            }
                        }
                    });

                    myholder.img_deleteitem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            String text = listFavData.get(position).getFavtext_target();
                            int number = listFavData.get(position).getFavid();

                            // True whenever the target text is non-null, an empty string included,
                            // since the right-hand test alone decides; a null target skips the
                            // call, and otherwise value 1 goes with the favourite's id.
                            if (!TextUtils.isEmpty(text) || text != null) {
                                listenerdel.deletedbitem(number, 1);
                            }
                        }
                    });

                } catch (Exception e) {

                }

        }


    }

    /**
     * Replaces the list exactly as given, with no null placeholder, so position 2 is an ordinary
     * row.
     */
    public void changedatalist(List<FavEntity> data) {
        listFavData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Includes the null placeholder in the count when one was inserted.
        return listFavData.size();
    }

    public void setData(List<FavEntity> favdata) {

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

    public static class RecyclerviewHolder extends RecyclerView.ViewHolder {
        ImageView img_copyfav, img_speaktext, img_deleteitem;
        TextView tv_translateto, tv_translatefrom;

        RecyclerviewHolder(View view) {
            super(view);

            img_deleteitem = view.findViewById(R.id.iv_delete_item);
            img_speaktext = view.findViewById(R.id.speak_target_text);
            img_copyfav = view.findViewById(R.id.copy_target_text);
            // Source text goes to the view with id tvtotext and target text to tv_from, as wired
            // by these two fields.
            tv_translatefrom = view.findViewById(R.id.tvtotext);
            tv_translateto = view.findViewById(R.id.tv_from);
        }
    }

    /**
     * Puts the text on the system clipboard as plain text labelled "Language Translator",
     * replacing the previous clip, then shows a long toast.
     */
    void copytext(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Language Translator", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, " Copy Text to Clip Board", Toast.LENGTH_LONG).show();
    }
}
