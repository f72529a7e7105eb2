// Stand-in for Google Play services' CastDevice: keeps the fields that its reader zzn reads, in order.
package com.google.android.gms.cast;

import android.os.Parcelable;

import com.google.android.gms.internal.ReadFields;

public class CastDevice extends ReadFields {
    public static final Parcelable.Creator<CastDevice> CREATOR = new zzn();

    public CastDevice(Object... fields) {
        super(fields);
    }
}
