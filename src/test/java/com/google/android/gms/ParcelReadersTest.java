/*
 * Checks the parcel readers of several Cast and Places classes against parcels the test builds by
 * hand. field writes nested objects and lists as SafeParcel fields and backpatches each header
 * once the size of the value is known. read decodes them with a CREATOR and asserts that the whole
 * parcel was consumed. same compares what was written with what was read. Other tests cover
 * skipped and missing fields, an object whose field runs past its end, and the hex dump helper.
 */
package com.google.android.gms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.AdBreakClipInfo;
import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.AdBreakStatus;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.zzbl;
import com.google.android.gms.common.util.zzn;
import com.google.android.gms.internal.ReadFields;
import com.google.android.gms.location.places.PlaceReport;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelReadersTest {
    /**
     * Writes one SafeParcel field: its header, then value in the Parcel's own encoding. An Object[]
     * is a nested object of fields 2, 3, ... (a null is left out), a List a typed list of them; those
     * get the long header, with the size in the next int, and the rest the short one.
     */
    private static void field(Parcel p, int id, Object value) {
        // The header is written as zero placeholders and overwritten at the end, once the size of
        // the value is known.
        int head = p.dataPosition();
        boolean object = id == 20293 || value instanceof Object[] || value instanceof List;
        p.writeInt(0);
        if (object) p.writeInt(0);
        // Id 20293 marks the object header itself. values[0] holds the first field id, and
        // values[i] gets id first + i - 1.
        if (id == 20293) {
            Object[] values = (Object[]) value;
            int first = (Integer) values[0];
            // Fields are written from last to first, so readers must accept ids out of order. For
            // example, {2, "a", 5} writes field 3 = 5 first and then field 2 = "a".
            for (int i = values.length - 1; i > 0; i--) {
                if (values[i] != null) field(p, first + i - 1, values[i]);
            }
        } else if (value instanceof Integer) p.writeInt((Integer) value);
        else if (value instanceof Boolean) p.writeInt((Boolean) value ? 1 : 0);
        else if (value instanceof Long) p.writeLong((Long) value);
        else if (value instanceof Float) p.writeFloat((Float) value);
        else if (value instanceof Double) p.writeDouble((Double) value);
        else if (value instanceof String) p.writeString((String) value);
        else if (value instanceof byte[]) p.writeByteArray((byte[]) value);
        else if (value instanceof long[]) p.writeLongArray((long[]) value);
        else if (value instanceof String[]) p.writeStringArray((String[]) value);
        else if (value instanceof Object[]) field(p, 20293, withFirst(2, (Object[]) value));
        else {
            // A list is written as its size followed by, for each item, an int 1 and then the item
            // as a nested object.
            p.writeInt(((List<?>) value).size());
            for (Object item : (List<?>) value) {
                p.writeInt(1);
                field(p, 20293, withFirst(2, (Object[]) item));
            }
        }
        // The long header's size excludes both header ints (8 bytes), and the short header packs
        // the size into the upper 16 bits. For example, an Integer with id 3 gives (4 << 16) | 3.
        int end = p.dataPosition();
        p.setDataPosition(head);
        if (object) {
            p.writeInt(0xFFFF0000 | id);
            p.writeInt(end - head - 8);
        } else {
            p.writeInt((end - head - 4) << 16 | id);
        }
        // Moves back to the end of the data so the next field is appended after this one.
        p.setDataPosition(end);
    }

    /**
     * Puts the starting field id in front of the values, in the layout the id-20293 branch of
     * field expects.
     */
    private static Object[] withFirst(int first, Object[] values) {
        Object[] all = new Object[values.length + 1];
        all[0] = first;
        System.arraycopy(values, 0, all, 1, values.length);
        return all;
    }

    // Writes values as fields first, first + 1, ..., last to first, and reads them back with creator.
    private static <T> T read(Parcelable.Creator<T> creator, int first, Object... values) {
        Parcel p = Parcel.obtain();
        field(p, 20293, withFirst(first, values));
        p.setDataPosition(0);
        T read = creator.createFromParcel(p);
        // The reader must stop exactly at the end of the data, which shows that it consumed every
        // field.
        assertEquals(p.dataSize(), p.dataPosition());
        p.recycle();
        return read;
    }

    private static void same(Object written, Object read) {
        if (written instanceof List) {
            assertEquals(((List<?>) written).size(), ((List<?>) read).size());
            for (int i = 0; i < ((List<?>) written).size(); i++) {
                same(((List<?>) written).get(i), ((List<?>) read).get(i));
            }
        } else if (written instanceof Object[] && read instanceof ReadFields) {
            // A class with no reader of its own keeps no fields.
            Object[] fields = ((ReadFields) read).fields;
            if (fields.length > 0) same(written, fields);
        } else if (written instanceof Object[]) {
            assertEquals(((Object[]) written).length, ((Object[]) read).length);
            for (int i = 0; i < ((Object[]) written).length; i++) {
                same(((Object[]) written)[i], ((Object[]) read)[i]);
            }
        } else {
            // deepEquals also compares arrays such as long[] and byte[] by their contents.
            assertTrue(written + " read as " + read, Objects.deepEquals(written, read));
        }
    }

    private static final Object[] MEDIA_INFO = {"contentId", 1, "video/mp4"};
    private static final Object[] QUEUE_ITEM = {MEDIA_INFO, 3, true, 5.5, 6.5, 7.5, new long[] {8, 9}, "{}"};

    @Test
    public void readsMediaStatusWithNestedObjectsAndList() {
        // A copy that differs only in field 3, so the two list items can be told apart.
        Object[] queueItem2 = QUEUE_ITEM.clone();
        queueItem2[1] = 4;
        // Field 2 and the second-to-last field hold nested objects, and field 17 holds a list of
        // two queue items.
        Object[] v = {MEDIA_INFO, 3L, 4, 5.5, 6, 7, 8L, 9L, 10.5, true, new long[] {12}, 13, 14, "15", 16,
                Arrays.asList(QUEUE_ITEM, queueItem2), true, new Object[] {2L, 3L, "4", "5", 6L}, new Object[] {1, 2}};
        MediaStatus status = read(MediaStatus.CREATOR, 2, v);
        same(v, status);
        // Index 15 is field 17; its items must be read as MediaQueueItem and not as plain field
        // arrays.
        assertTrue(((List<?>) status.fields[15]).get(1) instanceof MediaQueueItem);
    }

    @Test
    public void readsMediaQueueItem() {
        same(QUEUE_ITEM, read(MediaQueueItem.CREATOR, 2, QUEUE_ITEM));
    }

    @Test
    public void readsMediaTrack() {
        Object[] v = {2L, 3, "4", "5", "6", "7", 8, "9"};
        same(v, read(MediaTrack.CREATOR, 2, v));
    }

    @Test
    public void readsCastDeviceWithImages() {
        Object[] v = {"2", "3", "4", "5", "6", 7, Arrays.asList(new Object[] {"uri", 1}, new Object[] {}), 9, 10,
                "11", "12", 13, "14", new byte[] {15, 16}};
        same(v, read(CastDevice.CREATOR, 2, v));
    }

    @Test
    public void readsAdBreakClipInfo() {
        Object[] v = {"2", "3", 4L, "5", "6", "7", "8", "9", "10", 11L, "12"};
        same(v, read(AdBreakClipInfo.CREATOR, 2, v));
    }

    @Test
    public void readsAdBreakInfo() {
        Object[] v = {2L, "3", 4L, true, new String[] {"6a", "6b"}, true};
        same(v, read(AdBreakInfo.CREATOR, 2, v));
    }

    @Test
    public void readsAdBreakStatus() {
        Object[] v = {2L, 3L, "4", "5", 6L};
        same(v, read(AdBreakStatus.CREATOR, 2, v));
    }

    @Test
    public void readsTextTrackStyle() {
        Object[] v = {2.5f, 3, 4, 5, 6, 7, 8, 9, "10", 11, 12, "13"};
        same(v, read(TextTrackStyle.CREATOR, 2, v));
    }

    @Test
    public void readsZzbl() {
        Object[] v = {"2", 3, 4, "5"};
        same(v, read(zzbl.CREATOR, 2, v));
    }

    @Test
    public void readsPlaceReport() {
        Object[] v = {1, "2", "3", "4"};
        // The fields of PlaceReport start at id 1 rather than 2.
        same(v, read(PlaceReport.CREATOR, 1, v));
    }

    @Test
    public void skipsUnknownIdsAndKeepsDefaultsOfMissingFields() {
        // Ids 8 and 10 left out, id 16 unknown to the reader.
        Object[] v = {"2", "3", "4", "5", "6", 7, null, 9, null, "11", "12", 13, "14", new byte[] {15}, "16"};
        // The unknown field 16 is dropped, and the missing field 10 (index 8) is expected to keep
        // a default of -1; the missing field 8 stays null.
        Object[] expected = Arrays.copyOf(v, 14);
        expected[8] = -1;
        same(expected, read(CastDevice.CREATOR, 2, v));
    }

    @Test
    public void throwsWhenReadingDoesNotStopAtTheObjectsEnd() {
        Parcel p = Parcel.obtain();
        // An object of 8 bytes whose one long field runs past its end.
        p.writeInt(0xFFFF0000 | 20293);
        // The object claims 8 bytes, but its long field needs a 4-byte header plus 8 bytes, so
        // reading it ends 4 bytes past the object.
        p.writeInt(8);
        p.writeInt(8 << 16 | 2);
        p.writeLong(2);
        p.writeLong(3);
        p.setDataPosition(0);
        assertThrows(IllegalStateException.class, () -> AdBreakStatus.CREATOR.createFromParcel(p));
    }

    @Test
    public void dumpsHex() {
        // Bytes 0, 15, 30 and so on up to 240; the expected dump shows 16 bytes per row with a
        // dash after the eighth, and the seventeenth byte on a row at offset 0010.
        byte[] bytes = new byte[17];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 15);
        assertEquals("0000: 00 0F 1E 2D 3C 4B 5A 69 - 78 87 96 A5 B4 C3 D2 E1\n0010: F0\n",
                zzn.zza(bytes, 0, 17, false));
    }
}
