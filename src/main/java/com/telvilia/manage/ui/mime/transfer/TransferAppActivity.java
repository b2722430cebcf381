/*
 * Lets the user pick an installed non-system app and send its APK to another device over Wi-Fi.
 * initView loads the app list off the main thread into a two-column grid, and a tap only records
 * the selected index. Confirming puts an APK copy's path in filePath, then startScan asks for
 * permissions, checks Wi-Fi and opens a QR scanner. The scanned text gives an SSID and key that
 * connectWifi joins before connectServer submits a FileSenderTask to the executor from
 * ExecutorManager. The task reports through onTransferChangeListener, which drives one progress
 * dialog on the UI thread, and onDestroy cancels the task and releases the network callback.
 */
package com.telvilia.manage.ui.mime.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.StringUtils;
import com.telvilia.manage.dao.DatabaseManager;
import com.telvilia.manage.databinding.ActivityAdmImageBinding;
import com.telvilia.manage.entitys.AppInfo;
import com.telvilia.manage.entitys.TransmissionRecordEntity;
import com.telvilia.manage.ui.adapter.AppAdm2Adapter;
import com.telvilia.manage.utils.FileUtil;
import com.telvilia.manage.utils.VTBStringUtils;
import com.telvilia.manage.utils.VTBTimeUtils;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.sjgjqp.vtbi.R;
import com.vbft.filetransmission.entitys.FileTransfer;
import com.vbft.filetransmission.service.FileSenderTask;
import com.vbft.filetransmission.utils.ExecutorManager;
import com.vbft.filetransmission.utils.WifiLManager;
import com.vbft.filetransmission.utils.transfer.OnTransferChangeListener;
import com.vbft.filetransmission.widget.dialog.ProgressDialog;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * @describe:应用传输
 */
public class TransferAppActivity extends WrapperBaseActivity<ActivityAdmImageBinding, BasePresenter> {

    private String TAG = "---------------------";
    private WifiManager wifiManager;
    /**
     * cm and callback are set only in the Android 10 and later branch of connectWifi and read
     * again by onDestroy, so on older versions both stay null and nothing is unregistered.
     */
    private ConnectivityManager cm;
    private ConnectivityManager.NetworkCallback callback;
    /**
     * task and taskFuture are set together in connectServer and cleared together in onDestroy.
     */
    private FileSenderTask task;
    private Future taskFuture;
    /**
     * Set in onClickCallback before startScan; startScan refuses to open the scanner while it is
     * empty, and connectServer sends whatever file it names.
     */
    private String filePath;
    /**
     * builder and dialog are one progress dialog made once in initView and reused for every
     * transfer; the listener changes title and progress through builder and shows it through
     * dialog.
     */
    private ProgressDialog.Builder builder;
    private ProgressDialog dialog;
    private AppAdm2Adapter adapter;
    /**
     * The same list instance is handed to the adapter, and adapter.getSeIndex() indexes into it.
     */
    private List<AppInfo> listAda;

