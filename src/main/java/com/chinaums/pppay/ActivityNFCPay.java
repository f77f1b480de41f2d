/*
 * The download button opens IdentityVerifyActivity with this screen's name as pageFrom. No result
 * is read back: onResume reads the kept seed from PayUtils again each time the screen comes back
 * to the front, which shows the card once it is downloaded and checks the NFC switch again.
 */
package com.chinaums.pppay;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.util.PayUtils;

/**
 * Tap-to-pay: shows the card kept for NFC payment and whether NFC is on. Without a kept card the
 * payer verifies the identity to download its seed first.
 */
public class ActivityNFCPay extends BasicActivity {

    /**
     * Request code for the identity check; this class does not handle the result that comes back
     * under it.
     */
    static final int REQUEST_DOWNLOAD_SEED = 1;

    private TextView cardText;
    private TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppplugin_nfc_pay);
        setupTitle(R.string.ppplugin_nfc_title);
        cardText = (TextView) findViewById(R.id.ppplugin_nfc_card);
        statusText = (TextView) findViewById(R.id.ppplugin_nfc_status);
        findViewById(R.id.ppplugin_nfc_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityNFCPay.this, IdentityVerifyActivity.class);
                intent.putExtra("pageFrom", ActivityNFCPay.class.getSimpleName());
                intent.putExtra("statusCode", "0003");
                startActivityForResult(intent, REQUEST_DOWNLOAD_SEED);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        SeedItemInfo seed = PayUtils.getNfcSeedInfo(this);
        // With no kept seed, the download button and the no-card text show; otherwise the button
        // goes and the card reads as its bank name followed by its card tail in parentheses.
        findViewById(R.id.ppplugin_nfc_download).setVisibility(seed == null ? View.VISIBLE : View.GONE);
        cardText.setText(seed == null ? getString(R.string.ppplugin_nfc_no_card)
                : seed.bankName + "(" + PayUtils.getCardTail(seed.cardNum) + ")");
        // A null adapter means the device has no NFC; otherwise the switch state picks the ready
        // or the off text.
        NfcAdapter nfc = NfcAdapter.getDefaultAdapter(this);
        statusText.setText(nfc == null ? R.string.ppplugin_nfc_unsupported
                : nfc.isEnabled() ? R.string.ppplugin_nfc_ready : R.string.ppplugin_nfc_off);
    }
}
