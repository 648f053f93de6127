/*
 * Tracks bytes downloaded since construction and their average rate, synchronized so threads can
 * share it.
 */
package unnamed;

import android.os.SystemClock;

/**
 * 下载速度快照：累计字节数与起始时间，给出平均速度
 */
public class TaskSnapshot {

    private final long startTime = SystemClock.uptimeMillis();
    private long totalBytes;

    public synchronized void downloading(long increaseBytes) {
        totalBytes += increaseBytes;
    }

    public synchronized long getTotalBytes() {
        return totalBytes;
    }

    /** 平均速度，字节/秒 */
    public synchronized long getBytesPerSecond() {
        long elapsed = SystemClock.uptimeMillis() - startTime;
        // 5,000 bytes over 2,000 ms gives 2,500 bytes per second; with no elapsed time it returns
        // 0 instead of dividing by zero.
        return elapsed <= 0 ? 0 : totalBytes * 1000 / elapsed;
    }
}
