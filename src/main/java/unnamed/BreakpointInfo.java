/*
 * Holds one resumable download's progress: the fixed url and target file, plus total and
 * downloaded lengths that the caller updates.
 */
package unnamed;

import java.io.File;

/**
 * 断点信息：下载地址、目标文件、总长度与已下载长度
 */
public class BreakpointInfo {

    private final String url;
    private final File file;
    private long totalLength;
    private long totalOffset;

    public BreakpointInfo(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    public long getTotalOffset() {
        return totalOffset;
    }

    public void setTotalOffset(long totalOffset) {
        this.totalOffset = totalOffset;
    }

    public boolean isCompleted() {
        // An unknown length (0) is never complete. For example, 500 of 500 bytes is complete,
        // while 500 of 0 is not.
        return totalLength > 0 && totalOffset >= totalLength;
    }
}
