package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class CheckSupportCardApplyRequestParams implements Parcelable {

    public static final Parcelable.Creator<CheckSupportCardApplyRequestParams> CREATOR =
            new Parcelable.Creator<CheckSupportCardApplyRequestParams>() {
        @Override
        public CheckSupportCardApplyRequestParams createFromParcel(Parcel source) {
            return new CheckSupportCardApplyRequestParams(source);
        }

        @Override
        public CheckSupportCardApplyRequestParams[] newArray(int size) {
            return new CheckSupportCardApplyRequestParams[size];
        }
    };

    public CheckSupportCardApplyRequestParams() {
    }

    protected CheckSupportCardApplyRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
