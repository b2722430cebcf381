/*
 * Checks the installed-apps list screen and its manage fragment against Robolectric's package
 * manager. Before each test, one user app and one system app are installed, each backed by a
 * written base.apk whose length is the size the rows show. The tests open a row's details page,
 * select the row, and uninstall it through a confirm dialog. They then simulate the removal by
 * deleting the package and broadcasting ACTION_PACKAGE_REMOVED, after which the row must be gone.
 * indexOf looks rows up by package name, so the tests never depend on row order.
 */
package com.tool.newtool86.ui.media;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sjgjqp.vtbi.R;
import com.telvilia.manage.TestSteps;
import com.tool.newtool86.ui.adapter.AppAdm2Adapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.telvilia.manage.TestSteps.waitUntil;
import static com.tool.newtool86.ui.media.Screens.confirm;
import static com.tool.newtool86.ui.media.Screens.count;
import static com.tool.newtool86.ui.media.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppListActivityTest {

    /**
     * The user app that most steps act on; its 2048-byte apk shows as 2.00KB.
     */
    private static final String DEMO = "com.example.demo";
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowPackageManager packages;

    @Before
    public void installApps() throws Exception {
        // Runs before each test. The FLAG_SYSTEM app exists so the tests can show that the list
        // leaves it out.
        packages = shadowOf(app.getPackageManager());
        install(DEMO, "Demo", 2048, 0);
        install("com.example.system", "Sys", 10, ApplicationInfo.FLAG_SYSTEM);
    }

    /**
     * Builds a minimal PackageInfo. sourceDir points at a real file of the given size, in its own
     * folder per package under the app's files dir, and that length is the size the row reports
     * (2048 → 2.00KB).
     */
    private void install(String name, String label, int size, int flags) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        info.applicationInfo.sourceDir = TestSteps.write(new File(app.getFilesDir(), name), "base.apk", size).getPath();
        packages.installPackage(info);
    }

    /**
     * Returns the adapter position of the package, or -1 if it is absent. The cast assumes the
     * list holds an AppAdm2Adapter.
     */
    private static int indexOf(RecyclerView list, String packageName) {
        AppAdm2Adapter adapter = (AppAdm2Adapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getPackage_name().equals(packageName)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Mimics a finished uninstall. The package leaves the fake package manager, the removal
     * broadcast is sent with a package: data URI, and the main looper is idled so receivers run
     * before the caller asserts.
     */
    private void removed(String packageName) {
        packages.deletePackage(packageName);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + packageName)));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsUserAppsOpensDetailsSelectsAndDropsTheUninstalledRow() throws Exception {
        Intent details = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + DEMO));
        // Gives the details-settings intent for DEMO something to resolve to, so the row tap has a
        // target to start.
        packages.addResolveInfoForIntent(details, new ResolveInfo());
        AppListActivity activity = Robolectric.buildActivity(AppListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        // Waits for the list to load. The system app must then be absent, which shows that
        // FLAG_SYSTEM apps are filtered out.
        waitUntil(() -> indexOf(list, DEMO) >= 0);
        assertEquals(-1, indexOf(list, "com.example.system"));
        View row = row(activity, list, indexOf(list, DEMO));
        assertEquals("Demo", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2.00KB", ((TextView) row.findViewById(R.id.tv_size)).getText().toString());

        // A plain row tap opens the app's system details page; selecting is done through the
        // separate iv_select view below.
        row.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", opened.getAction());
        assertEquals("package:" + DEMO, opened.getDataString());

        row.findViewById(R.id.iv_select).performClick();
        // Selecting the one 2048-byte app sets the header to one selected file and the total to
        // 2.00KB.
        assertEquals("已选择1个文件", ((TextView) activity.findViewById(R.id.tv_select_title)).getText().toString());
        assertEquals("2.00KB", ((TextView) activity.findViewById(R.id.tv_select_size)).getText().toString());

        // The row count is taken first so the test can check that exactly one row is dropped.
        int before = count(list);
        row(activity, list, indexOf(list, DEMO)).findViewById(R.id.tv_uninstall).performClick();
        confirm();
        // Confirming starts the platform uninstall intent; the list changes only once the removal
        // broadcast arrives.
        Intent uninstall = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:" + DEMO, uninstall.getDataString());
        removed(DEMO);
        assertEquals(-1, indexOf(list, DEMO));
        assertEquals(before - 1, count(list));
        // The toast reads "uninstall complete".
        assertEquals("卸载完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void manageFragmentAsksForASelectionAndDropsOnlyTheConfirmedApp() throws Exception {
        // A third user app lets the test show that a removal broadcast for an app whose uninstall
        // was not confirmed leaves its row alone.
        install("com.example.other", "Other", 100, 0);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AppListManageFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.rv);
        waitUntil(() -> indexOf(list, DEMO) >= 0 && indexOf(list, "com.example.other") >= 0);

        // Pressing btn_send with nothing selected only shows a toast asking for a selection.
        host.findViewById(R.id.btn_send).performClick();
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());

        row(host, list, indexOf(list, DEMO)).findViewById(R.id.tv_uninstall).performClick();
        confirm();
        // "other" is removed without its uninstall having been confirmed in this fragment, so its
        // row stays; only DEMO, which was confirmed, is dropped.
        removed("com.example.other");
        assertTrue(indexOf(list, "com.example.other") >= 0);
        removed(DEMO);
        assertEquals(-1, indexOf(list, DEMO));
    }
}
