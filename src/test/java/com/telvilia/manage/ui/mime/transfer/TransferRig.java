/*
 * Holds the shared state of the Wi-Fi transfer tests: the application, a fake media provider, a
 * fake network, the transmission record store and every screen opened through it. Tests open
 * screens with open or next, which both keep the controller. startHotspot then stands in for the
 * system and saves the receiver's QR code. scan feeds that code to the sender's scanner, and
 * joinNetwork fires the sender's network callbacks. await polls a condition while the main looper
 * runs. close must run at the end of each test: it destroys every tracked screen and waits until
 * the receiver's port can be bound again.
 */
package com.telvilia.manage.ui.mime.transfer;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.Uri;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.king.zxing.CaptureActivity;
import com.sjgjqp.vtbi.R;
import com.telvilia.manage.TestSteps;
import com.telvilia.manage.dao.DatabaseManager;
import com.telvilia.manage.dao.TransmissionRecordDao;
import com.telvilia.manage.entitys.TransmissionRecordEntity;
import com.vbft.filetransmission.service.FileReceiverService;
import com.vbft.filetransmission.widget.dialog.ProgressDialog;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the system does around a Wi-Fi transfer when both ends run on this machine: the media store,
 * the local-only hotspot the receiver asks for, the scanner pointed at the receiver's QR code, and
 * the network the sender asks for, whose DNS server (the receiver's address) is 127.0.0.1. Made with
 * consent given and no transfer records.
 */
public class TransferRig {
    /**
     * These hotspot credentials are passed to the receiver when its hotspot starts, so they are
     * what its QR code carries.
     */
    public static final String SSID = "AndroidShare_1234";
    public static final String KEY = "abcd1234";
    /**
     * Tests grant these up front so no screen stops to ask for them.
     */
    public static final String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"};

    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Registering Media under the MediaStore authority routes the app's media queries and inserts
     * to this provider.
     */
    public final Media media = Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    /**
     * A fake network handed to the sender's network callbacks in joinNetwork.
     */
    public final Network network = ShadowNetwork.newInstance(7);
    public final TransmissionRecordDao records = DatabaseManager.getInstance(app).getTransmissionRecordDao();
    /**
     * Every controller opened through this rig, kept so close can destroy it.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    public TransferRig() {
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        // The record table is emptied so each test starts with no transfer records.
        records.delete(records.getAll());
    }

    /** Records r1..rN, made at 1 s, 2 s, ... */
    public void addRecords(int count) {
        for (int i = 1; i <= count; i++) {
            TransmissionRecordEntity entity = new TransmissionRecordEntity();
            entity.setName("r" + i);
            entity.setCreateTime(i * 1000L);
            records.insert(entity);
        }
    }

    /** The media store: rows the tests put in for a query, and the inserts it was given. */
    public static class Media extends ContentProvider {
        /**
         * Rows the tests set for a query, keyed by URI; a URI with no rows set makes query return
         * null.
         */
        public final Map<Uri, Cursor> rows = new HashMap<>();
        public final List<Uri> inserted = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return rows.get(uri); }
        /**
         * Only the target URI of each insert is kept, and the insert always returns null.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { inserted.add(uri); return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    public <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs the activity through create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        // The looper is idled so work the screen posts while starting has run before the test
        // looks at it.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** The next screen the activity started. */
    public <T extends Activity> T next(Activity from, Class<T> type) {
        return open(type, nextIntent(from, type));
    }

    private static Intent nextIntent(Activity from, Class<?> type) {
        // The activity must have started the next screen for a result; the assertion then checks
        // which screen it is, and prints the intent if it is the wrong one.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertTrue(intent.toString(), intent.getComponent().getClassName().equals(type.getName()));
        return intent;
    }

    /** The system starts the hotspot the receiver asked for; returns the QR code it shows, as a PNG file. */
    public File startHotspot(ReceiverActivity receiver) throws IOException {
        // Reaches the WifiManager's callback proxy for the local-only hotspot request. Calling its
        // onHotspotStarted with a WPA2 configuration plays the system's side of starting the
        // hotspot.
        Object callbackProxy = ReflectionHelpers.getField(app.getSystemService(WifiManager.class), "mLOHSCallbackProxy");
        SoftApConfiguration config = new SoftApConfiguration.Builder().setSsid(SSID)
                .setPassphrase(KEY, SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build();
        ReflectionHelpers.callInstanceMethod(callbackProxy, "onHotspotStarted",
                ReflectionHelpers.ClassParameter.from(SoftApConfiguration.class, config));
        // The hotspot callback runs on the main looper, so the looper is idled before the QR image
        // is read.
        ShadowLooper.idleMainLooper();
        Bitmap qr = ((BitmapDrawable) ((ImageView) receiver.findViewById(R.id.img_qr)).getDrawable()).getBitmap();
        File file = new File(app.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the saved file keeps the QR code exactly for the scanner to
            // decode.
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The sender's scanner reads the QR code image and answers the sender. */
    public void scan(Activity sender, File qr) {
        // The sender must have started CaptureActivity for a result; that same request is answered
        // below.
        Intent request = nextIntent(sender, CaptureActivity.class);
        CaptureActivity scanner = open(CaptureActivity.class, request);
        ((EditText) scanner.findViewById(R.id.zxl_et_image_path)).setText(qr.getAbsolutePath());
        // Decoding the image file sets the scanner's result code and intent, which are then handed
        // back to the sender.
        scanner.findViewById(R.id.zxl_btn_decode).performClick();
        shadowOf(sender).receiveResult(request,
                shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** The network the sender asked for becomes available. */
    public void joinNetwork() throws IOException {
        LinkProperties link = new LinkProperties();
        // The receiver runs on this machine, so the DNS server that stands for its address is the
        // loopback address.
        link.setDnsServers(Collections.singletonList(InetAddress.getByName("127.0.0.1")));
        joinNetwork(link);
    }

    /** The network the sender asked for becomes available with these link properties. */
    public void joinNetwork(LinkProperties link) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The link properties are set before the callbacks fire, so a callback that reads them
        // sees this link.
        shadowOf(cm).setLinkProperties(network, link);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            // Every registered callback is told the network is up; with none registered, nothing
            // happens.
            callback.onAvailable(network);
        }
    }

    /** "title percent" of each progress dialog shown. */
    public static List<String> progress() {
        List<String> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only progress dialogs still on screen are counted; dismissed ones and other dialogs
            // are skipped.
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                shown.add(((TextView) dialog.findViewById(R.id.vbft_txt_progress_title)).getText() + " "
                        + ((TextView) dialog.findViewById(R.id.vbft_txt_progress_percent)).getText());
            }
        }
        return shown;
    }

    /** Runs the main looper until the condition holds; transfers run on their own threads. */
    public void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is polled for up to 20000 before the wait gives up.
        TestSteps.waitUntil(condition, 20000);
    }

    /** Closes every screen opened, and waits until the receiver has let go of its port. */
    public void close() throws InterruptedException {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        // Clearing the list lets close run twice, once in a test and again in tearDown, without
        // destroying a screen a second time.
        opened.clear();
        await(() -> {
            try (ServerSocket socket = new ServerSocket()) {
                // Address reuse lets the bind succeed while old connections on the port are still
                // closing, so the wait ends once no socket is listening there.
                socket.setReuseAddress(true);
                socket.bind(new InetSocketAddress(FileReceiverService.PORT));
                // The probe socket is closed when the try block ends, so the port is free again
                // for the next receiver.
                return true;
            } catch (IOException e) {
                return false;
            }
        });
    }
}
