package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class ClearEncryptDataRequestParams implements Parcelable {

    public static final Parcelable.Creator<ClearEncryptDataRequestParams> CREATOR =
            new Parcelable.Creator<ClearEncryptDataRequestParams>() {
        @Override
        public ClearEncryptDataRequestParams createFromParcel(Parcel source) {
            return new ClearEncryptDataRequestParams(source);
        }

        @Override
        public ClearEncryptDataRequestParams[] newArray(int size) {
            return new ClearEncryptDataRequestParams[size];
        }
    };

    public ClearEncryptDataRequestParams() {
    }

    protected ClearEncryptDataRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
