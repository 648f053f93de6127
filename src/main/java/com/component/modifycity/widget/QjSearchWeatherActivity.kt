/*
 * Shows a search screen with a colored background and status bar, and a list holding an ad item
 * followed by a search item. Tapping the search bar navigates to a route, and tapping the top
 * location row starts a location lookup. Back presses go first to a back-handler helper. If the
 * helper does not consume the press, the first press shows an add-city dialog and a second press
 * within two seconds exits the app. A district-added event, delivered on the main thread, closes
 * the screen, and onDestroy dismisses any dialog still kept.
 */
package com.component.modifycity.widget

import android.app.Dialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.comm.common_sdk.utils.bindEventBusToLifecycle
import com.component.modifycity.adapters.QjSearchWeatherAdapter
import com.component.modifycity.databinding.QjActivitySearchWeatherBinding
import com.component.modifycity.dialog.QjCityDialogHelper
import com.component.modifycity.service.QjEdSubDelegateService
import com.component.modifycity.utils.QjBackHandlerHelper
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.ServiceLocator
import unnamed.StatusBarHelper
import unnamed.StatusBarUtils6
import unnamed.StringDecoder
import unnamed.getColorById
import unnamed.setOnClickListenerTracked

@Route(path = "/editModule/searchWeatherActivity")
class QjSearchWeatherActivity : BaseBusinessActivity<QjActivitySearchWeatherBinding>() {
    /**
     * Backing list for the adapter; setListData appends to it, so calling that method twice would
     * duplicate the items.
     */
    val dataList = java.util.ArrayList<CommItemBean>()
    /**
     * Built on first access, which happens in setRecyclerView during initView.
     */
    private val adapter by lazy {
        QjSearchWeatherAdapter(
            this@QjSearchWeatherActivity,
            lifecycle,
            null,
            true
        )
    }
    /**
     * Time of the last back press that opened the dialog; starting at zero makes the first press
     * always open it.
     */
    private var checkExitTime = 0L
    private var mDialog: Dialog? = null

    private fun checkExit() {
        // Example: a press at t=10000 sets the mark; a press at t=11500 is within 2000 ms and
        // exits, while one at t=12500 reopens the dialog and resets the mark.
        if (System.currentTimeMillis() - checkExitTime > 2000) {
            checkExitTime = System.currentTimeMillis();
            mDialog = QjCityDialogHelper.showAddCityDialog(this)
        } else {
            QjEdSubDelegateService.getInstance().exitApp(this)
        }
    }
    private fun setListData() {
        dataList.add(
            CommItemADBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                CommItemADBean.TYPE_YYW_SEVEN
            )
        )
        dataList.add(SearchWeatherListItem())
        adapter.replace(dataList)
    }

    private fun setRecyclerView() {
        binding.recyclerView.initLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    private fun setStatusBar() {
        StatusBarHelper.setStatusBarColor(this, this.getColorById( R.color.color_2c8fff_def), 0)
        StatusBarUtils6.applyStatusBarDarkMode(this, true, false)
    }

    override fun initView() {
        binding.vRoot.setBackgroundColor(this.getColorById(R.color.color_2c8fff_def))
        setStatusBar()
        setRecyclerView()
        setListData()
        binding.vSearch.setOnClickListenerTracked { view ->
            Tracker.onClick(view)
            ServiceLocator.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
        }
        // Ties event-bus registration to this activity's lifecycle, which
        // onAddAttentionDistrictEvent relies on to be called.
        bindEventBusToLifecycle(this)
        binding.rlTopLocationRoot.setOnClickListener { view ->
            Tracker.onClick(view)
            QjEdSubDelegateService.getInstance().startLocation(this,LocationResultCallback(this))
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onAddAttentionDistrictEvent(addEvent: QjAddAttentionDistrictEvent) {
        finish()
    }

    /**
     * 拦截返回键点击事件
     */
    override fun onBackPressed() {
        if (!QjBackHandlerHelper.handleBackPress(this)) {
          checkExit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a dialog that checkExit may have left showing, so it does not outlive the
        // activity.
        mDialog?.dismiss()
    }

}
