package unnamed;

/** Told the play address found for a video id ("" when none was found). */
public interface UrlCallback {

    void onUrlResult(String id, String url);
}
