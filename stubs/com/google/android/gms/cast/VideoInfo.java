// Stand-in for Google Play services' VideoInfo: its creator reads one nested object, skipping its fields.
package com.google.android.gms.cast;

import android.os.Parcelable;

import com.google.android.gms.internal.ReadFields;

public class VideoInfo extends ReadFields {
    public static final Parcelable.Creator<VideoInfo> CREATOR = skipping(VideoInfo::new, VideoInfo[]::new);

    public VideoInfo(Object... fields) {
        super(fields);
    }
}
