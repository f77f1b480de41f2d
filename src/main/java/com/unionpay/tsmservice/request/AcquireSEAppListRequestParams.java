package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class AcquireSEAppListRequestParams implements Parcelable {

    public static final Parcelable.Creator<AcquireSEAppListRequestParams> CREATOR =
            new Parcelable.Creator<AcquireSEAppListRequestParams>() {
        @Override
        public AcquireSEAppListRequestParams createFromParcel(Parcel source) {
            return new AcquireSEAppListRequestParams(source);
        }

        @Override
        public AcquireSEAppListRequestParams[] newArray(int size) {
            return new AcquireSEAppListRequestParams[size];
        }
    };

    public AcquireSEAppListRequestParams() {
    }

    protected AcquireSEAppListRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
