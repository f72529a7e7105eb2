/*
 * Builds an AdBreakInfo from a Parcel by reading tagged values up to the bound from zzbgm.zzd. Ids
 * 2 to 7 give two longs, a string, two booleans and a string array; other ids go to zzbgm.zzb.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbgm;

public final class zzb implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = zzbgm.zzd(parcel);
        long field2 = 0;
        String field3 = null;
        long field4 = 0;
        boolean field5 = false;
        String[] field6 = null;
        boolean field7 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                default: {
                    zzbgm.zzb(parcel, header);
                    continue;
                }
                case 2: {
                    field2 = zzbgm.zzi(parcel, header);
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
                    field5 = zzbgm.zzc(parcel, header);
                    continue;
                }
                case 6: {
                    field6 = zzbgm.zzaa(parcel, header);
                    continue;
                }
                // The empty last case drops out of the switch to the boolean read below, reached
                // only for id 7.
                case 7: 
            }
            field7 = zzbgm.zzc(parcel, header);
        }
        zzbgm.zzaf(parcel, end);
        // Arguments follow id order 2 to 7, matching the constructor.
        return new AdBreakInfo(field2, field3, field4, field5, field6, field7);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdBreakInfo[size];
    }
}
