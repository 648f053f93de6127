package com.pridenor.weather.main.fragment.mvvm.vm

import com.comm.common_res.entity.CommItemBean

/**
 * The home list's last item when the news block is switched off: a blank footer (the list adapter gives it an
 * empty view).
 */
class EmptyItemBean : CommItemBean() {
    override fun getViewType(): Int = TYPE_EMPTY

    companion object {
        const val TYPE_EMPTY = 0
    }
}
