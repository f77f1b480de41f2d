package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class ExecuteCmdRequestParams implements Parcelable {

    public static final Parcelable.Creator<ExecuteCmdRequestParams> CREATOR =
            new Parcelable.Creator<ExecuteCmdRequestParams>() {
        @Override
        public ExecuteCmdRequestParams createFromParcel(Parcel source) {
            return new ExecuteCmdRequestParams(source);
        }

        @Override
        public ExecuteCmdRequestParams[] newArray(int size) {
            return new ExecuteCmdRequestParams[size];
        }
    };

    public ExecuteCmdRequestParams() {
    }

    protected ExecuteCmdRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
