/*
 * Shows a grid of photo URIs followed by one trailing add tile, and reports taps to a single
 * listener with a code string. Notify replaces the list and redraws everything, and getItemCount
 * is always the photo count plus one, so the position equal to data.size() is the add tile. Each
 * bind looks the views up again, sets the image, the close-button visibility and the right margin,
 * then installs click listeners that capture the bound position.
 */
package com.sollenia.dshappiness.view.fm.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.view.fm.listener.onBaseOnclickExLister;

import java.util.ArrayList;
import java.util.List;

public class ForwardPhotoAdapter extends RecyclerView.Adapter<ForwardPhotoAdapter.ViewHolder> {


    private Context context;
    /**
     * Holds URI strings; Notify stores the caller's list object itself, so this adapter and the
     * caller share one list.
     */
    private List<String> data;
    private onBaseOnclickExLister lister;


    public ForwardPhotoAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    //创建新View，被LayoutManager所调用
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_forward_photo_adapter, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    //绑定View，被LayoutManager所调用
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        viewHolder.rl_layout = (RelativeLayout) viewHolder.itemView.findViewById(R.id.rl_layout);
        viewHolder.img_photo = (RoundedImageView) viewHolder.itemView.findViewById(R.id.img_photo);
        viewHolder.img_close = (ImageView) viewHolder.itemView.findViewById(R.id.img_close);
        // With no photos the single tile is the add tile: plus image and hidden close button, with
        // the margin left untouched.
        if (data.size() == 0) {
            viewHolder.img_photo.setImageResource(R.drawable.jiahao);
            viewHolder.img_close.setVisibility(View.GONE);
        } else {
            viewHolder.img_close.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.rl_layout.getLayoutParams();
            // The right margin is 10 px except in every third column, matching the three-column
            // grid; for example positions 0 and 1 get 10 and position 2 gets 0.
            layoutParams.rightMargin = i % 3 != 2 ? 10 : 0;
            viewHolder.rl_layout.setLayoutParams(layoutParams);

            // The position one past the last photo is the add tile, so it shows the plus image and
            // hides the close button.
            if (data.size() == i) {
                viewHolder.img_photo.setImageResource(R.drawable.jiahao);
                viewHolder.img_close.setVisibility(View.GONE);
            } else {
                viewHolder.img_photo.setImageURI(Uri.parse(data.get(i)));
            }
        }
        viewHolder.img_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null) {
                    // "0" means the add tile was tapped and "1" an existing photo; for example,
                    // with 2 photos position 2 sends "0" and position 1 sends "1".
                    lister.OnClick(v, i, (data.size() == 0 || data.size() == i) ? "0" : "1");
                }
            }
        });
        viewHolder.img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null) {
                    // "2" signals the close button, which is GONE on add tiles, so this code comes
                    // only from photo tiles.
                    lister.OnClick(v, i, "2");
                }
            }
        });

    }

    public void setLister(onBaseOnclickExLister lister) {
        this.lister = lister;
    }

    public void Notify(List<String> dates) {
        data = dates;
        notifyDataSetChanged();
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        // Both branches give data.size() + 1: zero photos yield one add tile, and three photos
        // yield four tiles.
        return (data.size() != 0) ? (data.size() + 1) : 1;
    }

    /**
     * Valid only for positions below data.size(); the add tile has no entry, and asking for it
     * throws IndexOutOfBoundsException.
     */
    public String getItem(int position) {
        return data.get(position);
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_photo)
        RoundedImageView img_photo;
        @BindView(R.id.img_close)
        ImageView img_close;
        @BindView(R.id.rl_layout)
        RelativeLayout rl_layout;

        ViewHolder(View view) {
            super(view);
            // Fills the three annotated fields through the binding class; onBindViewHolder assigns
            // them again with findViewById.
            ButterKnife.bind(this, view);
        }
    }
}
