/*
 * Creates a visitor pass. The screen wires a date picker, a visit-count spinner, a mode radio
 * group, a community spinner and a submit button to listener objects, and each listener receives
 * this activity. The package-private fields hold what submitVisitor sends to VisitorPresenter.
 * Their defaults are a duration of 360 minutes, start and end times of 0, access mode 1 and access
 * limit 2.
 */
package com.tordenix.opendoor.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.tordenix.opendoor.AppState;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.VisitorPresenter;
import com.tordenix.opendoor.activity.viewmodel.StubViewModel;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.databinding.ActivityVisitorBinding;
import com.tordenix.opendoor.mylibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 访客通行
 */
public class VisitorActivity extends BaseActivity<ActivityVisitorBinding> {
    final StubViewModel viewModel = new StubViewModel();
    final VisitorPresenter presenter = new VisitorPresenter(this, viewModel);
    List<UserBean> users;
    /**
     * 6 * 60 gives 360 minutes, which is six hours.
     */
    int durationMinutes = 6 * 60;
    long startTime;
    long endTime;
    int accessMode = 1;
    int accessLimit = 2;
    String phone;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitor;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("访客通行");
        dataBind.setModel(viewModel);
        dataBind.setP(presenter);
        initViews();
    }

    private void initViews() {
        dataBind.secondTextView.setOnClickListener(new DatePickerClickListener(this));
        // The spinner offers three labels. accessLimit starts at 2 whatever entry the spinner
        // shows first.
        String[] limits = {"1次", "3次", "5次"};
        dataBind.secondSpinner.setAdapter(
                new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, limits));
        dataBind.secondSpinner.setOnItemSelectedListener(new VisitorTypeSelectedListener(this));
        dataBind.firstTextView.setOnClickListener(new SubmitClickListener(this));
        dataBind.firstRadio.setOnCheckedChangeListener(new ModeCheckedListener(this));
        // The first spinner starts with the users held in AppState. showUsers later swaps in a new
        // adapter over the list it is given.
        users = AppState.getInstance().getUsers();
        dataBind.firstSpinner.setAdapter(new VisitorUserAdapter(this, users));
        dataBind.firstSpinner.setOnItemSelectedListener(new CommunitySelectedListener(this));
    }

    public void submitVisitor() {
        phone = dataBind.editText.getText().toString().trim();
        String tips = "";
        // Only the length is checked, so any 11 characters pass and a 10-character entry is
        // rejected.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            tips = "请填写正确手机号码";
        } else {
            // The trimmed text is read again here; phone already holds the same value.
            presenter.addVisitor2(durationMinutes, dataBind.editText.getText().toString().trim(),
                    startTime, endTime, accessMode, accessLimit);
            // The success toast appears as soon as addVisitor2 returns, whatever the outcome of
            // the request.
            tips = "请告知您的好友可以开门啦！";
        }
        Toast.makeText(this, tips, Toast.LENGTH_SHORT).show();
    }

    public void showUsers(ArrayList<UserBean> users) {
        dataBind.firstSpinner.setAdapter(new VisitorUserAdapter(this, users));
    }

}
