package android.support.v4.app;

/**
 * Stand-in for the support library's FragmentActivity (not served: the build has androidx only). The served
 * SmartRefresh 2.0.5 ClassicsHeader asks whether its context is one when it is created; no activity here is one.
 */
public class FragmentActivity {
}
