/*
 * Drives the editor activity under Robolectric by clicking menu items, answering permission
 * requests and faking Drive picker results, then checks the tab layout, the editor text, the
 * toasts, the dialogs and the files written. Local files are expected under asc_code in external
 * storage, and Drive files under a drive folder in the app's files directory. One test calls
 * localio.append_to_zip directly on in-memory zip streams. Each test builds a fresh activity in
 * start(), so tabs and editor refer to that activity's views.
 */
package com.fennolin.tom.myapplication;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.OpenFileActivityBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FullscreenActivityTest {
    private FullscreenActivity activity;
    private LinearLayout tabs;
    private EditText editor;

    @Before
    public void start() {
        // setup() runs the create and resume steps, so onCreate has already added the first empty
        // tab.
        activity = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
        tabs = activity.findViewById(R.id.tablayout);
        editor = activity.findViewById(R.id.sourceView);
    }

    private void menu(int id) {
        // Fails the test if the activity does not handle the item. idle() then runs any work
        // posted to the main looper, such as showing dialogs.
        assertTrue(shadowOf(activity).clickMenuItem(id));
        shadowOf(getMainLooper()).idle();
    }

    // The first view of type under root whose text is text, or any text where text is null.
    private static <T extends TextView> T find(View root, Class<T> type, String text) {
        // Searches depth-first with the root checked before its children, so the first match in
        // layout order wins; it returns null when nothing matches.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    private static File write(File folder, String name, String text) throws Exception {
        // Creates any missing parent folders so that tests can place files in folders the app has
        // not created yet.
        folder.mkdirs();
        return Files.write(new File(folder, name).toPath(), text.getBytes(StandardCharsets.UTF_8)).toFile();
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void startsWithOneEmptyTab() {
        assertEquals(1, tabs.getChildCount());
        assertEquals("", editor.getText().toString());
    }

    @Test
    public void opensFileIntoNewTabAndSwitchesTabs() throws Exception {
        // The open dialog is expected to list files in asc_code by name, so the file is created
        // there before the menu is opened.
        write(new File(Environment.getExternalStorageDirectory(), "asc_code"), "hello.ajl", "(display 1)");
        // Unsaved text in the first tab must survive opening a new tab and switching back.
        editor.setText("first");
        menu(FullscreenActivity.MENU_OPEN);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "hello.ajl").performClick();

        assertEquals(2, tabs.getChildCount());
        assertEquals("hello.ajl", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals("(display 1)", editor.getText().toString());
        // Edits to the opened tab must also survive a switch away and back, which exercises show()
        // saving curprog first.
        editor.setText("(display 2)");
        tabs.getChildAt(0).performClick();
        assertEquals("first", editor.getText().toString());
        tabs.getChildAt(1).performClick();
        assertEquals("(display 2)", editor.getText().toString());
    }

    @Test
    public void savesAfterThePermissionIsGranted() throws Exception {
        editor.setText("(display 3)");
        menu(FullscreenActivity.MENU_SAVE);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Both permissions denied: the activity must show the toast and must not open a save
        // dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Saving needs the storage permission", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        menu(FullscreenActivity.MENU_SAVE);
        request = shadowOf(activity).getLastRequestedPermission();
        // Once both permissions are granted, really_begin_save is expected to show a chooser with
        // a name field and a Create button, followed by a confirming alert.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        View chooser = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(chooser, EditText.class, null).setText("saved.ajl");
        find(chooser, TextView.class, "Create").performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the save posted by the confirm button finish before the file is read.
        shadowOf(getMainLooper()).idle();

        File saved = new File(new File(Environment.getExternalStorageDirectory(), "asc_code"), "saved.ajl");
        assertEquals("(display 3)", read(saved));
        // Saving renames the current tab to the chosen file name.
        assertEquals("saved.ajl", ((TextView) tabs.getChildAt(0)).getText().toString());
    }

    @Test
    public void appendToZipReplacesOneEntryAndKeepsTheOthers() throws Exception {
        // Builds a zip with entries a, b and c that each hold "old " plus the entry's name.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (String name : new String[] {"a", "b", "c"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write(("old " + name).getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        localio.append_to_zip(new ZipInputStream(new ByteArrayInputStream(zip.toByteArray())),
                new ZipOutputStream(result), "b", "new b");

        StringBuilder entries = new StringBuilder();
        ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(result.toByteArray()));
        for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
            entries.append(e.getName()).append('=').append(new String(in.readAllBytes(), StandardCharsets.UTF_8)).append(';');
        }
        // The replaced entry is removed from its old place and written last, while the order of
        // the others is kept.
        assertEquals("a=old a;c=old c;b=new b;", entries.toString());

        // A copy of the archive cut to its first 34 bytes must make append_to_zip throw
        // IOException.
        assertThrows(IOException.class, () -> localio.append_to_zip(
                new ZipInputStream(new ByteArrayInputStream(Arrays.copyOf(zip.toByteArray(), 34))),
                new ZipOutputStream(new ByteArrayOutputStream()), "b", "new b"));
    }

    @Test
    public void savesToDrive() throws Exception {
        editor.setText("(display 4)");
        // The Drive file is named by the current tab's title, so the title is set before saving.
        activity.set_prog_title(activity.curprog, "four.ajl");
        menu(FullscreenActivity.MENU_DRIVE_SAVE);
        assertEquals("(display 4)", read(new File(new File(activity.getFilesDir(), "drive"), "four.ajl")));
    }

    /**
     * Stands in for the Drive picker by answering the picker request with a DriveId built from the
     * file name.
     */
    private void loadFromDrive(String name) {
        menu(FullscreenActivity.MENU_DRIVE_LOAD);
        ShadowActivity.IntentSenderRequest picker = shadowOf(activity).getLastIntentSenderRequest();
        activity.onActivityResult(picker.requestCode, Activity.RESULT_OK,
                new Intent().putExtra(OpenFileActivityBuilder.EXTRA_RESPONSE_DRIVE_ID, new DriveId(name)));
    }

    @Test
    public void loadsFromDriveIntoNewTabs() throws Exception {
        File folder = new File(activity.getFilesDir(), "drive");
        write(folder, "five.ajl", "(display 5)");
        write(folder, "six.ajl", "(display 6)");
        // Each successful load opens a new tab and shows it, so after two loads there are three
        // tabs.
        loadFromDrive("five.ajl");
        assertEquals("(display 5)", editor.getText().toString());
        loadFromDrive("six.ajl");
        assertEquals(3, tabs.getChildCount());
        assertEquals("six.ajl", ((TextView) tabs.getChildAt(2)).getText().toString());
        assertEquals("(display 6)", editor.getText().toString());
        // A missing file adds no tab and shows only a toast.
        loadFromDrive("missing.ajl");
        assertEquals(3, tabs.getChildCount());
        assertEquals("Could not open the Drive file", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedDriveConnectionShowsErrorDialog() throws Exception {
        // A plain file named drive sits where the folder is expected, so the connection fails and
        // an error dialog is expected.
        write(activity.getFilesDir(), "drive", "a plain file");
        menu(FullscreenActivity.MENU_DRIVE_LOAD);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Could not connect (error 8)", shadowOf((AlertDialog) dialog).getMessage().toString());
    }
}
