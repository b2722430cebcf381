/*
 * Shows battery percentage, an estimated remaining time, three scaled time rows, the charging
 * state and the battery temperature, all refreshed from BatteryBroadCast callbacks. The receiver
 * is registered in initView with this activity as listener and unregistered in onDestroy. Each
 * onBatteryChange call rewrites the displayed fields from the new level and type; only the
 * temperature comes from BatteryData rather than from the callback arguments.
 */
package com.tool.newtool86.ui.tools

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.sjgjqp.vtbi.R
import com.tool.newtool86.databinding.ActivityBatteryTestingBinding
import com.tool.newtool86.ui.tools.battery.BatteryBroadCast
import com.tool.newtool86.ui.tools.battery.ChargeType
import com.tool.newtool86.ui.tools.battery.ClampUtils
import com.viterbi.basecore.CoreManager
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter
import com.zy.devicelibrary.BatteryData

class BatteryTestingActivity : BaseActivity<ActivityBatteryTestingBinding, BasePresenter>(),
    BatteryBroadCast.BatteryChangeListener {

    private var level = 0
    private var isCharge: ChargeType? = null
    var batteryBroadCast: BatteryBroadCast? = null
    override fun bindEvent() {
        binding.setOnClickListener { onClickCallback(it) }
    }

    private var currentTimeStr: String = "38小时10分"
    override fun initView() {
        batteryBroadCast = BatteryBroadCast()
        batteryBroadCast?.setBatteryChangeListener(this)
        batteryBroadCast?.register(this)
        CoreManager.getInstance().attach(this)
    }

    override fun onBatteryChange(level: Int, isCharge: ChargeType?) {
        this.level = level
        this.isCharge = isCharge
        val bLevel =
            ClampUtils.clamp(level.toFloat(), 100f, 0f).toInt()
        binding.tvBatteryQuantity.text = "$bLevel%"
        binding.tv06.text = "$bLevel%"
        // Full charge maps to 2260 minutes; at bLevel 50 this gives 1130 minutes, shown as 18
        // hours 50 minutes.
        val minutes = (2260 * bLevel / 100f).toInt()
        currentTimeStr =
            (minutes / 60).toString() + "小时" + minutes % 60 + "分"
        binding.tvBatteryTip.text = "可用$currentTimeStr"
        // The three rows are 70%, 60% and 50% of minutes, each truncated. With minutes = 1808 they
        // get 1265, 1084 and 904 minutes.
        binding.tv09.setAvailableTime((minutes * 0.7f).toInt())
        binding.tv10.setAvailableTime((minutes * 0.6f).toInt())
        binding.tv11.setAvailableTime((minutes * 0.5f).toInt())
        // Unplugged known types and NONE share one label; unlike the protection screen this branch
        // does not return, so the temperature line below still runs. A null type throws in the
        // when.
        if (isCharge != null && isCharge.isPlugged().not()) {
            binding.tv05.text = "放电状态"
        } else {
            when (isCharge) {
                null -> throw NoWhenBranchMatchedException()
                ChargeType.NONE -> binding.tv05.text = "放电状态"
                ChargeType.UNKNOW -> binding.tv05.text = "未知充电方式"
                ChargeType.USB -> binding.tv05.text = "USB充电中"
                ChargeType.AC -> binding.tv05.text = "充电器充电中"
                ChargeType.WIRELESS -> binding.tv05.text = "无线充电中"
                else -> {}
            }
        }
        // Read from BatteryData on every battery update, not taken from the broadcast arguments.
        binding.tv07.text = String.format("%s℃",
            BatteryData.Temperature.celsius)
    }

    /**
     * Formats minutes as whole hours plus the leftover minutes, so 125 becomes 2 hours 5 minutes.
     */
    private fun TextView.setAvailableTime(minutes: Int) {
        text = (minutes / 60).toString() + "小时" + minutes % 60 + "分"
    }

    override fun onClickCallback(v: View) {
        if (v.id == R.id.iv_title_back) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_battery_testing)
    }

    override fun onDestroy() {
        super.onDestroy()
        batteryBroadCast?.unregister(this)
    }
}
