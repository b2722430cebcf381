/*
 * Shows the user apps that were in use during the last minute in a four-column grid, plus a
 * circular progress view that reveals the battery temperature once it completes. initView builds
 * the adapter, arms the progress listener and checks usage access. If access is missing, a dialog
 * leads to the system usage-access screen, and onActivityResult checks again. Once access is
 * granted, getRunApp runs getRunningTasks on an IO thread and hands the list to the main thread,
 * where it fills the adapter and the count label. The subscription is kept in disposable so
 * onDestroy can cancel it.
 */
package com.tool.newtool86.ui.tools

import android.app.AppOpsManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.sjgjqp.vtbi.R
import com.tool.newtool86.databinding.ActivityPhoneCoolingBinding
import com.tool.newtool86.entitys.AppInfo
import com.tool.newtool86.ui.adapter.AppAdm3Adapter
import com.tool.newtool86.utils.FileUtils
import com.tool.newtool86.utils.VTBStringUtils
import com.tool.newtool86.widget.view.CircleProgress
import com.viterbi.basecore.ContainerManager
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter
import com.viterbi.common.widget.dialog.ConfirmDialog
import com.viterbi.common.widget.dialog.DialogUtil
import com.viterbi.common.widget.view.GridSpacesItemDecoration
import com.zy.devicelibrary.BatteryData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.util.Collections

