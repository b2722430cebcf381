/*
 * Runs a network speed test. Tapping start disables the button, primes the gauges and builds a
 * SpeedManager, whose startSpeedTest is run on an RxJava IO thread. The activity itself receives
 * the manager's callbacks, as SpeedListener (speeding, finishSpeed) and as ResultCallback
 * (result). The two callbacks that touch views post their work with runOnUiThread. finishSpeed
 * fills the download and upload readouts and re-enables the button, while result shows the delay
 * text. Both of them create wifiEntity lazily and write into it.
 */
package com.tool.newtool86.ui.tools;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.sjgjqp.vtbi.R;
import com.tool.newtool86.databinding.ActivitySpeedBinding;
import com.tool.newtool86.entitys.WifiEntity;
import com.tools.speedlib.SpeedManager;
import com.tools.speedlib.callback.ResultCallback;
import com.tools.speedlib.callback.SpeedListener;
import com.tools.speedlib.util.SpeedFormatter;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 网络测速
 */

public class SpeedActivity extends BaseActivity<ActivitySpeedBinding, BasePresenter> implements SpeedListener, ResultCallback {
    private SpeedManager speedManager;
    private WifiEntity wifiEntity;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        BaseCoreManager.getInstance().attachActivity(this);
    }

    /**
     * A fresh SpeedManager is built on every start, replacing the one from any earlier run; this
     * activity is registered as both listener and result callback.
     */
    private void start() {
        speedManager = new SpeedManager.Builder()
                .setSpeedListener(this)
                .setResultCallback(this)
                .setPingHost("59.61.92.196")
                .setSamples(8)
                .setTimeout(5000L)
                .build();

        // 在IO线程中开始测速
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        speedManager.startSpeedTest();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() { //产生事件的类型为Integer类型

                    // An exception thrown by the call above reaches onError, which turns the start
                    // button back on so the test can be run again.
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        binding.start.setEnabled(true);
                        binding.start.setText("重新测速");
                    }
                });
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.start:
                binding.start.setText("正在测速...");
                binding.start.setEnabled(false);

                // Puts fixed values on the gauges while the test runs; finishSpeed later
                // overwrites both with the measured download figure.
                binding.circleProgress.setValue(100);
                binding.sdv.setCurrentValue(80);
                start();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_speed);
    }


    @Override
    public void speeding(long download, long upload) {
        // Only logs intermediate readings; the views are not updated until finishSpeed.
        Log.e("--------------", download + "   " + upload);
    }

    @Override
    public void finishSpeed(long downloadSpeed, long uploadSpeed) {


        // formatSpeed is used as a two-element array: index 0 is parsed as the number and index 1
        // is used as the unit text. Formatting happens on the callback's thread, before the UI
        // work is posted.
        String[] downSpeed = SpeedFormatter.formatSpeed(downloadSpeed);
        String[] updSpeed = SpeedFormatter.formatSpeed(uploadSpeed);

        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // parseFloat throws NumberFormatException if index 0 is not numeric text. The
                // progress bars take ints, so values are rounded, e.g. 12.6 becomes 13.
                float download = Float.parseFloat(downSpeed[0]);
                float upload = Float.parseFloat(updSpeed[0]);
                binding.circleProgress.setValue(download);
                binding.sdv.setCurrentValue(download);
                binding.prDown.setProgress(Math.round(download));
                binding.prUpload.setProgress(Math.round(upload));
                //实测速度设置
                binding.circleProgress.setUnit(downSpeed[1]);
                // downloadUnit receives the numeric part and download receives the unit; the
                // upload pair below follows the same pattern.
                binding.downloadUnit.setText(downSpeed[0]);

                binding.download.setText(downSpeed[1]);
                binding.updateUnit.setText(updSpeed[0]);

                binding.update.setText(updSpeed[1]);

                binding.start.setEnabled(true);
                binding.start.setText("重新测速");

                if (wifiEntity == null) {
                    wifiEntity = new WifiEntity();
                }
                // Stores number and unit concatenated with no separator. The field is then reset
                // to null, so the next callback starts with a new entity.
                wifiEntity.setDownloadSpeed(downSpeed[0] + downSpeed[1]);
                wifiEntity.setUploadSpeed(updSpeed[0] + updSpeed[1]);
                wifiEntity = null;
            }
        });
    }

    @Override
    public void result(String delay) {

        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                binding.tvPing.setText(delay);
                binding.tvNetDelay.setText(delay);
                binding.tvJitter.setText(delay);
                if (wifiEntity == null) {
                    wifiEntity = new WifiEntity();
                }
                if (!StringUtils.isEmpty(delay)) {
                    wifiEntity.setMs(delay);
                } else {
                    wifiEntity.setMs("0");
                }
            }
        });
    }
}
