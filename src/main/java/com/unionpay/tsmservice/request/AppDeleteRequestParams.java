package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class AppDeleteRequestParams implements Parcelable {

    public static final Parcelable.Creator<AppDeleteRequestParams> CREATOR =
            new Parcelable.Creator<AppDeleteRequestParams>() {
        @Override
        public AppDeleteRequestParams createFromParcel(Parcel source) {
            return new AppDeleteRequestParams(source);
        }

        @Override
        public AppDeleteRequestParams[] newArray(int size) {
            return new AppDeleteRequestParams[size];
        }
    };

    public AppDeleteRequestParams() {
    }

    protected AppDeleteRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
