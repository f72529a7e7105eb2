// Stand-in for Google Play services' DriveFile: reads a file of the Drive stand-in's folder.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class DriveFile implements DriveResource {
    public static final int MODE_READ_ONLY = 1;

    public interface DownloadProgressListener {
        void onProgress(long bytesDownloaded, long bytesExpected);
    }

    private final String name;

    DriveFile(String name) {
        this.name = name;
    }

    /**
     * Mode and listener are ignored: the whole file is read at once and no progress is reported,
     * unlike Play services.
     */
    public PendingResult<DriveApi.DriveContentsResult> open(GoogleApiClient client, int mode, DownloadProgressListener listener) {
        try {
            byte[] bytes = Files.readAllBytes(new File(Drive.folder(client), name).toPath());
            return new PendingResult<>(new DriveApi.DriveContentsResult(new Status(true), new DriveContents(bytes)));
        } catch (IOException e) {
            return new PendingResult<>(new DriveApi.DriveContentsResult(new Status(false), null));
        }
    }

    @Override
    public PendingResult<MetadataResult> getMetadata(GoogleApiClient client) {
        return new PendingResult<>(new MetadataResult(new Metadata(name)));
    }
}
