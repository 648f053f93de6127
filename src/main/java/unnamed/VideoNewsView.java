package unnamed;

/** The video-news page (QjVideoNewsFragment) as its presenter sees it. */
public interface VideoNewsView extends VideoView {
}
