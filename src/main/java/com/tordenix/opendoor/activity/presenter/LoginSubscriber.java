/*
 * Handles the login/register reply. onNext first passes the result to the base subscriber. A code
 * of 300 puts the app into visitor mode, and visitor records are saved for code 300 and for code
 * 100 with a visitor. onOk hands the payload to handleLogin, which branches on the code. Code 100
 * with a user whose status is not 0 saves the users and opens the home screen. A status of 0, no
 * users or code 200 sends the user to IdentifyActivity with type 301.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.AppState;
import com.tordenix.opendoor.HomeMainActivity;
import com.tordenix.opendoor.activity.IdentifyActivity;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.mylibrary.http.api.IResult;
import com.tordenix.opendoor.mylibrary.http.api.ResultSubscriber;
import com.tordenix.opendoor.mylibrary.ui.SimpleLoadDialog;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import org.litepal.crud.DataSupport;

class LoginSubscriber extends ResultSubscriber {
    final LoginPresenter presenter;

    LoginSubscriber(LoginPresenter presenter, SimpleLoadDialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    /**
     * Codes 100 and 200 store the user id, navigate and finish the login screen. Any other code
     * returns without navigating.
     */
    protected void handleLogin(ArrayList<UserBean> users, int code, int id, Object message, String houseName, int status) {
        // The phone is saved as the account for every code, including the ones the default branch
        // ignores.
        SharedPreferencesUtil.addAccount(presenter.getView(), presenter.getViewModel().getPhone());
        switch (code) {
            case 100:
                SharedPreferencesUtil.addUserID(presenter.getView(), id);
                if (users != null && users.size() != 0) {
                    if (users.size() > 0) {
                        users.get(0).getStatus();
                    }
                    UserBean userBean = users.get(0);
                    // Only the first user's status decides the branch. Status 0 means the
                    // community is not yet bound, so the user goes to identification with the
                    // server message, or a default prompt when there is none.
                    if (userBean.getStatus() != 0) {
                        DataSupport.saveAll(users);
                        AppState.getInstance().setUsers(users);
                        CommonUtils.hideSofe(presenter.getView());
                        // The saved user name is the role and house name joined by a colon, for
                        // example role 2 and house "A" give "2:A".
                        SharedPreferencesUtil.addUserName(presenter.getView(), userBean.getRole().toString() + ":" + houseName);
                        SharedPreferencesUtil.addUserDoor(presenter.getView(), userBean.getName());
                        presenter.getView().setPushAlias(presenter.getViewModel().getPhone(), userBean.getCid() + "");
                        presenter.getView().toNewActivity(HomeMainActivity.class, "login");
                    } else {
                        CommonUtils.showToast(presenter.getView(), userBean.getMsg() != null ? userBean.getMsg() : "请绑定小区信息");
                        presenter.getView().toNewActivity(IdentifyActivity.class, 301);
                    }
                } else {
                    CommonUtils.showToast(presenter.getView(), "请绑定小区信息");
                    presenter.getView().toNewActivity(IdentifyActivity.class, 301); //需认证
                }
                break;
            case 200:
                SharedPreferencesUtil.addUserID(presenter.getView(), id);
                presenter.getView().toNewActivity(IdentifyActivity.class, 301);//需认证
                break;
            default:
                // Returning here skips the finish call below, so the login screen stays open.
                return;
        }
        presenter.getView().finish();
    }


    @Override
    public void onNext(IResult iresult) {
        super.onNext(iresult);
        SharedPreferencesUtil.searchVisitor(presenter.getView());
        // For code 300 the visitor flag is stored and the home screen opens in visitor mode.
        // Execution then still reaches the save below.
        if (iresult.getCode() == 300) {
            SharedPreferencesUtil.addVisitor(presenter.getView(), "visitor");
            presenter.getView().toNewActivity(HomeMainActivity.class, "visitor");
            presenter.getView().finish();
        } else if (iresult.getCode() != 100 || iresult.getVisitor() == null) {
            return;
        }
        // Visitor records are saved for code 300, and for code 100 only when getVisitor() is
        // non-null. Any other code returns before this point.
        DataSupport.saveAll(iresult.getVs());
        AppState.getInstance().setVisitors(iresult.getVs());
    }

    @Override
    protected void onOk(Object data, int code, int id, Object message, String houseName, int status) {
        // The payload is taken as the user list. A null payload reaches handleLogin, which treats
        // it the same as an empty list.
        handleLogin((ArrayList<UserBean>) data, code, id, message, houseName, status);
    }


}
