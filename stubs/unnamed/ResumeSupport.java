package unnamed;

/** Stand-in for OkDownload's ResumeFailedCause under the main module downloader's name: whether a download goes on. */
public final class ResumeSupport {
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

    private ResumeSupport() {
    }

    static Result of(ResumeHelper.Result result) {
        return result == null ? null : Result.valueOf(result.name());
    }
}
