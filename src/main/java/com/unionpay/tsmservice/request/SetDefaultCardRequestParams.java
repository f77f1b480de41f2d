package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class SetDefaultCardRequestParams implements Parcelable {

    public static final Parcelable.Creator<SetDefaultCardRequestParams> CREATOR =
            new Parcelable.Creator<SetDefaultCardRequestParams>() {
        @Override
        public SetDefaultCardRequestParams createFromParcel(Parcel source) {
            return new SetDefaultCardRequestParams(source);
        }

        @Override
        public SetDefaultCardRequestParams[] newArray(int size) {
            return new SetDefaultCardRequestParams[size];
        }
    };

    public SetDefaultCardRequestParams() {
    }

    protected SetDefaultCardRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
