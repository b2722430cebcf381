/*
 * Power-saving screen where three checkboxes, saved as preferences under their own keys, each
 * lengthen the estimated remaining battery time. BatteryBroadCast is registered in initView and
 * pushes level updates to onBatteryChange, which caches them and redraws the percentage and time.
 * Each checkbox listener saves its state and reruns the estimate with the cached values. The
 * second box mirrors Bluetooth, shown checked when Bluetooth is off, and toggles the adapter. The
 * third box sets brightness to 100 or restores the value captured at start.
 */
package com.tool.newtool86.ui.tools

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.View

import com.blankj.utilcode.util.SPUtils
import com.sjgjqp.vtbi.R
import com.tool.newtool86.databinding.ActivityPowerSavingBinding
import com.tool.newtool86.ui.tools.battery.BatteryBroadCast
import com.tool.newtool86.ui.tools.battery.ChargeType
import com.tool.newtool86.ui.tools.battery.ClampUtils
import com.viterbi.basecore.ContainerManager
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter

class PowerSavingActivity : BaseActivity<ActivityPowerSavingBinding, BasePresenter>(), BatteryBroadCast.BatteryChangeListener {
    var batteryBroadCast: BatteryBroadCast? = null
    /**
     * Placeholder text that is replaced on the first onBatteryChange.
     */
    private var currentTimeStr = "38小时10分"
    /**
     * Window brightness captured in initView, scaled by 255; restored when cb03 is unchecked.
     */
    var brightness = 0
    /**
     * These preference keys store the three checkbox states that onBatteryChange reads.
     */
    val powerSavingKey1 = "POWER_SAVING_KEY_01"
    val powerSavingKey2 = "POWER_SAVING_KEY_02"
    val powerSavingKey3 = "POWER_SAVING_KEY_03"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_power_saving)
    }

    override fun bindEvent() {
        binding.onClickListener = View.OnClickListener { onClickCallback(it) }
        binding.cb01.setOnCheckedChangeListener { buttonView, isChecked ->
            SPUtils.getInstance().put(powerSavingKey1, isChecked)
            // Reuses the level and charge cached by the last broadcast, so level is 0 until one
            // arrives.
            onBatteryChange(level, isCharge)
        }
        binding.cb02.setOnCheckedChangeListener { buttonView, isChecked ->
            SPUtils.getInstance().put(powerSavingKey2, isChecked)
            onBatteryChange(level, isCharge)
            // The box is shown checked when Bluetooth is off, as set in initView and onResume, so
            // Bluetooth flips only when it does not match the box already.
            if (isChecked == isBluetoothEnabled(this)) bluetoothEnabled()
        }
        binding.cb03.setOnCheckedChangeListener { buttonView, isChecked ->
            SPUtils.getInstance().put(powerSavingKey3, isChecked)
            onBatteryChange(level, isCharge)
            if (isChecked) {
                // 100 on the 0..255 scale becomes a window brightness of about 0.39.
                setScreenBrightness(this, 100)
            } else {
                setScreenBrightness(this, brightness)
            }
        }
    }

    /**
     * Flips the default adapter's state and does nothing on devices without one.
     */
    private fun bluetoothEnabled() {
        val ba = BluetoothAdapter.getDefaultAdapter() ?: return
        val ison = ba.isEnabled
        if (ison) {
            ba.disable()
        } else {
            ba.enable()
        }
    }

    private fun isBluetoothEnabled(context: Context): Boolean {
        val ba = BluetoothAdapter.getDefaultAdapter() ?: return false
        return ba.isEnabled
    }

    override fun initView() {
        brightness = (window.attributes.screenBrightness * 255).toInt()
        batteryBroadCast = BatteryBroadCast()
        batteryBroadCast?.setBatteryChangeListener(this)
        batteryBroadCast?.register(this)
        binding.cb01.isChecked = SPUtils.getInstance().getBoolean(powerSavingKey1)
        binding.cb02.isChecked = SPUtils.getInstance().getBoolean(powerSavingKey2)
        binding.cb03.isChecked = SPUtils.getInstance().getBoolean(powerSavingKey3)
        // Replaces the stored value for the second box with the actual Bluetooth state.
        binding.cb02.isChecked = !isBluetoothEnabled(this)
        ContainerManager.getInstance().showInContainer(this, binding.container)
    }

    /**
     * Worked example: level 50, key1 on, key2 off, key3 on gives max 1840, max1 1840, max2 1960.
     * Then i = 1960 * 50 / 100 = 980 minutes, shown as 16 hours 20 minutes.
     */
    override fun onBatteryChange(level: Int, isCharge: ChargeType?) {
        this.level = level
        this.isCharge = isCharge
        val clamp = ClampUtils.clamp(level.toFloat(), 100f, 0f).toInt()
        binding.tvBatteryQuantity.text = "$clamp%"
        val max = if (SPUtils.getInstance().getBoolean(powerSavingKey1)) 1840 else 1780
        val max1 = if (SPUtils.getInstance().getBoolean(powerSavingKey2)) max + 120 else max
        val max2 = if (SPUtils.getInstance().getBoolean(powerSavingKey3)) max1 + 120 else max1
        val i = (max2 * clamp / 100f).toInt()
        val hour = i / 60
        val min = i % 60
        currentTimeStr = "$hour" + "小时" + min + "分"
        binding.tvBatteryTip.text = "可用$currentTimeStr"
    }

    /**
     * These values are cached here so the checkbox listeners can recompute the estimate between
     * broadcasts.
     */
    private var level = 0
    private var isCharge: ChargeType? = null
    override fun onClickCallback(v: View) {
        if (v.id == R.id.iv_title_back) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs the box in case Bluetooth was changed while the screen was in the background.
        binding.cb02.isChecked = !isBluetoothEnabled(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver registered in initView.
        if (batteryBroadCast != null) {
            batteryBroadCast!!.unregister(this)
        }
    }

    /**
     * Sets brightness for this window first (value / 255, so 100 gives 0.39). Then it tries to
     * switch the system setting to manual mode and store the value; writing system settings can
     * throw without write-settings access, and any exception is only printed.
     */
    fun setScreenBrightness(context: Context, value: Int) {
        val window = (context as Activity).window
        val lp = window.attributes
        lp.screenBrightness = value / 255f
        window.attributes = lp
        try {
            Settings.System.putInt(context.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