class PhoneCoolingActivity : BaseActivity<ActivityPhoneCoolingBinding, BasePresenter>() {
    val TAG = "PhoneCoolingActivity"
    /**
     * Created in initAdapter; getRunApp drops its result while this is still null.
     */
    var adapter: AppAdm3Adapter? = null
    /**
     * Holds the subscription from the latest getRunApp call so onDestroy can cancel it; a later
     * call replaces the reference.
     */
    var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_phone_cooling)
    }

    override fun bindEvent() {
        binding.onClickListener = View.OnClickListener { onClickCallback(it) }
    }

    override fun initView() {
        binding.include.setTitleStr("手机降温")
        initAdapter()

        //注册降温的回调
        binding.circleProgress.setValue(100f)
        // Once the reported progress reaches 1 or more, the ring and image are hidden and the
        // result panel shows the current battery temperature in Celsius.
        binding.circleProgress.setUpdateListener(object : CircleProgress.ProgressUpdateListener {
            override fun onProgressUpdate(v: Float) {
                if (v >= 1f) {
                    binding.circleProgress.visibility = View.INVISIBLE
                    binding.iv.visibility = View.INVISIBLE
                    binding.llResult.visibility = View.VISIBLE
                    binding.tvTemp.text = String.format("%s℃", BatteryData.Temperature.celsius)
                }
            }
        })

        //下面是具体操作，主要是获取运行的app，只能在5.0以上操作
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The dialog sends the user to the system usage-access screen; the outcome comes back
            // through onActivityResult under MY_PERMISSIONS_REQUEST_PACKAGE_USAGE_STATS.
            if (!hasPermission()) {
                DialogUtil.showConfirmRreceiptDialog(mContext, "获取当前运行的app需要申请权限", "是否允许查看应用使用情况", object : ConfirmDialog.OnDialogClickListener {
                    override fun confirm() {
                        startActivityForResult(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), MY_PERMISSIONS_REQUEST_PACKAGE_USAGE_STATS)
                    }

                    override fun cancel() {}
                })
            } else {
                getRunApp()
            }
        }

        ContainerManager.getInstance().showInContainer(this, binding.container)
    }

    /**
     * Blocking call that does package and file-size work, so getRunApp runs it on an IO thread. It
     * returns an empty list below API 21.
     */
    fun getRunningTasks(): List<AppInfo> {
        val appInfos: MutableList<AppInfo> = ArrayList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val mUsageStatsManager = getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager
            // 设置一个时间间隔，然后可以得到该时间间隔内的应用信息
            val pm = packageManager
            val apps = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES)
            Collections.sort(apps, ApplicationInfo.DisplayNameComparator(pm))
            val time = System.currentTimeMillis()
            // The window is the last 60 seconds: 1000 * 60 = 60000 ms before the current time, up
            // to the current time.
            val timestamps: List<UsageStats> = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, time - 1000 * 60, time)
            Log.i(TAG, "Running app number in last 60 seconds : " + timestamps.size)
            val packageNames: MutableSet<String> = LinkedHashSet()
            for (i in timestamps.indices) {
                // A package whose info can no longer be read throws NameNotFoundException, and
                // that entry is skipped without adding anything.
                try {
                    val appInfo = pm.getApplicationInfo(timestamps[i].packageName, 0)
                    // Only entries whose flags lack the FLAG_SYSTEM bit are kept, so preinstalled
                    // system apps are left out of the grid.
                    if ((appInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                        // The same package can appear in several usage buckets. The LinkedHashSet
                        // keeps only its first occurrence, so each app shows once, in the order
                        // the stats were returned.
                        if (!packageNames.contains(timestamps[i].packageName)) {
                            packageNames.add(timestamps[i].packageName)
                            val app = AppInfo()
                            app.setIcon(VTBStringUtils.drawableToBitmap(appInfo.loadIcon(pm)))
                            app.setLabel(pm.getApplicationLabel(appInfo).toString())
                            app.setPackage_name(appInfo.packageName)
                            app.setClassname(appInfo.name)
                            app.setSourceDir(appInfo.sourceDir)
                            // Size is the on-disk size of the app's source path, formatted into a
                            // readable string by VTBStringUtils.
                            app.setSize(VTBStringUtils.getFileSize(FileUtils.getFileOrFolderSize(File(appInfo.sourceDir))))
                            appInfos.add(app)
                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }
            // Tracks the index with the largest lastTimeUsed, for logging only. For lastTimeUsed
            // values [5, 9, 7], topIndex ends at 1.
            if (!timestamps.isEmpty()) {
                var topIndex = 0
                for (i in timestamps.indices) {
                    if (timestamps[i].lastTimeUsed > timestamps[topIndex].lastTimeUsed) {
                        topIndex = i
                    }
                    val topPackageName = timestamps[topIndex].packageName
                    Log.i(TAG, "top running app is : $topPackageName")
                }
            }
            return appInfos
        } else {
            return emptyList()
        }
    }

    private fun getRunApp() {
        // The source emits one list and does not complete. subscribeOn moves the query to the IO
        // scheduler, and observeOn delivers to the main thread, where the adapter and TextView may
        // be touched.
        disposable = Observable.create({ emitter: ObservableEmitter<List<AppInfo>> -> emitter.onNext(getRunningTasks()) }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { appInfos ->
            Log.d(TAG, "onNext: " + appInfos.size)
            if (adapter != null) {
                adapter!!.addAllAndClear(appInfos)
            }
            binding.tvCurrent.text = "当前运行APP: " + appInfos.size + "个"
        })
    }

    private fun initAdapter() {
        // Four columns with 20dp spacing between cells.
        binding.rv.layoutManager = GridLayoutManager(mContext, 4)
        binding.rv.addItemDecoration(GridSpacesItemDecoration(4, SizeUtils.dp2px(20f), false))
        // Starts with no data; getRunApp fills it through addAllAndClear.
        adapter = AppAdm3Adapter(mContext, null, R.layout.item_app_03)
        binding.rv.adapter = adapter
    }

    /**
     * Request code used to launch the usage-access screen and matched in onActivityResult.
     */
    val MY_PERMISSIONS_REQUEST_PACKAGE_USAGE_STATS = 1101

    /**
     * Reads the usage-stats app-op for this uid and package; the result is true only when the mode
     * equals MODE_ALLOWED.
     */
    private fun hasPermission(): Boolean {
        val appOps: AppOpsManager = getSystemService(APP_OPS_SERVICE) as AppOpsManager
        var mode = 0
        // The usage-stats op exists from API 21 on, so it is queried there too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), packageName)
        }
        return mode == AppOpsManager.MODE_ALLOWED
    }

    /**
     * Ignores resultCode and data and reads the app-op again, since the settings screen does not
     * report whether access was granted.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == MY_PERMISSIONS_REQUEST_PACKAGE_USAGE_STATS) {
            if (!hasPermission()) {
                Toast.makeText(this, "未能开启部分App权限！", Toast.LENGTH_SHORT).show()
            } else {
                getRunApp()
            }
        }
    }

    override fun onClickCallback(v: View) {
        if (v.id == R.id.iv_title_back) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the subscription stops a pending emission from touching the binding after the
        // activity is destroyed.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }
}
