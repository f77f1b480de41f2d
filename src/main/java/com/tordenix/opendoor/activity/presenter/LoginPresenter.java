/*
 * Drives the phone-and-code login form. onClick reads the phone and code from LoginFormViewModel.
 * For the get-code button it checks the phone and requests an SMS code through SendCodeSubscriber.
 * For the submit button it checks the phone, the code and verifyCode, then calls initData.
 * initData creates a new door name, stores it in shared preferences and AppState, and posts the
 * login/register request, whose reply LoginSubscriber handles.
 */
package com.tordenix.opendoor.activity.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tordenix.opendoor.AppState;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.LoginActivity;
import com.tordenix.opendoor.activity.viewmodel.LoginFormViewModel;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;
import com.tordenix.opendoor.mylibrary.ui.SimpleLoadDialog;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import java.security.SecureRandom;

public class LoginPresenter extends BasePresenter<LoginFormViewModel, LoginActivity> {
    /**
     * Compared with the typed code on submit. While it is null, submit only shows the prompt to
     * send a code first.
     */
    String verifyCode;

    public LoginPresenter(LoginActivity view, LoginFormViewModel viewModel) {
        super(view, viewModel);
    }


    /**
     * The clicked TextView is passed to the subscriber along with a non-cancelable load dialog.
     */
    void sendCode(String phone, TextView tvCountDown) {
        execute(Apis.getUserService().postSendMsg(phone), new SendCodeSubscriber(this, new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOGIN_SEND), tvCountDown));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(getViewModel().getPhone())) {
                    CommonUtils.showToast(getView(), "请输入手机号码");
                    return;
                } else if (getViewModel().getPhone().length() != 11 || !getViewModel().getPhone().startsWith("1") || getViewModel().getPhone().startsWith("10") || getViewModel().getPhone().startsWith("11") || getViewModel().getPhone().startsWith("12")) {
                    CommonUtils.showToast(getView(), "请输入正确的11位手机号码");
                    return;
                }
                sendCode(getViewModel().getPhone(), (TextView) view);

                break;
            case R.id.btn_submit:

                // Submit uses a looser phone check than get-code: length 11 and a leading 1 only.
                // It also needs a 4-character code.
                if (TextUtils.isEmpty(getViewModel().getPhone()) || getViewModel().getPhone().length() != 11 || !getViewModel().getPhone().startsWith("1")) {
                    CommonUtils.showToast(getView(), "请输入手机号码");
                } else if (TextUtils.isEmpty(getViewModel().getCode()) || getViewModel().getCode().length() != 4) {
                    CommonUtils.showToast(getView(), "请输入验证码");
                } else if (verifyCode == null) {
                    CommonUtils.showToast(getView(), "请先发送验证码");
                } else if (!verifyCode.equals(getViewModel().getCode())) {
                    CommonUtils.showToast(getView(), "验证码不正确，请重新输入");
                    // A wrong code empties the code field so the user types it again.
                    getViewModel().setCode(null);
                } else {
                    initData();
                }
                break;
        }
    }

    @Override
    public void initData() {
        // The door name joins the current millis with a draw from 1 to 10000. Millis 5000 with
        // nextInt returning 41 gives "500042".
        String doorName = System.currentTimeMillis() + "" + (new SecureRandom().nextInt(10000) + 1);
        SharedPreferencesUtil.addToken(getView(), doorName);
        AppState.getInstance().setDoorName(doorName);
        // The request reads the door name back from AppState, so it must be set on the line above
        // before this runs.
        execute(Apis.getUserService().postLoginRegister(getViewModel().getPhone(), AppState.getInstance().getDoorName()), new LoginSubscriber(this, new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING_LOGIN)));

    }
}
