/*
 * Rebuilds a CastDevice from a parcel by reading tagged fields until the parcel position reaches
 * the end offset, then passes ids 2 to 15 to the constructor in id order. Ids 2 to 6, 11, 12 and
 * 14 are strings, and ids 7, 9, 10 and 13 are ints. Id 8 becomes a list of WebImage objects and id
 * 15 a byte array. Unknown ids are skipped, and a repeated id keeps its last value.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.internal.zzbgm;

import java.util.ArrayList;

public final class zzn
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = zzbgm.zzd(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field11 = null;
        ArrayList field8 = null;
        String field12 = null;
        String field14 = null;
        byte[] field15 = null;
        int field7 = 0;
        int field9 = 0;
        int field13 = 0;
        // Unlike the other ints, field 10 starts at -1, so a parcel without id 10 yields -1 rather
        // than 0.
        int field10 = -1;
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
                    field2 = zzbgm.zzq(parcel, header);
                    continue readFields;
                }
                case 3: {
                    field3 = zzbgm.zzq(parcel, header);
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
                case 6: {
                    field6 = zzbgm.zzq(parcel, header);
                    continue readFields;
                }
                case 7: {
                    field7 = zzbgm.zzg(parcel, header);
                    continue readFields;
                }
                case 8: {
                    // Each list element is built by WebImage.CREATOR, so this read follows that
                    // creator's parcel layout.
                    field8 = zzbgm.zzc(parcel, header, WebImage.CREATOR);
                    continue readFields;
                }
                case 9: {
                    field9 = zzbgm.zzg(parcel, header);
                    continue readFields;
                }
                case 10: {
                    field10 = zzbgm.zzg(parcel, header);
                    continue readFields;
                }
                case 11: {
                    field11 = zzbgm.zzq(parcel, header);
                    continue readFields;
                }
                case 12: {
                    field12 = zzbgm.zzq(parcel, header);
                    continue readFields;
                }
                case 13: {
                    field13 = zzbgm.zzg(parcel, header);
                    continue readFields;
                }
                case 14: {
                    field14 = zzbgm.zzq(parcel, header);
                    continue readFields;
                }
                // Id 15 drops out of the switch to the byte-array read below; every other id
                // continues the loop first.
                case 15:
            }
            field15 = zzbgm.zzt(parcel, header);
        }
        zzbgm.zzaf(parcel, end);
        // Arguments are passed in field-id order 2 through 15, not in the order the locals were
        // declared.
        return new CastDevice(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CastDevice[size];
    }
}
