package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class StartCardApplyRequestParams implements Parcelable {

    public static final Parcelable.Creator<StartCardApplyRequestParams> CREATOR =
            new Parcelable.Creator<StartCardApplyRequestParams>() {
        @Override
        public StartCardApplyRequestParams createFromParcel(Parcel source) {
            return new StartCardApplyRequestParams(source);
        }

        @Override
        public StartCardApplyRequestParams[] newArray(int size) {
            return new StartCardApplyRequestParams[size];
        }
    };

    public StartCardApplyRequestParams() {
    }

    protected StartCardApplyRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
