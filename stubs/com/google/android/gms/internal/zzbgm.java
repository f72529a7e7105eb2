// Stand-in for Google Play services' SafeParcel reader, written from the readers that call it.
// A field's header int holds its id in the low 16 bits and its size in the high 16 bits, or 0xFFFF
// there with the size in the next int. An object opens with a header of id 20293.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

public final class zzbgm {
    private static final int OBJECT_ID = 20293;

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    // Reads one field's payload with read, then leaves the position at the field's end.
    private static <T> T field(Parcel parcel, int header, Function<Parcel, T> read) {
        // The size isn't checked against the width read; the library throws on a mismatch.
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        T value = size == 0 ? null : read.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    // Reads an object's header and returns the position where the object ends.
    public static int zzd(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != OBJECT_ID) {
            // IllegalStateException here; the library throws its own parse exception.
            throw new IllegalStateException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int size = parcel.readInt();
        int end = parcel.dataPosition() + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new IllegalStateException("Object of size " + size + " runs past the parcel's end");
        }
        return end;
    }

    public static void zzaf(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Reading stopped at " + parcel.dataPosition() + ", not at the object's end " + end);
        }
    }

    public static void zzb(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + size(parcel, header));
    }

    public static int zzg(Parcel parcel, int header) {
        return field(parcel, header, Parcel::readInt);
    }

    public static long zzi(Parcel parcel, int header) {
        return field(parcel, header, Parcel::readLong);
    }

    public static float zzl(Parcel parcel, int header) {
        return field(parcel, header, Parcel::readFloat);
    }

    public static double zzn(Parcel parcel, int header) {
        return field(parcel, header, Parcel::readDouble);
    }

    public static boolean zzc(Parcel parcel, int header) {
        return zzg(parcel, header) != 0;
    }

    public static String zzq(Parcel parcel, int header) {
        return field(parcel, header, Parcel::readString);
    }

    public static byte[] zzt(Parcel parcel, int header) {
        return field(parcel, header, Parcel::createByteArray);
    }

    public static long[] zzx(Parcel parcel, int header) {
        return field(parcel, header, Parcel::createLongArray);
    }

    public static String[] zzaa(Parcel parcel, int header) {
        return field(parcel, header, Parcel::createStringArray);
    }

    public static <T> T zza(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return field(parcel, header, creator::createFromParcel);
    }

    public static <T> ArrayList<T> zzc(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return field(parcel, header, p -> p.createTypedArrayList(creator));
    }
}
