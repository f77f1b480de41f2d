/*
 * Shows the feedback form. It sets the toolbar title and binds a TextViewModel and a
 * SuggestionPresenter to the layout, and sets no listeners of its own.
 */
package com.tordenix.opendoor.activity;

import android.os.Bundle;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.SuggestionPresenter;
import com.tordenix.opendoor.activity.viewmodel.TextViewModel;
import com.tordenix.opendoor.databinding.ActivitySuggestionLayoutBinding;
import com.tordenix.opendoor.mylibrary.base.BaseActivity;

public class SuggestionActivity extends BaseActivity<ActivitySuggestionLayoutBinding> {
    final TextViewModel viewModel = new TextViewModel();
    /**
     * The presenter is built with the view model, so the view model field must stay declared above
     * it.
     */
    final SuggestionPresenter presenter = new SuggestionPresenter(this, viewModel);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suggestion_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("意见反馈");
        dataBind.setModel(viewModel);
        dataBind.setP(presenter);
    }

}
