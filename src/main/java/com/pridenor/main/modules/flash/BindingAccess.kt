package com.pridenor.main.modules.flash

import androidx.databinding.ViewDataBinding
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity

/** The Java form of the page's binding property, as the hot welcome page calls it from Kotlin. */
fun <X : ViewDataBinding> BaseBusinessActivity<X>.getBinding(): X = binding
