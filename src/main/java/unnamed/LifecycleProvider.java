package unnamed;

import io.reactivex.subjects.Subject;

/**
 * A screen that hands out its lifecycle as an Rx subject: ActivityLifecycleSubjectCallbacks feeds it the
 * lifecycle events, LifecycleTransformers binds streams to it.
 */
public interface LifecycleProvider<E> extends LifecycleHost<E> {

    @Override
    Subject<E> provideLifecycleSubject();
}
