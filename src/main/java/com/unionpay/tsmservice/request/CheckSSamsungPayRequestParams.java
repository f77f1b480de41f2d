package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class CheckSSamsungPayRequestParams implements Parcelable {

    public static final Parcelable.Creator<CheckSSamsungPayRequestParams> CREATOR =
            new Parcelable.Creator<CheckSSamsungPayRequestParams>() {
        @Override
        public CheckSSamsungPayRequestParams createFromParcel(Parcel source) {
            return new CheckSSamsungPayRequestParams(source);
        }

        @Override
        public CheckSSamsungPayRequestParams[] newArray(int size) {
            return new CheckSSamsungPayRequestParams[size];
        }
    };

    public CheckSSamsungPayRequestParams() {
    }

    protected CheckSSamsungPayRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
