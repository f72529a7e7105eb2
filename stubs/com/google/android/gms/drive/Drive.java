// Stand-in for Google Play services' Drive API. Drive is a server behind a sign-in, so the stand-in
// keeps its files in the folder "drive" under the app's files dir; a file's title is its name there.
package com.google.android.gms.drive;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.common.api.GoogleApiClient;

import java.io.File;

public class Drive {
    public static final Object API = "drive";
    public static final Object SCOPE_FILE = "drive.file";
    public static final DriveApi DriveApi = new DriveApi();

    public static File folder(GoogleApiClient client) {
        return new File(client.getContext().getFilesDir(), "drive");
    }

    // The IntentSender that starts one of Drive's own screens, which the stand-in does not rebuild.
    static IntentSender screen(GoogleApiClient client, Intent intent) {
        return PendingIntent.getActivity(client.getContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE).getIntentSender();
    }
}
