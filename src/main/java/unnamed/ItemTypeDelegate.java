package unnamed;

import com.chad.library.adapter.base.util.MultiTypeDelegate;

/**
 * The app's name for BRVAH's MultiTypeDelegate: an adapter's item type per entity (getItemType) and the layout
 * registered for each type (registerItemType).
 */
public abstract class ItemTypeDelegate<T> extends MultiTypeDelegate<T> {

    public ItemTypeDelegate() {
        super();
    }
}
