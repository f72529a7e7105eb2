// Stand-in for the ar.com.daidalos.afiledialog library's FileChooserDialog, written from its callers:
// a dialog that lists the files of one folder, a button each, and can take the name of a new file.
package ar.com.daidalos.afiledialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileChooserDialog extends Dialog {
    public interface OnFileSelectedListener {
        void onFileSelected(Dialog source, File file);

        void onFileSelected(Dialog source, File folder, String name);
    }

    private final File folder;
    private final List<OnFileSelectedListener> listeners = new ArrayList<>();
    private boolean confirmSelect;
    private boolean confirmCreate;
    private boolean canCreateFiles;

    public FileChooserDialog(Context context, String folderPath) {
        super(context);
        folder = new File(folderPath);
        setTitle(folderPath);
    }

    public void addListener(OnFileSelectedListener listener) {
        listeners.add(listener);
    }

    public void setShowConfirmation(boolean onSelect, boolean onCreate) {
        confirmSelect = onSelect;
        confirmCreate = onCreate;
    }

    public void setCanCreateFiles(boolean canCreate) {
        canCreateFiles = canCreate;
    }

    @Override
    public void show() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // Lists just this one folder, with no way into subfolders, unlike the library's dialog,
        // which lets the user browse between folders.
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                Button button = new Button(getContext());
                button.setText(file.getName());
                button.setOnClickListener(v -> confirm(confirmSelect, "Use " + file.getName() + "?", () -> {
                    for (OnFileSelectedListener listener : listeners) {
                        listener.onFileSelected(this, file);
                    }
                }));
                list.addView(button);
            }
        }
        if (canCreateFiles) {
            EditText name = new EditText(getContext());
            name.setHint("New file name");
            Button create = new Button(getContext());
            create.setText("Create");
            create.setOnClickListener(v -> {
                String newName = name.getText().toString().trim();
                if (newName.isEmpty()) {
                    return;
                }
                confirm(confirmCreate, "Create " + newName + "?", () -> {
                    for (OnFileSelectedListener listener : listeners) {
                        listener.onFileSelected(this, folder, newName);
                    }
                });
            });
            list.addView(name);
            list.addView(create);
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(list);
        setContentView(scroll);
        super.show();
    }

    // Runs action, after a yes in an AlertDialog when ask is set.
    private void confirm(boolean ask, String question, Runnable action) {
        if (!ask) {
            action.run();
            return;
        }
        new AlertDialog.Builder(getContext())
                .setMessage(question)
                .setPositiveButton("Yes", (d, which) -> action.run())
                .setNegativeButton("No", null)
                .show();
    }
}
