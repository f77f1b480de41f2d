package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class GetCardInfoRequestParams implements Parcelable {

    public static final Parcelable.Creator<GetCardInfoRequestParams> CREATOR =
            new Parcelable.Creator<GetCardInfoRequestParams>() {
        @Override
        public GetCardInfoRequestParams createFromParcel(Parcel source) {
            return new GetCardInfoRequestParams(source);
        }

        @Override
        public GetCardInfoRequestParams[] newArray(int size) {
            return new GetCardInfoRequestParams[size];
        }
    };

    public GetCardInfoRequestParams() {
    }

    protected GetCardInfoRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
