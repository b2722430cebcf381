/*
 * Lets the user pick one image, video or audio file, records it as a sent item in the local
 * transfer-record database, then scans the receiver's QR code to join its Wi‑Fi network and send
 * the file. A click handler leads through a permission prompt and the media picker, which sets
 * filePath and calls startScan. The scan result reaches connectWifi, which joins the network
 * either through a network request (Android 10 and later) or through WifiManager.addNetwork, and
 * then connectServer submits a FileSenderTask to a shared executor. The task's callbacks hop onto
 * the UI thread to drive the one progress dialog built in initView, and each resume reloads the
 * record list.
 */
package com.telvilia.manage.ui.mime.main.fra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.telvilia.manage.dao.DatabaseManager;
import com.telvilia.manage.databinding.FraMainOneBinding;
import com.telvilia.manage.entitys.TransmissionRecordEntity;
import com.telvilia.manage.ui.adapter.TransmissionRecordAdapter;
import com.telvilia.manage.ui.mime.phone.PhoneInformationActivity;
import com.telvilia.manage.ui.mime.record.TransmissionRecordActivity;
import com.telvilia.manage.ui.mime.transfer.ReceiverActivity;
import com.telvilia.manage.ui.mime.transfer.TransferAppActivity;
import com.telvilia.manage.utils.GlideEngine2;
import com.telvilia.manage.utils.VTBStringUtils;
import com.telvilia.manage.utils.VTBTimeUtils;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sjgjqp.vtbi.R;
import com.vbft.filetransmission.entitys.FileTransfer;
import com.vbft.filetransmission.service.FileSenderTask;
import com.vbft.filetransmission.utils.ExecutorManager;
import com.vbft.filetransmission.utils.WifiLManager;
import com.vbft.filetransmission.utils.transfer.OnTransferChangeListener;
import com.vbft.filetransmission.widget.dialog.ProgressDialog;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.CoreOption;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.zy.devicelibrary.data.HardwareData;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Passes itself as the click receiver to both the record adapter and the progress dialog builder,
 * so row clicks arrive in baseOnClick.
 */
