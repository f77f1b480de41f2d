/*
 * onCreate either shows a dialog or sends GetInstallInfoAction for the default card and the
 * amount, and InstallmentRequestCallback handles the answer. The adapter shows instalmentList,
 * which this class only reads. A tap returns the row's period together with currentInstallData as
 * it stands at that moment.
 */
package com.chinaums.pppay;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.chinaums.pppay.app.NetManager;
import com.chinaums.pppay.model.InstalmentInfo;
import com.chinaums.pppay.model.PayConfig;
import com.chinaums.pppay.net.action.GetInstallInfoAction;
import com.chinaums.pppay.util.DialogUtils;

import java.util.ArrayList;

/**
 * Chooses an instalment plan for paying with a credit card (extra cardNum); the choice returns as
 * extras installPeriod and installData. A debit card offers to add a credit card instead.
 */
public class ActivitySelectInstall extends BasicActivity {

    /**
     * Final and shared with the adapter, so rows appear through changes to its contents.
     */
    final ArrayList<InstalmentInfo> instalmentList = new ArrayList<InstalmentInfo>();
    InstalmentAdapter instalmentAdapter;
    String currentInstallData;
    /**
     * -1 means no row has been tapped yet.
     */
    int selectedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppplugin_select_install);
        setupTitle(R.string.ppplugin_install_title);
        ListView list = (ListView) findViewById(R.id.ppplugin_install_list);
        instalmentAdapter = new InstalmentAdapter(this, instalmentList);
        list.setAdapter(instalmentAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;
                instalmentAdapter.notifyDataSetChanged();
                Intent data = new Intent();
                // The position indexes instalmentList directly, so the adapter's rows must follow
                // the list's order.
                data.putExtra("installPeriod", instalmentList.get(position).installPeriod);
                data.putExtra("installData", currentInstallData);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        // Credit means cardType "1" or "c" in either case. A missing default card counts as not
        // credit, so the null case never reaches the request below.
        boolean credit = defaultPayInfo != null
                && ("1".equals(defaultPayInfo.cardType) || "c".equalsIgnoreCase(defaultPayInfo.cardType));
        if (!credit) {
            final AddCardLauncher add = new AddCardLauncher(this);
            final InstallSelectCancelListener cancel = new InstallSelectCancelListener(this);
            DialogUtils.showConfirm(this, getString(R.string.ppplugin_install_need_credit), getString(R.string.confirm),
                    getString(R.string.cancel), 0, 0, Gravity.CENTER, 20, 0f, true, new Runnable() {
                        @Override
                        public void run() {
                            add.onComplete();
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            cancel.onComplete();
                        }
                    });
            // Stops here, so no instalment request is sent without a credit card.
            return;
        }
        GetInstallInfoAction.Request request = new GetInstallInfoAction.Request();
        request.accountNo = PayConfig.accountNo;
        // defaultPayInfo is non-null here, because the credit test above required it.
        request.cardNum = defaultPayInfo.obfuscatedId;
        request.amount = WelcomeActivity.amount;
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, GetInstallInfoAction.Response.class,
                new InstallmentRequestCallback(this));
    }
}
