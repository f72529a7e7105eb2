// Stand-in for Google Play services' zzbl: keeps the fields that its reader zzbm reads, in order.
package com.google.android.gms.cast;

import android.os.Parcelable;

import com.google.android.gms.internal.ReadFields;

public class zzbl extends ReadFields {
    public static final Parcelable.Creator<zzbl> CREATOR = new zzbm();

    public zzbl(Object... fields) {
        super(fields);
    }
}
