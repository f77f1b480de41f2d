package com.tordenix.opendoor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.tordenix.opendoor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked media with an "add" cell after the last one while fewer than the maximum are
 * picked. The add cell calls the MediaListener (the screen opens its picker); a picked cell
 * reports its position to the ItemClickListener (preview), and its delete button takes it out of
 * the list.
 */
public class ImageAdapter2 extends RecyclerView.Adapter<MediaViewHolder> {
    static final int TYPE_ADD = 1;
    static final int TYPE_MEDIA = 2;

    private final LayoutInflater inflater;
    private final MediaListener mediaListener;
    private List<LocalMedia> mediaList = new ArrayList<>();
    private int selectMax = 9;
    private ItemClickListener itemClickListener;

    public ImageAdapter2(Context context, MediaListener mediaListener) {
        this.inflater = LayoutInflater.from(context);
        this.mediaListener = mediaListener;
    }

    /**
     * The list is kept by reference, so a delete here also removes the media from the caller's
     * list. Call notifyDataSetChanged after replacing it.
     */
    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private int mediaCount() {
        return mediaList == null ? 0 : mediaList.size();
    }

    @Override
    public int getItemCount() {
        return mediaCount() < selectMax ? mediaCount() + 1 : mediaCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position == mediaCount() ? TYPE_ADD : TYPE_MEDIA;
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(inflater.inflate(R.layout.item_media_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(android.R.drawable.ic_input_add);
            holder.deleteButton.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> mediaListener.onAddMedia());
            return;
        }
        LocalMedia media = mediaList.get(position);
        Glide.with(holder.itemView.getContext()).load(new File(media.b())).into(holder.image);
        holder.deleteButton.setVisibility(View.VISIBLE);
        holder.deleteButton.setOnClickListener(v -> removeMedia(holder));
        holder.itemView.setOnClickListener(v -> onMediaClick(holder, v));
    }

    private void onMediaClick(MediaViewHolder holder, View v) {
        int index = holder.getAdapterPosition();
        if (itemClickListener != null && index != RecyclerView.NO_POSITION) {
            itemClickListener.onItemClick(index, v);
        }
    }

    /**
     * The position is read when the button is pressed, so it matches the row as it stands now.
     */
    private void removeMedia(MediaViewHolder holder) {
        int index = holder.getAdapterPosition();
        if (index != RecyclerView.NO_POSITION && index < mediaCount()) {
            mediaList.remove(index);
            notifyItemRemoved(index);
            notifyItemRangeChanged(index, getItemCount() - index);
        }
    }
}
