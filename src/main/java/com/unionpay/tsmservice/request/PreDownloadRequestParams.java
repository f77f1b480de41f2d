package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class PreDownloadRequestParams implements Parcelable {

    public static final Parcelable.Creator<PreDownloadRequestParams> CREATOR =
            new Parcelable.Creator<PreDownloadRequestParams>() {
        @Override
        public PreDownloadRequestParams createFromParcel(Parcel source) {
            return new PreDownloadRequestParams(source);
        }

        @Override
        public PreDownloadRequestParams[] newArray(int size) {
            return new PreDownloadRequestParams[size];
        }
    };

    public PreDownloadRequestParams() {
    }

    protected PreDownloadRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
