// Stand-in for Google Play services' MediaQueueItem: keeps the fields that its reader zzai reads, in order.
package com.google.android.gms.cast;

import android.os.Parcelable;

import com.google.android.gms.internal.ReadFields;

public class MediaQueueItem extends ReadFields {
    public static final Parcelable.Creator<MediaQueueItem> CREATOR = new zzai();

    public MediaQueueItem(Object... fields) {
        super(fields);
    }
}
