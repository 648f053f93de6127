package unnamed;

/** Stand-in for OkDownload's SpeedCalculator under the main module downloader's name: the bytes so far and the speed. */
public class TaskContext {
    private final TaskSnapshot snapshot;

    TaskContext(TaskSnapshot snapshot) {
        this.snapshot = snapshot == null ? new TaskSnapshot() : snapshot;
    }

    public long getTotalBytes() {
        return snapshot.getTotalBytes();
    }

    public long getBytesPerSecond() {
        return snapshot.getBytesPerSecond();
    }
}
