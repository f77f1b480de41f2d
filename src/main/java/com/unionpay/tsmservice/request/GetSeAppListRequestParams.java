package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of a TsmService call, sent as a Parcelable after the call's non-null flag.
 * No field of it is set or read by any caller, so its parcel form carries no fields.
 */
public class GetSeAppListRequestParams implements Parcelable {

    public static final Parcelable.Creator<GetSeAppListRequestParams> CREATOR =
            new Parcelable.Creator<GetSeAppListRequestParams>() {
        @Override
        public GetSeAppListRequestParams createFromParcel(Parcel source) {
            return new GetSeAppListRequestParams(source);
        }

        @Override
        public GetSeAppListRequestParams[] newArray(int size) {
            return new GetSeAppListRequestParams[size];
        }
    };

    public GetSeAppListRequestParams() {
    }

    protected GetSeAppListRequestParams(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
