package com.chinaums.pppay;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chinaums.pppay.app.AppController;
import com.chinaums.pppay.model.CouponItemInfo;
import com.chinaums.pppay.model.DefaultPayInfo;
import com.chinaums.pppay.model.LoginInfo;
import com.chinaums.pppay.model.SeedItemInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base of the SDK's screens: each registers with AppController while it lives. The static fields
 * are the state of the running pay flow, shared by all screens.
 */
public class BasicActivity extends Activity {

    // ---- what the merchant asked for ----
    /** Pay type: "1" app pay, "2" and "4" partner card pay, "5" platform card pay. */
    public static String payType = "1";
    /** Business type: "1" quick pay, "2" and "5" partner/platform cards (kept apart from the device's). */
    public static String bizType = "1";
    /** Page flag: "1" only chooses the card to pay with; "2", "4", "5" pay through the quick-pay dialog. */
    public static String pageFlag = "";
    public static String cardFlag = "";
    public static boolean bindCardOnly;
    public static boolean skipCardCache;
    public static boolean skipAutoSelect;

    // ---- the session ----
    public static String accessToken = "";
    public static String sessionKey = "";
    public static String sessionToken = "";
    public static String token = "";
    public static String userStatus = "";
    public static String verifyFlag = "";
    public static String merchantInfo = "";
    public static boolean isLoggedIn;
    public static boolean serverCardMode;
    public static boolean needBindCard;
    public static LoginInfo loginInfo;
    public static HashMap<String, String> extraInfo;
    public static HashMap<String, String> bankConfig;

    // ---- cards and seeds ----
    public static ArrayList<SeedItemInfo> seedItems;
    public static ArrayList<SeedItemInfo> seedItems_first;
    public static ArrayList<SeedItemInfo> seedItems_temp;
    public static ArrayList<SeedItemInfo> partnerSeedItems;
    public static ArrayList<SeedItemInfo> cardList;
    public static ArrayList<SeedItemInfo> bindCardList;
    public static ArrayList<SeedItemInfo> specialCardList;
    public static ArrayList<SeedItemInfo> payCardList;
    public static SeedItemInfo selectedSeed;
    public static DefaultPayInfo defaultPayInfo;
    public static DefaultPayInfo selectedSeedResult;

    // ---- coupons ----
    public static ArrayList<CouponItemInfo> availableCoupons = new ArrayList<CouponItemInfo>();
    public static ArrayList<CouponItemInfo> unusableCoupons = new ArrayList<CouponItemInfo>();
    public static ArrayList<CouponItemInfo> expiredCoupons = new ArrayList<CouponItemInfo>();
    public static ArrayList<CouponItemInfo> usedCoupons = new ArrayList<CouponItemInfo>();
    /** Row of the chosen coupon in ActivitySelectCoupon; 0 is "no coupon". */
    public static int selectedCouponIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        AppController.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Ends the whole flow with a result: it is broadcast to the welcome screen (resultAction),
     * reported to the app's listener, and every SDK screen closes.
     */
    public static void sendFlowResult(Activity activity, String code, String info) {
        android.content.Intent intent = new android.content.Intent(WelcomeActivity.resultAction);
        intent.setPackage(activity.getPackageName());
        intent.putExtra("errCode", code);
        intent.putExtra("errInfo", info);
        activity.sendBroadcast(intent);
        WelcomeActivity.notifyResult(code, info);
        AppController.getInstance().finishAll();
        activity.finish();
    }

    /** Sets the title bar's text and makes its back button close the screen. */
    protected void setupTitle(int titleRes) {
        TextView title = (TextView) findViewById(R.id.uptl_title);
        if (title != null) {
            title.setText(titleRes);
        }
        View back = findViewById(R.id.uptl_return);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
    }
}
