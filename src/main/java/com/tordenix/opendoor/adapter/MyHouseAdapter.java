/*
 * Shows the houses the user has published in the shared house row, with the review state as the
 * last part of the info line. A tap opens HouseDetailActivity for that house alone. The list is
 * held by reference and a null list counts as empty. statusText turns the server's string state
 * into the label, and openDetail builds the bundle the detail screen reads.
 */
package com.tordenix.opendoor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.HouseDetailActivity;
import com.tordenix.opendoor.bean.ZushouBean2;

import java.util.List;

/**
 * The houses the user has published, with their review state. Tapping one opens its detail screen
 * alone (type 1), from where it can be edited.
 */
public class MyHouseAdapter extends RecyclerView.Adapter<HouseViewHolder> {
    /**
     * Used both to inflate the rows and to start the detail screen.
     */
    private final Activity activity;
    private final List<ZushouBean2> houses;

    public MyHouseAdapter(Activity activity, List<ZushouBean2> houses) {
        this.activity = activity;
        this.houses = houses;
    }

    @Override
    public HouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HouseViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_house_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(HouseViewHolder holder, int position) {
        ZushouBean2 house = houses.get(position);
        // The state label is the extra text, added after layout and area with " | ". For example
        // hx "3室", jzmj "90" and status "2" give "3室 | 90㎡ | 审核中"; a null label adds nothing.
        holder.bind(house.getThumb(), house.getXqmc(), house.getHx(), house.getJzmj(), house.getFy(), house.getZs(),
                statusText(house.getStatus()));
        // The lambda captures this house, not the position, so a tap opens the house the row was
        // bound to.
        holder.itemView.setOnClickListener(v -> openDetail(house));
    }

    @Override
    public int getItemCount() {
        return houses == null ? 0 : houses.size();
    }

    /**
     * The server's states: 0 declined, 1 approved, 2 under review, 3 hidden. Anything else shows
     * nothing.
     */
    private String statusText(String status) {
        if ("0".equals(status)) {
            return "未通过";
        } else if ("1".equals(status)) {
            return "已发布";
        } else if ("2".equals(status)) {
            return "审核中";
        } else if ("3".equals(status)) {
            return "已隐藏";
        }
        // A null status also ends here, because "0".equals(null) is false; the row then shows no
        // state.
        return null;
    }

    private void openDetail(ZushouBean2 house) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", house.getId());
        // Type 1 and no "list" entry, where ZushouListAdapter sends type 0 together with the list.
        bundle.putInt("type", 1);
        Intent intent = new Intent(activity, HouseDetailActivity.class);
        intent.putExtra("bundle", bundle);
        activity.startActivity(intent);
    }
}
