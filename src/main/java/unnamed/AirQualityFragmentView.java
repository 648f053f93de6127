package unnamed;

/** The air-quality fragment's view contract (what its presenter calls). */
public interface AirQualityFragmentView extends IAirQualityView {
}
