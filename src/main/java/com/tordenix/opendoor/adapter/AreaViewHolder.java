/*
 * Holds one area row and the TextView with id repairName from item_text_layout, which the adapter
 * fills with the area name and colour.
 */
package com.tordenix.opendoor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tordenix.opendoor.R;

class AreaViewHolder extends RecyclerView.ViewHolder {
    final AreaAdapter adapter;
    TextView nameView;

    public AreaViewHolder(AreaAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        nameView = (TextView) itemView.findViewById(R.id.repairName);
    }
}
