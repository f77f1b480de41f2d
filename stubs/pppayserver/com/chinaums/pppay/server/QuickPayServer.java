// Stand-in for the quick-pay SDK's billing server: it answers every action the SDK sends (by msgType)
// from its own store of payers (user001 ready to pay, user002 with the real name not verified, user003
// without a pay password), their cards and accounts, discounts, coupons, instalment plans, orders and
// pay codes, with the SMS gateway that makes the verification codes. A payment stays unpaid
// (QuickPayAction answers "1005", a pay code's order stays in state "0") unless a test calls setPaid(true).
package com.chinaums.pppay.server;

import com.chinaums.pppay.app.NetManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class QuickPayServer implements NetManager.Transport {

    /** A bound card or the account balance (paymentMedium "9"). */
    static final class Card {
        String seedId;
        String seed;
        String cardType;
        String cardNum;
        String bankCode;
        String bankName;
        String expDate;
        String obfuscatedId;
        String paymentMedium;
        String payChannel;
        String balance;
        String phone;
        /** Discount (yuan) this card gets on orders of at least discountFrom (yuan). */
        String discount;
        String discountFrom;
    }

    static final class User {
        String merchantUserId;
        String merchantToken;
        String accessToken;
        String userId;
        String accountNo;
        String mobile;
        String realName;
        String idNo;
        String payPassword;
        boolean realNameVerified;
        boolean tempTrustDevice;
        String freePwdThreshold;
        String defaultCard;
        final ArrayList<Card> cards = new ArrayList<Card>();
    }

    static final class Coupon {
        String couponNo;
        String value;
        /** The least order amount (yuan) the coupon is taken off. */
        String threshold;
        String subtitle;
        String beginTime;
        String endTime;
        /** "available", "unusable" or "used". */
        String state;
    }

    static final class Order {
        String orderId;
        String merOrderId;
        String amount;
        String state = "0";
        String bankName;
    }

    static final class PayCode {
        String strCode;
        String token;
        String userId;
        String obfuscatedId;
        boolean passwordVerified;
        boolean riskVerified;
    }

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static final Map<String, User> USERS = new LinkedHashMap<String, User>();
    private static final ArrayList<Coupon> COUPONS = new ArrayList<Coupon>();
    private static final Map<String, String> SESSIONS = new HashMap<String, String>();
    private static final Map<String, String> RANDOM_KEYS = new LinkedHashMap<String, String>();
    private static final Map<String, String> SMS_CODES = new HashMap<String, String>();
    private static final Map<String, Order> ORDERS = new LinkedHashMap<String, Order>();
    private static final Map<String, PayCode> PAY_CODES = new HashMap<String, PayCode>();
    /** Amount (yuan) a shop's terminal charges when it scans a pay code. */
    private static String terminalAmount;
    /** Charges above this amount (fen) on a pay code need an SMS check on the card's phone first. */
    private static final long RISK_LIMIT_FEN = 50000L;
    private static int serial;
    private static boolean paid;

    static {
        reset();
    }

    /** Empties the store and fills it with its starting data; payments are unpaid again. */
    public static synchronized void reset() {
        USERS.clear();
        COUPONS.clear();
        SESSIONS.clear();
        RANDOM_KEYS.clear();
        SMS_CODES.clear();
        ORDERS.clear();
        PAY_CODES.clear();
        serial = 0;
        paid = false;
        terminalAmount = "10.00";

        User user = payer("user001", "U0001", "6600000000000001", "13800000000", "张三", "110101199001011234", "123456");
        user.cards.add(card("1", "0", "6222020200112233", "0102", "中国工商银行", "1", "2.00", "5.00"));
        user.cards.add(card("2", "1", "6225880011223344", "0308", "招商银行", "2", null, null));
        // the payer never gave this card a phone number: its risk checks ask for one first
        user.cards.get(1).phone = null;
        user.cards.add(account(user, "500.00"));
        user.defaultCard = user.cards.get(0).obfuscatedId;

        // a payer whose real name is not verified yet
        User unverified = payer("user002", "U0002", "6600000000000002", "13800000002", "李四", "110101198502023456", "123456");
        unverified.realNameVerified = false;
        unverified.cards.add(card("3", "0", "6228480011112222", "0103", "中国农业银行", "1", null, null));
        unverified.cards.add(account(unverified, "0.00"));
        unverified.defaultCard = unverified.cards.get(0).obfuscatedId;

        // a payer who has not set a pay password yet
        User noPassword = payer("user003", "U0003", "6600000000000003", "13800000003", "王五", "110101197803034567", null);
        noPassword.cards.add(card("4", "0", "6222020200445566", "0102", "中国工商银行", "1", null, null));
        noPassword.cards.add(account(noPassword, "50.00"));
        noPassword.defaultCard = noPassword.cards.get(0).obfuscatedId;

        COUPONS.add(coupon("C0001", "5", "20", "满20元减5元", "20200101", "20991231", "available"));
        COUPONS.add(coupon("C0002", "10", "50", "满50元减10元", "20200101", "20991231", "available"));
        COUPONS.add(coupon("C0003", "3", "0", "指定商户可用", "20200101", "20991231", "unusable"));
        COUPONS.add(coupon("C0004", "8", "30", "满30元减8元", "20200101", "20991231", "used"));
    }

    private static Card card(String id, String cardType, String cardNum, String bankCode, String bankName,
            String payChannel, String discount, String discountFrom) {
        Card card = new Card();
        card.seedId = "S000" + id;
        card.obfuscatedId = "OB000" + id;
        card.seed = newHex(16);
        card.cardType = cardType;
        card.cardNum = cardNum;
        card.bankCode = bankCode;
        card.bankName = bankName;
        card.expDate = "20301231";
        card.paymentMedium = "1";
        card.payChannel = payChannel;
        card.phone = "13800000000";
        card.discount = discount;
        card.discountFrom = discountFrom;
        return card;
    }

    private static User payer(String merchantUserId, String userId, String accountNo, String mobile, String realName,
            String idNo, String payPassword) {
        User user = new User();
        user.merchantUserId = merchantUserId;
        user.merchantToken = "token-" + merchantUserId;
        user.userId = userId;
        user.accountNo = accountNo;
        user.mobile = mobile;
        user.realName = realName;
        user.idNo = idNo;
        user.payPassword = payPassword;
        user.realNameVerified = true;
        user.freePwdThreshold = "20000";
        USERS.put(merchantUserId, user);
        return user;
    }

    private static Card account(User user, String balance) {
        Card account = card("0", "", user.accountNo, "", "全民付账户", "9", null, null);
        account.paymentMedium = "9";
        account.balance = balance;
        return account;
    }

    private static Coupon coupon(String no, String value, String threshold, String subtitle, String begin, String end,
            String state) {
        Coupon coupon = new Coupon();
        coupon.couponNo = no;
        coupon.value = value;
        coupon.threshold = threshold;
        coupon.subtitle = subtitle;
        coupon.beginTime = begin;
        coupon.endTime = end;
        coupon.state = state;
        return coupon;
    }

    // ---- hooks for tests ----

    /** Test hook: from now on payments go through (true) or stay unpaid (false, the default). */
    public static synchronized void setPaid(boolean value) {
        paid = value;
    }

    /** Test hook: the amount (yuan) a shop's terminal charges when it scans a pay code ("10.00" after reset). */
    public static synchronized void setTerminalAmount(String yuan) {
        terminalAmount = yuan;
    }

    /** The last SMS code the gateway sent to a phone number, or null. */
    public static synchronized String smsCodeFor(String mobile) {
        return SMS_CODES.get(mobile);
    }

    // ---- the exchange ----

    @Override
    public String exchange(String requestJson, int timeoutMillis) throws IOException {
        JsonObject request = new JsonParser().parse(requestJson).getAsJsonObject();
        JsonObject reply;
        synchronized (QuickPayServer.class) {
            reply = answer(request);
        }
        return GSON.toJson(reply);
    }

    private static JsonObject answer(JsonObject request) {
        String msgType = str(request, "msgType");
        if ("71000001".equals(msgType)) {
            return tokenLogin(request);
        }
        if ("71000002".equals(msgType)) {
            JsonObject reply = ok();
            reply.addProperty("timeStamp", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
            return reply;
        }
        if ("71000085".equals(msgType)) {
            String keyId = "K" + (++serial);
            String key = newHex(16);
            RANDOM_KEYS.put(keyId, key);
            JsonObject reply = ok();
            reply.addProperty("randomKey", key);
            reply.addProperty("keyId", keyId);
            reply.addProperty("keyIndex", keyId);
            return reply;
        }
        if ("71000020".equals(msgType)) {
            return identityVerify(request);
        }
        if ("71000021".equals(msgType)) {
            return smsCode(request);
        }
        User user = USERS.get(SESSIONS.get(str(request, "sessionKey")));
        if (user == null) {
            return error("8003", "会话已失效，请重新登录");
        }
        if ("71000010".equals(msgType)) {
            JsonObject reply = ok();
            reply.add("cardList", cards(user));
            reply.addProperty("defaultCard", defaultCard(user));
            reply.addProperty("extInfo", defaultCard(user));
            return reply;
        }
        if ("71000011".equals(msgType)) {
            return removeCard(user, request);
        }
        if ("71000012".equals(msgType)) {
            return bindCard(user, request);
        }
        if ("71000022".equals(msgType)) {
            user.tempTrustDevice = false;
            JsonObject reply = ok();
            reply.addProperty("code", "0000");
            reply.addProperty("message", "已解除临时信任");
            return reply;
        }
        if ("71000030".equals(msgType)) {
            return payCode(user, request);
        }
        if ("71000031".equals(msgType)) {
            return payCodeStatus(user, request);
        }
        if ("71000032".equals(msgType)) {
            return password(user, request);
        }
        if ("71000033".equals(msgType)) {
            JsonObject reply = ok();
            reply.addProperty("threshold", user.freePwdThreshold);
            return reply;
        }
        if ("71000040".equals(msgType)) {
            return coupons();
        }
        if ("71000041".equals(msgType)) {
            return salesInfo(user, str(request, "amount"));
        }
        if ("71000042".equals(msgType)) {
            return placeOrder(user, request);
        }
        if ("71000043".equals(msgType)) {
            return quickPay(user, request);
        }
        if ("71000044".equals(msgType)) {
            return instalments(user, request);
        }
        return error("9999", "不支持的交易类型 " + msgType);
    }

    private static JsonObject tokenLogin(JsonObject request) {
        boolean scan = "2".equals(str(request, "loginType"));
        User user = USERS.get(str(request, "merchantUserId"));
        if (user == null) {
            if (scan) {
                JsonObject reply = ok();
                reply.addProperty("userStatus", "0002");
                return reply;
            }
            return error("8002", "用户不存在");
        }
        String token = str(request, "token");
        if (token.length() == 0 || (!token.equals(user.merchantToken) && !token.equals(user.accessToken))) {
            return error("8003", "登录令牌无效");
        }
        String session = newSession(user);
        user.accessToken = "AT" + newHex(12);
        JsonObject reply = ok();
        reply.addProperty("accessToken", user.accessToken);
        reply.addProperty("sessionKey", session);
        reply.addProperty("sessionToken", session);
        String status;
        if (!scan) {
            status = user.realNameVerified ? "1" : "0";
        } else if (user.payPassword == null) {
            status = "0007";
        } else if (!user.realNameVerified) {
            status = "0001";
        } else if (user.tempTrustDevice) {
            status = "0003";
        } else {
            status = "0000";
        }
        reply.addProperty("userStatus", status);
        reply.addProperty("seedStatus", hasBankCard(user) ? "1" : "-1");
        reply.addProperty("verifyFlag", user.realNameVerified ? "1" : "0");
        JsonObject accountInfo = new JsonObject();
        accountInfo.addProperty("accountNo", user.accountNo);
        accountInfo.addProperty("balance", balance(user));
        reply.addProperty("accountInfo", accountInfo.toString());
        JsonObject merchantInfo = new JsonObject();
        merchantInfo.addProperty("merchantId", str(request, "merchantId"));
        reply.addProperty("merchantInfo", merchantInfo.toString());
        JsonObject loginInfo = new JsonObject();
        loginInfo.addProperty("userId", user.userId);
        loginInfo.addProperty("mobile", user.mobile);
        loginInfo.addProperty("loginTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        reply.add("loginInfo", loginInfo);
        reply.add("userInfo", userInfo(user));
        reply.add("extraInfo", extraInfo(user));
        reply.add("cardList", cards(user));
        reply.add("seedItems", cards(user));
        return reply;
    }

    private static JsonObject identityVerify(JsonObject request) {
        User user = USERS.get(str(request, "merchantUserId"));
        JsonObject reply = ok();
        if (user == null || !user.realName.equals(str(request, "name")) || !user.idNo.equalsIgnoreCase(str(request, "idNo"))) {
            reply.addProperty("code", "2001");
            reply.addProperty("message", "身份信息不符");
            return reply;
        }
        String mobile = str(request, "mobile");
        if (!user.mobile.equals(mobile) || !str(request, "smsCode").equals(SMS_CODES.get(mobile))) {
            reply.addProperty("code", "2002");
            reply.addProperty("message", "短信验证码错误");
            return reply;
        }
        String password = decrypt(str(request, "keyId"), str(request, "password"));
        if (user.payPassword != null && !user.payPassword.equals(password)) {
            reply.addProperty("code", "2003");
            reply.addProperty("message", "支付密码错误");
            return reply;
        }
        SMS_CODES.remove(mobile);
        user.realNameVerified = true;
        String session = newSession(user);
        reply.addProperty("code", "0000");
        reply.addProperty("message", "验证通过");
        reply.addProperty("token", session);
        Card first = defaultCardOf(user);
        reply.addProperty("payChannel", first == null ? "-1" : first.payChannel);
        if (first != null) {
            reply.addProperty("cardNo", first.cardNum);
            reply.addProperty("orgCode", first.bankCode);
            reply.addProperty("orgName", first.bankName);
            reply.addProperty("cardType", first.cardType);
        }
        JsonObject payRequest = new JsonObject();
        payRequest.addProperty("accountNo", user.accountNo);
        payRequest.addProperty("userSysId", user.userId);
        payRequest.addProperty("mobileNo", user.mobile);
        payRequest.addProperty("merchantId", str(request, "merchantId"));
        payRequest.addProperty("sessionKey", session);
        reply.add("payRequest", payRequest);
        JsonObject bankConfig = new JsonObject();
        bankConfig.addProperty("mobileFlag", "1");
        bankConfig.addProperty("idFlag", "0");
        bankConfig.addProperty("cvv2Flag", "1");
        bankConfig.addProperty("expiryFlag", "1");
        bankConfig.addProperty("ownerFlag", "1");
        reply.add("bankConfig", bankConfig);
        reply.add("extraInfo", extraInfo(user));
        reply.add("seedItems", cards(user));
        return reply;
    }

    private static JsonObject smsCode(JsonObject request) {
        String mobile = str(request, "mobile");
        JsonObject reply = ok();
        if (!mobile.matches("1[0-9]{10}")) {
            reply.addProperty("code", "1101");
            reply.addProperty("message", "手机号码格式不正确");
            return reply;
        }
        SMS_CODES.put(mobile, String.format("%06d", RANDOM.nextInt(1000000)));
        reply.addProperty("code", "0000");
        reply.addProperty("message", "验证码已发送");
        return reply;
    }

    private static JsonObject removeCard(User user, JsonObject request) {
        String which = str(request, "cardNum");
        Card found = findCard(user, which);
        if (found == null || "9".equals(found.paymentMedium)) {
            return fail("1301", "未找到该银行卡");
        }
        user.cards.remove(found);
        if (found.obfuscatedId.equals(user.defaultCard)) {
            Card next = defaultCardOf(user);
            user.defaultCard = next == null ? null : next.obfuscatedId;
        }
        JsonObject reply = ok();
        reply.add("cardList", cards(user));
        reply.addProperty("defaultCard", defaultCard(user));
        return reply;
    }

    private static JsonObject bindCard(User user, JsonObject request) {
        String mobile = str(request, "mobile");
        if (!str(request, "smsCode").equals(SMS_CODES.get(mobile))) {
            return fail("1401", "短信验证码错误");
        }
        String cardNum = str(request, "cardNum").replace(" ", "");
        if (!cardNum.matches("[0-9]{16,19}")) {
            return fail("1402", "卡号格式不正确");
        }
        if (findCard(user, cardNum) != null) {
            return fail("1403", "该卡已绑定");
        }
        String cardType = str(request, "cardType");
        String keyId = str(request, "keyId");
        if ("1".equals(cardType) && decrypt(keyId, str(request, "cvv2")) == null) {
            return fail("1404", "CVN2校验失败");
        }
        SMS_CODES.remove(mobile);
        Card card = card(String.valueOf(user.cards.size() + 10), cardType, cardNum, bankCode(cardNum), bankName(cardNum),
                "1".equals(cardType) ? "2" : "1", null, null);
        card.phone = mobile;
        String expDate = str(request, "expDate");
        if (expDate.matches("[0-9]{4}")) {
            card.expDate = "20" + expDate + "31";
        }
        user.cards.add(0, card);
        if (user.defaultCard == null) {
            user.defaultCard = card.obfuscatedId;
        }
        JsonObject reply = ok();
        reply.add("seedItemInfo", cardJson(card));
        return reply;
    }

    private static JsonObject payCode(User user, JsonObject request) {
        String password = str(request, "password");
        if (password.length() > 0 && !password(user, str(request, "keyId"), password)) {
            return error("0001", "支付密码错误");
        }
        Card card = findCard(user, str(request, "cardNum"));
        if (card == null) {
            card = defaultCardOf(user);
        }
        if (card == null) {
            return fail("1501", "没有可用的支付方式");
        }
        PayCode code = new PayCode();
        code.strCode = "62" + String.format("%016d", Math.abs(RANDOM.nextLong()) % 10000000000000000L);
        code.token = "PT" + newHex(12);
        code.userId = user.userId;
        code.obfuscatedId = card.obfuscatedId;
        code.passwordVerified = password.length() > 0;
        PAY_CODES.put(code.token, code);
        JsonObject reply = ok();
        reply.addProperty("code", "0000");
        reply.addProperty("token", code.token);
        reply.addProperty("payToken", code.token);
        reply.addProperty("flag", "0001");
        reply.addProperty("tokenInvalidTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis() + 60000L)));
        reply.addProperty("seedFlag", "0");
        reply.addProperty("strCode", code.strCode);
        reply.addProperty("codeType", "1");
        reply.add("cardList", cards(user));
        reply.addProperty("defaultCard", card.obfuscatedId);
        return reply;
    }

    private static JsonObject payCodeStatus(User user, JsonObject request) {
        PayCode code = PAY_CODES.get(str(request, "token"));
        if (code == null || !code.userId.equals(user.userId)) {
            return error("1601", "付款码已失效");
        }
        JsonObject reply = ok();
        if (!paid) {
            reply.addProperty("orderState", "0");
            return reply;
        }
        long fen = new BigDecimal(terminalAmount).movePointRight(2).longValue();
        Card card = findCard(user, code.obfuscatedId);
        if (fen > RISK_LIMIT_FEN && !code.riskVerified && card != null) {
            // the SMS check: the code goes to the card's phone, or to the number the payer gives it
            String phone = card.phone != null ? card.phone : str(request, "mobile");
            String sms = str(request, "smsCode");
            if (sms.length() == 0 || !sms.equals(SMS_CODES.get(phone))) {
                reply.addProperty("orderState", "0");
                reply.addProperty("pwdFlag", "1");
                reply.addProperty("cardPhoneNum", card.phone == null ? "" : card.phone);
                reply.addProperty("bankCardNo", card.cardNum);
                reply.addProperty("dcType", card.cardType);
                return reply;
            }
            SMS_CODES.remove(phone);
            card.phone = phone;
            code.riskVerified = true;
        }
        if (!code.passwordVerified && fen > Long.parseLong(user.freePwdThreshold)) {
            reply.addProperty("orderState", "3");
            reply.addProperty("pwdFlag", "0");
            return reply;
        }
        Order order = newOrder("", terminalAmount);
        order.state = "1";
        order.bankName = card == null ? "" : card.bankName;
        PAY_CODES.remove(code.token);
        reply.addProperty("orderState", "1");
        reply.addProperty("orderAmt", order.amount);
        reply.addProperty("totalAmt", order.amount);
        reply.addProperty("bankName", order.bankName);
        reply.addProperty("orderId", order.orderId);
        return reply;
    }

    private static JsonObject password(User user, JsonObject request) {
        String plain = decrypt(str(request, "keyId"), str(request, "password"));
        JsonObject reply = ok();
        if ("set".equals(str(request, "type"))) {
            if (plain == null || !plain.matches("[0-9]{6}")) {
                return fail("1701", "密码须为6位数字");
            }
            user.payPassword = plain;
            return reply;
        }
        boolean right = user.payPassword != null && user.payPassword.equals(plain);
        reply.addProperty("pwdWrong", right ? "0" : "1");
        PayCode code = PAY_CODES.get(str(request, "token"));
        if (right && code != null) {
            code.passwordVerified = true;
        }
        return reply;
    }

    private static JsonObject coupons() {
        JsonArray available = new JsonArray();
        JsonArray unusable = new JsonArray();
        JsonArray used = new JsonArray();
        for (Coupon coupon : COUPONS) {
            JsonObject json = new JsonObject();
            json.addProperty("couponNo", coupon.couponNo);
            json.addProperty("couponValue", coupon.value);
            json.addProperty("subtitle", coupon.subtitle);
            json.addProperty("beginTime", coupon.beginTime);
            json.addProperty("endTime", coupon.endTime);
            ("available".equals(coupon.state) ? available : "used".equals(coupon.state) ? used : unusable).add(json);
        }
        JsonObject reply = ok();
        reply.addProperty("availableCount", String.valueOf(available.size()));
        reply.addProperty("usableCount", String.valueOf(available.size()));
        reply.addProperty("unusableCount", String.valueOf(unusable.size()));
        reply.addProperty("usedCount", String.valueOf(used.size()));
        reply.add("availableCoupons", available);
        reply.add("usableList", available);
        reply.add("unusableCoupons", unusable);
        reply.add("unusableList", unusable);
        reply.add("usedCoupons", used);
        return reply;
    }

    private static JsonObject salesInfo(User user, String amount) {
        JsonArray list = new JsonArray();
        for (Card card : user.cards) {
            if (discountFor(card, amount) != null) {
                JsonObject item = new JsonObject();
                item.addProperty("cardNo", card.cardNum);
                item.addProperty("discountAmt", card.discount);
                item.addProperty("discountDesc", "满" + card.discountFrom + "元立减" + card.discount + "元");
                list.add(item);
            }
        }
        JsonObject reply = ok();
        reply.add("salesInfoList", list);
        return reply;
    }

    private static JsonObject placeOrder(User user, JsonObject request) {
        String merOrderId = str(request, "merOrderId");
        for (Order order : ORDERS.values()) {
            if (merOrderId.length() > 0 && merOrderId.equals(order.merOrderId) && "1".equals(order.state)) {
                return error("8000", "该订单已支付");
            }
        }
        String amount = yuan(str(request, "amount"));
        if (amount == null) {
            return error("1801", "订单金额不正确");
        }
        Order order = newOrder(merOrderId, amount);
        JsonObject reply = ok();
        reply.addProperty("orderId", order.orderId);
        Card card = findCard(user, str(request, "cardNum"));
        if (card == null) {
            card = defaultCardOf(user);
        }
        if (card != null && discountFor(card, amount) != null) {
            reply.addProperty("discountTitle", card.bankName + "立减");
            reply.addProperty("discountAmount", card.discount);
            reply.addProperty("discountDesc", "满" + card.discountFrom + "元立减" + card.discount + "元");
        }
        return reply;
    }

    private static JsonObject quickPay(User user, JsonObject request) {
        Order order = ORDERS.get(str(request, "orderId"));
        if (order == null) {
            return fail("1901", "订单不存在");
        }
        String payToken = str(request, "payToken");
        PayCode code = PAY_CODES.get(payToken);
        boolean authorised = code != null && code.passwordVerified && code.userId.equals(user.userId);
        if (!authorised && !password(user, str(request, "keyId"), str(request, "password"))) {
            return error("99101", "支付密码错误，请重新输入");
        }
        Card card = findCard(user, str(request, "cardNum"));
        if (card == null) {
            card = defaultCardOf(user);
        }
        String period = str(request, "installPeriod");
        if (period.length() > 0 && !"1".equals(period) && (card == null || !"1".equals(card.cardType))) {
            return fail("2101", "该卡不支持分期");
        }
        String charged = afterCoupon(order.amount, str(request, "couponNo"));
        JsonObject reply;
        if (!paid) {
            reply = fail("1005", "订单未支付");
        } else {
            order.amount = charged;
            order.state = "1";
            order.bankName = card == null ? "" : card.bankName;
            reply = ok();
        }
        reply.addProperty("orderId", order.orderId);
        reply.addProperty("amount", charged);
        reply.addProperty("bankName", card == null ? "" : card.bankName);
        return reply;
    }

    private static JsonObject instalments(User user, JsonObject request) {
        Card card = findCard(user, str(request, "cardNum"));
        if (card == null || !"1".equals(card.cardType)) {
            return fail("2101", "该卡不支持分期");
        }
        String amount = yuan(str(request, "amount"));
        if (amount == null) {
            return fail("2102", "分期金额不正确");
        }
        BigDecimal total = new BigDecimal(amount);
        JsonArray list = new JsonArray();
        int[] periods = {1, 3, 6, 12};
        String[] rates = {"0", "0.0075", "0.0070", "0.0066"};
        for (int i = 0; i < periods.length; i++) {
            BigDecimal count = new BigDecimal(periods[i]);
            JsonObject item = new JsonObject();
            item.addProperty("installPeriod", String.valueOf(periods[i]));
            item.addProperty("instalmentAmt", total.divide(count, 2, RoundingMode.HALF_UP).toPlainString());
            item.addProperty("instalmentFee", total.multiply(new BigDecimal(rates[i])).setScale(2, RoundingMode.HALF_UP).toPlainString());
            list.add(item);
        }
        JsonObject installData = new JsonObject();
        installData.addProperty("cardNum", card.cardNum);
        installData.addProperty("amount", amount);
        JsonObject reply = ok();
        reply.addProperty("installData", installData.toString());
        reply.add("instalmentInfoList", list);
        return reply;
    }

    // ---- helpers ----

    private static JsonObject ok() {
        JsonObject reply = new JsonObject();
        reply.addProperty("respCode", "0000");
        reply.addProperty("respMsg", "成功");
        return reply;
    }

    /** A business failure: answered normally with the code in respCode. */
    private static JsonObject fail(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("respCode", code);
        reply.addProperty("respMsg", message);
        return reply;
    }

    /** A failure of the request itself: errCode and errInfo. */
    private static JsonObject error(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errCode", code);
        reply.addProperty("errInfo", message);
        reply.addProperty("respCode", code);
        reply.addProperty("respMsg", message);
        return reply;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String newHex(int bytes) {
        byte[] data = new byte[bytes];
        RANDOM.nextBytes(data);
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    private static String newSession(User user) {
        String session = "SK" + newHex(12);
        SESSIONS.put(session, user.merchantUserId);
        return session;
    }

    private static Order newOrder(String merOrderId, String amount) {
        Order order = new Order();
        order.orderId = "O" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++serial);
        order.merOrderId = merOrderId;
        order.amount = amount;
        ORDERS.put(order.orderId, order);
        return order;
    }

    /** Fen text to yuan with two decimals, or null when it is not a positive amount. */
    private static String yuan(String fen) {
        try {
            BigDecimal value = new BigDecimal(fen).movePointLeft(2);
            return value.signum() > 0 ? value.setScale(2, RoundingMode.HALF_UP).toPlainString() : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The amount (yuan) less the named coupon's value, if the payer holds it and the amount reaches its threshold. */
    private static String afterCoupon(String amountYuan, String couponNo) {
        BigDecimal amount = new BigDecimal(amountYuan);
        for (Coupon coupon : COUPONS) {
            if (coupon.couponNo.equals(couponNo) && "available".equals(coupon.state)
                    && amount.compareTo(new BigDecimal(coupon.threshold)) >= 0) {
                amount = amount.subtract(new BigDecimal(coupon.value)).max(new BigDecimal("0.01"));
            }
        }
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String discountFor(Card card, String amountYuan) {
        if (card.discount == null || amountYuan == null || amountYuan.length() == 0) {
            return null;
        }
        try {
            return new BigDecimal(amountYuan).compareTo(new BigDecimal(card.discountFrom)) >= 0 ? card.discount : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean hasBankCard(User user) {
        for (Card card : user.cards) {
            if (!"9".equals(card.paymentMedium)) {
                return true;
            }
        }
        return false;
    }

    private static String balance(User user) {
        for (Card card : user.cards) {
            if ("9".equals(card.paymentMedium)) {
                return card.balance;
            }
        }
        return "0.00";
    }

    /** The card named by number, obfuscated id or seed id; a masked number matches on its ends. */
    private static Card findCard(User user, String which) {
        if (which == null || which.length() == 0) {
            return null;
        }
        String plain = which.replace(" ", "");
        for (Card card : user.cards) {
            if (plain.equals(card.cardNum) || plain.equals(card.obfuscatedId) || plain.equals(card.seedId)) {
                return card;
            }
        }
        if (plain.contains("*") && plain.length() > 10) {
            for (Card card : user.cards) {
                if (card.cardNum.length() == plain.length() && card.cardNum.startsWith(plain.substring(0, 6))
                        && card.cardNum.endsWith(plain.substring(plain.length() - 4))) {
                    return card;
                }
            }
        }
        return null;
    }

    private static Card defaultCardOf(User user) {
        Card card = findCard(user, user.defaultCard);
        if (card != null) {
            return card;
        }
        for (Card each : user.cards) {
            if (!"9".equals(each.paymentMedium)) {
                return each;
            }
        }
        return null;
    }

    private static String defaultCard(User user) {
        Card card = defaultCardOf(user);
        return card == null ? "-1" : card.obfuscatedId;
    }

    private static JsonObject cardJson(Card card) {
        JsonObject json = new JsonObject();
        json.addProperty("seedId", card.seedId);
        json.addProperty("seed", card.seed);
        json.addProperty("cardType", card.cardType);
        json.addProperty("cardNum", card.cardNum);
        json.addProperty("bankCode", card.bankCode);
        json.addProperty("bankName", card.bankName);
        json.addProperty("expDate", card.expDate);
        json.addProperty("obfuscatedId", card.obfuscatedId);
        json.addProperty("paymentMedium", card.paymentMedium);
        json.addProperty("display", "1");
        json.addProperty("payChannel", card.payChannel);
        json.addProperty("requiredFactor", "1".equals(card.cardType) ? "cvv2,expDate" : "");
        if (card.balance != null) {
            json.addProperty("balance", card.balance);
        }
        return json;
    }

    private static JsonArray cards(User user) {
        JsonArray list = new JsonArray();
        for (Card card : user.cards) {
            list.add(cardJson(card));
        }
        return list;
    }

    private static JsonObject userInfo(User user) {
        JsonObject json = new JsonObject();
        json.addProperty("userId", user.userId);
        json.addProperty("accountNo", user.accountNo);
        json.addProperty("mobile", user.mobile);
        json.addProperty("realName", user.realName);
        return json;
    }

    private static JsonObject extraInfo(User user) {
        JsonObject json = new JsonObject();
        json.addProperty("tempTrustDevice", user.tempTrustDevice ? "1" : "0");
        return json;
    }

    private static String bankName(String cardNum) {
        if (cardNum.startsWith("622202")) {
            return "中国工商银行";
        }
        if (cardNum.startsWith("622588") || cardNum.startsWith("621483")) {
            return "招商银行";
        }
        if (cardNum.startsWith("6227")) {
            return "中国建设银行";
        }
        if (cardNum.startsWith("6228")) {
            return "中国农业银行";
        }
        return "银行卡";
    }

    private static String bankCode(String cardNum) {
        String name = bankName(cardNum);
        return name.contains("工商") ? "0102" : name.contains("招商") ? "0308" : name.contains("建设") ? "0105"
                : name.contains("农业") ? "0103" : "0000";
    }

    private static boolean password(User user, String keyId, String encrypted) {
        return user.payPassword != null && user.payPassword.equals(decrypt(keyId, encrypted));
    }

    /**
     * Opens what the keypad encrypted with the random key keyId names: AES under the first 16
     * bytes of SHA-256(key), plain text "keyId:input". Null when it does not open. A client that
     * kept only the key (keyId "") is matched against the keys issued, newest first, with the
     * input prefixed by that key's id or by nothing.
     */
    static String decrypt(String keyId, String encrypted) {
        if (encrypted == null || encrypted.length() == 0) {
            return null;
        }
        if (keyId.length() == 0) {
            ArrayList<String> ids = new ArrayList<String>(RANDOM_KEYS.keySet());
            for (int i = ids.size() - 1; i >= 0; i--) {
                String key = RANDOM_KEYS.get(ids.get(i));
                String plain = open(key, ids.get(i), encrypted);
                if (plain == null) {
                    plain = open(key, "", encrypted);
                }
                if (plain != null) {
                    return plain;
                }
            }
            return null;
        }
        String key = RANDOM_KEYS.get(keyId);
        return key == null ? null : open(key, keyId, encrypted);
    }

    private static String open(String key, String keyId, String encrypted) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(digest, 16), "AES"));
            String plain = new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
            return plain.startsWith(keyId + ":") ? plain.substring(keyId.length() + 1) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
