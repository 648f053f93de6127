/*
 * Does the shared lifecycle work for a fragment that is also a FragmentHost. On create it
 * registers the fragment with EventBusHelper if the host asks for that and injects the app
 * component. On activity creation it forwards initData, and it binds views with ButterKnife and
 * unbinds them when the view is destroyed. onDestroy drops every reference, so the delegate must
 * not be used after that.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import butterknife.ButterKnife
import butterknife.Unbinder

class FragmentDelegate(
    fragmentManager: FragmentManager,
    fragment: Fragment
) : FragmentLifecycle {

    private var unbinder: Unbinder? = null
    private var fragmentManager: FragmentManager? = fragmentManager
    private var fragment: Fragment? = fragment
    private var host: FragmentHost? = null

    init {
        // The cast throws ClassCastException unless the fragment implements FragmentHost.
        host = fragment as FragmentHost
    }

    override fun onAttach(context: Context) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (host!!.useEventBus()) { // 如果要使用 EventBus 请将此方法返回 true
            EventBusHelper.getInstance().register2(fragment!!) // 注册到事件主线
        }
        // The fragment must already be attached to an activity here, or the !! throws.
        host!!.setupFragmentComponent(ToastHelper2.getAppComponent(fragment?.activity!!))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        host!!.initData(savedInstanceState)
    }

    override fun onStart() {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onDestroyView() {
        // Unbinder.EMPTY is skipped, and an IllegalStateException thrown while unbinding is logged
        // and swallowed.
        if (unbinder != null && unbinder !== Unbinder.EMPTY) {
            try {
                unbinder!!.unbind()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                Logger.error(StringDecoder.decode("0880A8D5141D", "2F43EC2BC4222422"), e.message)
            }
        }
    }

    override fun onDestroy() {
        // host is null after the first onDestroy, so a repeated call skips unregistering.
        if (host != null && host!!.useEventBus()) {
            EventBusHelper.getInstance().unregister2(fragment!!)
        }
        unbinder = null
        fragmentManager = null
        fragment = null
        host = null
    }

    override fun onDetach() {

    }

    override fun bindViews(view: View?, savedInstanceState: Bundle?) {
        if (view != null) {
            unbinder = ButterKnife.bind(fragment!!, view)
        }
    }

    override fun isAdded(): Boolean {
        return if (fragment != null) {
            fragment!!.isAdded
        } else {
            false
        }
    }
}
