/*
 * Rebuilds an AdBreakStatus from a parcel by reading tagged fields until the parcel position
 * reaches the end offset, skipping ids other than 2 to 6. Ids 2, 3 and 6 hold longs and ids 4 and
 * 5 hold strings. Absent fields stay 0L or null, and a repeated id keeps its last value.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbgm;

public final class zzc
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = zzbgm.zzd(parcel);
        long field2 = 0L;
        long field3 = 0L;
        long field6 = 0L;
        String field4 = null;
        String field5 = null;
        readFields:
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 0xFFFF & header;
            switch (fieldId) {
                default: {
                    zzbgm.zzb(parcel, header);
                    continue readFields;
                }
                case 2: {
                    field2 = zzbgm.zzi(parcel, header);
                    continue readFields;
                }
                case 3: {
                    field3 = zzbgm.zzi(parcel, header);
                    continue readFields;
                }
                case 4: {
                    field4 = zzbgm.zzq(parcel, header);
                    continue readFields;
                }
                case 5: {
                    field5 = zzbgm.zzq(parcel, header);
                    continue readFields;
                }
                // Id 6 falls out of the switch to the long read below, while all other cases
                // continue the loop before reaching it.
                case 6:
            }
            field6 = zzbgm.zzi(parcel, header);
        }
        zzbgm.zzaf(parcel, end);
        return new AdBreakStatus(field2, field3, field4, field5, field6);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdBreakStatus[size];
    }
}
