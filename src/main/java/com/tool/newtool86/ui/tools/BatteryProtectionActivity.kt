/*
 * Shows the battery percentage, a charging-state tip and three protection switches whose states
 * are stored in SPUtils preferences. BatteryBroadCast is created and registered in initView with
 * this activity as its listener, and unregistered in onDestroy, so onBatteryChange runs for each
 * update in between. Each update re-reads the three switch keys to build a time estimate, so
 * flipping a switch changes the estimate only from the next battery update on.
 */
package com.tool.newtool86.ui.tools

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.blankj.utilcode.util.SPUtils
import com.sjgjqp.vtbi.R
import com.tool.newtool86.databinding.ActivityBatteryProtectionBinding
import com.tool.newtool86.ui.tools.battery.BatteryBroadCast
import com.tool.newtool86.ui.tools.battery.ChargeType
import com.tool.newtool86.ui.tools.battery.ClampUtils
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter

class BatteryProtectionActivity : BaseActivity<ActivityBatteryProtectionBinding, BasePresenter>(),
    BatteryBroadCast.BatteryChangeListener {

    private var level = 0
    private var isCharge: ChargeType? = null
    var batteryBroadCast: BatteryBroadCast? = null
    /**
     * Preference keys shared by the switch listeners in bindEvent, the restore in initView and the
     * estimate in onBatteryChange; renaming one loses its stored value.
     */
    val Key1 = "BATTERY_PROTECTION_KEY_01"
    val Key2 = "BATTERY_PROTECTION_KEY_02"
    val Key3 = "BATTERY_PROTECTION_KEY_03"

    override fun bindEvent() {
        binding.setOnClickListener { onClickCallback(it) }
        // Each toggle, including one made from code, writes the new state straight to its key;
        // nothing is recomputed here.
        binding.cb01.setOnCheckedChangeListener { _: CompoundButton?, b: Boolean ->
            SPUtils.getInstance().put(Key1, b)
        }
        binding.cb02.setOnCheckedChangeListener { _: CompoundButton?, b: Boolean ->
            SPUtils.getInstance().put(Key2, b)
        }
        binding.cb03.setOnCheckedChangeListener { _: CompoundButton?, b: Boolean ->
            SPUtils.getInstance().put(Key3, b)
        }
    }
    

    private var currentTimeStr: String = "38小时10分"
    override fun initView() {
        batteryBroadCast = BatteryBroadCast()
        batteryBroadCast?.setBatteryChangeListener(this)
        batteryBroadCast?.register(this)
        // An unset key reads as false, so a switch with no stored value starts off.
        binding.cb01.isChecked = SPUtils.getInstance().getBoolean(Key1)
        binding.cb02.isChecked = SPUtils.getInstance().getBoolean(Key2)
        binding.cb03.isChecked = SPUtils.getInstance().getBoolean(Key3)

    }

    override fun onBatteryChange(level: Int, isCharge: ChargeType?) {
        this.level = level
        this.isCharge = isCharge
        val bLevel =
            ClampUtils.clamp(level.toFloat(), 100f, 0f).toInt()
        binding.tvBatteryQuantity.text = "$bLevel%"
        // Estimated minutes of use at full charge, extended by each enabled protection option
        var time = 1780
        if (SPUtils.getInstance().getBoolean(Key1)) {
            time += 60
        }
        if (SPUtils.getInstance().getBoolean(Key2)) {
            time += 120
        }
        if (SPUtils.getInstance().getBoolean(Key3)) {
            time += 120
        }
        // time * bLevel is integer math before the float division; with all three switches on and
        // bLevel 50, time is 2080 and minutes is 1040, which is 17 hours 20 minutes.
        val minutes = (time * bLevel / 100f).toInt()
        currentTimeStr =
            (minutes / 60).toString() + "小时" + minutes % 60 + "分"
        // A known type whose isPlugged() is false gets the same tip as NONE and returns before the
        // when.
        if (isCharge != null && isCharge.isPlugged().not()) {
            binding.tvBatteryTip.text = "放电中"
            return
        }
        when (isCharge) {
            // A null type always reaches this branch and throws, so the listener must be called
            // with a non-null type.
            null -> throw NoWhenBranchMatchedException()
            ChargeType.NONE -> binding.tvBatteryTip.text = "放电中"
            ChargeType.UNKNOW -> binding.tvBatteryTip.text = "未知充电方式"
            ChargeType.USB -> binding.tvBatteryTip.text = "USB充电中"
            ChargeType.AC -> binding.tvBatteryTip.text = "充电器充电中"
            ChargeType.WIRELESS -> binding.tvBatteryTip.text = "无线充电中"
            else -> {}
        }

    }

    override fun onClickCallback(v: View) {
        if (v.id == R.id.iv_title_back) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_battery_protection)
    }

    override fun onDestroy() {
        super.onDestroy()
        batteryBroadCast?.unregister(this)
    }
}
