/*
 * Exercises the transfer tab, the first page of the main screen, through TransferRig. The rig
 * supplies the application, a scripted media store, the transfer records, a hotspot receiver and
 * QR scanning. Tests list media items, tap the tab's entries, pick through the real picker and
 * follow the app through permission prompts, the scanner and the network join. They then check
 * records, toasts and the intents started. A new rig is made for each test and closed afterwards,
 * and native graphics mode lets real PNGs be written and sent.
 */
package com.telvilia.manage.ui.mime.main.fra;

import android.app.Application;
import android.app.Dialog;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.king.zxing.CaptureActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.sjgjqp.vtbi.R;
import com.telvilia.manage.entitys.TransmissionRecordEntity;
import com.telvilia.manage.ui.mime.main.MainActivity;
import com.telvilia.manage.ui.mime.transfer.ReceiverActivity;
import com.telvilia.manage.ui.mime.transfer.TransferRig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import static com.telvilia.manage.TestSteps.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OneMainFragmentTest {
    /**
     * A field initialiser, so JUnit's new instance per test gives every test its own rig.
     */
    private final TransferRig rig = new TransferRig();
    private final Application app = rig.app;
    private MainActivity main;
    private View tab;

    @After
    public void tearDown() throws Exception {
        // Closes what the rig opened, even when a test fails midway.
        rig.close();
    }

    private void openTab() {
        main = rig.open(MainActivity.class, null);
        // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, so f0 is the
        // first page.
        tab = main.getSupportFragmentManager().findFragmentByTag("f0").requireView();
    }

    /** The media store lists this one item of the kind: the file, or (null) an item that is no file. */
    private void list(Uri kind, File file, String name, long duration) {
        // Five columns, the last being a play time in milliseconds that only video and audio use.
        MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.Video.VideoColumns.DURATION});
        // With no file the path is null and the size 0, which the app treats as an item with
        // nothing to send.
        rows.addRow(new Object[]{1, file == null ? null : file.getAbsolutePath(), name, file == null ? 0 : file.length(), duration});
        // Keyed by content URI, so images, video and audio each list their own item.
        rig.media.rows.put(kind, rows);
    }

    private File file(String name, int size) throws Exception {
        // The app's own external files folder, which can be written without a storage permission.
        File file = new File(app.getExternalFilesDir(null), name);
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    /** Taps the entry, then picks the one item the picker lists. */
    private void pick(int entry) {
        tab.findViewById(entry).performClick();
        ShadowLooper.idleMainLooper();
        choose();
    }

    private void choose() {
        // The picker is the activity that the tap queued; rig.next builds it from that intent.
        PictureSelectorActivity picker = rig.next(main, PictureSelectorActivity.class);
        ((RecyclerView) picker.findViewById(R.id.ps_recycler)).getChildAt(0).performClick();
        picker.findViewById(R.id.ps_tv_complete).performClick();
        // Runs the work posted on completing the pick, such as storing the record and starting the
        // next screen.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsTheDeviceModelAndRelease() {
        openTab();

        assertEquals(Build.MODEL, text(tab, R.id.tv_01));
        assertEquals(Build.VERSION.RELEASE, text(tab, R.id.tv_02));
        // The warning icon shows while there are no records; with records it hides, as the last
        // test checks.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.iv_warn).getVisibility());
    }

    @Test
    public void sendsAPickedImageToTheReceiverOverItsHotspot() throws Exception {
        // Wi-Fi must be on, otherwise picking opens the Wi-Fi panel instead, as
        // harmlessMistakesGiveTheirToasts shows.
        app.getSystemService(WifiManager.class).setWifiEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // Created empty, then overwritten with the encoded 40x30 PNG, so its length is a real
        // image size.
        File picture = file("beach.png", 0);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        list(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture, "beach.png", 0);
        openTab();

        // Storage is asked for with the prompt first; the user grants everything.
        tab.findViewById(R.id.iv_02).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The prompt's message begins with vbft_hint_11 formatted with vbft_hint_13 as its
        // argument.
        assertTrue(text(prompt.getWindow().getDecorView(), R.id.vtb_tv_content)
                .startsWith(app.getString(R.string.vbft_hint_11, app.getString(R.string.vbft_hint_13))));
        prompt.findViewById(R.id.vtb_btn_yes).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Only the first two entries of TransferRig.PERMISSIONS are asked for here.
        assertArrayEquals(new String[]{TransferRig.PERMISSIONS[0], TransferRig.PERMISSIONS[1]}, asked.requestedPermissions);
        shadowOf(app).grantPermissions(TransferRig.PERMISSIONS);
        // new int[2] is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so both requested
        // permissions are reported as granted.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[2]);
        ShadowLooper.idleMainLooper();
        // Taken just before the pick so that the record's creation time can be bounded on both
        // sides.
        long before = System.currentTimeMillis();
        choose();

        TransmissionRecordEntity sent = rig.records.getAll().get(0);
        // For a file this small the size is written in bytes with a B suffix; the video test shows
        // 2048 bytes as 2.00KB.
        assertEquals("send bitmap beach.png " + picture.getAbsolutePath() + " " + picture.length() + "B",
                sent.getType() + " " + sent.getFileType() + " " + sent.getName() + " " + sent.getPath() + " " + sent.getSize());
        assertTrue(sent.getCreateTime() >= before && sent.getCreateTime() <= System.currentTimeMillis());

        // The receiver, on this machine, opened from the same tab.
        tab.findViewById(R.id.iv_06).performClick();
        ShadowLooper.idleMainLooper();
        ReceiverActivity receiver = rig.next(main, ReceiverActivity.class);
        // Starts the receiver's hotspot and returns the QR image that the sender will scan.
        File qr = rig.startHotspot(receiver);
        View screen = receiver.getWindow().getDecorView();
        assertEquals(app.getString(R.string.vbft_hint_09) + TransferRig.SSID, text(screen, R.id.txt_hot_spot_name));
        assertEquals(app.getString(R.string.vbft_hint_10) + TransferRig.KEY, text(screen, R.id.txt_hot_spot_ps));

        // Scanning the QR on the sending side and then joining the hotspot network starts the
        // transfer.
        rig.scan(main, qr);
        rig.joinNetwork();
        String done = app.getString(R.string.vbft_hint_05) + " 100%";
        // The transfer runs on other threads, so this waits for the receiving record and the
        // sending side's 100% progress line.
        rig.await(() -> rig.records.getAll().size() == 2 && TransferRig.progress().contains(done));

        // The process stays bound to the joined network, so its sockets go through the hotspot.
        assertEquals(rig.network, app.getSystemService(ConnectivityManager.class).getBoundNetworkForProcess());
        File received = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "beach.png");
        // The received copy, in the app's Downloads folder, matches the sent picture byte for
        // byte.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(received.toPath()));
        assertTrue(TransferRig.progress().contains(app.getString(R.string.vbft_hint_02) + " 100%"));
        TransmissionRecordEntity got = rig.records.getAll().get(1);
        assertEquals("receiver bitmap " + received.getAbsolutePath(), got.getType() + " " + got.getFileType() + " " + got.getPath());
        // The received image is also inserted into the media store's image collection.
        assertTrue(rig.media.inserted.contains(MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }

    @Test
    public void eachScanKeepsOneNetworkRequestUntilTheTabCloses() throws Exception {
        shadowOf(app).grantPermissions(TransferRig.PERMISSIONS);
        app.getSystemService(WifiManager.class).setWifiEnabled(true);
        // The receiver is started first, only to produce the QR code that both scans use.
        File qr = rig.startHotspot(rig.open(ReceiverActivity.class, null));
        openTab();
        list(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file("a.png", 10), "a.png", 0);
        pick(R.id.iv_02);
        rig.scan(main, qr);
        // Listed again before the second pick.
        list(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file("a.png", 10), "a.png", 0);
        pick(R.id.iv_02);
        rig.scan(main, qr);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Two scans leave a single registered network callback, not one per scan.
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());

        // The joined network names no DNS server, so there is no receiver address.
        rig.joinNetwork(new LinkProperties());
        ShadowLooper.idleMainLooper();
        // vbft_toast_02 is the toast shown when the joined network yields no receiver address.
        assertEquals(app.getString(R.string.vbft_toast_02), ShadowToast.getTextOfLatestToast());

        // After the rig is closed no callback remains; tearDown then closes the rig a second time.
        rig.close();
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void videoAndAudioAreRecordedWithTheirPlayTime() throws Exception {
        shadowOf(app).grantPermissions(TransferRig.PERMISSIONS);
        app.getSystemService(WifiManager.class).setWifiEnabled(true);
        // 2048 bytes and 65000 ms, shown as 2.00KB and 00:01:05.
        list(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file("trip.mp4", 2048), "trip.mp4", 65_000);
        // 100 bytes and 3723000 ms, that is 3723 s or 1 h 2 min 3 s, shown as 100B and 01:02:03.
        list(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, file("song.mp3", 100), "song.mp3", 3_723_000);
        openTab();

        pick(R.id.iv_03);
        // After each pick the app opens the QR scanner; taking it off the queue keeps the next
        // pick's lookup on the picker.
        rig.next(main, CaptureActivity.class);
        pick(R.id.iv_04);
        rig.next(main, CaptureActivity.class);

        // Records come back oldest first: the video, then the audio.
        List<TransmissionRecordEntity> all = rig.records.getAll();
        assertEquals("video trip.mp4 2.00KB 00:01:05",
                all.get(0).getFileType() + " " + all.get(0).getName() + " " + all.get(0).getSize() + " " + all.get(0).getPlayTime());
        assertEquals("audio song.mp3 100B 01:02:03",
                all.get(1).getFileType() + " " + all.get(1).getName() + " " + all.get(1).getSize() + " " + all.get(1).getPlayTime());
    }

    @Test
    public void harmlessMistakesGiveTheirToasts() throws Exception {
        shadowOf(app).grantPermissions(TransferRig.PERMISSIONS);
        WifiManager wifi = app.getSystemService(WifiManager.class);
        list(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file("a.png", 10), "a.png", 0);
        openTab();

        // Wi-Fi is off: it says so and opens the Wi-Fi panel instead of the scanner.
        wifi.setWifiEnabled(false);
        // With Wi-Fi off the pick stops at a toast and starts the Wi-Fi panel for a result.
        pick(R.id.iv_02);
        assertEquals(app.getString(R.string.vbft_toast_06), ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(main).getNextStartedActivityForResult().intent.getAction());

        // The picked item is no file on storage: there is no file to send, and no scanner.
        wifi.setWifiEnabled(true);
        // A row whose path is null, for media that has no local file.
        list(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "cloud.png", 0);
        pick(R.id.iv_02);
        assertEquals(app.getString(R.string.vbft_toast_03), ShadowToast.getTextOfLatestToast());
        // Null: nothing new was started for a result after the Wi-Fi panel was taken off the
        // queue.
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        // Location is off: receiving opens the location settings instead of the receiver.
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
        tab.findViewById(R.id.iv_06).performClick();
        // With location off, tapping receive starts the location settings for a result; the null
        // after it shows nothing else, such as the receiver, was started that way.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void listsTheTenLatestRecordsAndDeletesOneAfterConfirming() {
        // Twelve records; r12 is shown first, so it is the newest.
        rig.addRecords(12);
        openTab();
        RecyclerView list = tab.findViewById(R.id.recycler);
        // Only ten are shown, newest first.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(View.GONE, tab.findViewById(R.id.iv_warn).getVisibility());
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("r12", text(newest, R.id.tv_name));

        newest.findViewById(R.id.iv_more).performClick();
        // Declining the confirmation keeps all twelve.
        ShadowDialog.getLatestDialog().findViewById(R.id.vtb_btn_no).performClick();
        assertEquals(12, rig.records.getAll().size());
        newest.findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.vtb_btn_yes).performClick();
        ShadowLooper.idleMainLooper();

        // Confirming deletes r12, so eleven remain; the list still shows ten, now topped by r11.
        assertEquals(11, rig.records.getAll().size());
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("r11", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_name));
    }
}
