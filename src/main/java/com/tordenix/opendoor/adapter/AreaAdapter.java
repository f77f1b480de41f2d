/*
 * Shows a single-choice list of areas as text rows, with the checked row drawn red and the rest
 * grey. A click makes that row the only checked area, tells the registered AreaClickListener its
 * position and redraws the whole list. The adapter keeps the caller's list, so check flags change
 * on the caller's AreaData objects.
 */
package com.tordenix.opendoor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.bean.AreaData;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<AreaData> areas;
    AreaClickListener listener;
    public AreaAdapter(List<AreaData> areas,Context context) {
        this.areas = areas;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAreaViewHolder(parent,viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAreaViewHolder((AreaViewHolder) holder,position);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return areas==null?0:areas.size();
    }

    private void selectArea(int position, View view) {
        // Clicking the row that is already checked leaves the flags unchanged, yet the listener is
        // still told and the list still redrawn.
        if (!areas.get(position).isCheck()) {
            for (AreaData data : areas) {
                data.setCheck(false);
            }
            areas.get(position).setCheck(true);
        }
        if (listener != null) {
            listener.onClick(position);
        }
        notifyDataSetChanged();
    }
    public AreaViewHolder createAreaViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_text_layout, parent, false);
        return new AreaViewHolder(this,itemView);
    }

    public void bindAreaViewHolder(AreaViewHolder holder,int position){
        holder.nameView.setText(areas.get(position).getName());
        holder.nameView.setTextColor(Color.parseColor(areas.get(position).isCheck() ? "#fb3d25" : "#555555"));
        holder.itemView.setOnClickListener(view -> selectArea(position, view));
    }

    public void setListener(AreaClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list without redrawing, so the caller must call notifyDataSetChanged
     * afterwards.
     */
    public void setAreas(List<AreaData> areas) {
        this.areas = areas;
    }
}
