package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class ECashTopUpRequestParams implements Parcelable {

    public static final Parcelable.Creator<ECashTopUpRequestParams> CREATOR =
            new Parcelable.Creator<ECashTopUpRequestParams>() {
        @Override
        public ECashTopUpRequestParams createFromParcel(Parcel source) {
            return new ECashTopUpRequestParams(source);
        }

        @Override
        public ECashTopUpRequestParams[] newArray(int size) {
            return new ECashTopUpRequestParams[size];
        }
    };

    public ECashTopUpRequestParams() {
    }

    protected ECashTopUpRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
