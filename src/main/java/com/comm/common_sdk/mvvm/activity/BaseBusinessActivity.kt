/*
 * Base activity that inflates a data binding for the subclass in onCreate, makes its root the
 * content view and then calls initView. Subclasses may override preInit and enalbeTranslation to
 * choose between the slide and no-animation enter transitions. Resume and pause start and stop
 * ShareBridge sharing, and destroy unbinds the binding and cancels toasts.
 */
package com.comm.common_sdk.mvvm.activity

import android.os.Build
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.changan.sky.R
import unnamed.DeviceUtils
import unnamed.ServiceLocator
import unnamed.ShareBridge
import unnamed.ToastUtil
import unnamed.ViewBindingInflater

abstract class BaseBusinessActivity<Binding : ViewDataBinding> : FragmentActivity() {
    lateinit var binding: Binding
    open var enalbeTranslation = true
    open fun preInit() {}
    abstract fun initView()
    override fun finish() {
        super.finish()
        overridePendingTransition(
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right
        )
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on API level 26, and only when DeviceUtils reports this activity as translucent, is
        // the orientation unlocked, before any other setup.
        if (Build.VERSION.SDK_INT == 26) {
            if (DeviceUtils.isTranslucent(this)) {
                DeviceUtils.unlockOrientation(this)
            }
        }

        ServiceLocator.getInstance().register(this)
        // preInit runs before enalbeTranslation is read, so a subclass can change the flag there.
        preInit()
        if (enalbeTranslation) {
            overridePendingTransition(
                R.anim.common_activity_slide_in_right,
                R.anim.common_activity_slide_out_left
            )
        } else {
            overridePendingTransition(
                R.anim.common_activity_no_anim,
                R.anim.common_activity_no_anim
            )
        }
        // A null result from the inflater throws here; initView runs after setContentView so its
        // views are already in place.
        binding = ViewBindingInflater.instance.inflateForActivity<Binding>(this)!!
        binding?.let { setContentView(it.root) }
        initView()
    }

    public override fun onDestroy() {
        super.onDestroy()
        binding?.unbind()
        ToastUtil.cancel()
    }

    public override fun onPause() {
        super.onPause()
        ShareBridge.stopShare(this)
    }

    public override fun onResume() {
        super.onResume()
        ShareBridge.startShare(this)
    }

}
