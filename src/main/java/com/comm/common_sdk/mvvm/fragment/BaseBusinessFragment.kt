/*
 * Base fragment that inflates a data binding for the subclass, calls initData once the view
 * exists, and runs lazyData on resume at most once until the fragment is destroyed. Resume, pause,
 * hidden-state and visible-hint callbacks are also passed to Tracker.
 */
package com.comm.common_sdk.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import unnamed.ViewBindingInflater

abstract class BaseBusinessFragment<Binding : ViewDataBinding> : Fragment() {
    lateinit var binding: Binding
    /**
     * Set when lazyData has been triggered; it is cleared together with isViewPrepared in
     * onDestroy.
     */
    var hasFetchData = false

    //页面是否已经初始化
    private var isViewPrepared = false

    //是否支持懒加载，混合使用的时候可以通过此开关统一控制
    open fun enableLazyFetch(): Boolean = !hasFetchData && isViewPrepared

    /**
     * 统一处理是否懒加载
     */
    fun lazyFetchData() {
        // Worked case: the first onResume after onViewCreated sees prepared true and fetched
        // false, so lazyData runs and the flag is set, and later resumes skip it. In this class
        // the flags are cleared only in onDestroy.
        if (enableLazyFetch()) {
            hasFetchData = true
            lazyData()
        }
    }

    abstract fun initData()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null binding from the inflater throws here; its root becomes the fragment's view.
        binding = ViewBindingInflater.instance.inflateForFragment<Binding>(this, container)!!
        return binding?.run { root }
    }

    override fun onDestroy() {
        super.onDestroy()
        hasFetchData = false
        isViewPrepared = false
        binding?.unbind()
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        //进行懒加载判断
        lazyFetchData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewPrepared = true
        initData()
    }

    /**
     * 懒加载时在此处进行网络请求但每个页面应该只用写其一
     * eg:  lazyFetchData()方法可能在onResume中触发。使用onResume需要注意
     */
    open fun lazyData() {}
    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
