package unnamed

import com.comm.common_res.adapter.SelectAdapter
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager

/** The goods row of a popup turned to [position]: that goods becomes the chosen one. */
class PageChangeListener(private val adapter: SelectAdapter<*, *>) : OverFlyingLayoutManager.OnPageChangeListener {
    override fun onPageSelected(position: Int, byUser: Boolean) {
        adapter.clickTag(position)
    }
}
