// Part of the stand-in for Google Play services: the base of each class that a SafeParcel reader
// builds. It keeps the reader's constructor arguments, in order, in fields.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.IntFunction;
import java.util.function.Supplier;

public abstract class ReadFields {
    public final Object[] fields;

    protected ReadFields(Object... fields) {
        this.fields = fields;
    }

    // A creator for a class with no reader of its own: it skips the object's fields.
    protected static <T> Parcelable.Creator<T> skipping(Supplier<T> make, IntFunction<T[]> arrays) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel parcel) {
                int end = zzbgm.zzd(parcel);
                while (parcel.dataPosition() < end) {
                    zzbgm.zzb(parcel, parcel.readInt());
                }
                zzbgm.zzaf(parcel, end);
                return make.get();
            }

            @Override
            public T[] newArray(int size) {
                return arrays.apply(size);
            }
        };
    }
}
