package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class HideSafetyKeyboardRequestParams implements Parcelable {

    public static final Parcelable.Creator<HideSafetyKeyboardRequestParams> CREATOR =
            new Parcelable.Creator<HideSafetyKeyboardRequestParams>() {
        @Override
        public HideSafetyKeyboardRequestParams createFromParcel(Parcel source) {
            return new HideSafetyKeyboardRequestParams(source);
        }

        @Override
        public HideSafetyKeyboardRequestParams[] newArray(int size) {
            return new HideSafetyKeyboardRequestParams[size];
        }
    };

    public HideSafetyKeyboardRequestParams() {
    }

    protected HideSafetyKeyboardRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
