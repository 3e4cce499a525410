/*
 * Shows the saved chats from ChatViewModel in a RecyclerView and reacts to taps on them.
 * onViewCreated builds an adapter over an empty list, then observes getAllChats. Each update
 * toggles the empty-state image and builds a fresh ChatMessageAdapter, wrapped in an AdMob native
 * ad adapter when the device is online, ads are switched on and a unit is set. Delete taps come
 * back through deletedbitem, which either confirms with a dialog or deletes through the view
 * model. Opening a chat hands its messages to ChatComViewModel and moves the host activity's pager
 * to page 0 after a delay.
 */
package com.lanteno.translator.Fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.RecylicViewAds.AdmobNativeAdAdapter_SaveChate;
import com.lanteno.translator.Activity.Activity_SpeekConversation;
import com.lanteno.translator.AppDialog.deletDialog;
import com.lanteno.translator.Fragments.ConversationChat.ChatMessage;
import com.lanteno.translator.Fragments.ConversationChat.DataPassListener;
import com.lanteno.translator.Fragments.RoomDb.ChatEntity;
import com.lanteno.translator.Fragments.ViewModelClasses.ChatComViewModel;
import com.lanteno.translator.Fragments.ViewModelClasses.ChatViewModel;
import com.lanteno.translator.NewSplashImple.Splash;
import com.lanteno.translator.R;
import com.lanteno.translator.classes.Utils;
import com.lanteno.translator.classes.deleteListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements both listeners the adapter needs, so row deletes and row taps land in this fragment.
 */
public class SaveChatFragment extends Fragment implements deleteListener, OnItemClickListener {

    String TAG = "SaveChatFragment";
    /**
     * Set in onAttach and used throughout as the context, the view model owner and the pager
     * holder.
     */
    Activity_SpeekConversation activity;
    ChatMessageAdapter chatMessageAdapter;
    RecyclerView recyclerView;
    List<ChatEntity> listChatData = new ArrayList<>();
    DataPassListener mCallback;
    private OnItemClickListener mListener;

    public static SaveChatFragment newInstance() {
        return new SaveChatFragment();
    }

    ChatViewModel chatViewModel;
    ChatComViewModel chatComViewModel;
    ImageView tvnodata;
    String admob_native,fb_native;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The host must be an Activity_SpeekConversation; otherwise this cast throws
        // ClassCastException on attach.
        activity = (Activity_SpeekConversation) context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_save_chat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so any other fragment asking the same activity gets these same
        // instances.
        chatViewModel = new ViewModelProvider(activity).get(ChatViewModel.class);
        chatComViewModel = new ViewModelProvider(activity).get(ChatComViewModel.class);

