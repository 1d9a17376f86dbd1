package com.sollenia.dshappiness.lib.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.sollenia.dshappiness.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked media with an add cell after them, up to six items (a subclass may set another count). The context
 * must implement OnAddMediaListener.
 */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder> {

    /**
     * Largest number of picked items; once data holds this many, the add cell is dropped.
     */
    private final int maxCount;
    private Context context;
    private OnAddMediaListener onAddMediaListener;
    private OnItemClickListener onItemClickListener;
    private List<MediaEntity> data = new ArrayList<>();

    public MediaAdapter(Context context) {
        this(context, 6);
    }

    protected MediaAdapter(Context context, int maxCount) {
        this.maxCount = maxCount;
        this.context = context;
        // The cast throws ClassCastException at construction when the context does not implement
        // OnAddMediaListener.
        this.onAddMediaListener = (OnAddMediaListener) context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_media_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        // Position data.size() is the trailing add cell, present while the grid is not full.
        if (i == data.size()) {
            viewHolder.image.setImageResource(R.drawable.jiahao);
            viewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddMediaListener.onaddMedia();
                }
            });
        } else {
            // Here i is below data.size(), so get(i) stays in range.
            Glide.with(context).load(data.get(i).getFinalPath()).into(viewHolder.image);
            viewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // getAdapterPosition is read at tap time, so the reported position follows
                        // inserts and removals made after this bind.
                        onItemClickListener.onItemClick(viewHolder.getAdapterPosition(), v);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With maxCount 6, four items give five cells (four plus the add cell), and six items give
        // six cells with no add cell.
        return data.size() < maxCount ? data.size() + 1 : data.size();
    }

    /**
     * Replaces the picked media with the given list (the picker returns the whole selection).
     */
    public void setData(List<MediaEntity> data) {
        // The list is held, not copied, so later changes the caller makes to it show on the next
        // bind.
        this.data = data;
        notifyDataSetChanged();
    }

    public List<MediaEntity> getData() {
        // Returns the held list itself, the one setData last got.
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The add cell was tapped.
     */
    public interface OnAddMediaListener {
        void onaddMedia();
    }

    /**
     * A picked item was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.iv_media);
        }
    }
}
