/*
 * Rebuilds a TextTrackStyle from a parcel by reading tagged fields until the parcel position
 * reaches the end offset. Id 2 fills the one float, ids 10 and 13 fill strings, and ids 3 to 9, 11
 * and 12 fill ints. Unknown ids are skipped, a repeated id keeps its last value, and missing
 * fields stay 0, 0.0f or null.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbgm;

public final class zzbn
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = zzbgm.zzd(parcel);
        float field2 = 0.0f;
        int field3 = 0;
        int field4 = 0;
        int field5 = 0;
        int field6 = 0;
        int field7 = 0;
        int field8 = 0;
        int field9 = 0;
        int field11 = 0;
        int field12 = 0;
        String field10 = null;
        String field13 = null;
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
                    field2 = zzbgm.zzl(parcel, header);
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
                case 5: {
                    field5 = zzbgm.zzg(parcel, header);
                    continue readFields;
                }
                case 6: {
                    field6 = zzbgm.zzg(parcel, header);
                    continue readFields;
                }
                case 7: {
                    field7 = zzbgm.zzg(parcel, header);
                    continue readFields;
                }
                case 8: {
                    field8 = zzbgm.zzg(parcel, header);
                    continue readFields;
                }
                case 9: {
                    field9 = zzbgm.zzg(parcel, header);
                    continue readFields;
                }
                case 10: {
                    field10 = zzbgm.zzq(parcel, header);
                    continue readFields;
                }
                case 11: {
                    field11 = zzbgm.zzg(parcel, header);
                    continue readFields;
                }
                case 12: {
                    field12 = zzbgm.zzg(parcel, header);
                    continue readFields;
                }
                // Only id 13 leaves the switch without a continue, so the read below runs for that
                // id alone; every other case jumps straight back to the loop head.
                case 13:
            }
            field13 = zzbgm.zzq(parcel, header);
        }
        // This runs once the loop has finished, before the object is built, and uses the same end
        // offset that bounded the loop.
        zzbgm.zzaf(parcel, end);
        // Arguments follow field ids 2 through 13 in order, which is why field10 sits between
        // field9 and field11.
        return new TextTrackStyle(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TextTrackStyle[size];
    }
}
