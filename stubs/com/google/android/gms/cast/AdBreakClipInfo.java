// Stand-in for Google Play services' AdBreakClipInfo: keeps the fields that its reader zza reads, in order.
package com.google.android.gms.cast;

import android.os.Parcelable;

import com.google.android.gms.internal.ReadFields;

public class AdBreakClipInfo extends ReadFields {
    public static final Parcelable.Creator<AdBreakClipInfo> CREATOR = new zza();

    public AdBreakClipInfo(Object... fields) {
        super(fields);
    }
}
