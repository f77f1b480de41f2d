/*
 * Shows the services as icon-and-name cells. Each row's icon comes from the fixed resId table by
 * row position, not from the service data, so icon order follows list order. Tapping an icon opens
 * VirusActivity for the service whose id is 9 and shows a not-available toast for any other.
 */
package com.tordenix.opendoor.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.VirusActivity;
import com.tordenix.opendoor.bean.ServiceData;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    private Context context;
    private List<ServiceData> services;

    /**
     * Takes a FragmentActivity, which is also used to start activities and as the Glide context.
     */
    public ServiceAdapter(FragmentActivity context, List<ServiceData> services) {
        this.context = context;
        this.services = services;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createServiceViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindServiceViewHolder((ServiceViewHolder) holder,position);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, otherwise the list size.
        int value = 0;
        if (services == null)
            return 0;
        if (services.size() > 0) {
            value = services.size();
        }
        return value;
    }
    //切换服务，目前只有病毒库有效果，其他功能暂不开放
    private void onServiceClick(int position, View view) {
        // The check uses the service's id, not its position, so the virus page opens wherever that
        // item sits in the list.
        if (services.get(position).getId() == 9) {//病毒查库
            context.startActivity(new Intent(context, VirusActivity.class));
        } else {
            Toast.makeText(context, "暂未开通此服务！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Nine icons, one for each row position 0 to 8. Rows past nine need new entries here and a
     * matching case in the switch.
     */
    private static final int[] resId = new int[]{
            R.mipmap.service_icon_1,
            R.mipmap.service_icon_2,
            R.mipmap.service_icon_3,
            R.mipmap.service_icon_4,
            R.mipmap.service_icon_5,
            R.mipmap.service_icon_6,
            R.mipmap.service_icon_7,
            R.mipmap.service_icon_8,
            R.mipmap.service_icon_9,
    };

    public ServiceViewHolder createServiceViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_service_layout without a parent and wraps it in a ServiceViewHolder.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_service_layout, null);
        return new ServiceViewHolder(this, itemView);
    }

    public void bindServiceViewHolder(ServiceViewHolder holder, int position) {
        // The name comes from the data while the icon comes from the position, so reordering the
        // list moves names but not icons.
        holder.nameView.setText(services.get(position).getName());
        // Only the icon takes clicks, and tapping the name does nothing. The position is fixed
        // when the row is bound.
        holder.icon.setOnClickListener(view -> onServiceClick(position, view));
        // Case k loads resId[k - 1], that is, resId[position], and all cases share the same load
        // options. Rows from position 9 on load the placeholder instead.
        switch (position + 1) {
            // Position 0 gives case 1 and service_icon_1. The loading drawable shows while the
            // image loads, the error drawable shows if it fails, and fitCenter scales the image to
            // fit inside the view.
            case 1:
                Glide.with(context).load(resId[0]).placeholder(R.drawable.icon_image_load)
                        .error(R.drawable.icon_image_error)
                        .fitCenter().into(holder.icon);
                break;
            case 2:
                Glide.with(context).load(resId[1]).placeholder(R.drawable.icon_image_load)
                        .error(R.drawable.icon_image_error)
                        .fitCenter().into(holder.icon);
                break;
            case 3:
                Glide.with(context).load(resId[2]).placeholder(R.drawable.icon_image_load)
                        .error(R.drawable.icon_image_error)
                        .fitCenter().into(holder.icon);
                break;
            case 4:
                Glide.with(context).load(resId[3]).placeholder(R.drawable.icon_image_load)
                        .error(R.drawable.icon_image_error)
                        .fitCenter().into(holder.icon);
                break;
            case 5:
                Glide.with(context).load(resId[4]).placeholder(R.drawable.icon_image_load)
                        .error(R.drawable.icon_image_error)
                        .fitCenter().into(holder.icon);
                break;
            case 6:
                Glide.with(context).load(resId[5]).placeholder(R.drawable.icon_image_load)
                        .error(R.drawable.icon_image_error)
                        .fitCenter().into(holder.icon);
                break;
            case 7:
                Glide.with(context).load(resId[6]).placeholder(R.drawable.icon_image_load)
                        .error(R.drawable.icon_image_error)
                        .fitCenter().into(holder.icon);
                break;
            case 8:
                Glide.with(context).load(resId[7]).placeholder(R.drawable.icon_image_load)
                        .error(R.drawable.icon_image_error)
                        .fitCenter().into(holder.icon);
                break;
            case 9:
                Glide.with(context).load(resId[8]).placeholder(R.drawable.icon_image_load)
                        .error(R.drawable.icon_image_error)
                        .fitCenter().into(holder.icon);
                break;
            default:
                // resId has nine entries, indices 0 to 8, so rows with no icon are sent here
                // instead of reading past the array.
                Glide.with(context).load(R.drawable.icon_image_load).placeholder(R.drawable.icon_image_load)
                        .error(R.drawable.icon_image_error)
                        .fitCenter().into(holder.icon);
                break;
        }
    }
}
