// Stand-in for Google Play services' AdBreakInfo: keeps the fields that its reader zzb reads, in order.
package com.google.android.gms.cast;

import android.os.Parcelable;

import com.google.android.gms.internal.ReadFields;

public class AdBreakInfo extends ReadFields {
    public static final Parcelable.Creator<AdBreakInfo> CREATOR = new zzb();

    public AdBreakInfo(Object... fields) {
        super(fields);
    }
}
