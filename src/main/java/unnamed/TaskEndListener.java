package unnamed;

/** Told when the APK installer's task (handing the downloaded APK to the system installer) has ended. */
public interface TaskEndListener {
    void taskEnd();
}
