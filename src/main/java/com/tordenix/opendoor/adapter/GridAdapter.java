/*
 * Displays grid labels where at most one item is chosen: the chosen one has white text and the
 * selected state, the others black text. Tapping a label toggles it and clears any other choice
 * first. Choices are stored on the GridItemBean objects in the given list.
 */
package com.tordenix.opendoor.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.bean.GridItemBean;

import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<GridItemBean> items;

    public GridAdapter(List<GridItemBean> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createGridViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindGridItem((GridViewHolder) holder,position);
    }
    @Override
    public int getItemCount() {
        // The list passed in must not be null.
        return items.size();
    }

    private void selectItem(int position, View view) {
        // Tapping the chosen item unchooses it and leaves nothing chosen; tapping another clears
        // all and chooses it. E.g. with 2 chosen, tapping 5 leaves only 5 chosen.
        if (items.get(position).isChoice()) {
            items.get(position).setChoice(false);
        } else {
            clearSelection();
            items.get(position).setChoice(true);
        }
        notifyDataSetChanged();
    }
    public GridViewHolder createGridViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_layout, null);
        return new GridViewHolder(this,itemView);
    }

    /**
     * Can also be called from outside to drop the choice; it redraws the list itself.
     */
    public void clearSelection() {
        for (GridItemBean item : items) {
            item.setChoice(false);
        }
        notifyDataSetChanged();
    }

    public void bindGridItem(GridViewHolder holder,int position){
        holder.nameView.setText(items.get(position).getName());
        holder.nameView.setTextColor(Color.parseColor(items.get(position).isChoice() ? "#ffffff" : "#000000"));
        holder.nameView.setSelected(items.get(position).isChoice());
        holder.nameView.setOnClickListener(view -> selectItem(position, view));
    }

}