    //启动扫一扫
    private ActivityResultLauncher scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only a confirmed result carrying data is used; a cancelled scan does nothing
                    // and leaves filePath set for the next try.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            wifiManager.startScan();
                            // The QR text is passed on as it is; connectWifi splits it into SSID
                            // and key.
                            String scanResult = CameraScan.parseScanResult(result.getData());
                            connectWifi(scanResult);
                        }
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_adm_image);
    }

    /**
     * 自定义监听文件传输
     */
    private final OnTransferChangeListener onTransferChangeListener = new OnTransferChangeListener() {
        // The sender task runs on an executor thread, so each callback posts its work with
        // runOnUiThread before touching the dialog.
        @Override
        public void onReceiveFileTransfer(final FileTransfer fileTransfer) {
            mContext.runOnUiThread(() -> logReceivedFile(fileTransfer));
        }

        @Override
        public void onStartTransfer(final FileTransfer fileTransfer) {
            mContext.runOnUiThread(() -> showTransferStarted());
        }

        @Override
        public void onStartComputeMD5(final FileTransfer fileTransfer) {
            mContext.runOnUiThread(() -> showComputingMd5());
        }

        @Override
        public void onProgressChanged(final FileTransfer fileTransfer, final long currentSize,
                                      final int totalPercent, final double totalRate, final long currentPercent, final double currentRate, final long eveastTime) {
            // Only the overall percentage reaches the dialog; sizes, rates and the time estimate
            // are dropped.
            mContext.runOnUiThread(() -> updateProgress(totalPercent));
        }

        @Override
        public void onTransferSucceed(FileTransfer fileTransfer) {
            mContext.runOnUiThread(() -> showTransferSucceeded());
        }

        @Override
        public void onTransferFailed(final FileTransfer fileTransfer, final Exception exception) {
            mContext.runOnUiThread(() -> showTransferFailed(exception));
        }

        /**
         * 开始传输
         */
        private void showTransferStarted() {
            // Progress restarts at zero for each transfer, and this is the only place the dialog
            // is shown.
            builder.setTitle(getString(R.string.vbft_hint_04));
            builder.setProgress(0);
            dialog.show();
        }

        /**
         * 更新进度
         */
        private void updateProgress(int totalPercent) {
            // The finishing and destroyed check keeps late callbacks from updating a dialog whose
            // activity is going away.
            if (!mContext.isFinishing() && !mContext.isDestroyed()) builder.setProgress(totalPercent);
        }

        /**
         * 计算MD5
         */
        private void showComputingMd5() {
            if (!mContext.isFinishing() && !mContext.isDestroyed()) {

            }
        }

        /**
         * 接收文件
         *
         * @param fileTransfer this
         */
        private void logReceivedFile(FileTransfer fileTransfer) {
            if (!mContext.isFinishing() && !mContext.isDestroyed()) {
                Log.e("fileReceive--->", fileTransfer.toString());
            }
        }

        /**
         * 传输成功
         */
        private void showTransferSucceeded() {
            if (!mContext.isFinishing() && !mContext.isDestroyed()) {
                // Success and failure both fill the bar to 100, so only the title tells them
                // apart.
                builder.setProgress(100);
                builder.setTitle(getString(R.string.vbft_hint_05));
            }
        }

        /**
         * 传输失败
         *
         * @param exception 异常信息
         */
        private void showTransferFailed(Exception exception) {
            // The failure is logged even when the activity is gone; only the dialog update is
            // guarded.
            Log.e("fileTransfer--->", exception.toString());
            if (!mContext.isFinishing() && !mContext.isDestroyed()) {
                builder.setTitle(getString(R.string.vbft_hint_06));
                builder.setProgress(100);
            }
        }
    };

    /**
     * 开始传输
     *
     * @param ip ip地址
     */
    private void connectServer(String ip) {
        // If filePath names no existing file, no task starts and no message shows.
        File file = new File(filePath);
        if (file.exists()) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
            FileTransfer fileTransfer = new FileTransfer(file);
            // The sender name comes from the default shared preferences key "username", with
            // "Unknown" when it is absent.
            fileTransfer.setSenderName(preferences.getString("username", "Unknown"));
            Log.i(TAG, "File to be sent：" + fileTransfer);
            task = new FileSenderTask(fileTransfer, ip, onTransferChangeListener);
            // The Future is kept so onDestroy can cancel and interrupt the running send.
            taskFuture = ExecutorManager.getInstance().getExecutor().submit(task);
        }
    }

    /**
     * 解析需要的wifi信息
     *
     * @param wifiInfo wi-fi
     */
    private void connectWifi(String wifiInfo) {
        wifiManager.startScan();
        // In both branches infos[0] is used as the SSID and infos[1] as the WPA2 passphrase.
        String[] infos = WifiLManager.getSSidAndShareKey(wifiInfo);
        // This WifiConfiguration is used only by the branch for versions below Android 10.
        WifiConfiguration wifiConfiguration = WifiLManager.createWifiConfig(infos[0], infos[1]);
        Log.e("-------------------", "addNetworkwifi: -->" + infos[0]);
        // From Android 10 the join goes through a NetworkRequest carrying a WifiNetworkSpecifier,
        // and the system reports the joined network to the callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WifiNetworkSpecifier.Builder builder = new WifiNetworkSpecifier.Builder();
            builder.setSsid(infos[0]);
            builder.setWpa2Passphrase(infos[1]);
            WifiNetworkSpecifier specifier = builder.build();
            NetworkRequest.Builder networkRequestBuilder = new NetworkRequest.Builder();
            networkRequestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            // The request asks for a Wi-Fi network that is unrestricted, trusted and matches the
            // specifier.
            networkRequestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED);
            networkRequestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED);
            networkRequestBuilder.setNetworkSpecifier(specifier);
            NetworkRequest networkRequest = networkRequestBuilder.build();
            cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                // A callback left from an earlier scan is unregistered first, so only one request
                // is active at a time.
                if (callback != null) {
                    cm.unregisterNetworkCallback(callback);
                }
                callback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(@NonNull Network network) {
                        //绑定
                        cm.bindProcessToNetwork(network);
                        // Binding the whole process sends later sockets, including the sender's,
                        // over this Wi-Fi network.
                        LinkProperties linkProperties = cm.getLinkProperties(network);
                        List<InetAddress> inetAddressList = linkProperties.getDnsServers();
                        // The receiver's address is taken as the first DNS server reported for the
                        // joined Wi-Fi network. If that list is empty, no send task starts and the
                        // connect failure toast shows.
                        if (inetAddressList.isEmpty()) {
                            runOnUiThread(() -> ToastUtils.showShort(getString(R.string.vbft_toast_02)));
                            return;
                        }
                        InetAddress inetAddress = inetAddressList.get(0);
                        // This runs on the network callback's thread; connectServer only builds
                        // and submits the task, so the callback does not block on the transfer.
                        connectServer(inetAddress.getHostAddress());
                        super.onAvailable(network);
                    }
                };
                // The callback is kept in a field so onDestroy, or the next scan, can unregister
                // it. The request stays active until then.
                cm.requestNetwork(networkRequest, callback);
            }
        } else {//10以下版本
            boolean isSuccess = false;
            // The DHCP gateway is an int with the first octet in the low byte; formatIpAddress
            // turns it into dotted form, e.g. 0x0101A8C0 becomes 192.168.1.1.
            String wifiIP = android.text.format.Formatter.formatIpAddress(wifiManager.getDhcpInfo().gateway);//WiFi默认网关地址 也是IP
            int netWorkId = wifiManager.addNetwork(wifiConfiguration);
            Log.e("-------------------", "addNetwork: -->" + netWorkId);
            // addNetwork returns -1 on failure; any other id is enabled.
            if (netWorkId != -1) isSuccess = wifiManager.enableNetwork(netWorkId, true);
            Log.e("-------------------", "isSuccess--" + isSuccess);
            if (isSuccess) {
                // The gateway address read above is used as the receiver's address.
                connectServer(wifiIP);
            } else {
                // A failed add or enable shows the same connect-failure toast as the newer branch.
                ToastUtils.showShort(getString(R.string.vbft_toast_02));
            }
        }
    }

    /**
     * Copies the installed APK to newPath using a 10240-byte (1024 * 10) buffer. It returns
     * newPath on success and "" on any exception, after deleting the unfinished copy, and callers
     * treat "" as a failed copy.
     */
    private String downLocalApk(String oldPath, String newPath) {
        FileOutputStream fileOutputStream = null;
        InputStream inputStream = null;
        try {
            // The output is opened before the input, so if opening the APK fails the catch still
            // has an empty file at newPath to delete.
            fileOutputStream = new FileOutputStream(newPath);
            inputStream = new FileInputStream(oldPath + "");

            BufferedOutputStream outputStream = new BufferedOutputStream(fileOutputStream);
            byte[] buffer = new byte[1024 * 10];
            int total;
            // read returns -1 at end of file; each pass writes only the bytes just read, so a
            // final short read of 300 bytes writes 300, not 10240.
            while ((total = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, total);
            }
            outputStream.flush();
            inputStream.close();
            outputStream.close();
            return newPath;
        } catch (Exception e) {
            e.printStackTrace();
            new File(newPath).delete();
            return "";
        } finally {
            // This close covers the exception path; on success the streams were already closed
            // above and are closed quietly again here.
            CloseUtils.closeIOQuietly(fileOutputStream, inputStream);
        }
    }

    /**
     * 获取所有APP信息
     *
     * @param context   context
     * @param isRemoved 是否移除系统APP
     * @return 应用信息
     */
    public static ArrayList<AppInfo> getAllAppInfo(Context context, boolean isRemoved) {
        ArrayList<AppInfo> packList = new ArrayList<AppInfo>();
        android.content.pm.PackageManager packageManager = context.getPackageManager();
        // i counts every installed package, including system ones that are skipped, so uids in a
        // filtered list can have gaps such as 0, 2, 3.
        int i = 0;
        for (PackageInfo packageInfo : packageManager.getInstalledPackages(0)) {
            AppInfo appInfo = new AppInfo();
            appInfo.setUid(i);
            // Icon conversion and the on-disk size lookup run for every package before filtering,
            // which is why showList calls this on the io scheduler.
            appInfo.setIcon(VTBStringUtils.drawableToBitmap(packageInfo.applicationInfo.loadIcon(packageManager)));
            appInfo.setLabel(packageManager.getApplicationLabel(packageInfo.applicationInfo).toString());
            appInfo.setPackage_name(packageInfo.applicationInfo.packageName);
            appInfo.setClassname(packageInfo.applicationInfo.name);
            appInfo.setSourceDir(packageInfo.applicationInfo.sourceDir);
            appInfo.setSize(VTBStringUtils.getFileSize(FileUtil.getFileOrFolderSize(new File(packageInfo.applicationInfo.sourceDir))));
            if (isRemoved) {
                // With isRemoved true an app is kept only when its FLAG_SYSTEM bit is clear; with
                // false every package is kept.
                if (((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0)) {
                    packList.add(appInfo);
                }
            } else {
                packList.add(appInfo);
            }
            i++;
        }
        return packList;
    }

    private void showList() {

        // One of onComplete or onError ends the single-item stream, and each hides this loading
        // dialog.
        showLoadingDialog();
        // just(1) only triggers one map call; the value 1 itself is ignored.
        Observable.just(1).map(new Function<Integer, List<AppInfo>>() {
            @Override
            public List<AppInfo> apply(Integer integer) throws Throwable {
                return getAllAppInfo(mContext, true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AppInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<AppInfo> appInfoList) {
                        // listAda is refilled in place because the adapter was built around this
                        // same list; addAllAndClear then hands it to the adapter.
                        listAda.clear();
                        listAda.addAll(appInfoList);
                        adapter.addAllAndClear(listAda);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the grid keeps its previous contents.
                        Log.e("-----error", e.getLocalizedMessage());
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    public void initView() {

        wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The dialog's clicks are routed to this activity.
        builder = new ProgressDialog.Builder(mContext);
        dialog = builder.create();
        builder.setOnClick(this);

        initToolBar("选择应用");
        getImageViewLeft().setImageResource(R.mipmap.aa_sy_fh);
        showRightTitle();
        getRightTitle().setText("确定");
        getRightTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue158));

        listAda = new ArrayList<>();
        // 创建两列的GridLayoutManager
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new AppAdm2Adapter(mContext, listAda, R.layout.item_app_02);
        binding.recycler.setAdapter(adapter);
        // showList must come after the adapter is created, since onNext calls
        // adapter.addAllAndClear.
        showList();
        CoreManager.getInstance().loadIntoContainer(this, binding.container);
    }

    @Override
    public void bindEvent() {
        // Clicks on the right title reach onClickCallback, which checks for tv_title_right.
        setRightTitleOnClickListener();

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // A tap only moves the selection; nothing is copied or sent until the right title
                // is pressed.
                adapter.setSeIndex(position);
            }

        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_title_right) {
            // An empty list returns early, so getSeIndex is never used to index into an empty
            // list.
            if (listAda.size() == 0) {
                return;
            }
            // The copy is cached as "<package name>v.apk" under the "dearxy" base path. An
            // existing copy is reused without copying again unless the installed APK is newer.
            String path = VtbFileUtil.getBaseFilePath(mContext, "dearxy", false) + "/" +
                    listAda.get(adapter.getSeIndex()).getPackage_name() + "v.apk";

            // Example: a cached copy modified after the installed APK is reused; after an app
            // update the installed APK is newer, so it is copied again.
            if ((new File(path)).exists() && new File(path).lastModified() >= new File(listAda.get(adapter.getSeIndex()).getSourceDir()).lastModified()) {
                filePath = path;
                startScan();
            } else {
                String copiedPath = downLocalApk(listAda.get(adapter.getSeIndex()).getSourceDir(), path);
                // An empty result means the copy failed. The installed APK is then offered through
                // the system share sheet via the FileProvider authority instead of Wi-Fi transfer,
                // and no send record is written.
                if (StringUtils.isEmpty(copiedPath)) {
                    //获取不到应用，分享本地应用
                    filePath = copiedPath;
                    VtbShareUtils.shareFile(mContext, "com.sjgjqp.vtbi.fileProvider", listAda.get(adapter.getSeIndex()).getSourceDir());
                    return;
                } else {
                    // On a good copy filePath points at the copy, not at the installed APK.
                    filePath = copiedPath;
                    startScan();
                }
            }

            //写入数据库
            TransmissionRecordEntity recordEntity = new TransmissionRecordEntity();
            // The record is written as soon as a usable copy exists, whether or not permissions
            // are granted, a code is scanned or any bytes are sent; size is the formatted text
            // from getAllAppInfo.
            recordEntity.setName(listAda.get(adapter.getSeIndex()).label);
            recordEntity.setCreateTime(VTBTimeUtils.currentDateParserLong());
            recordEntity.setType("send");
            recordEntity.setFileType("apk");
            recordEntity.setPath(filePath);
            recordEntity.setSize(listAda.get(adapter.getSeIndex()).getSize());
            DatabaseManager.getInstance(mContext).getTransmissionRecordDao().insert(recordEntity);

        }
    }

    private void startScan() {
        // Storage, camera and fine location permissions are asked for behind a confirm prompt;
        // fine location is what Android requires for Wi-Fi scanning, and on denial nothing further
        // happens.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "", String.format(getString(R.string.vbft_hint_11), getString(R.string.vbft_hint_15)), true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            // With Wi-Fi off the user is told and Wi-Fi is switched on, and the
                            // confirm button must be pressed again to reach the scanner.
                            if (wifiManager.isWifiEnabled()) {
                                if (!StringUtils.isEmpty(filePath)) {
                                    // A Wi-Fi scan starts before the QR screen opens and again
                                    // once a result returns, before connectWifi runs.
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
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        // Cancelling the future with true interrupts the running sender. The network callback is
        // unregistered and the process binding cleared whether or not a send task was started.
        if (task != null && taskFuture != null) {
            // Cancelling the Future with true interrupts the thread running the send.
            taskFuture.cancel(true);
            task = null;
            taskFuture = null;
        }
        if (callback != null && cm != null) {
            cm.unregisterNetworkCallback(callback);
            // Clearing the process binding returns later traffic to the default network.
            cm.bindProcessToNetwork(null);
        }
    }

}
