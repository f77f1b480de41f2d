/*
 * Hands each click on a view to the LoginPresenter's onClick, so setValue must have stored a
 * presenter before the first click.
 */
package com.tordenix.opendoor.databinding;

import com.tordenix.opendoor.activity.presenter.LoginPresenter;

public class EditClickListener implements android.view.View.OnClickListener{
    private LoginPresenter value;
    public EditClickListener setValue(LoginPresenter value) {
        this.value = value;
        // A null presenter is still stored, but null is returned instead of this.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.onClick(view);
    }
}
