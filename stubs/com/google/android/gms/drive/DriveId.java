// Stand-in for Google Play services' DriveId: names a file in the Drive stand-in's folder.
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

public class DriveId implements Parcelable {
    private final String name;

    public DriveId(String name) {
        this.name = name;
    }

    public DriveFile asDriveFile() {
        return new DriveFile(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcels only a file name, where Play services' DriveId parcels Drive's resource
        // identifiers.
        parcel.writeString(name);
    }

    public static final Creator<DriveId> CREATOR = new Creator<DriveId>() {
        @Override
        public DriveId createFromParcel(Parcel parcel) {
            return new DriveId(parcel.readString());
        }

        @Override
        public DriveId[] newArray(int size) {
            return new DriveId[size];
        }
    };
}
