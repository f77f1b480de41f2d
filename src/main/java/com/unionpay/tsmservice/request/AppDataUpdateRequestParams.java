package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class AppDataUpdateRequestParams implements Parcelable {

    public static final Parcelable.Creator<AppDataUpdateRequestParams> CREATOR =
            new Parcelable.Creator<AppDataUpdateRequestParams>() {
        @Override
        public AppDataUpdateRequestParams createFromParcel(Parcel source) {
            return new AppDataUpdateRequestParams(source);
        }

        @Override
        public AppDataUpdateRequestParams[] newArray(int size) {
            return new AppDataUpdateRequestParams[size];
        }
    };

    public AppDataUpdateRequestParams() {
    }

    protected AppDataUpdateRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
