package unnamed

import android.os.Bundle

class WebPageLauncher2 {

    companion object {

        /**
         * 页面跳转
         * path 与 isShowTitle 未被使用，跳转路径为内部固定值
         * @param url url
         * @param title 标题
         * @param isFullScreen 是否全屏
         */
        @JvmStatic
        fun startWebActivity(path: String?, url: String?, title: String?, isShowTitle: Boolean, isFullScreen: Boolean) {
            val bundle = Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url)
                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), title)
                putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isFullScreen)
            }
            ActivityStarter.start(AppContext.getContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
        }

        /**
         * 页面跳转
         * @param url url
         * @param title 标题
         * @param isShowTitle 未被使用
         * @param isFullScreen 是否全屏
         */
        @JvmStatic
        @JvmOverloads
        fun openWebPage(url: String, title: String, isShowTitle: Boolean = true, isFullScreen: Boolean = false) {
            startWebActivity(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url, title, isShowTitle, isFullScreen)
        }
    }
}
