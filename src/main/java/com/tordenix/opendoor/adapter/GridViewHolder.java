/*
 * Holds one grid cell and its TextView with id label from item_more_layout, which the adapter
 * fills and uses as the click target.
 */
package com.tordenix.opendoor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tordenix.opendoor.R;

class GridViewHolder extends RecyclerView.ViewHolder {
    final GridAdapter adapter;
    TextView nameView;
    public GridViewHolder(GridAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        nameView = (TextView) itemView.findViewById(R.id.label);
    }
}
