/*
 * Builds a MediaQueueItem from a Parcel, dispatching on each header's low 16 bits: id 2 is read
 * through MediaInfo.CREATOR, ids 3 to 9 become an int, a boolean, three doubles, a long array and
 * a string, and other ids go to zzbgm.zzb. Unread fields keep null, 0, 0.0 or false.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbgm;

public final class zzai implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = zzbgm.zzd(parcel);
        MediaInfo mediaInfo = null;
        long[] field8 = null;
        String field9 = null;
        int field3 = 0;
        boolean field4 = false;
        double field5 = 0.0;
        double field6 = 0.0;
        double field7 = 0.0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                default: {
                    zzbgm.zzb(parcel, header);
                    continue;
                }
                case 2: {
                    mediaInfo = zzbgm.zza(parcel, header, MediaInfo.CREATOR);
                    continue;
                }
                case 3: {
                    field3 = zzbgm.zzg(parcel, header);
                    continue;
                }
                case 4: {
                    field4 = zzbgm.zzc(parcel, header);
                    continue;
                }
                case 5: {
                    field5 = zzbgm.zzn(parcel, header);
                    continue;
                }
                case 6: {
                    field6 = zzbgm.zzn(parcel, header);
                    continue;
                }
                case 7: {
                    field7 = zzbgm.zzn(parcel, header);
                    continue;
                }
                case 8: {
                    field8 = zzbgm.zzx(parcel, header);
                    continue;
                }
                // Being last and empty, this case drops out of the switch to the string
                // assignment, which no other id reaches because they all continue.
                case 9: 
            }
            field9 = zzbgm.zzq(parcel, header);
        }
        zzbgm.zzaf(parcel, end);
        // Arguments follow the id order 2 to 9, matching the constructor's parameter order.
        return new MediaQueueItem(mediaInfo, field3, field4, field5, field6, field7, field8, field9);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaQueueItem[size];
    }
}
