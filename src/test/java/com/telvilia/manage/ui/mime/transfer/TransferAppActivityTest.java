/*
 * Tests sending an installed app's APK from the app grid on the first main tab. Fake packages are
 * installed whose APK files are written with a byte pattern. The choose helper opens the grid,
 * waits for it to fill, picks one item and confirms. The rig then plays the receiver, the QR scan
 * and the network join, so the copied APK travels to the receiver over 127.0.0.1. Other cases
 * cover an APK that cannot be copied, which is shared through a chooser instead, and repeated
 * scans, which must leave only one network request registered.
 */
package com.telvilia.manage.ui.mime.transfer;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.sjgjqp.vtbi.R;
import com.telvilia.manage.entitys.TransmissionRecordEntity;
import com.telvilia.manage.ui.mime.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransferAppActivityTest {
    private final TransferRig rig = new TransferRig();
    /**
     * Set by choose; the tests read started activities and network requests from it.
     */
    private TransferAppActivity screen;

    @Before
    public void setUp() {
        // Every permission the transfer screens ask for is granted up front, so no permission
        // dialog gets in the way.
        shadowOf(rig.app).grantPermissions(TransferRig.PERMISSIONS);
        rig.app.getSystemService(WifiManager.class).setWifiEnabled(true);
    }

    @After
    public void tearDown() throws Exception {
        rig.close();
    }

    /** Installs an app whose APK is at sourceDir. */
    private void install(String packageName, String label, File sourceDir, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = sourceDir.getAbsolutePath();
        // Passing ApplicationInfo.FLAG_SYSTEM marks a package that the grid leaves out.
        info.applicationInfo.flags = flags;
        shadowOf(rig.app.getPackageManager()).installPackage(info);
    }

    private File apk(String name, int size) throws Exception {
        File file = new File(rig.app.getFilesDir(), name);
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            // Each byte is (i × 7) cut to a byte, so the content is not all zeros and a copy can
            // be compared byte for byte.
            bytes[i] = (byte) (i * 7);
        }
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** Opens the app grid from tab One, waits for it to fill, taps the item and confirms. */
    private void choose(int apps, int position) throws Exception {
        MainActivity main = rig.open(MainActivity.class, null);
        main.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.iv_05).performClick();
        screen = rig.next(main, TransferAppActivity.class);
        RecyclerView grid = screen.findViewById(R.id.recycler);
        // The grid fills off the main thread, so the helper waits until it holds exactly the
        // expected number of apps.
        rig.await(() -> grid.getAdapter().getItemCount() == apps);
        // The looper is idled once more so the view holders are laid out before an item is tapped.
        ShadowLooper.idleMainLooper();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The title's right-hand button confirms the selection.
        screen.findViewById(R.id.tv_title_right).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void sendsTheChosenAppsApkToTheReceiver() throws Exception {
        install("com.example.notes", "Notes", apk("notes.apk", 3000), 0);
        File maps = apk("maps.apk", 5000);
        install("com.example.maps", "Maps", maps, 0);
        install("com.example.system", "System", apk("system.apk", 10), ApplicationInfo.FLAG_SYSTEM);
        // The receiver is started first, so its QR code is ready for the sender to scan.
        File qr = rig.startHotspot(rig.open(ReceiverActivity.class, null));

        // The user's apps (this one too), not the system's; Maps is picked.
        choose(3, 2);

        // The chosen APK is copied to the app's external files directory, under dearxy, named
        // com.example.mapsv.apk.
        File copy = new File(rig.app.getExternalFilesDir(null), "dearxy/com.example.mapsv.apk");
        assertArrayEquals(Files.readAllBytes(maps.toPath()), Files.readAllBytes(copy.toPath()));
        TransmissionRecordEntity sent = rig.records.getAll().get(0);
        // The size is worked in 1024-based kilobytes: 5000 / 1024 ≈ 4.88KB.
        assertEquals("send apk Maps " + copy.getAbsolutePath() + " 4.88KB",
                sent.getType() + " " + sent.getFileType() + " " + sent.getName() + " " + sent.getPath() + " " + sent.getSize());

        rig.scan(screen, qr);
        rig.joinNetwork();
        String done = rig.app.getString(R.string.vbft_hint_05) + " 100%";
        // The test waits for both ends: the receiver's record is stored as the second row, and a
        // progress dialog shows the done title at 100%.
        rig.await(() -> rig.records.getAll().size() == 2 && TransferRig.progress().contains(done));

        // The receiver saves under the sent file's name, in its external downloads directory.
        File received = new File(rig.app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "com.example.mapsv.apk");
        assertArrayEquals(Files.readAllBytes(maps.toPath()), Files.readAllBytes(received.toPath()));
        TransmissionRecordEntity got = rig.records.getAll().get(1);
        assertEquals("receiver apk " + received.getAbsolutePath(), got.getType() + " " + got.getFileType() + " " + got.getPath());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(received.getAbsolutePath()));
    }

    @Test
    public void anApkThatCannotBeCopiedIsSharedInstead() throws Exception {
        // No file exists at gone.apk, so copying it fails.
        install("com.example.gone", "Gone", new File(rig.app.getFilesDir(), "gone.apk"), 0);
        // Two apps are listed, this app and Gone, and position 1 picks Gone.
        choose(2, 1);

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, and the share intent carries the APK as its stream.
        Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.sjgjqp.vtbi.fileProvider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/files/gone.apk"));
        // A share instead of a copy leaves no record and no copied file.
        assertTrue(rig.records.getAll().isEmpty());
        assertFalse(new File(rig.app.getExternalFilesDir(null), "dearxy/com.example.gonev.apk").exists());
    }

    @Test
    public void eachScanKeepsOneNetworkRequestUntilTheScreenCloses() throws Exception {
        install("com.example.notes", "Notes", apk("notes.apk", 3000), 0);
        File qr = rig.startHotspot(rig.open(ReceiverActivity.class, null));
        // Two apps are listed, and position 1 picks Notes.
        choose(2, 1);
        rig.scan(screen, qr);
        // Confirming a second time starts another scan for the same screen.
        screen.findViewById(R.id.tv_title_right).performClick();
        ShadowLooper.idleMainLooper();
        rig.scan(screen, qr);
        ConnectivityManager cm = rig.app.getSystemService(ConnectivityManager.class);
        // The second scan's network request replaces the first, so only one callback is left.
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());

        // The joined network names no DNS server, so there is no receiver address.
        rig.joinNetwork(new LinkProperties());
        ShadowLooper.idleMainLooper();
        // Without a receiver address the sender shows this toast instead of sending.
        assertEquals(rig.app.getString(R.string.vbft_toast_02), ShadowToast.getTextOfLatestToast());

        rig.close();
        // Closing the screen unregisters its network request.
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
    }
}
