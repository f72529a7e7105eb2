/*
 * Rebuilds a PlaceReport from a parcel by reading tagged fields until the parcel position reaches
 * the end offset. Id 1 is an int and ids 2 to 4 are strings, passed to the constructor in id
 * order. Unknown ids are skipped, absent fields stay 0 or null, and a repeated id keeps its last
 * value.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbgm;

public final class zzl
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = zzbgm.zzd(parcel);
        int field1 = 0;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        readFields:
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 0xFFFF & header;
            switch (fieldId) {
                default: {
                    zzbgm.zzb(parcel, header);
                    continue readFields;
                }
                case 1: {
                    field1 = zzbgm.zzg(parcel, header);
                    continue readFields;
                }
                case 2: {
                    field2 = zzbgm.zzq(parcel, header);
                    continue readFields;
                }
                case 3: {
                    field3 = zzbgm.zzq(parcel, header);
                    continue readFields;
                }
                // Id 4 leaves the switch and reaches the string read below; the other cases
                // continue the loop first.
                case 4:
            }
            field4 = zzbgm.zzq(parcel, header);
        }
        zzbgm.zzaf(parcel, end);
        return new PlaceReport(field1, field2, field3, field4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlaceReport[size];
    }
}
