/*
 * Font size settings screen. A radio group switches a preview image between normal and big text.
 * The view model's showConfirmDialog event compares the current choice with the size read when the
 * activity was created: if they differ it asks for confirmation, otherwise it just closes.
 * Confirming passes the chosen size to confirmChangeFont. The pageFinishClick event closes the
 * page. Both events act only on a non-null true value.
 */
package com.component.modifycity.mvp.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.component.modifycity.databinding.QjActivityFontSettingBinding
import com.component.modifycity.mvp.viewmode.QjFontSettingViewModel
import com.component.statistic.QjPageId
import unnamed.BaseDialog
import unnamed.FontSizeConfig
import unnamed.StatusBarHelper
import unnamed.StringDecoder

/**
 * 字体大小设置页面
 */
class QjFontSettingActivity : BaseBusinessActivity() {
    private val viewModel by viewModels<QjFontSettingViewModel>()

    /**
     * Read once when the activity is built; later comparisons use this snapshot, not the live
     * config.
     */
    private val checkedBig = FontSizeConfig.getInstance().isBigFont //是否是大字体

    private fun initCheckedListener(binding: QjActivityFontSettingBinding) {
        binding.layoutButtonSelect.setOnCheckedChangeListener { group, checkedId ->
            Tracker.onCheckedChanged(group, checkedId)
            // An id matching neither button leaves the preview image as it was.
            if (checkedId == binding.buttonSelectNormal.id) {
                //正常字体
                binding.imageFontSize.setImageResource(R.mipmap.qj_image_font_size_normal)
            } else if (checkedId == binding.buttonSelectBig.id) {
                //超大字体
                binding.imageFontSize.setImageResource(R.mipmap.qj_image_font_size_big)
            }
        }
    }

    private fun initObserver(viewModel: QjFontSettingViewModel, binding: QjActivityFontSettingBinding) {
        //是否展示设置确认弹窗
        viewModel.showConfirmDialog.observe(this) {
            if (it != null && it) {
                // Example: opened with big font (true) and the user now has normal selected
                // (false), so the values differ and the dialog shows. If they are equal, nothing
                // changed and the page closes without asking.
                if (checkedBig != (binding.layoutButtonSelect.checkedRadioButtonId == binding.buttonSelectBig.id)) {
                    showConfirmChangeDialog(viewModel, binding)
                } else {
                    finish()
                }
            }
        }
        //页面关闭
        viewModel.pageFinishClick.observe(this) {
            if (it != null && it) {
                finish()
                // Called after finish() has been requested for the same true event.
                viewModel.onPageFinishCompletion()
            }
        }
    }

    /**
     * 展示确立切换弹窗
     */
    private fun showConfirmChangeDialog(viewModel: QjFontSettingViewModel, binding: QjActivityFontSettingBinding) {
        val dialog = BaseDialog(this, R.layout.qj_dialog_font_change_confirm, true)
        dialog.setOnClickListener(R.id.yes) {
            dialog.dismiss()
            // The selection is read when Yes is tapped. No only dismisses, so the page stays open
            // with its selection.
            val isBig = binding.layoutButtonSelect.checkedRadioButtonId == binding.buttonSelectBig.id
            viewModel.confirmChangeFont(isBig)
        }
        dialog.setOnClickListener(R.id.no) {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = QjActivityFontSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarHelper.setStatusBarColor(this, resources.getColor(R.color.app_theme_bg_color))
        binding.viewModel = viewModel
        // A lifecycle owner lets LiveData used in the layout's binding expressions update the
        // views.
        binding.lifecycleOwner = this
        // Passes the creation-time snapshot into the layout, the same value the confirm check
        // compares against.
        binding.checkedBigFont = checkedBig
        // Listeners and observers are attached only after the binding has its view model and
        // owner.
        initCheckedListener(binding)
        initObserver(viewModel, binding)
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the page id is current again whenever this screen returns to the
        // foreground.
        QjPageId.getInstance().setPageId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
