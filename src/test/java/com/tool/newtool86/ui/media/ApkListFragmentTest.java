/*
 * Drives the APK list screen under Robolectric on mounted fake external storage. Files are written
 * to Download, then either the fragment is added to a host activity or its static starter is
 * followed. Each test waits for the list adapter to fill before acting on it. The first test walks
 * the edit flow: enter manage mode, select a row, read the selected size on the delete button,
 * confirm, and check which file is gone from disk. The second checks that the starter leads to a
 * LocalMediaListActivity titled for installation packages.
 */
package com.tool.newtool86.ui.media;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sjgjqp.vtbi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import static com.telvilia.manage.TestSteps.waitUntil;
import static com.telvilia.manage.TestSteps.write;
import static com.tool.newtool86.ui.media.Screens.confirm;
import static com.tool.newtool86.ui.media.Screens.count;
import static com.tool.newtool86.ui.media.Screens.row;
import static com.tool.newtool86.ui.media.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApkListFragmentTest {

    @Test
    public void apkFilesAreSelectedAndDeletedInEditMode() throws Exception {
        // Storage is marked mounted before anything is written, so the root that the files go
        // under reports as mounted for the code under test.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File folder = new File(Environment.getExternalStorageDirectory(), "Download");
        File old = write(folder, "old.apk", 3072);
        File kept = write(folder, "kept.apk", 10);
        write(folder, "notes.txt", 10);
        // The deletion checks below need old.apk to be row 0, so it gets the later time; the test
        // therefore depends on the list being newest first.
        old.setLastModified(2_000_000_000L);
        kept.setLastModified(1_000_000_000L);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ApkListFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.ry);
        // The list fills after the fragment is added, so the test polls until it holds exactly the
        // two .apk files; notes.txt must not be counted.
        waitUntil(() -> count(list) == 2);

        TextView manage = host.findViewById(R.id.tv_title_right);
        manage.performClick();
        assertEquals("取消", manage.getText().toString());
        View row = row(host, list, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_select).getVisibility());
        row.performClick();
        TextView delete = host.findViewById(R.id.tv_delete);
        // 3072 bytes / 1024 = 3.00, so the label shows the selected size in KB with two decimals.
        assertEquals("删除 已选(3.00KB)", delete.getText().toString());
        delete.performClick();
        // The delete button only asks; the file goes once the dialog's yes button is pressed.
        confirm();

        assertFalse(old.exists());
        assertTrue(kept.exists());
        assertEquals(1, count(list));
        // With the only selected row gone, the delete bar is hidden again.
        assertEquals(View.GONE, delete.getVisibility());
    }

    @Test
    public void startActivityOpensTheListOfInstallers() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        write(new File(Environment.getExternalStorageDirectory(), "Download"), "a.apk", 10);
        // checkActivities(true) makes starting an undeclared activity fail, so this also checks
        // that the target activity is in the manifest.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ApkListFragment.startActivity(caller, "apk");
        // The starter only records an intent on the caller; that intent is then used to build the
        // activity, so its extras reach the screen.
        Intent started = shadowOf(caller).getNextStartedActivity();
        LocalMediaListActivity activity = Robolectric.buildActivity(LocalMediaListActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.ry);
        waitUntil(() -> count(list) == 1);
        assertEquals("安装包", text(activity, R.id.tv_title));
    }
}
