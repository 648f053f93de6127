/* Stand-in for the old support library's Fragment (com.android.support:support-v4, not served): ARouter's
   annotation processor (arouter-compiler 1.5.2) looks this type up by name for every @Route class and fails
   without it. Nothing in the app uses it. */
package android.support.v4.app;

public class Fragment {
}
