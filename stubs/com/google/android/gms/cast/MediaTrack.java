// Stand-in for Google Play services' MediaTrack: keeps the fields that its reader zzak reads, in order.
package com.google.android.gms.cast;

import android.os.Parcelable;

import com.google.android.gms.internal.ReadFields;

public class MediaTrack extends ReadFields {
    public static final Parcelable.Creator<MediaTrack> CREATOR = new zzak();

    public MediaTrack(Object... fields) {
        super(fields);
    }
}
