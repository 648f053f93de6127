package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/** Stand-in for MagicIndicator's CommonNavigatorAdapter: gives a CommonNavigator its title count, title views,
 * indicator and title weights, and tells it when they change. */
public abstract class CommonNavigatorAdapter {
    private final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public float getTitleWeight(Context context, int index) {
        return 1;
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }

    public final void notifyDataSetChanged() {
        dataSetObservable.notifyChanged();
    }

    public final void notifyDataSetInvalidated() {
        dataSetObservable.notifyInvalidated();
    }
}
