/*
 * Holds the device's network type and carrier name in one shared instance. refresh resets both,
 * then reads them from the connectivity and telephony services. The getters share refresh's lock,
 * so a read waits for a refresh in progress.
 */
package com.taobao.sophix.network.env;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

/**
 * The phone's current network type ("wifi", "mobile", "other" or "none") and carrier name, read
 * again on each refresh; sent to the patch server in the env header.
 */
public class NetworkInfo {
    private static final NetworkInfo INSTANCE = new NetworkInfo();

    /**
     * Values seen before the first refresh, the same ones a refresh leaves when it finds nothing.
     */
    private String networkType = "none";
    private String carrier = "";

    public static NetworkInfo getInstance() {
        return INSTANCE;
    }

    public synchronized void refresh(Context context) {
        // Resetting first means a null context, an idle network or a missing service gives "none"
        // and "" rather than the last refresh's values.
        networkType = "none";
        carrier = "";
        if (context == null) {
            return;
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo active = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        // A network that exists but is not connected still counts as "none".
        if (active != null && active.isConnected()) {
            if (active.getType() == ConnectivityManager.TYPE_WIFI) {
                networkType = "wifi";
            } else if (active.getType() == ConnectivityManager.TYPE_MOBILE) {
                networkType = "mobile";
            } else {
                networkType = "other";
            }
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a telephony service or a name, the carrier stays "".
        if (telephony != null && telephony.getNetworkOperatorName() != null) {
            carrier = telephony.getNetworkOperatorName();
        }
    }

    public synchronized String getNetworkType() {
        return networkType;
    }

    public synchronized String getCarrier() {
        return carrier;
    }
}
