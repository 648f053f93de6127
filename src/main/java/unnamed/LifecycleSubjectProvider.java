package unnamed;

/** A fragment that gives out its lifecycle subject (fed by FragmentLifecycleForRxLifecycle with FragmentEvents). */
public interface LifecycleSubjectProvider<E> extends Lifecycleable<E> {
}
