/*
 * Draws rent/sale houses in HouseViewHolder rows with no extra info text. A tap starts
 * HouseDetailActivity with the house id and a copy of the current list. openDetail is protected so
 * HouseAdapter2 can reuse it and then close its own screen.
 */
package com.tordenix.opendoor.adapter;

import android.content.Context;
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
 * The rent/sale listing. Tapping a house opens its detail screen, which also lists the other
 * houses of this result.
 */
public class ZushouListAdapter extends RecyclerView.Adapter<HouseViewHolder> {
    /**
     * Inflates the rows and starts the detail activity.
     */
    private final Context context;
    private final List<ZushouBean> houses;

    public ZushouListAdapter(Context context, List<ZushouBean> houses) {
        this.context = context;
        this.houses = houses;
    }

    @Override
    public HouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HouseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_house_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(HouseViewHolder holder, int position) {
        ZushouBean house = houses.get(position);
        // The null extra leaves the info line as layout and area only.
        holder.bind(house.getThumb(), house.getXqmc(), house.getHx(), house.getJzmj(), house.getFy(), house.getZs(), null);
        // Captures the bound house rather than the position.
        holder.itemView.setOnClickListener(v -> openDetail(house));
    }

    @Override
    public int getItemCount() {
        return houses == null ? 0 : houses.size();
    }

    /**
     * HouseDetailActivity reads "id", "type" (0 keeps its house list) and "list" from the "bundle"
     * extra.
     */
    protected void openDetail(ZushouBean house) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", house.getId());
        bundle.putInt("type", 0);
        // Copied into an ArrayList so the value is Serializable and stays as it is now, even if
        // the adapter's list changes later. ZushouBean is itself Serializable, so each house
        // travels with the list.
        bundle.putSerializable("list", new ArrayList<>(houses));
        Intent intent = new Intent(context, HouseDetailActivity.class);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }
}
