// Stand-in for Google Play services' GooglePlayServicesUtil: the error dialog for a failed connection.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public class GooglePlayServicesUtil {
    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
        // Ignores requestCode; offers no resolution.
        return new AlertDialog.Builder(activity)
                .setTitle("Google Play services")
                .setMessage("Could not connect (error " + errorCode + ")")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
