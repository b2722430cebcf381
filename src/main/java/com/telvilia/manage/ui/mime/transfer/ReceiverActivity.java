/*
 * Turns the device into a local-only Wi-Fi hotspot and receives files sent over it. initView
 * builds the progress dialog and calls enableHotSpot. Once the hotspot starts, its SSID and key
 * are shown as text and as a QR code, a keep-alive thread is started, and createConnect submits a
 * FileReceiverService to the shared executor. Each incoming socket gets its own FileReceiverTask,
 * whose ProgressTransferListener posts title and progress changes to the dialog on the UI thread;
 * on success it adds images, videos, audio and APKs to the media store and saves a transfer record
 * for each. onBackPressed and onDestroy cancel the service, close the recorder and release the
 * hotspot reservation.
 */
package com.telvilia.manage.ui.mime.transfer;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telvilia.manage.dao.DatabaseManager;
import com.telvilia.manage.entitys.TransmissionRecordEntity;
import com.telvilia.manage.utils.VTBStringUtils;
import com.telvilia.manage.utils.VTBTimeUtils;
import com.sjgjqp.vtbi.R;
import com.vbft.filetransmission.databinding.VbftActivityReceiverBinding;
import com.vbft.filetransmission.entitys.FileTransfer;
import com.vbft.filetransmission.service.FileReceiverService;
import com.vbft.filetransmission.service.FileReceiverTask;
import com.vbft.filetransmission.service.FileTransferRecorder;
import com.vbft.filetransmission.utils.ExecutorManager;
import com.vbft.filetransmission.utils.MediaFile;
import com.vbft.filetransmission.utils.ProgressViewModel;
import com.vbft.filetransmission.utils.QRCode;
import com.vbft.filetransmission.utils.VTBVbftStringUtils;
import com.vbft.filetransmission.utils.transfer.OnNewTransferListener;
import com.vbft.filetransmission.utils.transfer.OnTransferChangeListener;
import com.vbft.filetransmission.widget.dialog.ProgressDialog;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.Socket;
import java.util.concurrent.Future;

public class ReceiverActivity extends BaseActivity<VbftActivityReceiverBinding, BasePresenter> {

    /**
     * The builder is kept alongside the dialog because every later title and progress change goes
     * through the builder rather than the dialog.
     */
    private ProgressDialog.Builder builder;
    private ProgressDialog dialog;

    private WifiManager wifiManager;
    /**
     * Future of the receiver service task; cancel(true) on it interrupts the thread running the
     * service during teardown.
     */
    private Future serviceFuture;

    /**
     * Created in createConnect and shared by every receive task; it is closed on back press and
     * again on destroy.
     */
    private FileTransferRecorder recorder;
    /**
     * Holding this reservation keeps the local-only hotspot up, and closing it releases the
     * hotspot.
     */
    private WifiManager.LocalOnlyHotspotReservation reserva;
    /**
     * Kept so that onDestroy can interrupt the thread.
     */
    private Thread keepAliveThread;

    /**
     * 创建一个socket连接，以便接收发送端的socket连接
     */
    private void createConnect() {
        // createConnect is called only from onStarted, so the receiver service starts only after
        // the hotspot is up.
        recorder = new FileTransferRecorder(this);
        FileReceiverService fileReceiverService = new FileReceiverService(new OnNewTransferListener() {
            @Override
            public void onNewTransfer(Socket socket) {
                // Each new connection is moved to the UI thread with runOnUiThread before its task
                // is built.
                runOnUiThread(() -> startReceiving(socket));
            }

            private void startReceiving(Socket socket) {
                ProgressViewModel progressModel = new ProgressViewModel(mContext);
                // Each connection gets its own progress model and listener, and all of them report
                // into the same dialog builder.
                FileReceiverTask task = new FileReceiverTask(socket, new ProgressTransferListener(progressModel), recorder);
                // The task is stored on the model before it is submitted, so showReceiveDialog can
                // already call model.task.resume() when the task reports its file.
                progressModel.task = task;
                progressModel.taskFuture = ExecutorManager.getInstance().getExecutor().submit(task);
            }
        });
        serviceFuture = ExecutorManager.getInstance().getExecutor().submit(fileReceiverService);
    }

