package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class SendCustomDataRequestParams implements Parcelable {

    public static final Parcelable.Creator<SendCustomDataRequestParams> CREATOR =
            new Parcelable.Creator<SendCustomDataRequestParams>() {
        @Override
        public SendCustomDataRequestParams createFromParcel(Parcel source) {
            return new SendCustomDataRequestParams(source);
        }

        @Override
        public SendCustomDataRequestParams[] newArray(int size) {
            return new SendCustomDataRequestParams[size];
        }
    };

    public SendCustomDataRequestParams() {
    }

    protected SendCustomDataRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
