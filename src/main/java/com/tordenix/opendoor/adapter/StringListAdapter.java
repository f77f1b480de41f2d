package com.tordenix.opendoor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * List of plain strings for the filter popups (room type, area, price, sort): one text row per
 * entry, in list order, so a clicked position indexes the same list.
 */
public class StringListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<String> data;

    public StringListAdapter(Context context, List<String> data) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    /**
     * The list the rows are drawn from, not a copy.
     */
    public List<String> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public String getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) (convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
        textView.setText(getItem(position));
        return textView;
    }
}