    /**
     * Receives callbacks from one FileReceiverTask. Each handler that touches builder or dialog
     * posts its work with runOnUiThread because those are views.
     */
    private class ProgressTransferListener implements OnTransferChangeListener {
        ProgressViewModel model;

        public ProgressTransferListener(ProgressViewModel model) {
            this.model = model;
        }

        @Override
        public void onReceiveFileTransfer(FileTransfer fileTransfer) {
            runOnUiThread(() -> showReceiveDialog());
        }

        private void showReceiveDialog() {
            // Resumes the task stored in the model, then sets the title and shows the dialog.
            model.task.resume();
            builder.setTitle(getString(R.string.vbft_hint_01));
            dialog.show();
        }

        @Override
        public void onTransferSucceed(FileTransfer fileTransfer) {
            runOnUiThread(() -> handleTransferSucceed(fileTransfer));
        }

        private void handleTransferSucceed(FileTransfer fileTransfer) {
            VtbLogUtil.e("----------------------", fileTransfer.getFilePath());
            builder.setTitle(getString(R.string.vbft_hint_02));
            // Sets the bar to 100 regardless of the last percent that was reported.
            builder.setProgress(100);
            ToastUtils.showShort(getString(R.string.vbft_toast_01) + fileTransfer.getFilePath());
            // The type checks run on the file path in order: image, video, audio, then an .apk
            // suffix. The first match decides which record is written, and any exception from a
            // branch is caught and logged below.
            try {
                if (MediaFile.isImageFileType(MediaFile.getFileType(fileTransfer.getFilePath()).fileType)) {
                    try {
                        File file = new File(fileTransfer.getFilePath());
                        TransmissionRecordEntity entity = new TransmissionRecordEntity();
                        entity.setName(fileTransfer.getFileName());
                        entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                        entity.setType("receiver");
                        entity.setFileType("bitmap");
                        entity.setPath(fileTransfer.getFilePath());
                        entity.setSize(VTBStringUtils.getFileSize(fileTransfer.getFileSize()));
                        // The record is inserted before insertImage, so a FileNotFoundException
                        // from insertImage leaves the record in place.
                        DatabaseManager.getInstance(mContext).getTransmissionRecordDao().insert(entity);
                        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (MediaFile.isVideoFileType(MediaFile.getFileType(fileTransfer.getFilePath()).fileType)) {//视频
                    // A video is copied to the album first and then recorded, with its duration
                    // converted by millisecondsConvertToHMSS.
                    VtbFileUtil.saveVideoToAlbum(mContext, fileTransfer.getFilePath());
                    TransmissionRecordEntity entity = new TransmissionRecordEntity();
                    entity.setName(fileTransfer.getFileName());
                    entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                    entity.setType("receiver");
                    entity.setFileType("video");
                    entity.setPath(fileTransfer.getFilePath());
                    entity.setPlayTime(VTBStringUtils.millisecondsConvertToHMSS(VTBStringUtils.getLocalVideoDuration(fileTransfer.getFilePath())));
                    entity.setSize(VTBStringUtils.getFileSize(fileTransfer.getFileSize()));
                    DatabaseManager.getInstance(mContext).getTransmissionRecordDao().insert(entity);
                } else if (MediaFile.isAudioFileType(MediaFile.getFileType(fileTransfer.getFilePath()).fileType)) {//音频
                    VTBVbftStringUtils.updateGallery(mContext, fileTransfer.getFilePath());
                    TransmissionRecordEntity entity = new TransmissionRecordEntity();
                    entity.setName(fileTransfer.getFileName());
                    entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                    entity.setType("receiver");
                    entity.setFileType("audio");
                    entity.setPath(fileTransfer.getFilePath());
                    // The audio duration is read with the same getLocalVideoDuration helper that
                    // the video branch uses.
                    entity.setPlayTime(VTBStringUtils.millisecondsConvertToHMSS(VTBStringUtils.getLocalVideoDuration(fileTransfer.getFilePath())));
                    entity.setSize(VTBStringUtils.getFileSize(fileTransfer.getFileSize()));
                    DatabaseManager.getInstance(mContext).getTransmissionRecordDao().insert(entity);
                } else if (fileTransfer.getFilePath().endsWith(".apk")) {//Apk
                    VTBVbftStringUtils.updateGallery(mContext, fileTransfer.getFilePath());
                    TransmissionRecordEntity entity = new TransmissionRecordEntity();
                    entity.setName(fileTransfer.getFileName());
                    entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                    entity.setType("receiver");
                    entity.setFileType("apk");
                    entity.setPath(fileTransfer.getFilePath());
                    // An APK has no duration, so its play time is set to an empty string.
                    entity.setPlayTime("");
                    entity.setSize(VTBStringUtils.getFileSize(fileTransfer.getFileSize()));
                    DatabaseManager.getInstance(mContext).getTransmissionRecordDao().insert(entity);
                } else {
                    // Any other file type only gets a gallery update; no record is written, so
                    // such files never appear in the record list.
                    VTBVbftStringUtils.updateGallery(mContext, fileTransfer.getFilePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
                VtbLogUtil.e("----------------------", "Exception ==" + e.getMessage());
            }
        }

        @Override
        public void onTransferFailed(FileTransfer fileTransfer, Exception e) {
            // The error is logged directly, and only the title change is posted to the UI thread.
            Log.e("-------------", e.toString());
            runOnUiThread(() -> showFailedTitle());
        }

        private void showFailedTitle() {
            builder.setTitle(getString(R.string.vbft_hint_03));
        }

        @Override
        public void onProgressChanged(FileTransfer fileTransfer, long sent, int percent, double speed, long remainingSec, double sentMB, long totalSizeMB) {
            // Only the percent reaches the UI; the byte count, speed and remaining time are
            // ignored.
            runOnUiThread(() -> updateProgress(percent));
        }

        private void updateProgress(int percent) {
            builder.setProgress(percent);
        }

        @Override
        public void onStartTransfer(FileTransfer fileTransfer) {

        }

        @Override
        public void onStartComputeMD5(FileTransfer fileTransfer) {

        }
    }

    /**
     * 准备开启热点
     */
    private void enableHotSpot() {
        // Without fine location permission the method returns quietly: no hotspot, no loading
        // dialog and no receiver service.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        try {
            // Below API 26 nothing is started and no message is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                showLoadingDialog();
                // new Handler() binds to the calling thread's looper, so these callbacks run on
                // the thread that called enableHotSpot.
                wifiManager.startLocalOnlyHotspot(new WifiManager.LocalOnlyHotspotCallback() {
                    @Override
                    public void onFailed(int reason) {
                        super.onFailed(reason);
                        hideLoadingDialog();
                        ToastUtils.showShort(getString(R.string.vbft_toast_05));
                        Log.e("------------------", "onFailed: -->" + "开启失败:" + reason);
                    }

                    @Override
                    @TargetApi(Build.VERSION_CODES.O)
                    public void onStarted(WifiManager.LocalOnlyHotspotReservation reservation) {
                        super.onStarted(reservation);
                        hideLoadingDialog();
                        // The reservation is kept in a field so teardown can close it. The
                        // keep-alive thread is marked as a daemon, so it does not keep the process
                        // alive on its own.
                        reserva = reservation;
                        Thread t = new KeepAliveThread(reserva);
                        t.setDaemon(true);
                        t.start();
                        keepAliveThread = t;
                        WifiConfiguration wifiConfig = reservation.getWifiConfiguration();
                        String SSID;
                        String preSharedKey;
                        String reservationDesc;
                        SSID = wifiConfig.SSID;
                        preSharedKey = wifiConfig.preSharedKey;
                        // Builds the standard Wi-Fi QR payload WIFI:T:WPA;S:<ssid>;P:<key>;; so
                        // that a phone scanning the code can join the hotspot directly.
                        reservationDesc = "WIFI:T:" + "WPA" + ";S:" + SSID + ";P:" + preSharedKey + ";;";
                        Log.e("------------------", "onStarted: -->" + SSID);
                        binding.imgQr.setImageBitmap(QRCode.createQRCode(reservationDesc, 500));
                        binding.txtHotSpotName.setText(getString(R.string.vbft_hint_09) + SSID);
                        binding.txtHotSpotPs.setText(getString(R.string.vbft_hint_10) + preSharedKey);
                        // The listening service starts only here, after the SSID and key are on
                        // screen.
                        createConnect();
                    }

                    @Override
                    public void onStopped() {
                        super.onStopped();
                        hideLoadingDialog();
                        ToastUtils.showShort(getString(R.string.vbft_toast_04));
                        Log.e("------------------", "onStopped: -->");
                    }
                }, new Handler());
            }
        } catch (Exception e) {
            // Exceptions thrown synchronously by startLocalOnlyHotspot land here and get the same
            // toast as onFailed.
            e.printStackTrace();
            hideLoadingDialog();
            ToastUtils.showShort(getString(R.string.vbft_toast_05));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbft_activity_receiver);
    }

    @Override
    public void initView() {
        builder = new ProgressDialog.Builder(mContext);
        dialog = builder.create();
        // The dialog is created from the builder once, and setOnClick(this) routes the dialog's
        // clicks to onClickCallback.
        builder.setOnClick(this);
        // Starting the hotspot is asynchronous; the QR code and the texts are filled in later by
        // onStarted.
        enableHotSpot();
        CoreManager.getInstance().register(this);
    }

    @Override
    public void bindEvent() {
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // The back arrow goes through onBackPressed so the same teardown runs, while btn_cancel
        // just finishes and leaves cleanup to onDestroy.
        if (v.getId() == R.id.img_back) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_cancel) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first; then the service is cancelled, the recorder is closed and the
        // reservation is released.
        super.onBackPressed();
        if (serviceFuture != null) {
            Log.i("TAG", "正在取消接收端线程");
            serviceFuture.cancel(true);
        }
        if (recorder != null) {
            recorder.close();
        }
        if (reserva != null) {
            reserva.close();
            // Nulling the reservation makes the check in onDestroy skip a second close.
            reserva = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (keepAliveThread != null) {
            // The interrupt ends the keep-alive loop; onBackPressed does not interrupt it, so the
            // thread runs until onDestroy.
            keepAliveThread.interrupt();
        }
        // Repeats the cleanup from onBackPressed so it also happens when the activity ends another
        // way, such as finish from btn_cancel.
        if (serviceFuture != null) {
            Log.i("TAG", "正在取消接收端线程");
            serviceFuture.cancel(true);
        }
        if (recorder != null) {
            recorder.close();
        }
        if (reserva != null) {
            reserva.close();
            reserva = null;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Holds a reference to the reservation for as long as it runs, logging every 500 ms, until
     * onDestroy interrupts it.
     */
    private class KeepAliveThread extends Thread {
        private WifiManager.LocalOnlyHotspotReservation reservation;

        public KeepAliveThread(WifiManager.LocalOnlyHotspotReservation reservation) {
            this.reservation = reservation;
        }

        @Override
        public void run() {
            super.run();
            // stops at the first interrupt
            while (true) {
                try {
                    while (true) {
                        Thread.sleep(500);
                        Log.d("HandlerThread", "HandlerThread is running, thread id: " + Thread.currentThread().getId());
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
