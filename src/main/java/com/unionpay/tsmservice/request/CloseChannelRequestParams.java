package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class CloseChannelRequestParams implements Parcelable {

    public static final Parcelable.Creator<CloseChannelRequestParams> CREATOR =
            new Parcelable.Creator<CloseChannelRequestParams>() {
        @Override
        public CloseChannelRequestParams createFromParcel(Parcel source) {
            return new CloseChannelRequestParams(source);
        }

        @Override
        public CloseChannelRequestParams[] newArray(int size) {
            return new CloseChannelRequestParams[size];
        }
    };

    public CloseChannelRequestParams() {
    }

    protected CloseChannelRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
