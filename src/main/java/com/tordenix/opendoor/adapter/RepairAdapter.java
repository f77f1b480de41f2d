/*
 * Lists repair contacts by name. Tapping a name opens the phone dialer with that contact's number
 * and closes the current screen, or shows a toast when the number is empty. ACTION_DIAL fills in
 * the number without placing the call.
 */
package com.tordenix.opendoor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.bean.UserBean;

import java.util.List;

public class RepairAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<UserBean> users;
    Context context;

    public RepairAdapter(List<UserBean> users, Context context) {
        this.users = users;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRepairViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRepairViewHolder((RepairViewHolder) holder,position);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return users==null?0:users.size();
    }


    private void callRepair(int position, View view) {
        // TextUtils.isEmpty treats null and "" alike, so either one leads to the no-repair-service
        // toast.
        if (!TextUtils.isEmpty(users.get(position).getTelephone())) {
            Uri uri = Uri.parse("tel:" + users.get(position).getTelephone());
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            // After the dialer starts, the context is cast to Activity and finished, so the
            // adapter must be built with an Activity context or the cast throws.
            context.startActivity(intent);
            ((Activity) context).finish();
        } else {
            Toast.makeText(context, "您所在的小区没有报修服务", Toast.LENGTH_SHORT).show();
        }
    }

    public RepairViewHolder createRepairViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_text_layout, null);
        return new RepairViewHolder(this,itemView);
    }

    public void bindRepairViewHolder(RepairViewHolder holder,int position){
        holder.nameView.setText(users.get(position).getName());
        holder.nameView.setOnClickListener(view -> callRepair(position, view));
    }
}
