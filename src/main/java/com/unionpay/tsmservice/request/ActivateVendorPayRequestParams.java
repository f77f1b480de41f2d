package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class ActivateVendorPayRequestParams implements Parcelable {

    public static final Parcelable.Creator<ActivateVendorPayRequestParams> CREATOR =
            new Parcelable.Creator<ActivateVendorPayRequestParams>() {
        @Override
        public ActivateVendorPayRequestParams createFromParcel(Parcel source) {
            return new ActivateVendorPayRequestParams(source);
        }

        @Override
        public ActivateVendorPayRequestParams[] newArray(int size) {
            return new ActivateVendorPayRequestParams[size];
        }
    };

    public ActivateVendorPayRequestParams() {
    }

    protected ActivateVendorPayRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
