// Stand-in for Google Play services' CreateFileActivityBuilder: stores the contents in the stand-in's
// folder under the metadata's title, and gives the IntentSender of Drive's create screen.
package com.google.android.gms.drive;

import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.common.api.GoogleApiClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CreateFileActivityBuilder {
    private MetadataChangeSet metadata;
    private DriveContents contents;

    public CreateFileActivityBuilder setInitialMetadata(MetadataChangeSet metadata) {
        this.metadata = metadata;
        return this;
    }

    public CreateFileActivityBuilder setInitialDriveContents(DriveContents contents) {
        this.contents = contents;
        return this;
    }

    public IntentSender build(GoogleApiClient client) {
        // Stores at once, unlike the library, which waits for the user's confirm.
        File file = new File(Drive.folder(client), metadata.title);
        try (FileOutputStream out = new FileOutputStream(file)) {
            contents.written.writeTo(out);
        } catch (IOException e) {
            throw new IllegalStateException("Could not store " + file, e);
        }
        return Drive.screen(client, new Intent("drive.CREATE_FILE").putExtra("title", metadata.title));
    }
}