        try {
            // Only the AdMob value is used later to decide on wrapping; a failure here leaves any
            // unread field null.
            admob_native = Splash.addsUnits.getNativeAds_RecylicView_admob();
            fb_native = Splash.addsUnits.getNativeAds_RecylicView_FB();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            initRecyclerView(view);
            // Runs before any data arrives, so with the still-empty list it shows the empty-state
            // image.
            UpdateRecyclerView();
            chatViewModel.getAllChats().observe(getViewLifecycleOwner(), new Observer<List<ChatEntity>>() {
                @Override
                public void onChanged(List<ChatEntity> chatEntities) {
                    // The fragment and the old adapter now share this list object; when it is not
                    // empty, UpdateRVWithAds builds a new adapter whose constructor reverses this
                    // same object and may add the placeholder to it.
                    listChatData = chatEntities;
                    chatMessageAdapter.changedatalist(chatEntities);
                    UpdateRecyclerView();
                    // UpdateRVWithAds repeats the visibility choice but uses GONE rather than
                    // INVISIBLE for an empty list, so its result is the one that stays.
                    UpdateRVWithAds(listChatData);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initRecyclerView(View view) {
        tvnodata = view.findViewById(R.id.tv_nodata);
        recyclerView = view.findViewById(R.id.rvChatMessage);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // listChatData is empty at this point, so this constructor reverses and inserts nothing.
        chatMessageAdapter = new ChatMessageAdapter(activity, listChatData, this, SaveChatFragment.this);
        recyclerView.setAdapter(chatMessageAdapter);
    }

    @Override
    public void onDestroy() {
        try {
            // Releases the native ads held by the ad adapter class; a failure is only logged, so
            // the fragment still finishes destroying.
            AdmobNativeAdAdapter_SaveChate.destroyCustomeAds();
        } catch (Exception e) {
            Log.d("DestoryFragNativeAds", "Fail");
        }
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();

    }

    /**
     * Each call replaces chatMessageAdapter with a new instance, so later calls such as
     * notifyDataSetChanged in deletedbitem act on the newest adapter.
     */
    void UpdateRVWithAds(List<ChatEntity> value) {
        listChatData = value;
        // Any exception here is caught and ignored, leaving the RecyclerView as it stood at that
        // point.
        try {
            if (listChatData == null || listChatData.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                tvnodata.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                tvnodata.setVisibility(View.GONE);
                // Built before the branches so that every path below attaches this same adapter,
                // wrapped or not.
                chatMessageAdapter = new ChatMessageAdapter(activity, listChatData, this, SaveChatFragment.this);
                // wrap the adapter with native ads only when online and ads are enabled
                if (Utils.isNetworkConnected(activity)) {


                    // Checked after the constructor may have added the placeholder; a single chat
                    // stays unwrapped.
                    if (listChatData.size() > 1) {
                        if (Splash.addsUnits != null) {
                            String response = Splash.addsUnits.getResponse();

                            // Ads are used only when the response text contains "yes"; a null
                            // response falls back to the plain adapter.
                            if (response!=null && response.contains("yes")) {
                                if (admob_native!=null &&!TextUtils.isEmpty(admob_native)) {
                                    // The wrapper is built over chatMessageAdapter with the
                                    // configured AdMob unit and the "custom" argument, and the
                                    // layout manager is then replaced with a new one.
                                    AdmobNativeAdAdapter_SaveChate admobNativeAdAdapter = AdmobNativeAdAdapter_SaveChate.Builder.with(admob_native, chatMessageAdapter, "custom").build();
                                    recyclerView.setAdapter(admobNativeAdAdapter);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                                } else {
                                    recyclerView.setAdapter(chatMessageAdapter);
                                }
                            } else {
                                recyclerView.setAdapter(chatMessageAdapter);
                            }
                        } else {
                            recyclerView.setAdapter(chatMessageAdapter);
                        }

                    }
                    else{
                        recyclerView.setAdapter(chatMessageAdapter);
                    }
                }
                else{
                    recyclerView.setAdapter(chatMessageAdapter);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Toggles only visibility, based on the fragment's current list; a null or empty list hides
     * the RecyclerView but keeps its space (INVISIBLE).
     */
    void UpdateRecyclerView() {

        try {
            if (listChatData == null || listChatData.size() == 0) {
                recyclerView.setVisibility(View.INVISIBLE);
                tvnodata.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                tvnodata.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void deletedbitem(int id, int value) {
        // 1 asks for confirmation first; any other value deletes directly
        if (value == 1) {
            // The dialog receives this fragment as its listener, together with the row id and 10.
            deletDialog dialogdelete = new deletDialog(activity, this, id, 10);
            Window window = dialogdelete.getWindow();
            // Throws NullPointerException if the dialog has no window; otherwise the window
            // background is made transparent.
            Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogdelete.show();
        } else {
            // Deletion goes through the view model; the adapter's list itself changes only when
            // getAllChats delivers a new list to the observer.
            chatViewModel.deleteChat(id);
            chatMessageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(int position, List<ChatEntity> value) {

        // A null or empty list only shows a toast.
        if (value == null || value.size() == 0) {
            Toast.makeText(activity, getResources().getString(R.string.no_item_found), Toast.LENGTH_SHORT).show();
        } else {
            // position indexes the adapter's reversed list; the placeholder at index 2 is an ad
            // row, never bound to this click.
            final ArrayList<ChatMessage> chatValue = value.get(position).getChatValue();
            // Publishes the messages on the activity-scoped view model, where other fragments of
            // the same activity can read them.
            chatComViewModel.setSaveChat(chatValue);
            final Handler handler = new Handler(Looper.getMainLooper());
            // The page switch runs on the main thread 500 ms after the messages are set.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.viewPagerfb.setCurrentItem(0);
                }
            }, 500);
        }

    }

}
