package com.pridenor.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/**
 * Base of the home list's custom card views: inflates the card's layout (getLayoutId) into itself and binds its
 * @BindView fields; keeps its context for the subclasses.
 */
public abstract class QjBaseItemView extends FrameLayout {

    protected Context context;

    public QjBaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (context != null) {
            LayoutInflater.from(context).inflate(getLayoutId(), this, true);
            ButterKnife.bind(this);
        }
    }

    public abstract int getLayoutId();
}
