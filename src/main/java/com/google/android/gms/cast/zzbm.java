/*
 * Rebuilds a zzbl from a parcel by reading tagged fields until the parcel position reaches the end
 * offset. Ids 2 to 5 are kept and other ids are skipped; a repeated id keeps its last value. The
 * values go to the constructor in id order, and any field absent from the parcel stays null or
 * zero.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbgm;

public final class zzbm
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = zzbgm.zzd(parcel);
        String field2 = null;
        String field5 = null;
        int field3 = 0;
        int field4 = 0;
        readFields:
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header, so a header of 0x00100003 masks to id
            // 3.
            int fieldId = 0xFFFF & header;
            switch (fieldId) {
                default: {
                    zzbgm.zzb(parcel, header);
                    continue readFields;
                }
                case 2: {
                    field2 = zzbgm.zzq(parcel, header);
                    continue readFields;
                }
                case 3: {
                    field3 = zzbgm.zzg(parcel, header);
                    continue readFields;
                }
                case 4: {
                    field4 = zzbgm.zzg(parcel, header);
                    continue readFields;
                }
                case 5:
            }
            field5 = zzbgm.zzq(parcel, header);
        }
        zzbgm.zzaf(parcel, end);
        return new zzbl(field2, field3, field4, field5);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbl[size];
    }
}
