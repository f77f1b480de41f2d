package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class GetAccountInfoRequestParams implements Parcelable {

    public static final Parcelable.Creator<GetAccountInfoRequestParams> CREATOR =
            new Parcelable.Creator<GetAccountInfoRequestParams>() {
        @Override
        public GetAccountInfoRequestParams createFromParcel(Parcel source) {
            return new GetAccountInfoRequestParams(source);
        }

        @Override
        public GetAccountInfoRequestParams[] newArray(int size) {
            return new GetAccountInfoRequestParams[size];
        }
    };

    public GetAccountInfoRequestParams() {
    }

    protected GetAccountInfoRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
