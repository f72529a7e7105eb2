/*
 * Builds a MediaTrack from a Parcel, dispatching on each header's low 16 bits until the position
 * passes the bound from zzbgm.zzd. Ids 2 to 9 fill a long, two ints and five strings; any other id
 * goes to zzbgm.zzb, and missing fields stay 0 or null.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbgm;

public final class zzak implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = zzbgm.zzd(parcel);
        long field2 = 0;
        int field3 = 0;
        int field8 = 0;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field9 = null;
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
                    field3 = zzbgm.zzg(parcel, header);
                    continue;
                }
                case 4: {
                    field4 = zzbgm.zzq(parcel, header);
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
                    field8 = zzbgm.zzg(parcel, header);
                    continue;
                }
                // Empty and last, this case leaves the switch to reach the string read below, the
                // only path to it since every other case continues.
                case 9: 
            }
            field9 = zzbgm.zzq(parcel, header);
        }
        zzbgm.zzaf(parcel, end);
        // Arguments are passed in id order 2 to 9, which the constructor's parameters must follow.
        return new MediaTrack(field2, field3, field4, field5, field6, field7, field8, field9);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaTrack[size];
    }
}
