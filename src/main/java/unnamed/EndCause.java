/*
 * Why a download task ended, one constant for each outcome.
 */
package unnamed;

/**
 * 下载任务结束的原因
 */
public enum EndCause {
    COMPLETED,
    ERROR,
    CANCELED,
    FILE_BUSY,
    SAME_TASK_BUSY,
    PRE_ALLOCATE_FAILED
}
