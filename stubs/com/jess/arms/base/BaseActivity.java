// Stand-in for MVPArms' BaseActivity (com.jess.arms.base): on create it lets the subclass inject itself
// (setupActivityComponent with the application's AppComponent), sets the content (getBindingView, else the
// layout initView returns), registers on the EventBus (useEventBus()) and calls initData; on destroy it
// unregisters and destroys the presenter.
// It also binds its ButterKnife views when the content is the layout from initView, and gives out its lifecycle
// subject (CREATE ... DESTROY) for LifecycleTransformers.
package com.jess.arms.base;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import unnamed.AppComponent;
import unnamed.AppComponentProvider;
import unnamed.BasePresenter2;
import unnamed.LifecycleEvent;
import unnamed.LifecycleProvider;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public abstract class BaseActivity<P extends BasePresenter2> extends AppCompatActivity implements LifecycleProvider<LifecycleEvent> {
    private Unbinder mUnbinder;
    private final BehaviorSubject<LifecycleEvent> mLifecycleSubject = BehaviorSubject.create();

    /** The subject of this activity's lifecycle events (RxLifecycle ends bound streams on DESTROY). */
    @NonNull
    @Override
    public Subject<LifecycleEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    public static final String TAG = "BaseActivity";

    @Inject
    @Nullable
    public P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(LifecycleEvent.CREATE);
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
            mUnbinder = ButterKnife.bind(this);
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
        mLifecycleSubject.onNext(LifecycleEvent.START);
    }

    @Override
    public void onDestroy() {
        mLifecycleSubject.onNext(LifecycleEvent.DESTROY);
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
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

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(LifecycleEvent.RESUME);
    }

    @Override
    protected void onPause() {
        mLifecycleSubject.onNext(LifecycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycleSubject.onNext(LifecycleEvent.STOP);
        super.onStop();
    }
}
