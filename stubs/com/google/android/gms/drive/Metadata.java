// Stand-in for Google Play services' Drive Metadata: a file's title.
package com.google.android.gms.drive;

public class Metadata {
    private final String title;

    Metadata(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
