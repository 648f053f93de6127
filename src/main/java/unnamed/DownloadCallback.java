/*
 * Every method is abstract, so implementers must handle all four events.
 */
package unnamed;

/**
 * 下载过程回调：开始、进度（已下载增量 / 总长度）、结束（是否成功）、取消
 */
public interface DownloadCallback {
    void taskStart();

    void progress(long increaseBytes, long totalLength);

    void onFinish(boolean success);

    void onCancel();
}
