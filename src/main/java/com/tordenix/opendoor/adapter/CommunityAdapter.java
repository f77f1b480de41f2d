package com.tordenix.opendoor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordenix.opendoor.bean.UserBean;

import java.util.List;

/**
 * Spinner of the communities the user is bound to (sale publish screen), one community name per row.
 * The list is kept by reference: the caller may change it and call notifyDataSetChanged.
 */
public class CommunityAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<UserBean> items;

    public CommunityAdapter(Context context, List<UserBean> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public UserBean getItem(int position) {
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
        UserBean item = getItem(position);
        textView.setText(item.getName());
        return textView;
    }
}
