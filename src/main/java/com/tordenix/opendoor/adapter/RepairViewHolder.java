/*
 * Holds one repair row and its TextView with id repairName from item_text_layout, which shows the
 * name and takes the click.
 */
package com.tordenix.opendoor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tordenix.opendoor.R;

class RepairViewHolder extends RecyclerView.ViewHolder {
    TextView nameView;
    final RepairAdapter adapter;
    public RepairViewHolder(RepairAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        nameView = (TextView) itemView.findViewById(R.id.repairName);
    }
}
