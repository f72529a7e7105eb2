// Stand-in for Google Play services' PlaceReport: keeps the fields that its reader zzl reads, in order.
package com.google.android.gms.location.places;

import android.os.Parcelable;

import com.google.android.gms.internal.ReadFields;

public class PlaceReport extends ReadFields {
    public static final Parcelable.Creator<PlaceReport> CREATOR = new zzl();

    public PlaceReport(Object... fields) {
        super(fields);
    }
}
