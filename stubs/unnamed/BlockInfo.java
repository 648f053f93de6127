package unnamed;

/** Stand-in for OkDownload's BlockInfo: one block of a download (its start, length and the bytes written). */
public class BlockInfo {
    private final long startOffset;
    private final long contentLength;
    private long currentOffset;

    public BlockInfo(long startOffset, long contentLength, long currentOffset) {
        this.startOffset = startOffset;
        this.contentLength = contentLength;
        this.currentOffset = currentOffset;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public long getContentLength() {
        return contentLength;
    }

    public long getCurrentOffset() {
        return currentOffset;
    }
}
