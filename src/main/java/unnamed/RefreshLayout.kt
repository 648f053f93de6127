package unnamed

/** SmartRefreshLayout's refresh-layout interface, under the name the Kotlin screens import. */
typealias RefreshLayout = com.scwang.smart.refresh.layout.api.RefreshLayout
