package unnamed;

import com.jess.arms.integration.lifecycle.FragmentLifecycleForRxLifecycle;

import io.reactivex.subjects.Subject;

/** Binds streams to a screen's lifecycle subject: they end when the activity or fragment is destroyed. */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    /** An activity's subject (LifecycleEvent): ends on DESTROY. */
    public static <T> LifecycleTransformer<T> bindProvider(Subject<?> lifecycle) {
        return new LifecycleTransformer<>(lifecycle.filter(event -> event == LifecycleEvent.DESTROY));
    }

    /** A fragment's subject (FragmentEvent): ends on DESTROY_VIEW or later. */
    public static <T> LifecycleTransformer<T> bindSubjectProvider(Subject<?> lifecycle) {
        return new LifecycleTransformer<>(lifecycle.filter(event ->
                event == FragmentLifecycleForRxLifecycle.FragmentEvent.DESTROY_VIEW
                        || event == FragmentLifecycleForRxLifecycle.FragmentEvent.DESTROY
                        || event == FragmentLifecycleForRxLifecycle.FragmentEvent.DETACH));
    }
}
