// Stand-in for Google Play services' TextTrackStyle: keeps the fields that its reader zzbn reads, in order.
package com.google.android.gms.cast;

import android.os.Parcelable;

import com.google.android.gms.internal.ReadFields;

public class TextTrackStyle extends ReadFields {
    public static final Parcelable.Creator<TextTrackStyle> CREATOR = new zzbn();

    public TextTrackStyle(Object... fields) {
        super(fields);
    }
}
