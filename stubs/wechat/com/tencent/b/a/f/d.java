// Stand-in for the WeChat SDK's WXAPIFactory (shrunk name f.d) and the WeChat app behind it: payments answer "not paid" unless a test's own call sets paid.
package com.tencent.b.a.f;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.Set;

public final class d {
    static final String EXTRA_TYPE = "wechat_standin_type";
    static final String EXTRA_CODE = "wechat_standin_code";
    static final String EXTRA_TEXT = "wechat_standin_text";

    private static final Set<String> registered = new HashSet<>();
    private static boolean paidForTest;

    private d() {
    }

    public static b a(Context context, String appId) {
        return new Api(context.getApplicationContext(), appId);
    }

    /** Test hook only: makes the next payment requests answer paid (true) or not paid (false). */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    private static final class Api implements b {
        private final Context context;
        private final String appId;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean a(String appId) {
            if (appId == null || !appId.equals(this.appId)) {
                return false;
            }
            registered.add(appId);
            return true;
        }

        /** A payment is answered to the app's WXPayEntryActivity, as the WeChat app would. */
        @Override
        public boolean a(com.tencent.b.a.b.a req) {
            if (!registered.contains(appId)) {
                return false;
            }
            int type = req.a();
            int code;
            String text;
            if (type == com.tencent.b.a.e.a.TYPE && paidForTest) {
                code = 0;
                text = "";
            } else {
                code = -2;
                text = type == com.tencent.b.a.e.a.TYPE ? "未支付" : "不支持的请求";
            }
            Intent answer = new Intent()
                    .setComponent(new ComponentName(context.getPackageName(), entryActivity()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(EXTRA_TYPE, type)
                    .putExtra(EXTRA_CODE, code)
                    .putExtra(EXTRA_TEXT, text);
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean a(Intent intent, c handler) {
            if (intent == null || !intent.hasExtra(EXTRA_CODE)) {
                return false;
            }
            handler.a(new com.tencent.b.a.b.b(intent.getIntExtra(EXTRA_TYPE, 0),
                    intent.getIntExtra(EXTRA_CODE, -1), intent.getStringExtra(EXTRA_TEXT)));
            return true;
        }

        /** The app's activity named WXPayEntryActivity, else WeChat's usual place for it. */
        private String entryActivity() {
            try {
                PackageInfo info = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
                if (info.activities != null) {
                    for (ActivityInfo activity : info.activities) {
                        if (activity.name.endsWith(".WXPayEntryActivity")) {
                            return activity.name;
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // falls through to the usual place
            }
            return context.getPackageName() + ".wxapi.WXPayEntryActivity";
        }
    }
}
