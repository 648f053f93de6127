/*
 * Holds font-setting screen state. Two LiveData flags tell the view to show the confirm dialog or
 * to finish the page. confirmChangeFont logs the choice to statistics and then stores it in
 * FontSizeConfig.
 */
package com.component.modifycity.mvp.viewmode

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.component.statistic.helper.QjStatisticHelper
import unnamed.FontSizeConfig
import unnamed.StringDecoder

class QjFontSettingViewModel(innerApplication: Application) : AndroidViewModel(innerApplication) {

    val showConfirmDialog = MutableLiveData<Boolean>()
    private val fontSizeHelper by lazy {
        FontSizeConfig
    }
    val pageFinishClick = MutableLiveData<Boolean>()

    fun confirmChangeFont(checkBigFont: Boolean) {
        // The statistic label is picked by the flag and sent before setBigFont runs, so the event
        // is already recorded if storing throws.
        QjStatisticHelper.fontSettingsClick(
            if (checkBigFont) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        fontSizeHelper.setBigFont(checkBigFont)
    }

    fun onConfirmClick() {
        showConfirmDialog.value = true
    }

    fun onPageFinish() {
        pageFinishClick.value = true
    }

    /**
     * Resetting to false keeps LiveData from re-delivering a true value to a later observer, which
     * would finish the page again.
     */
    fun onPageFinishCompletion(){
        pageFinishClick.value = false
    }

}
