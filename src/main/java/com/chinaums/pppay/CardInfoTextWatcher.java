/*
 * Recomputes whether the card-info form's submit button is enabled each time a watched field's
 * text changes, reading the inputs and their required flags directly from InputCardInfoActivity. A
 * field whose flag equals "1" must be non-empty after trimming; any other flag value, including
 * null, lets that field stay empty. The button becomes clickable with the red selector only when
 * every required field is filled and the agree box is checked.
 */
package com.chinaums.pppay;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class CardInfoTextWatcher
    implements TextWatcher
{

    final InputCardInfoActivity activity;

    CardInfoTextWatcher(InputCardInfoActivity inputcardinfoactivity)
    {
        activity = inputcardinfoactivity;
        
    }

    /**
     * Checks run in a fixed order: mobile, then ID, then the card-type branch. The first required
     * field found empty disables the button. If every field passes but the agree box is unchecked,
     * the method returns without touching the button, so whatever state it had before stays.
     */
    public final void afterTextChanged(Editable editable)
    {
        // The mobile clear button is shown or hidden only when mobile is required. An empty
        // required mobile disables submit and skips every later check.
        if("1".equals(activity.mobileFlag))
        {
            String s = activity.mobileInput.getText().toString().trim();
            if(TextUtils.isEmpty(s))
            {
            	activity.mobileClearButton.setVisibility(View.GONE);
            	activity.submitButton.setClickable(false);
            	activity.submitButton.setBackgroundResource(R.drawable.button_initail);
                return;
            }
            activity.mobileClearButton.setVisibility(View.VISIBLE);
        }
        // Field checks start here only when ID is optional or filled. A required but empty ID
        // falls through to the disabling lines at the end.
        if(!"1".equals(activity.idFlag) || !TextUtils.isEmpty(((CharSequence) (activity.idInput.getText().toString().trim()))))
        {
            // Credit cards need CVV2 and expiry; other cards need the owner field
            boolean flag;
            // cardType must be non-null, since equals is called on it. The value "c" matches in
            // either case, but "1" must match exactly.
            if(activity.cardType.equals("1") || activity.cardType.equalsIgnoreCase("c"))
            {
                if(!"1".equals(activity.cvv2Flag) || !TextUtils.isEmpty(((CharSequence) (activity.cvv2Input.getText().toString().trim()))))
                {
                    String s1 = activity.expiryInput.getText().toString().trim();
                    flag = !"1".equals(activity.expiryFlag) || !TextUtils.isEmpty(((CharSequence) (s1)));
                } else
                {
                    flag = false;
                }
            } else
            {
                flag = !"1".equals(activity.ownerFlag) || !TextUtils.isEmpty(((CharSequence) (activity.ownerInput.getText().toString().trim())));
            }
            if(flag)
            {
                if(activity.agreeCheckBox.isChecked())
                {
                	activity.submitButton.setClickable(true);
                	activity.submitButton.setBackgroundResource(R.drawable.bg_shape_btn_rounded_rect_red_selector);
                }
                return;
            }
        }
        // Reached when a required field is empty.
        activity.submitButton.setClickable(false);
        activity.submitButton.setBackgroundResource(R.drawable.button_initail);
        return;
    }

    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }
}
