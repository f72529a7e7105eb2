/*
 * Builds an AdBreakClipInfo from a Parcel by reading tagged values until the position passes the
 * bound from zzbgm.zzd. Each header's low 16 bits pick a field: ids 2 to 12 are stored as strings
 * or longs, and any other id goes to zzbgm.zzb. Fields absent from the parcel keep null or 0, and
 * an id seen twice keeps its last value.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbgm;

public final class zza implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = zzbgm.zzd(parcel);
        String field2 = null;
        String field3 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        String field12 = null;
        long field4 = 0;
        long field11 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The mask keeps the low 16 bits only, so a header of 0x00080004 selects case 4 and is
            // passed on whole to the reader.
            switch (0xFFFF & header) {
                default: {
                    zzbgm.zzb(parcel, header);
                    continue;
                }
                case 2: {
                    field2 = zzbgm.zzq(parcel, header);
                    continue;
                }
                case 3: {
                    field3 = zzbgm.zzq(parcel, header);
                    continue;
                }
                case 4: {
                    field4 = zzbgm.zzi(parcel, header);
                    continue;
                }
                case 5: {
                    field5 = zzbgm.zzq(parcel, header);
                    continue;
                }
                case 6: {
                    field6 = zzbgm.zzq(parcel, header);
                    continue;
                }
                case 7: {
                    field7 = zzbgm.zzq(parcel, header);
                    continue;
                }
                case 8: {
                    field8 = zzbgm.zzq(parcel, header);
                    continue;
                }
                case 9: {
                    field9 = zzbgm.zzq(parcel, header);
                    continue;
                }
                case 10: {
                    field10 = zzbgm.zzq(parcel, header);
                    continue;
                }
                case 11: {
                    field11 = zzbgm.zzi(parcel, header);
                    continue;
                }
                // The empty last case leaves the switch and reaches the assignment below; every
                // other case continues the loop, so that line runs only for id 12.
                case 12: 
            }
            field12 = zzbgm.zzq(parcel, header);
        }
        zzbgm.zzaf(parcel, end);
        // Arguments are passed in id order 2 to 12, so they must match the constructor's parameter
        // order.
        return new AdBreakClipInfo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
    }

    /**
     * Returns an AdBreakClipInfo array of the given size with every slot null.
     */
    @Override
    public final Object[] newArray(int size) {
        return new AdBreakClipInfo[size];
    }
}
