/*
 * Builds a MediaStatus from a Parcel, reading tagged values up to the bound from zzbgm.zzd and
 * dispatching on each header's low 16 bits. Ids 2 to 20 fill nineteen values: numbers, flags, a
 * string and a long array, plus nested objects read through the MediaInfo, MediaQueueItem,
 * AdBreakStatus and VideoInfo creators. Any other id goes to zzbgm.zzb, and each value not found
 * keeps its default.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbgm;

import java.util.ArrayList;

public final class zzaj implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = zzbgm.zzd(parcel);
        MediaInfo mediaInfo = null;
        long field3 = 0;
        int field4 = 0;
        int field6 = 0;
        int field7 = 0;
        long field8 = 0;
        long field9 = 0;
        double field5 = 0.0;
        double field10 = 0.0;
        boolean field11 = false;
        long[] field12 = null;
        int field13 = 0;
        int field14 = 0;
        String field15 = null;
        int field16 = 0;
        // Left as a raw ArrayList, filled through MediaQueueItem.CREATOR by the zzc overload that
        // takes a creator, unlike the boolean zzc reads.
        ArrayList queueItems = null;
        boolean field18 = false;
        AdBreakStatus adBreakStatus = null;
        VideoInfo videoInfo = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Taking only the low 16 bits, a header of 0x00100011 selects id 17, the queue items.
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
                    field3 = zzbgm.zzi(parcel, header);
                    continue;
                }
                case 4: {
                    field4 = zzbgm.zzg(parcel, header);
                    continue;
                }
                case 5: {
                    field5 = zzbgm.zzn(parcel, header);
                    continue;
                }
                case 6: {
                    field6 = zzbgm.zzg(parcel, header);
                    continue;
                }
                case 7: {
                    field7 = zzbgm.zzg(parcel, header);
                    continue;
                }
                case 8: {
                    field8 = zzbgm.zzi(parcel, header);
                    continue;
                }
                case 9: {
                    field9 = zzbgm.zzi(parcel, header);
                    continue;
                }
                case 10: {
                    field10 = zzbgm.zzn(parcel, header);
                    continue;
                }
                case 11: {
                    field11 = zzbgm.zzc(parcel, header);
                    continue;
                }
                case 12: {
                    field12 = zzbgm.zzx(parcel, header);
                    continue;
                }
                case 13: {
                    field13 = zzbgm.zzg(parcel, header);
                    continue;
                }
                case 14: {
                    field14 = zzbgm.zzg(parcel, header);
                    continue;
                }
                case 15: {
                    field15 = zzbgm.zzq(parcel, header);
                    continue;
                }
                case 16: {
                    field16 = zzbgm.zzg(parcel, header);
                    continue;
                }
                case 17: {
                    queueItems = zzbgm.zzc(parcel, header, MediaQueueItem.CREATOR);
                    continue;
                }
                case 18: {
                    field18 = zzbgm.zzc(parcel, header);
                    continue;
                }
                case 19: {
                    // Ids 19 and 20 hand their nested objects to the creators of AdBreakStatus and
                    // VideoInfo, so those classes parse their own parts.
                    adBreakStatus = zzbgm.zza(parcel, header, AdBreakStatus.CREATOR);
                    continue;
                }
                // The empty last case drops out of the switch so the VideoInfo read below runs
                // only for id 20; every earlier case continues the loop instead.
                case 20: 
            }
            videoInfo = zzbgm.zza(parcel, header, VideoInfo.CREATOR);
        }
        zzbgm.zzaf(parcel, end);
        // The nineteen arguments follow id order 2 to 20 except that field5 sits between field4
        // and field6 as a double, so their order must match the constructor.
        return new MediaStatus(mediaInfo, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, queueItems, field18, adBreakStatus, videoInfo);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaStatus[size];
    }
}
