// Stand-in for Google Play services' AdBreakStatus: keeps the fields that its reader zzc reads, in order.
package com.google.android.gms.cast;

import android.os.Parcelable;

import com.google.android.gms.internal.ReadFields;

public class AdBreakStatus extends ReadFields {
    public static final Parcelable.Creator<AdBreakStatus> CREATOR = new zzc();

    public AdBreakStatus(Object... fields) {
        super(fields);
    }
}
