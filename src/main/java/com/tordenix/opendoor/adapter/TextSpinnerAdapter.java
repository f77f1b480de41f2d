/*
 * Base of the text spinners: a subclass supplies only textOf, and this class draws both the closed
 * spinner and its drop-down rows from the same list, position for position. getView and
 * getDropDownView both go through bindText and differ only in the platform layout they inflate. A
 * null list counts as zero items.
 */
package com.tordenix.opendoor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * A spinner adapter that shows one text per item.
 * The list is kept by reference: the caller may change it and call notifyDataSetChanged.
 */
public abstract class TextSpinnerAdapter<T> extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<T> items;

    protected TextSpinnerAdapter(Context context, List<T> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /** The text shown for item. */
    protected abstract CharSequence textOf(T item);

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        // There is no bounds check, so position must be below getCount().
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it stays the same only while the list keeps its order.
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
        // A recycled view is reused as it is. The cast holds because both platform layouts have a
        // TextView as their root.
        TextView textView = (TextView) (convertView != null ? convertView : inflater.inflate(layout, parent, false));
        textView.setText(textOf(getItem(position)));
        return textView;
    }
}
