package unnamed;

import io.reactivex.subjects.Subject;

/** A screen (activity or fragment) that gives out the subject its lifecycle events go to. */
public interface Lifecycleable<E> {

    Subject<E> provideLifecycleSubject();
}
