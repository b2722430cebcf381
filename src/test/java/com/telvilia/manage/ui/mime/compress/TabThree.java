/*
 * Shared setup for the tab-three tests. records returns the extraction-record table, emptied. open
 * brings up the main activity switched to its third tab, after mounting storage, reporting disk
 * space and granting storage and media permissions. records may be called before open because it
 * only touches the database.
 */
package com.telvilia.manage.ui.mime.compress;

import android.Manifest;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.telvilia.manage.dao.DatabaseManager;
import com.telvilia.manage.dao.ZipEntityDao;
import com.sjgjqp.vtbi.R;
import com.telvilia.manage.ui.mime.main.MainActivity;
import com.telvilia.manage.ui.mime.main.fra.ThreeMainFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import static org.robolectric.Shadows.shadowOf;

/** What the tab-three tests share: the main screen on tab three, on a mounted storage (1000 blocks, 250 free). */
public final class TabThree {

    private TabThree() {
    }

    /** The extraction records, emptied: the database outlives a test. */
    public static ZipEntityDao records() {
        ZipEntityDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getZipEntityDao();
        // delete is given every stored row, so the table is empty afterwards.
        dao.delete(dao.getAll());
        return dao;
    }

    public static ThreeMainFragment open() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // 1000 blocks in total, 250 free and 250 available, so the storage reads as a quarter
        // free.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 250, 250);
        // Granted beforehand so that no permission prompt interrupts the tab's actions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_three).performClick();
        // Lets the tab switch and the fragment's creation run, so the fragment is attached and has
        // its view.
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ThreeMainFragment) {
                return (ThreeMainFragment) fragment;
            }
        }
        // Fails the calling test if no fragment of that type was created.
        throw new AssertionError("tab three is missing");
    }
}
