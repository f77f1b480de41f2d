/*
 * The list's rows map one-to-one to amountOptions by position; a tap stores the option, refreshes
 * the list and returns the option at once.
 */
package com.chinaums.pppay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Chooses the amount (yuan) under which the payer pays without the password; extra and result
 * selectedAmount.
 */
public class ActivitySelectMicroFreeAmount extends BasicActivity {

    /**
     * Fixed choices in list order; for example, position 3 returns 500.
     */
    final int[] amountOptions = {100, 200, 300, 500};
    int selectedAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppplugin_select_micro_free_amount);
        setupTitle(R.string.ppplugin_free_amount_title);
        // The caller's current value, or 0 when the extra is absent, which matches none of the
        // options.
        selectedAmount = getIntent().getIntExtra("selectedAmount", 0);
        ListView list = (ListView) findViewById(R.id.ppplugin_amount_list);
        final MicroFreeAmountAdapter adapter = new MicroFreeAmountAdapter(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedAmount = amountOptions[position];
                // Refreshed before finishing, so the adapter can show the new choice.
                adapter.notifyDataSetChanged();
                Intent data = new Intent();
                data.putExtra("selectedAmount", selectedAmount);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