public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> implements BaseAdapterOnClick {
    /**
     * Set together with taskFuture by connectServer, and each call replaces both; onDestroy clears
     * them and cancels the future.
     */
    private FileSenderTask task;
    private Future taskFuture;
    private String TAG = "---------------------";
    private TransmissionRecordAdapter adapter;
    /**
     * Backing list for the adapter, refilled by showList; baseOnClick indexes into it by adapter
     * position, so it must hold exactly what the adapter shows.
     */
    private List<TransmissionRecordEntity> listAda;

    private WifiManager wifiManager;
    /**
     * The dialog is created once from this builder in initView, and later title and progress
     * changes are made through the builder rather than the dialog.
     */
    private ProgressDialog.Builder builder;
    private ProgressDialog dialog;
    /**
     * cm and callback are only assigned on the Android 10+ branch of connectWifi, so on older
     * versions onDestroy finds them null and skips the unregister step.
     */
    private ConnectivityManager cm;
    private ConnectivityManager.NetworkCallback callback;
    /**
     * Path of the most recently picked file; startScan refuses to open the scanner while it is
     * empty, and connectServer builds the File from it.
     */
    private String filePath;

    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
            }
        }
    });


    /**
     * Receives the text decoded by CaptureActivity; a cancelled scan or one without result data
     * returns before any Wi‑Fi work, otherwise the parsed text goes to connectWifi.
     */
    private ActivityResultLauncher scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            /*握手扫码：扫描接收方的网络热点*/
            if (result.getResultCode() != Activity.RESULT_OK)
                return;
            if (result.getData() == null) {
                return;
            }
            wifiManager.startScan();
            String scanResult = CameraScan.parseScanResult(result.getData());
            connectWifi(scanResult);
        }
    });


    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * Asks for storage, camera and fine location in one prompt; the scanner opens only when all
     * are granted, Wi‑Fi is on and a file has been picked. With Wi‑Fi off it shows a toast and
     * asks WifiLManager to turn Wi‑Fi on, and nothing here resumes the scan afterwards, so the
     * user has to start again.
     */
    private void startScan() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", String.format(getString(R.string.vbft_hint_11), getString(R.string.vbft_hint_15)), true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean allGranted) {
                if (allGranted) {
                    if (wifiManager.isWifiEnabled()) {
                        /*判断文件是否选中*/
                        if (!StringUtils.isEmpty(filePath)) {
                            wifiManager.startScan();
                            scanLauncher.launch(new Intent(mContext, CaptureActivity.class));
                        } else {
                            ToastUtils.showShort(getString(R.string.vbft_toast_03));
                        }
                    } else {
                        ToastUtils.showLong(getString(R.string.vbft_toast_06));
                        WifiLManager.openWifi(mContext);
                    }
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION");
    }

    private void connectWifi(String scanResult) {
        wifiManager.startScan();
        Log.e("-------------------", "wifiInfo: --> received");
        // The scanned text is split by WifiLManager into the SSID at index 0 and the shared key at
        // index 1, which both branches below use.
        String[] ssidAndKey = WifiLManager.getSSidAndShareKey(scanResult);
        WifiConfiguration wifiConfig = WifiLManager.createWifiConfig(ssidAndKey[0], ssidAndKey[1]);
        Log.e("-------------------", "addNetworkwifi: -->" + ssidAndKey[0]);
        // From Android 10 the join goes through a WifiNetworkSpecifier with a WPA2 passphrase, and
        // this branch always returns, so the addNetwork code below runs only on older versions.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            //安卓10及以上用这种方式连接
            WifiNetworkSpecifier specifier =
                    new WifiNetworkSpecifier.Builder()
                            .setSsid(ssidAndKey[0])
                            .setWpa2Passphrase(ssidAndKey[1])
                            .build();
            // The system handles this request itself, which includes asking the user to approve
            // the network, and calls onAvailable on the callback once the device has joined.
            NetworkRequest request =
                    new NetworkRequest.Builder()
                            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                            .setNetworkSpecifier(specifier)
                            .build();
            cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                // Kept in a field so onDestroy, or the next scan, can unregister it and undo the
                // process binding.
                if (callback != null) {
                    cm.unregisterNetworkCallback(callback);
                }
                callback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(@NonNull Network network) {
                        // Binding routes this process's later sockets, including the sender
                        // task's, over the joined network; onDestroy undoes it by binding to null.
                        cm.bindProcessToNetwork(network);
                        LinkProperties linkProperties = cm.getLinkProperties(network);
                        // The first DNS server of the joined network is taken as the receiver's
                        // address. A link that reports none gives the connect failure toast.
                        if (linkProperties.getDnsServers().isEmpty()) {
                            mContext.runOnUiThread(() -> ToastUtils.showShort(getString(R.string.vbft_toast_02)));
                            return;
                        }
                        InetAddress inetAddress = linkProperties.getDnsServers().get(0);
                        //连接服务器
                        connectServer(inetAddress.getHostAddress());
                        super.onAvailable(network);
                    }
                };
                cm.requestNetwork(request, callback);
            }
            return;
        }
        // The gateway is read before addNetwork and enableNetwork, so it is the gateway of
        // whichever network is current at that moment. formatIpAddress reads the int low byte
        // first, so 0x0101A8C0 becomes 192.168.1.1.
        String mgServer = Formatter.formatIpAddress(wifiManager.getDhcpInfo().gateway);
        int netId = wifiManager.addNetwork(wifiConfig);
        Log.e("-------------------", "addNetwork: -->" + netId);
        boolean isSuccess = false;
        // addNetwork returns -1 on failure; any other id is enabled.
        if (netId != -1) {
            // The true argument asks the system to prefer this network over the others, and a true
            // result means the command was accepted.
            isSuccess = wifiManager.enableNetwork(netId, true);
        }
        Log.e("-------------------", "isSuccess--" + isSuccess);
        if (isSuccess) {
            //连接服务器
            connectServer(mgServer);
        } else {
            ToastUtils.showShort(getString(R.string.vbft_toast_02));
        }
    }

    /**
     * filePath must be non-null here, which startScan checks before the scanner opens. If the file
     * no longer exists the method returns with no message. On Android 10+ it is called from the
     * network callback rather than the UI thread.
     */
    private void connectServer(String serverIp) {
        File file = new File(filePath);
        if (file.exists()) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
            FileTransfer fileTransfer = new FileTransfer(file);
            // The sender name comes from the default shared preferences key "username", falling
            // back to "Unknown" when it is unset.
            fileTransfer.setSenderName(sp.getString("username", "Unknown"));
            Log.i(TAG, "File to be sent：" + fileTransfer);
            task = new FileSenderTask(fileTransfer, serverIp, onTransferChangeListener);
            // The task runs on the shared executor and reports back through
            // onTransferChangeListener; the Future is kept so onDestroy can cancel it.
            taskFuture = ExecutorManager.getInstance().getExecutor().submit(task);
        }
    }

    /**
     * 等待传输对话框显示处理
     */
    private final OnTransferChangeListener onTransferChangeListener = new OnTransferChangeListener() {
        // Every callback arrives on the sender's worker thread, so each posts its work to the UI
        // thread. Each UI handler then returns early if the activity is finishing or destroyed,
        // because touching the dialog of a dead activity would fail.
        @Override
        public void onStartComputeMD5(FileTransfer fileTransfer) {
            mContext.runOnUiThread(() ->
                    showComputingMd5());
        }

        @Override
        public void onStartTransfer(FileTransfer fileTransfer) {
            mContext.runOnUiThread(() -> {
                showTransferStart();
            });
        }

        @Override
        public void onProgressChanged(FileTransfer fileTransfer, long finishedSize,
                                      int progress, double instantSpeed, long totalSize,
                                      double averageSpeed, long consumeMillis) {
            mContext.runOnUiThread(() ->
                    updateTransferProgress(progress));
        }

        @Override
        public void onTransferSucceed(FileTransfer fileTransfer) {
            mContext.runOnUiThread(() ->
                    showTransferSucceeded());
        }

        @Override
        public void onTransferFailed(FileTransfer fileTransfer, Exception e) {
            mContext.runOnUiThread(() ->
                    showTransferError(e));
        }

        @Override
        public void onReceiveFileTransfer(FileTransfer fileTransfer) {
            mContext.runOnUiThread(() ->
                    logReceivedTransfer(fileTransfer));
        }

        // The MD5 phase shows nothing; only the lifecycle check runs.
        private void showComputingMd5() {
            if (mContext.isFinishing() || mContext.isDestroyed())
                return;
        }

        // The dialog is shown only here, when the transfer actually starts, so a failure before
        // that point changes the title without opening the dialog.
        private void showTransferStart() {
            if (mContext.isFinishing() || mContext.isDestroyed())
                return;
            /*连接成功之后 弹出等待传输的弹窗*/
            builder.setTitle(getString(R.string.vbft_hint_04));
            builder.setProgress(0);
            dialog.show();
        }

        private void updateTransferProgress(int progress) {
            if (mContext.isFinishing() || mContext.isDestroyed())
                return;
            // Takes the progress value straight from the sender; both the success handler and the
            // failure handler force it to 100 afterwards.
            builder.setProgress(progress);
        }

        private void showTransferSucceeded() {
            if (mContext.isFinishing() || mContext.isDestroyed())
                return;
            builder.setProgress(100);
            builder.setTitle(getString(R.string.vbft_hint_05));
        }

        private void showTransferError(Exception exception) {
            // The error is logged before the lifecycle check, so it is still recorded when the
            // activity is already gone.
            Log.e("fileTransfer--->", exception.toString());
            if (mContext.isFinishing() || mContext.isDestroyed())
                return;
            builder.setTitle(getString(R.string.vbft_hint_06));
            builder.setProgress(100);
        }

        private void logReceivedTransfer(FileTransfer fileTransfer) {
            if (mContext.isFinishing() || mContext.isDestroyed())
                return;
            Log.e("fileReceive--->", fileTransfer.toString());
        }
    };


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void bindEvent() {
        // Routes every click set on the layout binding to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Taken from the application context. This must run before any picker, scan or dialog
        // call, because they all use wifiManager, builder, dialog or adapter.
        wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        builder = new ProgressDialog.Builder(mContext);
        dialog = builder.create();
        builder.setOnClick(this);
        HardwareData hardwareData = new HardwareData();
        // Model and release version come from HardwareData at view creation and are not refreshed
        // later.
        binding.tv01.setText(hardwareData.model);
        binding.tv02.setText(hardwareData.release);
        // The list starts empty and is only filled by showList in onResume.
        listAda = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new TransmissionRecordAdapter(mContext, listAda, R.layout.item_transmission_record, this);
        binding.recycler.setAdapter(adapter);
        CoreManager.getInstance().attachToContainer(getActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Each icon id maps to one action; ids that are not listed are ignored.
        if (id == R.id.iv_more) {
            skipAct(TransmissionRecordActivity.class);
        } else if (id == R.id.iv_01) {
            skipAct(PhoneInformationActivity.class);
        } else if (id == R.id.iv_02) {
            clickBitmap();
        } else if (id == R.id.iv_03) {
            clickVideo();
        } else if (id == R.id.iv_04) {
            clickAudio();
        } else if (id == R.id.iv_05) {
            skipAct(TransferAppActivity.class);
        } else if (id == R.id.iv_06) {
            // On Android 10+ the receive screen needs a location provider switched on. If neither
            // GPS nor network location is enabled, the user is sent to the location settings and
            // the permission prompt is skipped for this tap.
            if ((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)) {
                if (!isOPen(mContext)) {
                    openGPS(mContext);
                    return;
                }
            }
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储和定位权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean allGranted) {
                    if (allGranted) {
                        // The receive screen opens only if storage and fine location were both
                        // granted.
                        skipAct(ReceiverActivity.class);
                    }
                }
            }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION");
        }
    }

    /*选择图片文件*/
    private void clickBitmap() {
        // The three pickers share one shape: a single file with no camera option, then filePath is
        // set, startScan is called, and a "send" record is inserted at once. The record is
        // therefore stored even if the scan or the transfer never completes.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", String.format(getString(R.string.vbft_hint_11), getString(R.string.vbft_hint_13)), true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean allGranted) {
                if (allGranted) {
                    PictureSelector.create(mContext).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1).isDisplayCamera(false).setImageEngine(GlideEngine2.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // With setMaxSelectNum(1), index 0 is the only item in the result.
                            filePath = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                            startScan();
                            TransmissionRecordEntity entity = new TransmissionRecordEntity();
                            entity.setName(result.get(0).getFileName());
                            entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                            entity.setType("send");
                            entity.setFileType("bitmap");
                            entity.setPath(filePath);
                            entity.setSize(VTBStringUtils.getFileSize(result.get(0).getSize()));
                            // The insert runs on the picker's callback thread, and the list only
                            // shows the new record on the next showList.
                            DatabaseManager.getInstance(mContext).getTransmissionRecordDao().insert(entity);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }

            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /*选择视频文件*/
    private void clickVideo() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", String.format(getString(R.string.vbft_hint_11), getString(R.string.vbft_hint_13)), true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean allGranted) {
                if (allGranted) {
                    PictureSelector.create(mContext).openGallery(SelectMimeType.ofVideo()).setMaxSelectNum(1).isDisplayCamera(false).setImageEngine(GlideEngine2.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            filePath = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                            startScan();
                            TransmissionRecordEntity entity = new TransmissionRecordEntity();
                            entity.setName(result.get(0).getFileName());
                            entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                            entity.setType("send");
                            entity.setFileType("video");
                            entity.setPath(filePath);
                            // Unlike images, videos also store their duration, turned from
                            // milliseconds into a display string.
                            entity.setPlayTime(VTBStringUtils.millisecondsConvertToHMSS(result.get(0).getDuration()));
                            entity.setSize(VTBStringUtils.getFileSize(result.get(0).getSize()));
                            DatabaseManager.getInstance(mContext).getTransmissionRecordDao().insert(entity);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }

            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /*选择音频文件*/
    private void clickAudio() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", String.format(getString(R.string.vbft_hint_11), getString(R.string.vbft_hint_13)), true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean allGranted) {
                if (allGranted) {
                    PictureSelector.create(mContext).openGallery(SelectMimeType.ofAudio()).setMaxSelectNum(1).isDisplayCamera(false).setImageEngine(GlideEngine2.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            filePath = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                            startScan();
                            TransmissionRecordEntity entity = new TransmissionRecordEntity();
                            entity.setName(result.get(0).getFileName());
                            entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                            entity.setType("send");
                            entity.setFileType("audio");
                            entity.setPath(filePath);
                            // Audio stores its duration the same way as video.
                            entity.setPlayTime(VTBStringUtils.millisecondsConvertToHMSS(result.get(0).getDuration()));
                            entity.setSize(VTBStringUtils.getFileSize(result.get(0).getSize()));
                            DatabaseManager.getInstance(mContext).getTransmissionRecordDao().insert(entity);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }

            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Cancels a running send with interruption and releases the Wi-Fi callback, whether or not a
     * send task was started.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        // This only runs when connectServer has started a task; cancel(true) interrupts the worker
        // thread if the send is still running.
        if (task != null && taskFuture != null) {
            task = null;
            taskFuture.cancel(true);
            taskFuture = null;
        }
        if (callback != null && cm != null) {
            cm.unregisterNetworkCallback(callback);
            // Binding to null gives the whole process its default routing back.
            cm.bindProcessToNetwork(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up records inserted by the pickers or changed on the
        // record screen.
        showList();
        CoreManager.getInstance().onPageResume(getActivity(), CoreOption.DEFAULT);
    }

    /**
     * Shows a toast and opens the system location settings; the user then has to tap the receive
     * button again.
     */
    public void openGPS(Context context) {
        Toast.makeText(context, "当前应用缺少必要权限。请点击设置-权限-打开所需权限", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 3000);
    }

    /**
     * Returns true when either provider is on; for example GPS off with network location on still
     * gives true.
     */
    public static final boolean isOPen(final Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (gps || network) {
            return true;
        }

        return false;
    }

    @Override
    public void baseOnClick(View view, int position, Object data) {
        // Only the iv_more view of a row reacts. After confirmation it deletes the record at the
        // clicked position and then reloads the list.
        if (view.getId() == R.id.iv_more) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定删除记录", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    DatabaseManager.getInstance(mContext).getTransmissionRecordDao().delete(listAda.get(position));
                    showList();
                }

                @Override
                public void cancel() {

                }
            });

        }
    }

    /**
     * Asks the DAO for getRecent(10) on the calling thread, so at most ten records are shown. The
     * warning image is visible only when that query returns nothing.
     */
    public void showList() {
        listAda.clear();
        listAda.addAll(DatabaseManager.getInstance(mContext).getTransmissionRecordDao().getRecent(10));
        adapter.addAllAndClear(listAda);
        if (listAda.size() == 0) {
            binding.ivWarn.setVisibility(View.VISIBLE);
        } else {
            binding.ivWarn.setVisibility(View.GONE);
        }
    }
}
