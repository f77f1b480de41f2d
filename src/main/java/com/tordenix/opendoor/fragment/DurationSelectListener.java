/*
 * Turns a spinner pick into a count kept in the fragment. It then stores the count in the model,
 * refreshes the pay date and asks the presenter for the price of that count.
 */
package com.tordenix.opendoor.fragment;

import android.view.View;
import android.widget.AdapterView;

class DurationSelectListener implements AdapterView.OnItemSelectedListener {
    final MainDFragment fragment;

    DurationSelectListener(MainDFragment mainDFragment) {
        fragment = mainDFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View itemView, int position, long id) {
        // Positions 0 to 6 map to 1, 2, 3, 6, 12, 24 and 36; for example, position 4 gives 12. Any
        // other position leaves defaultIndex as it was, so the earlier count is reused below.
        fragment.selectedIndex = position;
        if (position == 0){
            fragment.defaultIndex = 1;
        }
        if (position == 1){
            fragment.defaultIndex = 2;
        }
        if (position == 2){
            fragment.defaultIndex = 3;
        }
        if (position == 3){
            fragment.defaultIndex = 6;
        }
        if (position == 4){
            fragment.defaultIndex = 12;
        }
        if (position == 5){
            fragment.defaultIndex = 24;
        }
        if (position == 6){
            fragment.defaultIndex = 36;
        }
        // The model gets the new count before initPayDate runs and before the price query, which
        // sends the same value.
        fragment.model.setFlag(fragment.defaultIndex);
        fragment.initPayDate();
        fragment.presenter.queryPrice(fragment.defaultIndex);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }
}
