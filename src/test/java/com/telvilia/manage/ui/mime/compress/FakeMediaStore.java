/*
 * Replaces the media store during picker tests. Registered under the "media" authority with
 * Robolectric.setupContentProvider, it answers every query with a single row describing the file
 * in its field, whatever the URI or selection. The columns are filled from the requested
 * projection, so any column the picker asks for gets a value.
 */
package com.telvilia.manage.ui.mime.compress;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/** The device's media store for the picker in tests: every query answers the one file given. */
public class FakeMediaStore extends ContentProvider {

    /**
     * Set by the test after the provider is registered and before the picker queries it;
     * package-private so that tests in this package can assign it.
     */
    File file;

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Columns follow the caller's projection in its order, so one row fits any query.
        MatrixCursor cursor = new MatrixCursor(projection);
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            switch (projection[i]) {
                case MediaStore.MediaColumns._ID:
                    row[i] = 1;
                    break;
                case MediaStore.MediaColumns.DATA:
                    row[i] = file.getAbsolutePath();
                    break;
                case MediaStore.MediaColumns.DISPLAY_NAME:
                    row[i] = file.getName();
                    break;
                case MediaStore.MediaColumns.SIZE:
                    // Length in bytes as a long, read from disk at query time.
                    row[i] = file.length();
                    break;
                default:
                    // Every other requested column, whatever it means, reads as 1000.
                    row[i] = 1000;
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public boolean onCreate() {
        // Nothing to set up; the file is given later.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // The remaining operations do nothing, because queries are all the picker tests use.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
