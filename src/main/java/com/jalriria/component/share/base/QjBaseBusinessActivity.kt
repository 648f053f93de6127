/*
 * Base activity that registers itself with ServiceLocator on creation, runs the preInit hook,
 * inflates the Binding through BindingInflater, sets its root as the content view, then calls
 * initView. Pause and resume are forwarded to QjShareServerDelegate when the locator returns one,
 * and finish plays a slide transition.
 */
package com.jalriria.component.share.base

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

import com.zalrilor.share.service.QjShareServerDelegate

import unnamed.BindingInflater
import unnamed.ServiceLocator

abstract class QjBaseBusinessActivity<Binding : ViewDataBinding> : FragmentActivity() {


    open fun preInit() {}

    abstract fun initView()


    lateinit var binding: Binding


    override fun finish() {
        super.finish()
        overridePendingTransition(
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ServiceLocator.getInstance().register(this)
        preInit()
        // preInit runs before this line, so subclasses must not touch binding there; a null
        // inflation result throws here.
        binding = BindingInflater.inflateBinding<Binding>(this)!!
        binding?.let {
            setContentView(it.root)
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()

        binding?.let {
            it.unbind()
        }
    }

    override fun onPause() {
        super.onPause()
        ServiceLocator.getInstance().getService(QjShareServerDelegate::class.java)
            ?.onActivityPaused(this)
    }

    override fun onResume() {
        super.onResume()
        ServiceLocator.getInstance().getService(QjShareServerDelegate::class.java)
            ?.onActivityResumed(this)
    }
}
