package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment, for the build only: arouter-compiler 1.5.2 looks this type up when it
 * processes any {@code @Route} class and fails when it is missing (an AndroidX app gets it through Jetifier, which
 * this Maven build has not). No code of the app uses it.
 */
public class Fragment {
}
