/*
 * Sends an epidemic report. Tapping the button checks that a temperature was typed and, if so,
 * passes it together with the switch state to VirusReportPresenter.
 */
package com.tordenix.opendoor.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.VirusReportPresenter;
import com.tordenix.opendoor.databinding.ActivityVirusBinding;
import com.tordenix.opendoor.mylibrary.base.BaseActivity;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

/**
 * 疫情报备
 */
public class VirusActivity extends BaseActivity<ActivityVirusBinding> {
    /**
     * The presenter gets null as its second argument. This screen has no view model and binds no
     * layout variables.
     */
    VirusReportPresenter presenter = new VirusReportPresenter(this, null);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_virus;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("疫情报备");
        dataBind.button.setOnClickListener(v -> onSubmitClick(v));
    }

    private void onSubmitClick(View v) {
        // Input made only of whitespace counts as empty, so it also shows the toast and nothing is
        // sent.
        if (TextUtils.isEmpty(dataBind.editText.getText().toString().trim())) {
            CommonUtils.showToast(this, "请填写体温！");
            return;
        }
        // The switch is sent as 1 when checked and 0 otherwise. The text is sent trimmed, so "
        // 36.5 " becomes "36.5".
        presenter.reportVirus(dataBind.switchView.isChecked() ? 1 : 0,
                dataBind.editText.getText().toString().trim());
    }
}
