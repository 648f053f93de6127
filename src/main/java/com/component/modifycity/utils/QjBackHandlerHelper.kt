/*
 * Routes a Back key press through the fragments of a FragmentManager. The Activity overload
 * fetches the support manager, each fragment from last to first is offered the event, and if none
 * consumes it the manager's back stack is popped. The Boolean result tells the caller whether the
 * press was handled, so the Activity runs its own back behaviour only on false.
 */
package com.component.modifycity.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.component.modifycity.callbacks.QjFragmentBackHandler
import kotlin.jvm.JvmStatic

class QjBackHandlerHelper {
    companion object {
    /**
     * 将Back key按键事件传递给Fragment处理。
     *
     *
     * 当Fragment可见且用户可见属性为true的时候，才能收到Back key按键事件。
     *
     *
     * 如果Fragment没有处理，则自行pop自己
     *
     * @return  false:Activity的代码需要执行返回操作  true:Activity不需要执行返回操作.
     */
     @JvmStatic
     fun handleBackPress(fragmentManager: FragmentManager):Boolean{
       val fragments=fragmentManager.fragments
         // Walks from the end of the list, so the most recently added fragment gets the first
         // chance; the first one returning true stops the walk.
         var i= fragments.size-1
         while (i>=0){
             if(isFragmentBackHandled(fragments[i])){
                 return  true
             }
             i--
         }
        // Reached only when no fragment consumed the event; an empty back stack yields false.
        if(fragmentManager.backStackEntryCount>0){
            fragmentManager.popBackStack()
            return true
        }
        return false
    }

    /**
     * 判断该Fragment是否处理了Back key事件
     * @return  false 没有处理   true 处理了
     */
    @JvmStatic
    fun isFragmentBackHandled(fragment:Fragment?):Boolean{
        // Short-circuit order matters: onBackPressed runs only on a non-null, visible fragment
        // with userVisibleHint set that implements QjFragmentBackHandler, so hidden fragments
        // never see the event.
        return fragment !=null && fragment.isVisible && fragment.userVisibleHint &&
                fragment is QjFragmentBackHandler &&(fragment as QjFragmentBackHandler).onBackPressed()
    }

    /**
     * 将Back key按键事件传递给FragmentActivity中的Fragment处理。
     *
     */
    @JvmStatic
    fun handleBackPress(activity:FragmentActivity):Boolean{
        val fragmentManager=activity.getSupportFragmentManager()
        return handleBackPress(fragmentManager)

    }
    }
}
