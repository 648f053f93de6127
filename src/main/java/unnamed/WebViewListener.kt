package unnamed

import android.webkit.WebView

/** What a web page's chrome client reports to its page: load progress, the page title, and a page that failed. */
interface WebViewListener {
    fun onLoad(view: WebView?, progress: Int)

    fun onSetTitle(view: WebView?, title: String?)

    fun onError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?)
}
