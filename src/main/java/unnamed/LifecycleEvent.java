package unnamed;

/** The steps of an activity's life, as ActivityLifecycleSubjectCallbacks sends them to a LifecycleProvider's subject. */
public enum LifecycleEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
