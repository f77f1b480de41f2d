package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class UniteRequestParams implements Parcelable {

    public static final Parcelable.Creator<UniteRequestParams> CREATOR =
            new Parcelable.Creator<UniteRequestParams>() {
        @Override
        public UniteRequestParams createFromParcel(Parcel source) {
            return new UniteRequestParams(source);
        }

        @Override
        public UniteRequestParams[] newArray(int size) {
            return new UniteRequestParams[size];
        }
    };

    public UniteRequestParams() {
    }

    protected UniteRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
