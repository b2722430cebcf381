/*
 * Runs a progress animation for one of two modes picked by the int extra "type": 0 selects the
 * first title, icon and result text, and any other value the second. start() packs the extra,
 * initView reads it, sets the title and the target value on CircleProgress, and reacts to its
 * progress callbacks. When the reported fraction reaches 1 the progress views are hidden and the
 * result text with its mode icon is shown instead.
 */
package com.tool.newtool86.ui.tools

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.sjgjqp.vtbi.R
import com.tool.newtool86.databinding.ActivityKillVirusBinding
import com.tool.newtool86.widget.view.CircleProgress
import com.viterbi.basecore.CoreManager
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter

class KillVirusActivity : BaseActivity<ActivityKillVirusBinding, BasePresenter>() {

    companion object{
        // 0 杀毒 1 加速
        fun start(context: Context,type:Int) {
            Intent(context, KillVirusActivity::class.java).apply {
                putExtra("type",type)
            }
            ?.let {
                context.startActivity(it)
            }
        }
    }

    /**
     * Set from the intent in initView; only 0 is tested, so every other value acts as the second
     * mode.
     */
    var type:Int = 0
    override fun bindEvent() {
        binding.setOnClickListener { onClickCallback(it) }
    }

    override fun initView() {
        // A missing extra falls back to 0.
        type = intent.getIntExtra("type",0)
        binding.include.setTitleStr(if (type == 0)"全盘杀毒" else "强力加速")
        binding.circleProgress.setValue(100f)
        binding.circleProgress.setUpdateListener(object :
            CircleProgress.ProgressUpdateListener {
            override fun onProgressUpdate(f: Float) {
                // f is used as a 0-to-1 fraction; 0.457 shows 45 because the product is truncated.
                binding.tvProgress.text = "扫描中 ${(f * 100).toInt()}%"
                if(f >= 1.0f){
                    binding.circleProgress.visibility = View.INVISIBLE
                    binding.iv.visibility = View.INVISIBLE
                    binding.tvProgress.visibility = View.INVISIBLE
                    binding.tvResult.visibility = View.VISIBLE
                    binding.tvResult.setCompoundDrawablesWithIntrinsicBounds(null,
                        ResourcesCompat.getDrawable(resources, if(type == 0)R.mipmap.ic_sy_aq else R.mipmap.ic_sy_js,theme),null,null)
                    binding.tvResult.text = if(type == 0)"手机很安全" else "加速成功"
                }
            }
        })
        CoreManager.getInstance().attach(this)
    }

    override fun onClickCallback(v: View) {
        if (v.id == R.id.iv_title_back) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_kill_virus)
    }
}
