/*
 * Handles the build-info reply: checkVersion compares the string from getB with the installed
 * version name and asks the presenter's view to offer an update only when the server's is newer.
 * onError hands the prefixed message to b.d.
 */
package com.tordenix.opendoor;

import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.bean.BuildBean;
import com.tordenix.opendoor.mylibrary.http.api.PictureSubscriber;
import com.tordenix.opendoor.mylibrary.utils.OSUtil;
import com.tencent.b.a.g.b;

import java.util.regex.Pattern;

class VersionCheckSubscriber extends PictureSubscriber {
    final HomePresenter presenter;

    VersionCheckSubscriber(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onOk(Object o) {
        // The reply must be a BuildBean, otherwise the cast throws ClassCastException.
        checkVersion((BuildBean) o);
    }

    @Override
    protected void onError(String message) {
        b.d("tag","错误返回:"+message);
    }

    /**
     * 检查更新
     *
     * @param bean 返回数据
     */
    protected void checkVersion(BuildBean bean) {
        if (bean == null) {
            return;
        }
        //比较版本
        String codeName;
        // Versions compare part by part as numbers, e.g. "V1.2.3" gives the parts 1, 2 and 3.
        final Pattern CODE = Pattern.compile("[^0-9]");// 去除版本号非数字
        codeName = CODE.matcher(bean.getB()).replaceAll("");
        String oldName = CODE.matcher(OSUtil.getVersionName()).replaceAll("");
        b.d("tag", "codename = " + Integer.valueOf(codeName.trim()) + "local = " + Integer.valueOf(oldName.trim()));
        // Only a strictly greater server version triggers the prompt; the address passed on is
        // Apis.IMAGE_URL followed by the string from getU.
        if (compareVersions(bean.getB(), OSUtil.getVersionName()) > 0) {//更新
            String apkName = bean.getU();
            presenter.getView().checkUpdate(Apis.IMAGE_URL +apkName);
        }//else 不更新
    }

    /**
     * Returns 1 if server is newer, -1 if older, 0 if equal; leading non-digits are dropped and
     * missing parts count as 0. E.g. "V1.10" vs "1.9.5": 1 equals 1, then 10 > 9 gives 1; "1.2" vs
     * "1.2.0" gives 0.
     */
    private static int compareVersions(String server, String local) {
        String[] s = server.replaceAll("^[^0-9]+", "").split("[^0-9]+");
        String[] l = local.replaceAll("^[^0-9]+", "").split("[^0-9]+");
        for (int i = 0; i < Math.max(s.length, l.length); i++) {
            long sv = i < s.length && !s[i].isEmpty() ? Long.parseLong(s[i]) : 0;
            long lv = i < l.length && !l[i].isEmpty() ? Long.parseLong(l[i]) : 0;
            if (sv != lv) {
                return sv < lv ? -1 : 1;
            }
        }
        return 0;
    }
}
