// Stand-in for Google Play services' OpenFileActivityBuilder: the IntentSender of Drive's picker.
// The picker answers with EXTRA_RESPONSE_DRIVE_ID, a DriveId naming the chosen file.
package com.google.android.gms.drive;

import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.common.api.GoogleApiClient;

public class OpenFileActivityBuilder {
    public static final String EXTRA_RESPONSE_DRIVE_ID = "response_drive_id";

    private final Intent intent = new Intent("drive.OPEN_FILE");

    public OpenFileActivityBuilder setActivityTitle(String title) {
        intent.putExtra("title", title);
        return this;
    }

    public OpenFileActivityBuilder setMimeType(String[] mimeTypes) {
        intent.putExtra("mimeTypes", mimeTypes);
        return this;
    }

    public IntentSender build(GoogleApiClient client) {
        return Drive.screen(client, intent);
    }
}
