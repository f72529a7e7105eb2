// Stand-in for Google Play services' DriveContents: a file's bytes as read, and what is written.
package com.google.android.gms.drive;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class DriveContents {
    private final byte[] read;
    final ByteArrayOutputStream written = new ByteArrayOutputStream();

    DriveContents(byte[] read) {
        this.read = read;
    }

    public InputStream getInputStream() {
        return new ByteArrayInputStream(read);
    }

    public OutputStream getOutputStream() {
        // Writable even when opened read-only.
        return written;
    }
}
