package com.component.modifycity

import androidx.fragment.app.Fragment

/**
 * 组装的fragment对象
 */
class QjCityFragmentInfo(val fragment: Fragment, val title: String)
