/*
 * Runs a tabbed code editor in which each snippet owns a tab button in the tab layout and one
 * shared EditText shows the current snippet. Switching snippets always goes through show(), which
 * first writes the editor's text back into the outgoing snippet, so only curprog's stored source
 * can be stale. Menu choices are handed to lio and dio. Their permission and activity results come
 * back through this activity's callbacks and are routed by request code back into lio, dio or the
 * Drive client.
 */
package com.fennolin.tom.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.OpenFileActivityBuilder;

import java.io.InputStream;
import java.util.Scanner;

/**
 * The editor: one tab per snippet above the editor, and a menu that opens and saves snippets
 * locally and on Drive.
 */
public class FullscreenActivity extends Activity implements GoogleApiClient.ConnectionCallbacks {
    /**
     * A snippet: its title, its source while another snippet is shown, and its tab.
     */
    static class snippet {
        String title;
        String source;
        Button tab;
    }

    /**
     * Menu item ids; onCreateOptionsMenu and onOptionsItemSelected both use them, and the tests
     * click items by these constants.
     */
    static final int MENU_OPEN = 0;
    static final int MENU_SAVE = 1;
    static final int MENU_DRIVE_LOAD = 2;
    static final int MENU_DRIVE_SAVE = 3;

    /**
     * Set to a non-null snippet by the newsnippet call in onCreate, so get_current_title can read
     * it without a null check.
     */
    snippet curprog;
    localio lio;
    driveio dio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);
        lio = new localio(this);
        dio = new driveio(this);
        // Every activity starts with exactly one empty tab; the first show() call sees curprog as
        // null and saves nothing.
        newsnippet("untitled", "");
    }

    EditText source_view() {
        return findViewById(R.id.sourceView);
    }

    void newsnippet(String title, String source) {
        newsnippet(findViewById(R.id.tablayout), title, source);
    }

    /**
     * The tab's click listener captures prog itself, so each button keeps showing its own snippet
     * no matter how many tabs are added later.
     */
    void newsnippet(LinearLayout tabs, String title, String source) {
        final snippet prog = new snippet();
        prog.title = title;
        prog.source = source;
        prog.tab = new Button(this);
        prog.tab.setText(title);
        prog.tab.setOnClickListener(v -> show(prog));
        tabs.addView(prog.tab);
        // A new snippet is shown at once, and the previously shown snippet keeps its edits through
        // show().
        show(prog);
    }

    // Keeps the editor's text in the current snippet, then shows prog in the editor.
    void show(snippet prog) {
        // The order matters: reassigning curprog first would store the editor text in the wrong
        // snippet, and the outgoing snippet's edits would be lost.
        if (curprog != null) {
            curprog.source = get_current_source();
        }
        curprog = prog;
        source_view().setText(prog.source);
    }

    String get_current_source() {
        return source_view().getText().toString();
    }

    String get_current_title() {
        return curprog.title;
    }

    /**
     * Keeps the tab label in step with the title, because titles are read back when saving.
     */
    void set_prog_title(snippet prog, String title) {
        prog.title = title;
        prog.tab.setText(title);
    }

    void qtoast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    static String string_from_scanner(Scanner s) {
        // The pattern \A matches only at the start of input, so next() returns everything in one
        // token; an empty stream has no token and gives "".
        s.useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    String string_from_stream(InputStream in) {
        return string_from_scanner(new Scanner(in, "UTF-8"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_OPEN, Menu.NONE, "Open");
        menu.add(Menu.NONE, MENU_SAVE, Menu.NONE, "Save");
        menu.add(Menu.NONE, MENU_DRIVE_LOAD, Menu.NONE, "Load from Drive");
        menu.add(Menu.NONE, MENU_DRIVE_SAVE, Menu.NONE, "Save to Drive");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_OPEN:
                lio.begin_open();
                return true;
            case MENU_SAVE:
                lio.begin_save();
                return true;
            case MENU_DRIVE_LOAD:
                dio.start_load();
                return true;
            case MENU_DRIVE_SAVE:
                dio.start_save();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes are ignored, including any requests made outside lio.
        if (requestCode != localio.REQUEST_EXTERNAL_STORAGE) {
            return;
        }
        // An empty result array counts as denied, which covers a cancelled request; otherwise
        // every entry must be granted, so one denial among two permissions blocks the save.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            lio.really_begin_save();
        }
        else {
            qtoast("Saving needs the storage permission");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers and failed resolutions end here without any change.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == driveio.REQUEST_CODE_OPENER) {
            // The picker's answer: the contents first, then the name (see driveio.contentcb).
            DriveId id = data.getParcelableExtra(OpenFileActivityBuilder.EXTRA_RESPONSE_DRIVE_ID);
            DriveFile file = id.asDriveFile();
            file.open(dio.mGoogleApiClient, DriveFile.MODE_READ_ONLY, null).setResultCallback(dio.contentcb);
            file.getMetadata(dio.mGoogleApiClient).setResultCallback(dio.namecb);
        }
        else if (requestCode == driveio.REQUEST_CODE_RESOLUTION) {
            // After the user has resolved a connection problem, the client connects again.
            dio.mGoogleApiClient.connect();
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        System.out.println("Connected to Drive");
    }

    /**
     * Required by ConnectionCallbacks; a suspended connection is left as it is.
     */
    @Override
    public void onConnectionSuspended(int cause) {
    }
}
