package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class SetSamsungDefWalletRequestParams implements Parcelable {

    public static final Parcelable.Creator<SetSamsungDefWalletRequestParams> CREATOR =
            new Parcelable.Creator<SetSamsungDefWalletRequestParams>() {
        @Override
        public SetSamsungDefWalletRequestParams createFromParcel(Parcel source) {
            return new SetSamsungDefWalletRequestParams(source);
        }

        @Override
        public SetSamsungDefWalletRequestParams[] newArray(int size) {
            return new SetSamsungDefWalletRequestParams[size];
        }
    };

    public SetSamsungDefWalletRequestParams() {
    }

    protected SetSamsungDefWalletRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
