// Stand-in for MVPArms' BaseActivity (com.jess.arms.base): on create it lets the subclass inject itself
// (setupActivityComponent with the application's AppComponent), sets the content (getBindingView, else the
// layout initView returns), registers on the EventBus (useEventBus()) and calls initData; on destroy it
// unregisters and destroys the presenter.
package com.jess.arms.base;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import unnamed.AppComponent;
import unnamed.AppComponentProvider;
import unnamed.BasePresenter2;

public abstract class BaseActivity<P extends BasePresenter2> extends AppCompatActivity {
    public static final String TAG = "BaseActivity";

    @Inject
    @Nullable
    public P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = appComponent();
        if (component != null) {
            setupActivityComponent(component);
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        int layoutResID = initView(savedInstanceState);
        View bindingView = getBindingView(savedInstanceState);
        if (bindingView != null) {
            setContentView(bindingView);
        } else if (layoutResID != 0) {
            setContentView(layoutResID);
        }
        initData(savedInstanceState);
    }

    @Nullable
    private AppComponent appComponent() {
        Application app = getApplication();
        if (app instanceof AppComponentProvider) {
            try {
                return ((AppComponentProvider) app).getComponent();
            } catch (IllegalStateException e) {
                return null; // no AppComponent yet: nothing to inject
            }
        }
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
    }

    /** The content view made from a ViewBinding; null to use the layout that initView returns. */
    @Nullable
    public View getBindingView(@Nullable Bundle savedInstanceState) {
        return null;
    }

    public boolean useEventBus() {
        return true;
    }

    public boolean useFragment() {
        return true;
    }

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);
}
