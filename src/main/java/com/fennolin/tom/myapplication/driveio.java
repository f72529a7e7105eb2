package com.fennolin.tom.myapplication;

import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.drive.DriveResource;
import com.google.android.gms.drive.MetadataChangeSet;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Bridges this activity to Google Drive: one API client serves both load and save, and which flow
 * runs depends on which connection callback is registered when the client connects.
 */
public class driveio implements
    GoogleApiClient.OnConnectionFailedListener {
    FullscreenActivity act;
    GoogleApiClient mGoogleApiClient;
    static final int REQUEST_CODE_RESOLUTION = 1;
    /**
     * The open-file picker's request code, apart from REQUEST_CODE_RESOLUTION so that the
     * activity's result handler tells the two results apart.
     */
    static final int REQUEST_CODE_OPENER = 2;

    driveio(FullscreenActivity fsa) {
        act = fsa;
        // The activity itself is also registered as a connection callback, so it is notified on
        // every connect in addition to the load or save callback.
        mGoogleApiClient = new GoogleApiClient.Builder(act)
                .addApi(Drive.API)
                .addScope(Drive.SCOPE_FILE)
                .addConnectionCallbacks(act)
                .addOnConnectionFailedListener(this)
                .build();
    }

    // Called whenever the API client fails to connect.
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        System.out.println("In connectionfailed");
        // Errors without a resolution get the Play Services error dialog; errors with one launch
        // the resolution activity, whose result comes back under REQUEST_CODE_RESOLUTION.
        if (!result.hasResolution()) {
            System.out.println("SHOWING error dialog");
            // show the localized error dialog.
            GooglePlayServicesUtil.getErrorDialog(result.getErrorCode(), act, 0).show();
            return;
        }
        System.out.println("DOing resolution");
        try {
            result.startResolutionForResult(act, REQUEST_CODE_RESOLUTION);
        } catch (IntentSender.SendIntentException e) {
            GooglePlayServicesUtil.getErrorDialog(result.getErrorCode(), act, 0).show();
        }
    }

    /**
     * Registered only by start_load and removed in namecb once a file's name arrives, so each
     * later connect reopens the picker until then.
     */
    final GoogleApiClient.ConnectionCallbacks connect_then_load = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle bundle) {
            String[] mimestrs = {"text/plain"};
            // The picker offers only text/plain files; its result reaches the activity under
            // REQUEST_CODE_OPENER.
            IntentSender intentSender = Drive.DriveApi.newOpenFileActivityBuilder()
                .setActivityTitle("Load")
                .setMimeType(mimestrs)
                .build(mGoogleApiClient);
            try {
                act.startIntentSenderForResult(
                        intentSender, REQUEST_CODE_OPENER, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                act.qtoast("Could not open the Drive picker: " + e.getLocalizedMessage());
            }
        }

        @Override
        public void onConnectionSuspended(int i) {
        }
    };

    static final int MODE_NONE = -1;
    static final int MODE_OPEN = 0;
    static final int MODE_SAVE = 1;
    int mode;
    String newprog;
    /**
     * Stores the file text in newprog, or null when the file could not be opened; namecb reads it
     * later, so this must finish first or namecb pairs the name with stale or null text.
     */
    ResultCallback<DriveApi.DriveContentsResult> contentcb = new
            ResultCallback<DriveApi.DriveContentsResult>() {
        @Override
        public void onResult(DriveApi.DriveContentsResult result) {
            if (!result.getStatus().isSuccess()) {
                newprog = null;
                act.qtoast("Could not open the Drive file");
                return;
            }
            // First, extract the contents.
            newprog = act.string_from_stream(result.getDriveContents().getInputStream());
            System.out.println("Got some data");
        }
    };
    /**
     * Ends a load: creates the snippet from the title and newprog unless newprog is null,
     * unregisters the load callback and resets mode.
     */
    ResultCallback<DriveResource.MetadataResult> namecb = new
            ResultCallback<DriveResource.MetadataResult>() {
        @Override
        public void onResult(DriveResource.MetadataResult result) {
            // First, extract the name.
            String newname = result.getMetadata().getTitle();
            if (newprog != null) act.newsnippet(newname, newprog);
            mGoogleApiClient.unregisterConnectionCallbacks(connect_then_load);
            mode = MODE_NONE;
        }
    };

    /**
     * Writes the current source into fresh Drive contents and then opens the create-file activity
     * with that content and the current title.
     */
    ResultCallback<DriveApi.DriveContentsResult> savecb = new
            ResultCallback<DriveApi.DriveContentsResult>() {

                @Override
                public void onResult(DriveApi.DriveContentsResult result) {
                    if (!result.getStatus().isSuccess()) {
                        //TODO: better error handling
                        return;
                    }
                    OutputStream outputStream = result.getDriveContents().getOutputStream();
                    Writer writer = new OutputStreamWriter(outputStream);
                    try {
                        writer.write(act.get_current_source());
                        writer.close();
                    } catch (IOException e) {
                        act.qtoast("Could not write: " + e.getLocalizedMessage());
                        return;
                    }

                    MetadataChangeSet metadataChangeSet = new MetadataChangeSet.Builder()
                            .setMimeType("text/plain").setTitle(act.get_current_title()).build();
                    IntentSender intentSender = Drive.DriveApi
                            .newCreateFileActivityBuilder()
                            .setInitialMetadata(metadataChangeSet)
                            .setInitialDriveContents(result.getDriveContents())
                            .build(mGoogleApiClient);
                    // Unregistered before the create-file activity starts, so reconnecting
                    // afterwards does not start another save.
                    mGoogleApiClient.unregisterConnectionCallbacks(connect_then_save);
                    try {
                        act.startIntentSenderForResult(
                                intentSender, 1, null, 0, 0, 0);
                    } catch (IntentSender.SendIntentException e) {
                        act.qtoast("Could not open the Drive save screen: " + e.getLocalizedMessage());
                    }
                }};

    GoogleApiClient.ConnectionCallbacks connect_then_save = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle bundle) {
            // create new contents resource
            Drive.DriveApi.newDriveContents(mGoogleApiClient)
                    .setResultCallback(savecb);
        }
        @Override
        public void onConnectionSuspended(int i) {
        }
    };

    /**
     * If the client is already connected, connect is not called again: registering
     * connect_then_save on a connected client runs it at once.
     */
    void start_save()
    {
        mode = MODE_SAVE;
        mGoogleApiClient.registerConnectionCallbacks(connect_then_save);
        if (!mGoogleApiClient.isConnected())
            mGoogleApiClient.connect();
    }

    /**
     * As with start_save, the load callback runs at once if the client is already connected.
     */
    void start_load()
    {
        mode = MODE_OPEN;
        mGoogleApiClient.registerConnectionCallbacks(connect_then_load);
        if (!mGoogleApiClient.isConnected())
            mGoogleApiClient.connect();
    }
}
