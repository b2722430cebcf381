/*
 * Runs a real transfer between a sender and a ReceiverActivity in the same process. TransferRig
 * starts the receiver's hotspot. The receive helper then writes a small file and sends it from its
 * own thread to 127.0.0.1. It waits for the toast that names where the receiver saved the file.
 * One test checks which received files become transmission records and how each reaches the media
 * store or the scanner. The other checks that the hotspot's keep-alive thread ends once the
 * screens close.
 */
package com.telvilia.manage.ui.mime.transfer;

import android.os.Environment;
import android.provider.MediaStore;

import com.sjgjqp.vtbi.R;
import com.telvilia.manage.entitys.TransmissionRecordEntity;
import com.vbft.filetransmission.entitys.FileTransfer;
import com.vbft.filetransmission.service.FileSenderTask;
import com.vbft.filetransmission.utils.transfer.OnTransferChangeListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReceiverActivityTest {
    /**
     * Each test gets a new rig, which empties the transmission records.
     */
    private final TransferRig rig = new TransferRig();

    /** A sender that shows nothing. */
    private static class Quiet implements OnTransferChangeListener {
        @Override public void onReceiveFileTransfer(FileTransfer fileTransfer) { }
        @Override public void onStartComputeMD5(FileTransfer fileTransfer) { }
        @Override public void onStartTransfer(FileTransfer fileTransfer) { }
        @Override public void onProgressChanged(FileTransfer f, long d, int p, double s, long t, double a, long m) { }
        @Override public void onTransferSucceed(FileTransfer fileTransfer) { }
        @Override public void onTransferFailed(FileTransfer fileTransfer, Exception e) { }
    }

    @After
    public void tearDown() throws Exception {
        // Closing waits until the receiver's port is free, so the next test's receiver can listen
        // on it.
        rig.close();
    }

    /** Sends a file to the receiver on this machine and waits until the receiver says where it put it. */
    private File receive(String name) throws Exception {
        // The file's content is its own name, so "clip.mp4" is 8 bytes long.
        File file = new File(rig.app.getCacheDir(), name);
        Files.write(file.toPath(), name.getBytes());
        // The sender runs on its own thread because rig.await runs the main looper while the
        // transfer goes on.
        new Thread(new FileSenderTask(new FileTransfer(file), "127.0.0.1", new Quiet())).start();
        File received = new File(rig.app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        String saved = rig.app.getString(R.string.vbft_toast_01) + received.getAbsolutePath();
        // Each receive waits for its own toast, so the three files arrive one after another, in
        // the order they were sent.
        rig.await(() -> saved.equals(ShadowToast.getTextOfLatestToast()));
        return received;
    }

    @Test
    public void recordsEachReceivedFileByItsType() throws Exception {
        // The receiver screen is opened with location permission already granted.
        shadowOf(rig.app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        rig.startHotspot(rig.open(ReceiverActivity.class, null));

        File video = receive("clip.mp4");
        File audio = receive("song.mp3");
        File other = receive("notes.txt");

        // A video and an audio file are recorded; any other file only reaches the gallery.
        List<TransmissionRecordEntity> all = rig.records.getAll();
        // Three files arrived but only two were recorded.
        assertEquals(2, all.size());
        TransmissionRecordEntity clip = all.get(0);
        // The 8 bytes of "clip.mp4" are not a real video, so the size reads 8B and the play time
        // 00:00:00.
        assertEquals("receiver video clip.mp4 8B 00:00:00 " + video.getAbsolutePath(), clip.getType() + " "
                + clip.getFileType() + " " + clip.getName() + " " + clip.getSize() + " " + clip.getPlayTime() + " " + clip.getPath());
        assertEquals("audio " + audio.getAbsolutePath(), all.get(1).getFileType() + " " + all.get(1).getPath());
        assertTrue(other.isFile());
        // The video reaches the media store by an insert to the video collection, which the rig's
        // Media provider records.
        assertTrue(rig.media.inserted.contains(MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
        // The audio file and the other file are handed to the media scanner by path instead.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(audio.getAbsolutePath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(other.getAbsolutePath()));
    }

    private static boolean hotspotKeptAlive() {
        // Looks through every live thread for one whose class is named KeepAliveThread.
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getClass().getSimpleName().equals("KeepAliveThread"));
    }

    @Test
    public void leavingEndsTheThreadThatKeepsTheHotspot() throws Exception {
        shadowOf(rig.app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        rig.startHotspot(rig.open(ReceiverActivity.class, null));
        assertTrue(hotspotKeptAlive());

        rig.close();
        // The thread may take time to stop, so the test waits for it rather than checking at once.
        rig.await(() -> !hotspotKeptAlive());
    }
}
