package com.tordenix.opendoor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.HouseDetailActivity;
import com.tordenix.opendoor.bean.ZushouBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The other houses shown under a house's details. Tapping one shows that house's details in place
 * of the current ones, with the same list below.
 */
public class HouseAdapter2 extends RecyclerView.Adapter<HouseViewHolder> {
    private final Activity activity;
    private final List<ZushouBean> houses;

    public HouseAdapter2(Activity activity, List<ZushouBean> houses) {
        this.activity = activity;
        this.houses = houses;
    }

    @Override
    public HouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HouseViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_house_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(HouseViewHolder holder, int position) {
        ZushouBean house = houses.get(position);
        holder.bind(house.getThumb(), house.getXqmc(), house.getHx(), house.getJzmj(), house.getFy(), house.getZs(), null);
        holder.itemView.setOnClickListener(v -> openDetail(house));
    }

    @Override
    public int getItemCount() {
        return houses == null ? 0 : houses.size();
    }

    private void openDetail(ZushouBean house) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", house.getId());
        bundle.putInt("type", 0);
        bundle.putSerializable("list", new ArrayList<>(houses));
        Intent intent = new Intent(activity, HouseDetailActivity.class);
        intent.putExtra("bundle", bundle);
        activity.startActivity(intent);
        activity.finish();
    }
}
