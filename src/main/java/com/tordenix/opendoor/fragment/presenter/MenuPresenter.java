/*
 * Handles clicks on the menu fragment's rows and opens the matching activity for each row id. Five
 * of the seven rows are blocked in visitor mode, which is detected by a non-null visitor entry in
 * shared preferences. The rl_suggestion and rl_tkjd rows open for everyone. The presenter keeps no
 * state and loads nothing in initData.
 */
package com.tordenix.opendoor.fragment.presenter;

import android.view.View;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.AddressListActivity;
import com.tordenix.opendoor.activity.MyHouseActivity;
import com.tordenix.opendoor.activity.MyMessageListActivity;
import com.tordenix.opendoor.activity.SuggestionActivity;
import com.tordenix.opendoor.activity.VisitorActivity;
import com.tordenix.opendoor.activity.WebActivity;
import com.tordenix.opendoor.fragment.MainCFragment;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import kale.dbinding.a;

public class MenuPresenter extends BasePresenter<a,MainCFragment> {
    public MenuPresenter(MainCFragment view, a viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall out of the switch with no action.
        switch (v.getId()) {

            case R.id.rl_my_home:
                // A visitor gets no feedback: the method returns before any activity starts.
                if (SharedPreferencesUtil.searchVisitor(getView().getContext()) != null) {
                    //访客模式
                    return;
                }
                getView().toNewActivity(MyHouseActivity.class);
                break;
            case R.id.rl_my_message:
                if (SharedPreferencesUtil.searchVisitor(getView().getContext()) != null) {
                    //访客模式
                    return;
                }
                getView().toNewActivity(MyMessageListActivity.class);
                break;
            case R.id.rl_address_list:
                if (SharedPreferencesUtil.searchVisitor(getView().getContext()) != null) {
                    //访客模式
                    return;
                }
                getView().toNewActivity(AddressListActivity.class);
                break;
            case R.id.rl_visit_manager:
                if (SharedPreferencesUtil.searchVisitor(getView().getContext()) != null) {
                    //访客模式
                    return;
                }
                getView().toNewActivity(VisitorActivity.class);
                break;
            // This row has no visitor check, so visitors can reach it too.
            case R.id.rl_suggestion:
                getView().toNewActivity(SuggestionActivity.class);
                break;
            case R.id.rl_app_update:
                if (SharedPreferencesUtil.searchVisitor(getView().getContext()) != null) {
                    //访客模式
                    return;
                }
                break;
            case R.id.rl_tkjd:
                // This is the only row that passes an extra argument, 1001, to toNewActivity.
                getView().toNewActivity(WebActivity.class,1001);
                break;
        }
    }
}
