package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class GetDefaultCardRequestParams implements Parcelable {

    public static final Parcelable.Creator<GetDefaultCardRequestParams> CREATOR =
            new Parcelable.Creator<GetDefaultCardRequestParams>() {
        @Override
        public GetDefaultCardRequestParams createFromParcel(Parcel source) {
            return new GetDefaultCardRequestParams(source);
        }

        @Override
        public GetDefaultCardRequestParams[] newArray(int size) {
            return new GetDefaultCardRequestParams[size];
        }
    };

    public GetDefaultCardRequestParams() {
    }

    protected GetDefaultCardRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
