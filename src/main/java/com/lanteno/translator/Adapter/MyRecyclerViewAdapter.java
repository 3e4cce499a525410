package com.lanteno.translator.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.translator.R;
import com.lanteno.translator.classes.dbgetset;

import java.util.ArrayList;
import java.util.Collections;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

    private ArrayList<dbgetset> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public MyRecyclerViewAdapter(Context context, ArrayList<dbgetset> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        // reverses the caller's own list in place, since mData is that same list; rows show the
        // newest entry first, and the caller sees the reversed order too
        Collections.reverse(data);
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recyclerview_row, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the textviews in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes the reversed list, so position 0 is the last element the caller passed
        // in
        String translate = mData.get(position).getTo();
        String oldText = mData.get(position).getFrom();
        holder.myTextView.setText(translate);
        holder.tv_from.setText(oldText);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView myTextView, tv_from;
        View View;

        ViewHolder(View itemView) {
            super(itemView);
            tv_from = itemView.findViewById(R.id.tv_from);
            myTextView = itemView.findViewById(R.id.tvtotext);
            View = itemView.findViewById(R.id.view);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // the position can be RecyclerView.NO_POSITION (-1) while the row is being removed,
            // and the listener receives it as is
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // returns the given position as a string
    public String getItem(int id) {
        // this gives back only the position as text, not the row's data, e.g. 3 becomes "3"
        return id + "";
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // implemented by callers to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
