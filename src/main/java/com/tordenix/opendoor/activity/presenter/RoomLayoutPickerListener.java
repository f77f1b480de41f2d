/*
 * Builds a layout label by joining the room, hall and bathroom options at the three selected
 * indices. It also stores a one-based index string through setContactInfo.
 */
package com.tordenix.opendoor.activity.presenter;

import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.d.e;

class RoomLayoutPickerListener implements e{

    final PublishPresenter presenter;
    RoomLayoutPickerListener(PublishPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void a(int options1, int options2, int options3, View v) {
        // Logs all three indices, which shows what the view model will receive.
        Log.i("tag","op1:"+options1+" op2 "+options2+" op3 "+options3);
        String rooms = presenter.roomOptions.get(options1);
        String hall = presenter.hallOptions.get(options2);
        String bathroom = presenter.bathOptions.get(options3);
        presenter.getViewModel().setLayout(rooms+hall+bathroom);
        // Indices are zero-based, so adding one gives counts: indices 2, 0 and 1 give "3-1-2". The
        // empty-string prefix makes the expression string concatenation rather than integer
        // addition.
        presenter.getViewModel().setContactInfo(""+(options1+1)+"-"+(options2+1)+"-"+(options3+1));
    }
}
