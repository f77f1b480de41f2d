/*
 * Holds one service cell from item_service_layout: the ImageView with id appIcon, which shows the
 * icon and takes the click, and the TextView with id appName for the service name.
 */
package com.tordenix.opendoor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordenix.opendoor.R;

class ServiceViewHolder extends RecyclerView.ViewHolder {
    final ServiceAdapter adapter;
    ImageView icon;
    TextView nameView;

    public ServiceViewHolder(ServiceAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        icon = (ImageView) itemView.findViewById(R.id.appIcon);
        nameView = (TextView) itemView.findViewById(R.id.appName);
    }
}
