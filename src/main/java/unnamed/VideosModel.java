package unnamed;

/** The name QjVideosModel implements {@link VideoModel} under. */
public interface VideosModel extends VideoModel {
}
