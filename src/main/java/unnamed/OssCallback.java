package unnamed;

/** The end of fetching a stored file from the voice resource (OSS) service: its url, or an error. */
public interface OssCallback {
    void onComplete(String resultUrl);

    void onError(String errorMessage);
}
