/*
 * Decides at launch whether login can be skipped. A stored user name restores the saved users and
 * door fields into AppState and goes straight to HomeMainActivity, and a stored visitor id also
 * goes there. Otherwise all locally saved UserBean and VisitorData rows are deleted, and the login
 * form is bound to LoginFormViewModel and LoginPresenter. setPushAlias sets the JPush alias, and
 * onAliasSet stores the callback's integer result in shared preferences.
 */
package com.tordenix.opendoor.activity;

import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.tordenix.opendoor.AppState;
import com.tordenix.opendoor.HomeMainActivity;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.LoginPresenter;
import com.tordenix.opendoor.activity.viewmodel.LoginFormViewModel;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.bean.VisitorData;
import com.tordenix.opendoor.databinding.ActivityLoginLayoutBinding;
import com.tordenix.opendoor.mylibrary.base.BaseActivity;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import java.util.Set;

import org.litepal.crud.DataSupport;

public class LoginActivity extends BaseActivity<ActivityLoginLayoutBinding> {

    final LoginFormViewModel model = new LoginFormViewModel();
    final LoginPresenter presenter = new LoginPresenter(this, model);

    private void onAliasSet(int i, String alias, Set set) {
        SharedPreferencesUtil.addAlias(this, i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_layout;
    }

    public void setPushAlias(final String id, final String oid) {
        JPushInterface.setAlias(this, id, this::onAliasSet);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        String id = (SharedPreferencesUtil.searchUserName(this));
        if(id!=null){

            AppState.getInstance().setUsers(DataSupport.findAll(UserBean.class));

            // doorName first takes the stored token, then is overwritten by the first user's cid
            // when any users exist. The token therefore remains only when the user table is empty.
            AppState.getInstance().setDoorName(SharedPreferencesUtil.queryToken(this));

            if(AppState.getInstance().getUsers()!=null&&AppState.getInstance().getUsers().size()!=0){
                AppState.getInstance().setDoorName(String.valueOf(AppState.getInstance().getUsers().get(0).getCid()));
                AppState.getInstance().setDoorCode(AppState.getInstance().getUsers().get(0).getOid());
            }

            // finish removes the login screen from the back stack, and return skips binding the
            // form.
            toNewActivity(HomeMainActivity.class);
            finish();
            return;
        }

        String id1 = (SharedPreferencesUtil.searchVisitor(this));

        if(id1!=null){
            toNewActivity(HomeMainActivity.class);
            finish();
            return;
        }

        DataSupport.deleteAll(UserBean.class);
        DataSupport.deleteAll(VisitorData.class);

        initBar();
        dataBind.setModel(model);
        dataBind.setP(presenter);
        dataBind.phoneEdit.addTextChangedListener(new PhoneTextWatcher(this));
    }

}
