package unnamed;

/** The video-news page's form of {@link UrlCallback}. */
public interface VideoUrlCallback extends UrlCallback {
}
