// Stand-in for the ZFile picker library (com.kathline.library): a dialog to pick a folder of
// external storage.
package com.kathline.library.ui.dialog;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sjgjqp.vtbi.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the folders of the current folder, starting at the root of external storage. A tap on a
 * folder goes into it, "up" goes back (never above the root), and confirm hands the current
 * folder's path to the listener.
 */
public class ZFileSelectFolderDialog extends DialogFragment {

    private static final String KEY_TITLE = "title";

    private SelectFolderListener listener;
    private File root;
    private File current;
    private final List<File> folders = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView pathView;

    public static ZFileSelectFolderDialog newInstance(String title) {
        ZFileSelectFolderDialog dialog = new ZFileSelectFolderDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        dialog.setArguments(args);
        return dialog;
    }

    public void setSelectFolderListener(SelectFolderListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zfile_dialog_select_folder, container, false);
        TextView titleView = view.findViewById(R.id.zfile_folder_title);
        titleView.setText(requireArguments().getString(KEY_TITLE));
        pathView = view.findViewById(R.id.zfile_folder_path);
        ListView listView = view.findViewById(R.id.zfile_folder_list);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        // open fills folders and the adapter in the same sorted order, so a tapped row's position
        // indexes its File.
        listView.setOnItemClickListener((parent, item, position, id) -> open(folders.get(position)));
        view.findViewById(R.id.zfile_folder_up).setOnClickListener(v -> {
            if (!current.equals(root)) {
                open(current.getParentFile());
            }
        });
        view.findViewById(R.id.zfile_folder_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.zfile_folder_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.invoke(current.getAbsolutePath());
            }
        });
        root = Environment.getExternalStorageDirectory();
        open(root);
        return view;
    }

    private void open(File folder) {
        current = folder;
        pathView.setText(folder.getAbsolutePath());
        folders.clear();
        // listFiles gives null for a folder that cannot be read, which then shows as an empty
        // list.
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory() && !child.getName().startsWith(".")) {
                    folders.add(child);
                }
            }
        }
        Collections.sort(folders, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        adapter.clear();
        for (File child : folders) {
            adapter.add(child.getName());
        }
    }

    /** Receives the chosen folder's absolute path. */
    public interface SelectFolderListener {
        void invoke(String path);
    }
}
