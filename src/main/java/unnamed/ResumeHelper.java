/*
 * Decides whether a saved breakpoint can resume a download; check returns only INFO_DIRTY,
 * FILE_NOT_EXIST or RESUMABLE.
 */
package unnamed;

/**
 * 断点续传判断：已有断点信息能否接着下载
 */
public final class ResumeHelper {

    /** 续传判断的结果 */
    public enum Result {
        RESUMABLE,
        INFO_DIRTY,
        FILE_NOT_EXIST,
        OUTPUT_STREAM_NOT_SUPPORT,
        RESPONSE_ETAG_CHANGED,
        RESPONSE_PRECONDITION_FAILED,
        RESPONSE_CREATED_RANGE_NOT_FROM_0,
        RESPONSE_RESET_RANGE_NOT_FROM_0
    }

    private ResumeHelper() {
    }

    public static Result check(BreakpointInfo info) {
        // Null info, a total of 0 or less, or an offset past the total (such as 120 of 100 bytes)
        // makes the record unusable.
        if (info == null || info.getTotalLength() <= 0 || info.getTotalOffset() > info.getTotalLength()) {
            return Result.INFO_DIRTY;
        }
        if (info.getFile() == null || !info.getFile().exists()) {
            return Result.FILE_NOT_EXIST;
        }
        return Result.RESUMABLE;
    }
}
