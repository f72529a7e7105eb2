// Stand-in for Google Play services' WebImage: its creator reads one nested object, skipping its fields.
package com.google.android.gms.common.images;

import android.os.Parcelable;

import com.google.android.gms.internal.ReadFields;

public class WebImage extends ReadFields {
    public static final Parcelable.Creator<WebImage> CREATOR = skipping(WebImage::new, WebImage[]::new);

    public WebImage(Object... fields) {
        super(fields);
    }
}
