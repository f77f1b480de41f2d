package com.tordenix.opendoor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordenix.opendoor.bean.HouseData;

import java.util.List;

/**
 * Spinner of the houses (rooms) of a building on the select-house screen: the house's name (its
 * unit) followed by its number, one house per row.
 * The list is kept by reference: the caller may change it and call notifyDataSetChanged.
 */
public class HouseAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<HouseData> items;

    public HouseAdapter(Context context, List<HouseData> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public HouseData getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindText(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindText(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bindText(int position, View convertView, ViewGroup parent, int layout) {
        TextView textView = (TextView) (convertView != null ? convertView : inflater.inflate(layout, parent, false));
        HouseData item = getItem(position);
        textView.setText((item.getName() == null ? "" : item.getName()) + (item.getH_num() == null ? "" : item.getH_num()));
        return textView;
    }
}
