/*
 * Wraps a caller-supplied callback so that a weather content item click is forwarded to it
 * unchanged.
 */
package unnamed

import com.module.voicebroadcast.bean.QjInfoItemBean

/**
 * 天气内容区每条数据点击时想，使用者响应点击事件
 * @param clickListener 点击时的回调，外部
 */
class InfoItemClickHandler (private val clickListener: (QjInfoItemBean) -> Unit){

    fun notifyItemClick(infoItemBean: QjInfoItemBean) {
        clickListener.invoke(infoItemBean)
    }
}
