/*
 * Shows image thumbnails, each with a visible delete button and, if a callback is set, a click
 * action. Thumbnails load with Glide from Apis.URL plus the image's thumb path. A delete is
 * confirmed in a dialog, then delethumb is sent with the image id, and the result goes with the
 * row position to a DeleteImageSubscriber.
 */
package com.tordenix.opendoor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.bean.ImgBean;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list so getItemCount works before setImages is called.
     */
    List<ImgBean> images = new ArrayList<>();
    protected ImageClickCallback listener;
    private LayoutInflater inflater;
    private int maxImages = 9;
    Context context;

    public ImageAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createImageViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindImageViewHolder((ImageViewHolder) holder,position);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
    //删除图片,图片id和position
    void deleteImage(int imageId, int position) {
        // The request runs on the IO scheduler, and the subscriber is called on the Android main
        // thread.
        Apis.getUserService().delethumb(imageId).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DeleteImageSubscriber(this, position));
    }
    public ImageViewHolder createImageViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_image_layout, parent, false);
        return new ImageViewHolder(this,itemView);
    }

    public void bindImageViewHolder(ImageViewHolder holder, int position){
        holder.deleteButton.setVisibility(View.VISIBLE);
        holder.deleteButton.setOnClickListener(new ImageDeleteClickListener(this,holder));
        String thumb = images.get(position).getThumb();
        String url = Apis.URL + thumb;
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .centerCrop()
                .placeholder(R.color.gray_placeholder)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        Glide.with(holder.itemView.getContext()).load(url).apply(options).into(holder.image);
        // The click listener is attached only if a callback exists when the row is bound; a
        // callback set later reaches only rows bound after that.
        if (listener != null) {
            holder.itemView.setOnClickListener(new ImageClickListener(this,holder));
        }
    }

    /**
     * Replaces the list without redrawing; call notifyDataSetChanged after it.
     */
    public void setImages(List<ImgBean> images) {
        this.images = images;
    }
}
