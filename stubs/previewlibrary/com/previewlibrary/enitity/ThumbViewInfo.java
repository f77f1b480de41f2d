// Stand-in for ZoomPreviewPicture's ThumbViewInfo: one picture (its address) to preview.
package com.previewlibrary.enitity;

import android.os.Parcel;
import android.os.Parcelable;

public class ThumbViewInfo implements Parcelable {
    /**
     * Only the address is kept here; the library's class also carries the thumbnail's on-screen
     * bounds for its opening animation.
     */
    private final String url;

    public ThumbViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    public static final Creator<ThumbViewInfo> CREATOR = new Creator<ThumbViewInfo>() {
        @Override
        public ThumbViewInfo createFromParcel(Parcel source) {
            return new ThumbViewInfo(source.readString());
        }

        @Override
        public ThumbViewInfo[] newArray(int size) {
            return new ThumbViewInfo[size];
        }
    };
}
