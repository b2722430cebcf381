/*
 * Gathers device details and shows them on one screen. Brand, release, device name, storage,
 * model, resolution, physical size and battery capacity are read once in initView, while a battery
 * broadcast receiver stores charge level, voltage, temperature, status, health and plug type in
 * fields as updates arrive. Device name and battery capacity are read by reflection on hidden
 * platform classes and fall back to an empty string on any failure. The receiver is registered in
 * initView and unregistered in onDestroy, so those two calls must stay paired.
 */
package com.telvilia.manage.ui.mime.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.telvilia.manage.databinding.ActivityPhoneInformationBinding;
import com.sjgjqp.vtbi.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VtbLogUtil;
import com.zy.devicelibrary.data.HardwareData;
import com.zy.devicelibrary.data.StorageData;
import com.zy.devicelibrary.utils.StorageQueryUtil;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class PhoneInformationActivity extends WrapperBaseActivity<ActivityPhoneInformationBinding, BasePresenter> {
    /**
     * Set by the receiver from both the status and the plug type; the plug block runs last and
     * always assigns it, so its value wins for each broadcast.
     */
    private boolean isCharge = false;
    private int BatteryN;//剩余电量
    private int BatteryV;//电池电压
    /**
     * Holds the raw temperature extra, which Android reports in tenths of a degree Celsius, so 312
     * means 31.2 °C.
     */
    private double BatteryT;//电池的温度
    private String BatteryStatus;//充电状态
    private String BatteryTemp;//电池健康度
    private String ChargeStatus;//充电状态

    HardwareData data;
    StorageData storageData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_phone_information);

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void initView() {
        initToolBar("手机信息");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.aa_sy_fh);
        data = new HardwareData();
        storageData = new StorageData();
        // The returned object replaces the freshly created one, so the storage fields read below
        // come from the storage query.
        storageData = StorageQueryUtil.queryWithStorageManager(storageData);
        // IntentFilter：只接收该类广播
        IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering also delivers the current
        // battery state straight away instead of waiting for the next change.
        registerReceiver(mBatInfoReceiver, iFilter);
        binding.tv01.setText(data.brand);
        binding.tv02.setText("系统版本: " + data.release);
        String deviceName = getDeviceName();
        // StringUtils.isEmpty treats both null and "" as empty, so the model is shown whenever the
        // system property is missing or reflection fails.
        binding.tv03.setText(StringUtils.isEmpty(deviceName) ? data.model : deviceName);
        // Usable internal storage is formatted with one decimal place and the memory card size
        // with none.
        binding.tv04.setText(ConvertUtils.byte2FitMemorySize(storageData.internal_storage_usable, 1) + "/" + ConvertUtils.byte2FitMemorySize(storageData.memory_card_size, 0));
        binding.tv05.setText(data.model);
        binding.tv06.setText(data.resolution);
        // Rounds half up to one decimal place, so 6.67 becomes 6.7.
        binding.tv07.setText(new BigDecimal(data.physical_size).setScale(1, RoundingMode.HALF_UP).toString());
        binding.tv08.setText(ConvertUtils.byte2FitMemorySize(storageData.memory_card_size, 0));
        binding.tv09.setText(getString(R.string.vbst_hint_121));
        binding.tv10.setText(getBatteryCapacity());
        BaseCoreManager.getInstance().showInterstitialAd(this);
        BaseCoreManager.getInstance().showInContainer(this, binding.container);
    }

    private String getDeviceName() {
        // Stays empty if any reflection step throws, which initView treats as having no device
        // name.
        String deviceName = "";
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getDeclaredMethod("get", String.class);
            //devicename 为属性字段
            deviceName = (String) get.invoke(null, "persist.sys.device_name");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceName;
    }

    /**
     * 系统 IntentReceiver  通过注册intentFilter来监听电池状态改变广播，获取电池信息
     */
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                // level 剩余电量(0-100)
                BatteryN = intent.getIntExtra("level", 0);
                // Voltage 电池电压
                BatteryV = intent.getIntExtra("voltage", 0);
                // temperature 电池温度
                BatteryT = intent.getIntExtra("temperature", 0);
                // plugged 电池充电类型
                int plugged = intent.getIntExtra("plugged", 0);

                // status 电池充电状态
                int status = intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN);
                // Only CHARGING and NOT_CHARGING change isCharge here; other statuses leave it as
                // the previous broadcast set it, until the plug block below overwrites it.
                switch (status) {
                    case BatteryManager.BATTERY_STATUS_UNKNOWN://未知状态
                        BatteryStatus = getString(R.string.vbst_hint_35);
                        break;
                    case BatteryManager.BATTERY_STATUS_CHARGING:
                        BatteryStatus = getString(R.string.vbst_hint_122);
                        isCharge = true;
                        break;
                    case BatteryManager.BATTERY_STATUS_DISCHARGING://放电状态
                        BatteryStatus = getString(R.string.vbst_hint_123);
                        break;
                    case BatteryManager.BATTERY_STATUS_NOT_CHARGING://非充电状态
                        BatteryStatus = getString(R.string.vbst_hint_33);
                        isCharge = false;
                        break;
                    case BatteryManager.BATTERY_STATUS_FULL://充电满的状态
                        BatteryStatus = getString(R.string.vbst_hint_34);
                        break;
                }

                //health 电池健康度
                int health = intent.getIntExtra("health", BatteryManager.BATTERY_HEALTH_UNKNOWN);
                // Health values not listed here, such as cold or unspecified failure, leave
                // BatteryTemp at its previous value, which is null until a listed value has been
                // seen.
                switch (health) {
                    case BatteryManager.BATTERY_HEALTH_UNKNOWN://1
                        BatteryTemp = getString(R.string.vbst_hint_36);
                        break;
                    case BatteryManager.BATTERY_HEALTH_GOOD://2
                        BatteryTemp = getString(R.string.vbst_hint_37);
                        break;
                    case BatteryManager.BATTERY_HEALTH_DEAD://4
                        BatteryTemp = getString(R.string.vbst_hint_38);
                        break;
                    case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE://5
                        BatteryTemp = getString(R.string.vbst_hint_39);
                        break;
                    case BatteryManager.BATTERY_HEALTH_OVERHEAT://3
                        BatteryTemp = getString(R.string.vbst_hint_40);
                        break;
                }
                if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
                    isCharge = true;
                    ChargeStatus = getString(R.string.vbst_hint_124);
                } else if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
                    isCharge = true;
                    ChargeStatus = getString(R.string.vbst_hint_125);
                } else if (plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS) {
                    isCharge = true;
                    ChargeStatus = getString(R.string.vbst_hint_126);
                } else {
                    // Any nonzero plug value not matched above is still treated as charging.
                    if (plugged == 0) {
                        isCharge = false;
                        ChargeStatus = getString(R.string.vbst_hint_33);
                    } else {
                        isCharge = true;
                        ChargeStatus = getString(R.string.vbst_hint_122);
                    }
                }
            }
        }
    };

    public String getBatteryCapacity() {
        Object mPowerProfile_ = null;
        final String POWER_PROFILE_CLASS = "com.android.internal.os.PowerProfile";
        try {
            // If construction fails the instance stays null; the getAveragePower call below then
            // throws on the null target, is caught, and the method returns an empty string.
            mPowerProfile_ = Class.forName(POWER_PROFILE_CLASS).getConstructor(Context.class).newInstance(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        double batteryCapacity = 0;
        try {
            // The boxed result is unboxed to double, and any other result type throws and is
            // caught; a capacity of 4000 yields the text "4000.0 mAh" because a double is
            // concatenated with its decimal part.
            batteryCapacity = (double) Class.forName(POWER_PROFILE_CLASS).getMethod("getAveragePower", String.class).invoke(mPowerProfile_, "battery.capacity");
            VtbLogUtil.e("---------------------", batteryCapacity + " mAh");//这个就是电池容量
            return batteryCapacity + " mAh";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; without it the receiver would stay registered
        // after the activity is destroyed.
        unregisterReceiver(mBatInfoReceiver);
    }
}
