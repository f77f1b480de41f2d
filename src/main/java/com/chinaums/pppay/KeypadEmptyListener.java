/*
 * Security-keypad listener for the card-info screen. Its show, hide, input-change and click
 * callbacks all do nothing, and it never reads the activity it holds.
 */
package com.chinaums.pppay;

import com.chinaums.securitykeypad.SecurityKeypadListener;

final class KeypadEmptyListener
    implements SecurityKeypadListener
{

    final InputCardInfoActivity activity;

    KeypadEmptyListener(InputCardInfoActivity inputcardinfoactivity)
    {
        activity = inputcardinfoactivity;
        
    }

	@Override
	public final void onKeypadShow() {
		
	}

	@Override
	public final void onKeypadHide() {
		
	}

	@Override
	public final void onInputChanged(int i) {
		
	}

	@Override
	public final void onClick(int i) {
		
	}

}
