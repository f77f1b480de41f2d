package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class GetAccountBalanceRequestParams implements Parcelable {

    public static final Parcelable.Creator<GetAccountBalanceRequestParams> CREATOR =
            new Parcelable.Creator<GetAccountBalanceRequestParams>() {
        @Override
        public GetAccountBalanceRequestParams createFromParcel(Parcel source) {
            return new GetAccountBalanceRequestParams(source);
        }

        @Override
        public GetAccountBalanceRequestParams[] newArray(int size) {
            return new GetAccountBalanceRequestParams[size];
        }
    };

    public GetAccountBalanceRequestParams() {
    }

    protected GetAccountBalanceRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
