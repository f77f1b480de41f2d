package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class OpenChannelRequestParams implements Parcelable {

    public static final Parcelable.Creator<OpenChannelRequestParams> CREATOR =
            new Parcelable.Creator<OpenChannelRequestParams>() {
        @Override
        public OpenChannelRequestParams createFromParcel(Parcel source) {
            return new OpenChannelRequestParams(source);
        }

        @Override
        public OpenChannelRequestParams[] newArray(int size) {
            return new OpenChannelRequestParams[size];
        }
    };

    public OpenChannelRequestParams() {
    }

    protected OpenChannelRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
