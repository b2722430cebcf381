// Stand-in for the ZFile picker library (com.kathline.library): opens a file in another app.
package com.kathline.library.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.sjgjqp.vtbi.R;

import java.io.File;
import java.util.Locale;

public final class ZFileUtil {

    /** The app's FileProvider, declared in its manifest. */
    private static final String AUTHORITY = "com.sjgjqp.vtbi.fileProvider";

    private ZFileUtil() {
    }

    /**
     * Offers the file to the apps that view its type (ACTION_VIEW through the app's FileProvider,
     * with read permission). If no app takes it, a toast says so.
     */
    public static void openFile(String filePath, View view) {
        Context context = view.getContext();
        File file = new File(filePath);
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        String name = file.getName();
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType != null ? mimeType : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.zfile_no_app_to_open, Toast.LENGTH_SHORT).show();
        }
    }
}
