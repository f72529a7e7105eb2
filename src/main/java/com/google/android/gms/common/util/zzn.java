/*
 * Builds a multi-line hex dump of the first length bytes. Each line begins with its starting
 * index, and a dash separates the eighth byte from the ninth.
 */
package com.google.android.gms.common.util;

public final class zzn {
    // Formats the bytes as a hex dump, 16 bytes per line; the dump always starts at index 0
    public static String zza(byte[] bytes, int offset, int length, boolean flag) {
        // A null or empty array, a non-positive length or a length beyond the array all return
        // null rather than an empty dump.
        if (bytes == null || bytes.length == 0 || length <= 0 || length > bytes.length) {
            return null;
        }
        // Rounds up, so 20 bytes gives (15+20)/16 = 2 lines; 57 characters per line is only the
        // initial buffer size.
        int lineCount = (15 + length) / 16;
        StringBuilder stringBuilder = new StringBuilder(57 * lineCount);
        int remaining = length;
        int column = 0;
        for (int index = 0; remaining > 0; ++index) {
            if (column == 0) {
                String address;
                // Addresses use 4 hex digits when length is below 65536 and 8 digits otherwise.
                if (length < 65536) {
                    address = String.format("%04X:", index);
                } else {
                    address = String.format("%08X:", index);
                }
                stringBuilder.append(address);
            } else if (column == 8) {
                stringBuilder.append(" -");
            }
            stringBuilder.append(String.format(" %02X", 255 & bytes[index]));
            --remaining;
            if (++column == 16 || remaining == 0) {
                stringBuilder.append('\n');
                column = 0;
            }
        }
        return stringBuilder.toString();
    }
}
