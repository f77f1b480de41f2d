package com.tordenix.opendoor.adapter;

import android.content.Context;

import java.util.List;

/**
 * The age choices of the drop-down menu: one text row per entry, drawn like the other filter lists.
 */
public class AgeAdapter extends StringListAdapter {

    public AgeAdapter(Context context, List<String> ages) {
        super(context, ages);
    }
}
