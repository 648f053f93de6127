package unnamed;

/** The air-quality map page as its presenter sees it (loading and messages; the map itself is its fragment's). */
public interface AqiMapView extends IBaseView {
}
