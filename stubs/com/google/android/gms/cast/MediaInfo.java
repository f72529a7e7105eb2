// Stand-in for Google Play services' MediaInfo: its creator reads one nested object, skipping its fields.
package com.google.android.gms.cast;

import android.os.Parcelable;

import com.google.android.gms.internal.ReadFields;

public class MediaInfo extends ReadFields {
    public static final Parcelable.Creator<MediaInfo> CREATOR = skipping(MediaInfo::new, MediaInfo[]::new);

    public MediaInfo(Object... fields) {
        super(fields);
    }
}
