package com.chinaums.pppay.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.Environment2;
import com.chinaums.pppay.R;
import com.chinaums.pppay.app.AppController;
import com.chinaums.pppay.model.DefaultPayInfo;
import com.chinaums.pppay.model.PayConfig;
import com.chinaums.pppay.model.PayRequest;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.model.UserInfo;
import com.chinaums.pppay.model.UserPayItemInfo;
import com.chinaums.pppay.net.action.GetStrCodeAndTokenAction;
import com.chinaums.pppay.net.action.IdentityVerifyAction;
import com.chinaums.pppay.storage.JsonStorage;
import com.chinaums.pppay.storage.StorageUtils;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's helpers: text and amount checks, the payer's data kept on the device (preferences
 * file "pppay_prefs" and the stored bind card list), choosing the card to pay with, and the
 * confirm dialogs.
 */
public final class PayUtils {

    /** The server environment in use, one of Environment2's values. */
    public static String environment = Environment2.ENV_PROD;

    private static final String PREFS = "pppay_prefs";
    private static UserInfo userInfo;
    private static PayRequest payRequest;

    private PayUtils() {
    }

    // ---- text and amounts ----

    /** True for null, "" and the text "null". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0 || "null".equalsIgnoreCase(s);
    }

    /** True for null or text made only of white space. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** True for an empty value or zero: a setting that was never made. */
    public static boolean isEmptyValue(String s) {
        if (isBlank(s) || "null".equalsIgnoreCase(s.trim())) {
            return true;
        }
        try {
            return new BigDecimal(s.trim()).signum() == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Formats an amount with two decimals. unit 1: the amount is in yuan ("5" gives "5.00");
     * otherwise it is in fen ("500" gives "5.00"). Text that is not a number comes back as it is.
     */
    public static String formatAmount(String amount, int unit) {
        if (isBlank(amount)) {
            return "";
        }
        try {
            BigDecimal value = new BigDecimal(amount.trim());
            if (unit != 1) {
                value = value.movePointLeft(2);
            }
            return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /** The first max characters of name (all of it when shorter); "" for null. */
    public static String shortenName(String name, int max) {
        if (name == null) {
            return "";
        }
        return name.length() > max ? name.substring(0, max) : name;
    }

    /** The last four digits of a card number, or "" when it has fewer. */
    public static String getCardTail(String cardNum) {
        if (cardNum == null) {
            return "";
        }
        String digits = cardNum.replaceAll("[^0-9]", "");
        return digits.length() < 4 ? "" : digits.substring(digits.length() - 4);
    }

    public static String getCardNumTail(String cardNum) {
        return getCardTail(cardNum);
    }

    /** Keeps the first six and last four digits and stars the rest: 622202******2233. */
    public static String maskCardNum(String cardNum) {
        if (cardNum == null || cardNum.length() <= 10) {
            return cardNum;
        }
        StringBuilder masked = new StringBuilder(cardNum.substring(0, 6));
        for (int i = 6; i < cardNum.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(cardNum.substring(cardNum.length() - 4)).toString();
    }

    /** Base64 of the seed, the form in which a seed is kept on the device. */
    public static String encodeSeed(String seed) {
        if (seed == null) {
            return null;
        }
        return Base64.encodeToString(seed.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }

    /** The logo for a bank, by the name's key words; the default logo for others. */
    public static int getBankLogo(String bankName) {
        if (bankName == null) {
            return R.drawable.bank_logo_default;
        }
        if (bankName.contains("全民花")) {
            return R.drawable.bankimg_quanminhua;
        }
        if (bankName.contains("工商")) {
            return R.drawable.bank_logo_icbc;
        }
        if (bankName.contains("建设")) {
            return R.drawable.bank_logo_ccb;
        }
        if (bankName.contains("农业")) {
            return R.drawable.bank_logo_abc;
        }
        if (bankName.contains("招商")) {
            return R.drawable.bank_logo_cmb;
        }
        return R.drawable.bank_logo_default;
    }

    public static int getBankIconRes(String bankName) {
        return getBankLogo(bankName);
    }

    // ---- seeds and cards ----

    public static boolean hasSeedItems(ArrayList<SeedItemInfo> seedItems) {
        return seedItems != null && seedItems.size() > 0;
    }

    /** True when some item carries a pay seed. */
    public static boolean hasValidSeed(ArrayList<SeedItemInfo> seedItems) {
        if (seedItems == null) {
            return false;
        }
        for (SeedItemInfo item : seedItems) {
            if (!isEmpty(item.seed)) {
                return true;
            }
        }
        return false;
    }

    /** True when no item is a bank card (only the account balance, or nothing): a card must be bound. */
    public static boolean needBindCard(ArrayList<SeedItemInfo> seedItems) {
        if (seedItems == null) {
            return true;
        }
        for (SeedItemInfo item : seedItems) {
            if (!"9".equals(item.paymentMedium) && !isEmpty(item.cardNum)) {
                return false;
            }
        }
        return true;
    }

    public static boolean needsCardBinding(ArrayList<SeedItemInfo> seedItems) {
        return needBindCard(seedItems);
    }

    /** "count:obfuscatedId,..." for the seeds that carry a seed. */
    public static String getSeedSummary(ArrayList<SeedItemInfo> seedItems) {
        StringBuilder ids = new StringBuilder();
        int count = 0;
        if (seedItems != null) {
            for (SeedItemInfo item : seedItems) {
                if (isEmpty(item.seed)) {
                    continue;
                }
                if (count++ > 0) {
                    ids.append(',');
                }
                ids.append(item.obfuscatedId);
            }
        }
        return count + ":" + ids;
    }

    /** The balance (yuan) of the account item (paymentMedium "9"), or "" when there is none. */
    public static String getAccountBalance(ArrayList<SeedItemInfo> cardList) {
        if (cardList != null) {
            for (SeedItemInfo item : cardList) {
                if ("9".equals(item.paymentMedium)) {
                    return item.balance == null ? "" : item.balance;
                }
            }
        }
        return "";
    }

    public static String getBalance(ArrayList<SeedItemInfo> cardList) {
        return getAccountBalance(cardList);
    }

    private static UserPayItemInfo toPayItem(SeedItemInfo item) {
        UserPayItemInfo payItem = new UserPayItemInfo();
        payItem.paymentMedium = item.paymentMedium;
        payItem.cardType = item.cardType == null ? "" : item.cardType;
        payItem.bankName = item.bankName;
        payItem.cardNum = item.cardNum == null ? "" : item.cardNum;
        payItem.bankCode = item.bankCode;
        payItem.seedId = item.seedId;
        payItem.obfuscatedId = item.obfuscatedId;
        payItem.balance = item.balance;
        return payItem;
    }

    /** The items as pay list rows, leaving out those the server marks display "0". */
    public static ArrayList<UserPayItemInfo> convertSeedItems(ArrayList<SeedItemInfo> seedItems) {
        ArrayList<UserPayItemInfo> items = new ArrayList<UserPayItemInfo>();
        if (seedItems != null) {
            for (SeedItemInfo item : seedItems) {
                if (!"0".equals(item.display)) {
                    items.add(toPayItem(item));
                }
            }
        }
        return items;
    }

    /**
     * The ways to pay orderAmount (yuan): every shown card, and the account balance only when it
     * covers the amount.
     */
    public static ArrayList<UserPayItemInfo> buildPayCardList(Context context, ArrayList<SeedItemInfo> cardList,
            String orderAmount) {
        ArrayList<UserPayItemInfo> items = new ArrayList<UserPayItemInfo>();
        for (UserPayItemInfo item : convertSeedItems(cardList)) {
            if ("9".equals(item.paymentMedium)) {
                try {
                    if (isEmpty(item.balance) || isEmpty(orderAmount)
                            || new BigDecimal(item.balance).compareTo(new BigDecimal(orderAmount)) < 0) {
                        continue;
                    }
                } catch (NumberFormatException e) {
                    continue;
                }
            }
            items.add(item);
        }
        return items;
    }

    /** The seed whose payChannel matches, else the first one with a seed, else the first. */
    public static SeedItemInfo selectDefaultSeed(Context context, PayRequest request, ArrayList<SeedItemInfo> seedItems,
            String payChannel) {
        if (seedItems == null || seedItems.isEmpty()) {
            return null;
        }
        if (!isEmpty(payChannel)) {
            for (SeedItemInfo item : seedItems) {
                if (payChannel.equals(item.payChannel)) {
                    return item;
                }
            }
        }
        for (SeedItemInfo item : seedItems) {
            if (!isEmpty(item.seed)) {
                return item;
            }
        }
        return seedItems.get(0);
    }

    private static DefaultPayInfo toPayInfo(SeedItemInfo item, PayRequest request) {
        DefaultPayInfo info = new DefaultPayInfo();
        if (item != null) {
            info.cardNum = item.cardNum;
            info.paymentMedium = item.paymentMedium;
            info.bankName = item.bankName;
            info.cardType = item.cardType == null ? "" : item.cardType;
            info.bankCode = item.bankCode;
            info.seedId = item.seedId;
            info.obfuscatedId = item.obfuscatedId;
            info.payChannel = item.payChannel;
        }
        if (request != null) {
            info.accountNo = request.accountNo;
            info.userSysId = request.userSysId;
        }
        return info;
    }

    /** The card chosen for payChannel, with the account it belongs to. */
    public static DefaultPayInfo buildSeedResult(Context context, PayRequest request, ArrayList<SeedItemInfo> seedItems,
            String payChannel) {
        return toPayInfo(selectDefaultSeed(context, request, seedItems, payChannel), request);
    }

    /** "1" when the chosen card carries a seed and can pay at once, "0" otherwise. */
    public static String getPayStatus(Context context, PayRequest request, ArrayList<SeedItemInfo> seedItems,
            String payChannel) {
        SeedItemInfo item = selectDefaultSeed(context, request, seedItems, payChannel);
        return item != null && !isEmpty(item.seed) ? "1" : "0";
    }

    /**
     * The card named by defaultCard (its number, obfuscated id or seed id), else the first card in
     * the list, with the account it belongs to.
     */
    public static DefaultPayInfo getDefaultPayInfo(Context context, PayRequest request, ArrayList<SeedItemInfo> cardList,
            String defaultCard) {
        SeedItemInfo chosen = null;
        if (cardList != null) {
            for (SeedItemInfo item : cardList) {
                if (!isEmpty(defaultCard) && (defaultCard.equals(item.cardNum) || defaultCard.equals(item.obfuscatedId)
                        || defaultCard.equals(item.seedId))) {
                    chosen = item;
                    break;
                }
            }
            if (chosen == null && !cardList.isEmpty()) {
                chosen = cardList.get(0);
            }
        }
        return toPayInfo(chosen, request);
    }

    /**
     * Makes the list the flow's card list and the card named by defaultCard the default pay info,
     * and keeps the list on the device unless the payer chose not to keep cards here (server card mode).
     */
    public static void selectDefaultCard(Context context, PayRequest request, ArrayList<SeedItemInfo> cardList,
            String defaultCard) {
        BasicActivity.bindCardList = cardList;
        BasicActivity.defaultPayInfo = getDefaultPayInfo(context, request, cardList, defaultCard);
        if (!BasicActivity.serverCardMode) {
            saveUserCardInfo(context, request, cardList, defaultCard);
        }
    }

    /** The row for the card the payer will pay with (the default seed of the login). */
    public static UserPayItemInfo buildPayItem(Context context, UserInfo user, ArrayList<SeedItemInfo> seedItems,
            String seedStatus) {
        SeedItemInfo item = selectDefaultSeed(context, null, seedItems, null);
        return item == null ? null : toPayItem(item);
    }

    public static boolean hasVerifyCardInfo(IdentityVerifyAction.Response response) {
        return response != null && !isEmpty(response.cardNo) && !isEmpty(response.orgCode);
    }

    /** True when the reply carries a payment serial number and order id to pay with. */
    public static boolean hasParamCode(GetStrCodeAndTokenAction.Response response) {
        return response != null && !isEmpty(response.paySn) && !isEmpty(response.payOrderId);
    }

    // ---- the payer's data on the device ----

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** A stored value, "" when none. */
    public static String getPreference(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static String getSavedString(Context context, String key) {
        return getPreference(context, key);
    }

    /** Keeps the payer in memory for this run. */
    public static void setUserInfo(UserInfo info) {
        userInfo = info;
    }

    public static UserInfo getUserInfo() {
        if (userInfo == null) {
            userInfo = JsonStorage.load(UserInfo.class);
        }
        return userInfo;
    }

    /** Keeps the payer in memory and stores it on the device. */
    public static void saveUserInfo(UserInfo info) {
        setUserInfo(info);
        if (info != null) {
            JsonStorage.store(info, UserInfo.class);
        }
    }

    public static void savePayRequest(PayRequest request) {
        payRequest = request;
        if (request != null) {
            JsonStorage.store(request, PayRequest.class);
        }
    }

    public static PayRequest getPayRequest() {
        if (payRequest == null) {
            payRequest = JsonStorage.load(PayRequest.class);
        }
        return payRequest;
    }

    private static void saveAccount(Context context, UserInfo user) {
        if (user == null) {
            return;
        }
        prefs(context).edit().putString("accountNo", user.accountNo == null ? "" : user.accountNo)
                .putString("usrsysid", user.userId == null ? "" : user.userId)
                .putString("mobile", user.mobile == null ? "" : user.mobile).apply();
        PayConfig.accountNo = user.accountNo;
        PayConfig.userSysId = user.userId;
        PayConfig.mobile = user.mobile;
        PayConfig.mobileNo = user.mobile;
    }

    /**
     * Stores the cards as the bind card list of the request's account (replacing what was kept
     * for it), seeds encoded, with the default card.
     */
    public static void saveUserCardInfo(Context context, PayRequest request, ArrayList<SeedItemInfo> cardList,
            String defaultCard) {
        if (cardList == null) {
            return;
        }
        String accountNo = request != null && request.accountNo != null ? request.accountNo : "";
        String userSysId = request != null && request.userSysId != null ? request.userSysId : "";
        try {
            JSONArray kept = new JSONArray();
            String stored = StorageUtils.getBindCardInfo(context);
            if (!TextUtils.isEmpty(stored) && stored.contains("bindCardList")) {
                JSONArray old = new JSONObject(stored).getJSONArray("bindCardList");
                for (int i = 0; i < old.length(); i++) {
                    if (!accountNo.equals(old.getJSONObject(i).optString("accountNo"))) {
                        kept.put(old.getJSONObject(i));
                    }
                }
            }
            for (SeedItemInfo item : cardList) {
                JSONObject card = new JSONObject();
                card.put("cardType", item.cardType);
                card.put("cardNum", "9".equals(item.paymentMedium) ? item.cardNum : maskCardNum(item.cardNum));
                card.put("bankCode", item.bankCode);
                card.put("bankName", item.bankName);
                card.put("expDate", item.expDate);
                card.put("seed", encodeSeed(item.seed));
                card.put("seedId", item.seedId);
                card.put("obfuscatedId", item.obfuscatedId);
                card.put("paymentMedium", item.paymentMedium);
                card.put("display", item.display);
                card.put("balance", item.balance);
                card.put("accountNo", accountNo);
                card.put("usrsysid", userSysId);
                card.put("mobile", PayConfig.mobile);
                card.put("savedTime", String.valueOf(System.currentTimeMillis()));
                kept.put(card);
            }
            JSONObject all = new JSONObject();
            all.put("bindCardList", kept);
            all.put("defaultCard", defaultCard == null ? "" : defaultCard);
            StorageUtils.saveBindCardInfo(context, all.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Stores the cards for the account in PayConfig. */
    public static void saveCardList(Context context, ArrayList<SeedItemInfo> cardList, String defaultCard) {
        PayRequest request = new PayRequest();
        request.accountNo = PayConfig.accountNo;
        request.userSysId = PayConfig.userSysId;
        saveUserCardInfo(context, request, cardList, defaultCard);
    }

    /** The stored pay rows of the saved account ("accountNo"); empty when none are kept. */
    public static ArrayList<UserPayItemInfo> getSavedPayItems(Context context) {
        ArrayList<UserPayItemInfo> items = new ArrayList<UserPayItemInfo>();
        String accountNo = getPreference(context, "accountNo");
        String stored = StorageUtils.getBindCardInfo(context);
        if (TextUtils.isEmpty(accountNo) || TextUtils.isEmpty(stored) || !stored.contains("bindCardList")) {
            return items;
        }
        try {
            JSONArray cards = new JSONObject(stored).getJSONArray("bindCardList");
            for (int i = 0; i < cards.length(); i++) {
                JSONObject card = cards.getJSONObject(i);
                if (!accountNo.equals(card.optString("accountNo"))) {
                    continue;
                }
                UserPayItemInfo item = new UserPayItemInfo();
                item.paymentMedium = card.optString("paymentMedium");
                item.cardType = card.optString("cardType");
                item.bankName = card.optString("bankName");
                item.cardNum = card.optString("cardNum");
                item.bankCode = card.optString("bankCode");
                item.seedId = card.optString("seedId");
                item.obfuscatedId = card.optString("obfuscatedId");
                item.balance = card.optString("balance");
                items.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Replaces the stored cards that the new seeds name (by obfuscated id) with the new seeds,
     * when seedFlag says the seeds were renewed ("1").
     */
    public static void updateSeedItems(Context context, ArrayList<SeedItemInfo> seedItems, String seedFlag) {
        if (!"1".equals(seedFlag) || seedItems == null) {
            return;
        }
        PayRequest request = new PayRequest();
        request.accountNo = getPreference(context, "accountNo");
        request.userSysId = getPreference(context, "usrsysid");
        ArrayList<SeedItemInfo> merged = new ArrayList<SeedItemInfo>(seedItems);
        String stored = StorageUtils.getBindCardInfo(context);
        try {
            if (!TextUtils.isEmpty(stored) && stored.contains("bindCardList")) {
                JSONArray cards = new JSONObject(stored).getJSONArray("bindCardList");
                Gson gson = new Gson();
                for (int i = 0; i < cards.length(); i++) {
                    JSONObject card = cards.getJSONObject(i);
                    if (!request.accountNo.equals(card.optString("accountNo"))) {
                        continue;
                    }
                    boolean renewed = false;
                    for (SeedItemInfo item : seedItems) {
                        if (card.optString("obfuscatedId").equals(item.obfuscatedId)) {
                            renewed = true;
                        }
                    }
                    if (!renewed) {
                        SeedItemInfo old = gson.fromJson(card.toString(), SeedItemInfo.class);
                        old.seed = new String(Base64.decode(card.optString("seed"), Base64.NO_WRAP), "UTF-8");
                        merged.add(old);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        saveUserCardInfo(context, request, merged, null);
    }

    /** Saves the payer as the device's account, the cards and the account info. */
    public static void saveLoginData(Context context, UserInfo user, ArrayList<SeedItemInfo> cardList,
            String accountInfo) {
        saveUserInfo(user);
        saveAccount(context, user);
        PayRequest request = new PayRequest();
        request.accountNo = user == null ? "" : user.accountNo;
        request.userSysId = user == null ? "" : user.userId;
        saveUserCardInfo(context, request, cardList, null);
        if (!isEmpty(accountInfo)) {
            StorageUtils.saveAccountInfo(context, accountInfo);
        }
    }

    /** As saveLoginData for the scan-code flow, also keeping the seed status. */
    public static void savePayItems(Context context, UserInfo user, ArrayList<SeedItemInfo> seedItems,
            String seedStatus) {
        saveLoginData(context, user, seedItems, null);
        prefs(context).edit().putString("seedStatus", seedStatus == null ? "" : seedStatus).apply();
    }

    public static void updateAccountInfo(Context context, String accountInfo) {
        if (!isEmpty(accountInfo)) {
            StorageUtils.saveAccountInfo(context, accountInfo);
        }
    }

    /** Keeps the server's extra values, each under "extra_" + its key. */
    public static void saveExtraInfo(Context context, HashMap<String, String> extraInfo) {
        if (extraInfo == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs(context).edit();
        for (Map.Entry<String, String> entry : extraInfo.entrySet()) {
            editor.putString("extra_" + entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    /**
     * Applies the extra values of an identity check: they are kept like saveExtraInfo's, and
     * "tempTrustDevice" marks (or clears) this device as temporarily trusted.
     */
    public static void handleExtraInfo(Context context, HashMap<String, String> extraInfo) {
        saveExtraInfo(context, extraInfo);
        if (extraInfo != null && extraInfo.containsKey("tempTrustDevice")) {
            setTempTrustDevice(context, "1".equals(extraInfo.get("tempTrustDevice")));
        }
    }

    public static void setTempTrustDevice(Context context, boolean trusted) {
        prefs(context).edit().putString("tempTrustDevice", trusted ? "1" : "0").apply();
    }

    public static boolean isTempTrustDevice(Context context) {
        return "1".equals(getPreference(context, "tempTrustDevice"));
    }

    /** Keeps the card chosen for NFC payment, with its seed, as JSON under "nfcSeed". */
    public static void saveNfcSeedInfo(Context context, PayRequest request, ArrayList<SeedItemInfo> seedItems,
            String payChannel) {
        SeedItemInfo item = selectDefaultSeed(context, request, seedItems, payChannel);
        if (item == null) {
            return;
        }
        SeedItemInfo kept = new Gson().fromJson(new Gson().toJson(item), SeedItemInfo.class);
        kept.seed = encodeSeed(item.seed);
        kept.cardNum = maskCardNum(item.cardNum);
        prefs(context).edit().putString("nfcSeed", new Gson().toJson(kept)).apply();
    }

    public static SeedItemInfo getNfcSeedInfo(Context context) {
        String json = getPreference(context, "nfcSeed");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, SeedItemInfo.class);
    }

    /** Whether to offer keeping the payer's cards on this device (on until the payer turns it off). */
    public static boolean isSavePromptEnabled(Context context) {
        return prefs(context).getBoolean("savePrompt", true);
    }

    public static void setSavePromptEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("savePrompt", enabled).apply();
    }

    /** True until a login has succeeded on this device. */
    public static boolean isFirstVisit(Context context) {
        return !prefs(context).getBoolean("visited", false);
    }

    public static void markVisited(Context context) {
        prefs(context).edit().putBoolean("visited", true).apply();
    }

    /** True when the server reported the payer's real name as verified (user status 1 or 6). */
    public static boolean isRealNameVerified() {
        return "1".equals(BasicActivity.userStatus) || "6".equals(BasicActivity.userStatus);
    }

    /** True while the pay code screen shows a live code whose order is being polled. */
    public static boolean isPayCodeMode(Activity activity) {
        return activity instanceof DisplayViewPayActivity && AppController.getInstance().isOrderQueryRunning();
    }

    /** True when the SDK screen on top has the given fully qualified class name. */
    public static boolean isTopActivity(Context context, String className) {
        return className != null && className.equals(AppController.getInstance().getTopActivityName());
    }

    /** True when a network connection is up; otherwise, when prompt is set, says so. */
    public static boolean isNetworkAvailable(Context context, boolean prompt) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean available = info != null && info.isConnected();
        if (!available && prompt) {
            DialogUtils.showMessage(context, context.getString(R.string.ppplugin_no_network_prompt));
        }
        return available;
    }

    public static void openLocationSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    // ---- dialogs ----

    /** Two buttons; padding (dp) around the message. */
    public static void showConfirmDialog(Activity activity, String message, String confirmText, String cancelText,
            int gravity, int padding, boolean cancelable, final DialogClickListener onConfirm,
            final DialogClickListener onCancel) {
        DialogUtils.showConfirm(activity, message, confirmText, cancelText, 0, 0, gravity, padding, 0f, cancelable,
                run(onConfirm), run(onCancel));
    }

    /** One confirm button; lineSpacing (dp) between the message's lines. */
    public static void showConfirmDialog(Activity activity, String message, String confirmText, int gravity,
            float lineSpacing, boolean cancelable, final ConfirmCallback onConfirm) {
        DialogUtils.showConfirm(activity, message, confirmText, null, 0, 0, gravity, 10, lineSpacing, cancelable,
                new Runnable() {
                    @Override
                    public void run() {
                        if (onConfirm != null) {
                            onConfirm.onConfirm();
                        }
                    }
                }, null);
    }

    /** Two buttons in the given text colours: left (cancel side) and right (confirm side). */
    public static void showColorConfirmDialog(Activity activity, String message, String leftText, String rightText,
            int leftColor, int rightColor, int gravity, int padding, boolean cancelable,
            DialogClickListener onLeft, DialogClickListener onRight) {
        DialogUtils.showConfirm(activity, message, rightText, leftText, rightColor, leftColor, gravity, padding, 0f,
                cancelable, run(onRight), run(onLeft));
    }

    public static void showErrorDialog(Context context, String message) {
        DialogUtils.showDialog(context, message);
    }

    private static Runnable run(final DialogClickListener listener) {
        return new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onClick();
                }
            }
        };
    }
}
