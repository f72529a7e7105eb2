// Stand-in for Google Play services' DriveResource.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public interface DriveResource {
    class MetadataResult {
        private final Metadata metadata;

        MetadataResult(Metadata metadata) {
            this.metadata = metadata;
        }

        public Metadata getMetadata() {
            return metadata;
        }
    }

    PendingResult<MetadataResult> getMetadata(GoogleApiClient client);
}
