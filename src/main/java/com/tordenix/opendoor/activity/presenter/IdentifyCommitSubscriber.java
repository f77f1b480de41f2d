/*
 * Stores the result of a successful identity submission and decides where the user goes next. onOk
 * builds a UserBean from the response's user id and bluetooth string, the address the activity
 * selected, and the role and expiry from the presenter's view model. It saves that bean and clears
 * the cached user list in AppState. When the activity was opened with type 301, the bean becomes
 * the only cached user and the app moves to HomeMainActivity. Otherwise it shows a toast and
 * returns RESULT_OK to the caller.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.AppState;
import com.tordenix.opendoor.HomeMainActivity;
import com.tordenix.opendoor.activity.IdentifyActivity;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.mylibrary.http.api.ResultCommitSubscriber;
import com.tordenix.opendoor.mylibrary.ui.SimpleLoadDialog;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

class IdentifyCommitSubscriber extends ResultCommitSubscriber {
    IdentifyCommitSubscriber(IdentifyPresenter presenter, SimpleLoadDialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    final IdentifyPresenter presenter;

    @Override
    protected void onOk(int code, int userId, String context, Object msg) {
        // The bean's name and community id come from the activity's selectedAddress, so that
        // address must be set before the commit response arrives. Status is fixed at 2 for every
        // submission.
        UserBean userBean = new UserBean();
        userBean.setOid(userId);
        userBean.setName(((IdentifyActivity) presenter.getView()).selectedAddress.getName());
        userBean.setBluetooth(context);
        userBean.setStatus(2);
        userBean.setCid(((IdentifyActivity) presenter.getView()).selectedAddress.getC_id());
        // The view model's role is shifted up by one before it is saved, so a selected role of 0
        // is stored as 1.
        userBean.setRole(presenter.getViewModel().getRole() + 1);
        userBean.setExpire_time(presenter.getViewModel().getExpireTime());
        userBean.save();
        // Clearing the cache first means the non-301 path leaves AppState with no users until
        // something reloads them.
        AppState.getInstance().setUsers(null);
        // Type 301 is the code LoginSubscriber uses when it sends a user here to bind a community.
        // This branch finishes the login instead of returning a result.
        if (((IdentifyActivity) presenter.getView()).type == 301) {
            List<UserBean> userBeanList = new ArrayList<>();
            userBeanList.add(userBean);
            DataSupport.saveAll(userBeanList);
            AppState.getInstance().setUsers(userBeanList);
            presenter.getView().setPushAlias(SharedPreferencesUtil.queryAccount(presenter.getView()), "" + userBean.getCid());
            SharedPreferencesUtil.addUserName(presenter.getView(), presenter.getViewModel().getUserName());
            // The door label joins address name, building, unit and room with the fixed markers,
            // so "X", "3", "2", "501" becomes "X3栋2单元501".
            SharedPreferencesUtil.addUserDoor(presenter.getView(), ((IdentifyActivity) presenter.getView()).selectedAddress.getName() + presenter.getViewModel().getBuilding() + "栋" + presenter.getViewModel().getUnit() + "单元" + presenter.getViewModel().getRoom());
            presenter.getView().toNewActivity(HomeMainActivity.class, "login");
        } else {
            CommonUtils.showToast(presenter.getView(), msg != null ? msg.toString() : "提交信息成功");
            presenter.getView().setResult(IdentifyActivity.RESULT_OK);
        }
        // Runs on both branches, so the identify screen always closes once the commit succeeds.
        presenter.getView().finish();
    }
}
