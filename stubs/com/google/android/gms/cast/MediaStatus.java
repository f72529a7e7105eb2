// Stand-in for Google Play services' MediaStatus: keeps the fields that its reader zzaj reads, in order.
package com.google.android.gms.cast;

import android.os.Parcelable;

import com.google.android.gms.internal.ReadFields;

public class MediaStatus extends ReadFields {
    public static final Parcelable.Creator<MediaStatus> CREATOR = new zzaj();

    public MediaStatus(Object... fields) {
        super(fields);
    }
}
