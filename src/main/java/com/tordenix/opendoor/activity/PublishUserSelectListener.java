/*
 * Copies the chosen user's name and c_id into the publish model's address and capacity fields
 * whenever the spinner selection changes; clearing the selection leaves the model unchanged.
 */
package com.tordenix.opendoor.activity;

import android.view.View;
import android.widget.AdapterView;

import com.tordenix.opendoor.bean.UserBean;

import java.util.List;

class PublishUserSelectListener implements AdapterView.OnItemSelectedListener {

    private final PublishActivity activity;
    private final List userList;

    PublishUserSelectListener(PublishActivity activity, List userList) {
        this.activity = activity;
        this.userList = userList;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position indexes userList directly, so the spinner must list users in the
        // same order.
        activity.model.setAddress(((UserBean) userList.get(position)).getName());
        activity.model.setCapacity(((UserBean) userList.get(position)).getC_id());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
