package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class AddCardToVendorPayRequestParams implements Parcelable {

    public static final Parcelable.Creator<AddCardToVendorPayRequestParams> CREATOR =
            new Parcelable.Creator<AddCardToVendorPayRequestParams>() {
        @Override
        public AddCardToVendorPayRequestParams createFromParcel(Parcel source) {
            return new AddCardToVendorPayRequestParams(source);
        }

        @Override
        public AddCardToVendorPayRequestParams[] newArray(int size) {
            return new AddCardToVendorPayRequestParams[size];
        }
    };

    public AddCardToVendorPayRequestParams() {
    }

    protected AddCardToVendorPayRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
