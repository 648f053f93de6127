package unnamed;

/** A news list view that tells its presenter where loaded data goes. */
public interface LoadDataHost {
    LoadDataListener getLoadDataListener();
}
