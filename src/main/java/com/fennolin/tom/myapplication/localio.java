/*
 * Handles local file work for programs. It opens a file picked from the asc_code folder on
 * external storage into a new snippet, and saves the current source to a picked or newly named
 * file once the write permission is held. A save starts at begin_save, which opens the picker
 * through really_begin_save, and FileSaveCallback then writes act's current source and renames the
 * program. The static helpers copy streams and rewrite a zip with one entry replaced, and they use
 * no instance state.
 */
package com.fennolin.tom.myapplication;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.widget.LinearLayout;

import ar.com.daidalos.afiledialog.FileChooserDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class localio {
    /**
     * The activity that both picker callbacks read source and titles from and add snippets to; set
     * once by the constructor.
     */
    FullscreenActivity act;
    localio(FullscreenActivity new_act)
    {
        act = new_act;
    }
    /**
     * One static array of 1 << 20 = 1,048,576 bytes, so each read in copy takes at most that many
     * bytes.
     */
    private static final byte[] BUFFER = new byte[1 << 20];

    /**
     * Reads until the input reports end of stream (-1) and writes each chunk with its actual count
     * n, so a short last read of 300 bytes writes just those 300; neither stream is closed or
     * flushed here.
     */
    public static void copy(final InputStream input, final OutputStream output)
            throws IOException {
        int n;
        while ((n = input.read(BUFFER)) != -1) {
            output.write(BUFFER, 0, n);
        }
    }

    /**
     * Copies every entry except modstub and then appends modstub with modcontent, so an existing
     * entry of that name is replaced and ends up last in the archive. Both streams are closed;
     * an error in reading or writing is thrown once they are.
     */
    static void append_to_zip(ZipInputStream zin, ZipOutputStream zout,
                              String modstub, String modcontent) throws IOException {
        // Holds the first error so it can be rethrown after both streams are closed; an error from
        // zout.close is kept only if nothing failed before it, and one from zin.close is only
        // printed.
        Throwable failure = null;
        try {
        for (ZipEntry e = zin.getNextEntry(); e != null;
             e = zin.getNextEntry()) {
            System.out.println("copy: " + e.getName());
            if (!e.getName().equals(modstub)) {

                // Reuses the input entry object, so its name and stored metadata carry over to the
                // output entry; its compressed size is dropped, as recompressing may change it.
                e.setCompressedSize(-1);
                zout.putNextEntry(e);
                // Directory entries are still put into the output and closed, but no data is
                // copied for them.
                if (!e.isDirectory()) {
                    // On a ZipInputStream a read returns -1 at the end of the current entry, so
                    // this copies only this entry's data.
                    localio.copy(zin, zout);
                } else System.out.println("Skippign this entry");
                zout.closeEntry();
            }
        }

            // A new entry, so modstub gets default metadata rather than that of any entry of the
            // same name it replaces.
            ZipEntry e = new ZipEntry(modstub);
            System.out.println("append: " + e.getName());
            zout.putNextEntry(e);
            // getBytes encodes the content with the platform default charset.
            zout.write(modcontent.getBytes());
            zout.closeEntry();
        } catch (Throwable t) {
            System.out.println("Big problems");
            t.printStackTrace();
            failure = t; }
        try {
            zin.close();
        } catch (Throwable e) {
            System.out.println("Zin close except?");
        }
        try {
            // Closing the ZipOutputStream finishes the archive, so a failure here counts as a
            // failed write even when every entry went through.
            zout.close();
        } catch (Throwable e) {
            System.out.println("Zout close except?");
            if (failure == null) failure = e;
        }
        if (failure != null) throw new IOException("The zip was not written", failure);
    }

    static void write_zip() {
        System.out.println("Wrote a zip");
    }

    //Storage Permissions variables
    static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * The pair that begin_save requests together when the write permission is missing.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static void verifyStoragePermissions(Activity activity) {
    }

    static String read_contents(File f)
    {
        Scanner s;
        try {
            s = new Scanner(f);
        } catch (Exception e) {
            // The message is returned in place of the contents, so a file that cannot be opened
            // still becomes a snippet whose text is this message.
            return "Error opening file";
        }
        // Concatenating with "" yields a String even if the helper returns null, which then
        // becomes the text "null".
        return "" + FullscreenActivity.string_from_scanner(s);
    }

    FileChooserDialog.OnFileSelectedListener FileOpenCallback = new FileChooserDialog.OnFileSelectedListener() {
        @Override
        public void onFileSelected(Dialog source, File file) {
            // The dialog is hidden before the file is read, and the file's own name becomes the
            // snippet's title.
            source.hide();
            LinearLayout tabslayout = act.findViewById(R.id.tablayout);
            act.newsnippet(tabslayout, file.getName(), read_contents(file));
        }

        @Override
        public void onFileSelected(Dialog source, File folder, String name) {

        }
    };

    void begin_open()
    {
        // The folder is asc_code under the external storage root; mkdir creates only that last
        // level, and its result is not checked here.
        File sdcard_root = new File(Environment.getExternalStorageDirectory(), "asc_code");
        if (!sdcard_root.exists()) {
            System.out.println("Does not exist!");
            sdcard_root.mkdir();
        }
        FileChooserDialog dialog = new FileChooserDialog(act,sdcard_root.toString());
        dialog.addListener(FileOpenCallback);
        dialog.show();
    }

    FileChooserDialog.OnFileSelectedListener FileSaveCallback = new FileChooserDialog.OnFileSelectedListener() {

        @Override
        public void onFileSelected(Dialog source, File file) {
            source.hide();
            String desc = file.toString();
            System.out.println("Attempting to write to " + desc);
            PrintWriter out;
            try {
                // Creates or truncates the file and writes it as UTF-8; the title is updated only
                // once the write has succeeded.
                out = new PrintWriter(desc, "UTF-8");
            } catch (Exception e) {
                String msg = "Could not write: " + e.getLocalizedMessage();
                System.out.println(msg);
                act.qtoast(msg);
                return;
            }
            out.print(act.get_current_source());
            out.close();
            // PrintWriter does not throw on write errors; checkError reports any raised during
            // print or close, and in that case the title is left unchanged.
            if (out.checkError()) {
                act.qtoast("Could not write " + desc);
                return;
            }
            act.qtoast("File " + desc + " saved");
            // Renames the current program to the saved file's name, without its folder.
            act.set_prog_title(act.curprog, file.getName());

        }

        @Override
        public void onFileSelected(Dialog source, File folder, String name) {
            source.hide();
            // Joins the folder and the typed name into one File and reuses the one-argument
            // overload above for the write.
            onFileSelected(source, new File(folder, name));
        }
    };

    void really_begin_save()
    {
        File sdcard_root = new File(Environment.getExternalStorageDirectory(), "asc_code");
        if (!sdcard_root.exists()) {
            System.out.println("Does not exist!");
            if (sdcard_root.mkdir())
                System.out.println("Made directory");
            else System.out.println("Didn't make directory!");
        }
        else System.out.println("Code folder exists!");
        FileChooserDialog dialog = new FileChooserDialog(act,sdcard_root.toString());
        // Enables the dialog's confirmation options and lets the user create files; the picker
        // opens at sdcard_root even when mkdir failed above.
        dialog.setShowConfirmation(true,true);
        dialog.setCanCreateFiles(true);
        dialog.addListener(FileSaveCallback);
        dialog.show();
    }

    void begin_save()
    {
        System.out.println("Verifying storage permissions...");
        int permission = ActivityCompat.checkSelfPermission(act, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Only the write permission is checked, though both are requested; when it is missing this
        // returns without opening the picker, and the answer is delivered to act under
        // REQUEST_EXTERNAL_STORAGE (1).
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            System.out.println("Prompting user");
            ActivityCompat.requestPermissions(
                    act,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
        else {
            System.out.println("Already granted");
            really_begin_save();
        }
    }

}
