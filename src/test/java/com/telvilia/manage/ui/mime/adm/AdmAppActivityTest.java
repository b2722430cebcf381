/*
 * Robolectric tests for the app manager screen, driven against one fake installed package whose
 * APK is a 4096-byte file. The setup installs that package, clears its export and "shoucang"
 * records, then starts the activity. Helpers select a tab, wait for the app's row and pick a popup
 * menu item. The tests then check the toasts, files, started intents and database records that
 * follow.
 */
package com.telvilia.manage.ui.mime.adm;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sjgjqp.vtbi.R;
import com.telvilia.manage.dao.ApkExportRecordDao;
import com.telvilia.manage.dao.DatabaseManager;
import com.telvilia.manage.entitys.ApkExportRecordEntity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static com.telvilia.manage.TestSteps.text;
import static com.telvilia.manage.TestSteps.waitUntil;
import static com.telvilia.manage.TestSteps.write;
import static com.telvilia.manage.ui.mime.adm.AdmWordActivityTest.latestPopup;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdmAppActivityTest {

    private static final String PKG = "com.example.notes";
    private Application app;
    private File apk;
    private ApkExportRecordDao dao;
    private AdmAppActivity activity;

    @Before
    public void installedApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The privacy flag is set before the activity is built, so starting it does not depend on
        // the consent step.
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        apk = write(new File(app.getCacheDir(), "app"), "base.apk", 4096);
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        info.applicationInfo.nonLocalizedLabel = "Notes";
        info.applicationInfo.sourceDir = apk.getAbsolutePath();
        // The label "Notes" set here is what row() later looks for, and sourceDir points at the
        // file that export must copy.
        shadowOf(app.getPackageManager()).installPackage(info);
        dao = DatabaseManager.getInstance(app).getApkExportRecordDao();
        // Records of both types are deleted first, so counts such as 1 below are not affected by
        // rows left over in the database.
        for (String type : new String[]{"export", "shoucang"}) {
            dao.delete(dao.findByType(type));
        }
        // Built only after the package and records are ready, since the pages load their lists
        // when they start.
        activity = Robolectric.buildActivity(AdmAppActivity.class).setup().get();
    }

    /** The page's list once it shows the app, after selecting its tab. */
    private View page(int tab, Class<? extends Fragment> kind, String type) throws Exception {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // When type is null, the first fragment of the class matches. Otherwise the fragment's
            // "type" argument must equal it, which tells apart the two pages of the same class.
            if (kind.isInstance(fragment) && (type == null || type.equals(fragment.requireArguments().getString("type")))) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("no page " + tab);
    }

    private View row(View page) throws Exception {
        RecyclerView recycler = page.findViewById(R.id.recycler);
        // A one-element array, because the lambda can only capture effectively final locals; if
        // several rows match, the last one wins.
        View[] found = new View[1];
        waitUntil(() -> {
            for (int i = 0; i < recycler.getChildCount(); i++) {
                if (text(recycler.getChildAt(i), R.id.tv_name).equals("Notes")) {
                    found[0] = recycler.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private void choose(View row, int item) {
        row.findViewById(R.id.iv_more).performClick();
        // Relies on the click having just shown a popup, so the latest popup is this row's menu.
        latestPopup().getContentView().findViewById(item).performClick();
    }

    @Test
    public void anInstalledAppIsExportedSharedAndUninstalled() throws Exception {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        View row = row(page(0, AdmAppFragment.class, null));
        // The count field shows a fixed prefix followed by the package name.
        assertEquals("包名 : " + PKG, text(row, R.id.tv_count));

        choose(row, R.id.tv_01);
        assertEquals("导出成功", ShadowToast.getTextOfLatestToast());
        // The copy is looked for by its name prefix only, so the test does not depend on the rest
        // of the exported file name.
        File[] copies = new File(app.getExternalFilesDir(null), "dearxy").listFiles((dir, name) -> name.startsWith(PKG));
        assertEquals(1, copies.length);
        assertArrayEquals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(copies[0].toPath()));

        choose(row, R.id.tv_03);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The share goes through a chooser, so the file URI sits in the wrapped intent's
        // EXTRA_STREAM.
        Uri shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("base.apk", shared.getLastPathSegment());

        choose(row, R.id.tv_04);
        Intent uninstall = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:" + PKG, uninstall.getDataString());

        // The export made above must appear as a row on the third tab's "export" page and as
        // exactly one record.
        row(page(2, ApkOperationRecordFragment.class, "export"));
        assertEquals(1, dao.findByType("export").size());
    }

    @Test
    public void aFavouriteIsListedAndItsDeleteLeavesTheEmptyText() throws Exception {
        View favourites = page(1, ApkOperationRecordFragment.class, "shoucang");
        // Checked first, so the empty text is known to be shown before any favourite exists.
        waitUntil(() -> favourites.findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);

        View row = row(page(0, AdmAppFragment.class, null));
        choose(row, R.id.tv_02);
        // Chosen twice on purpose: the assertion below requires a second add of the same app to
        // leave a single record.
        choose(row, R.id.tv_02);
        List<ApkExportRecordEntity> records = dao.findByType("shoucang");
        assertEquals(1, records.size());
        assertEquals(apk.getAbsolutePath(), records.get(0).getSourceDir());

        View page = page(1, ApkOperationRecordFragment.class, "shoucang");
        // On the favourites page, tv_03 removes the record; the page must then fall back to its
        // empty text.
        choose(row(page), R.id.tv_03);
        ShadowLooper.idleMainLooper();
        assertTrue(dao.findByType("shoucang").isEmpty());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_error).getVisibility());
    }
}
