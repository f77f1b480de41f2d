/*
 * Handles the reply to the instalment-info request for the instalment selection screen. On a
 * success reply with respCode "0000", it stores the install data on the activity, appends the
 * returned options to the activity's list and refreshes its adapter. A success reply with any
 * other code is ignored. Timeouts and errors only show a message dialog, and errors are also
 * logged.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.chinaums.pppay.model.InstalmentInfo;
import com.chinaums.pppay.net.action.GetInstallInfoAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.net.RequestCallback;
import com.chinaums.pppay.util.DialogUtils;

import java.util.ArrayList;

final class InstallmentRequestCallback extends RequestCallback
{
    final ActivitySelectInstall activity;

    InstallmentRequestCallback(ActivitySelectInstall installSelectActivity)
    {
        activity = installSelectActivity;
    }

    @Override
    public final void onTimeout(Context context)
    {
        DialogUtils.showMessage(context, context.getResources().getString(R.string.connect_timeout));
    }

    @Override
    public final void onSuccess(Context context, BaseResponse baseResponse)
    {
        GetInstallInfoAction.Response response = (GetInstallInfoAction.Response) baseResponse;
        if (!TextUtils.isEmpty(response.respCode) && response.respCode.equals("0000"))
        {
            activity.currentInstallData = response.installData;
            ArrayList<InstalmentInfo> instalmentInfos = response.instalmentInfoList;
            // The options are appended rather than swapped in, so the list keeps any earlier
            // entries; the notify call afterwards makes the list view redraw.
            activity.instalmentList.addAll(instalmentInfos);
            activity.instalmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onError(Context context, String errorCode, String message, BaseResponse baseResponse)
    {
        DialogUtils.showMessage(context, message);
        Log.e("TAG", "-----------onError = " + message);
    }
}
