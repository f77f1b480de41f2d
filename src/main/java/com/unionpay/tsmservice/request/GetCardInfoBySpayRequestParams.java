package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class GetCardInfoBySpayRequestParams implements Parcelable {

    public static final Parcelable.Creator<GetCardInfoBySpayRequestParams> CREATOR =
            new Parcelable.Creator<GetCardInfoBySpayRequestParams>() {
        @Override
        public GetCardInfoBySpayRequestParams createFromParcel(Parcel source) {
            return new GetCardInfoBySpayRequestParams(source);
        }

        @Override
        public GetCardInfoBySpayRequestParams[] newArray(int size) {
            return new GetCardInfoBySpayRequestParams[size];
        }
    };

    public GetCardInfoBySpayRequestParams() {
    }

    protected GetCardInfoBySpayRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
