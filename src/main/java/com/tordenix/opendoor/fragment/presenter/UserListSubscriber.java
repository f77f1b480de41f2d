/*
 * Merges the server's user list with the users held in AppState and saves it when something
 * changed. For each pair with the same oid, the server entry keeps its own status and sums, and
 * name, expiry, role, bluetooth, msg, cid, oid and mac are copied over from the local entry. A
 * changed status or sums, or a different count, replaces all stored UserBean rows and asks
 * HomeMainActivity to refresh. Codes 102 and 103 log the user out, and any visitor list in the
 * response is saved and cached.
 */
package com.tordenix.opendoor.fragment.presenter;

import android.content.Intent;

import com.tordenix.opendoor.AppState;
import com.tordenix.opendoor.HomeMainActivity;
import com.tordenix.opendoor.activity.LoginActivity;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.mylibrary.http.api.IResult;
import com.tordenix.opendoor.mylibrary.http.api.ResultSubscriber;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import org.litepal.crud.DataSupport;

class UserListSubscriber extends ResultSubscriber {
    final HomePresenter presenter;

    UserListSubscriber(HomePresenter presenter) {
        this.presenter = presenter;
    }

    protected void syncUsers(ArrayList<UserBean> users, int code, int server_time, Object msg, String cmd, int mtu) {
        boolean needUpdate = false;
        // A null or empty list skips the merge. An empty list still reaches the save check below,
        // where a non-empty local list gives a size mismatch and the store is replaced with no
        // rows.
        if (users != null && users.size() != 0) {
            for (int i = 0; i < users.size(); i++) {
                for (int j = 0; j < AppState.getInstance().getUsers().size(); j++) {
                    UserBean user1 = users.get(i);
                    UserBean user2 = AppState.getInstance().getUsers().get(j);
                    if (user1.getOid() == user2.getOid()) {
                        if (user1.getStatus() != user2.getStatus()||user1.getSums( )!=user2.getSums( )) {
                            needUpdate = true;
                        }
                        // Local values overwrite the fresh ones here, so only status, sums and
                        // fields not listed keep their server values.
                        user1.setName(user2.getName());
                        user1.setExpire_time(user2.getExpire_time());
                        user1.setRole(user2.getRole());
                        user1.setBluetooth(user2.getBluetooth());
                        user1.setMsg(user2.getMsg());
                        user1.setCid(user2.getCid());
                        user1.setOid(user2.getOid());
                        user1.setMac(user2.getMac());
                    }
                }

            }
        }
        // Example: local has 2 users and the server returns 3. The counts differ, so all rows are
        // deleted and the 3 are saved even though no status changed. A null list never reaches
        // this branch.
        if (users != null && (needUpdate || users.size() != AppState.getInstance().getUsers().size())) {
            DataSupport.deleteAll(UserBean.class);
            DataSupport.saveAll(users);
            ((HomeMainActivity)presenter.getView().getActivity()).refreshUsers();
        }

    }

    @Override
    protected void onOk(Object data, int code, int server_time, Object msg, String cmd, int mtu) {
        syncUsers((ArrayList<UserBean>) data, code, server_time, msg, cmd, mtu);
    }

    @Override
    protected void onError(Object data, int code) {
        // Any other code falls back to ResultSubscriber's default handling.
        if (code == 102 || code == 103) {
            // The server's message is shown when one is present, and the fixed text is used only
            // when data is null.
            CommonUtils.showToast(presenter.getView().getContext(), data != null ? data.toString() : "该账号已在其他设备登录");
            SharedPreferencesUtil.deleteUser(presenter.getView().getContext());
            Intent intent = new Intent(presenter.getView().getContext(), LoginActivity.class);
            // CLEAR_TASK together with NEW_TASK removes the existing activities, so pressing back
            // cannot return to the logged-in screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            presenter.getView().getActivity().startActivity(intent);

        } else {
            super.onError(data, code);
        }
    }

    @Override
    public void onNext(IResult iResult) {
        // The base handling runs first, and only then is the visitor list saved to the database
        // and put into AppState.
        super.onNext(iResult);
        if (iResult.getVs( ) != null) {
            DataSupport.saveAll(iResult.getVs( ));
            AppState.getInstance().setVisitors(iResult.getVs( ));
        }
    }
}
