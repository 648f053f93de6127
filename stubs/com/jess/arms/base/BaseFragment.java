// Stand-in for MVPArms' BaseFragment (com.jess.arms.base): on create it lets the subclass inject itself
// (setupFragmentComponent with the application's AppComponent) and registers on the EventBus (useEventBus());
// its view comes from initView, whose ButterKnife views it binds when the view is created and unbinds when the view
// goes (as MVPArms' fragment delegate does); initData runs once the view is created; on destroy it unregisters and
// destroys the presenter. It gives out the subject of its lifecycle events (MVPArms' FragmentLifecycleable), which
// FragmentLifecycleForRxLifecycle feeds, so that its presenter's streams can be bound to it.
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.integration.lifecycle.FragmentLifecycleForRxLifecycle.FragmentEvent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleForRxLifecycle.FragmentLifecycleable;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import unnamed.AppComponent;
import unnamed.AppComponentProvider;
import unnamed.BasePresenter2;
import unnamed.LifecycleSubjectProvider;

public abstract class BaseFragment<P extends BasePresenter2> extends Fragment
        implements FragmentLifecycleable, LifecycleSubjectProvider<FragmentEvent> {
    public static final String TAG = "BaseFragment";
    protected Context mContext;
    private Unbinder mUnbinder;
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    /** The subject of this fragment's lifecycle events (RxLifecycle ends bound streams when its view goes). */
    @NonNull
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Inject
    @Nullable
    public P mPresenter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = appComponent();
        if (component != null) {
            setupFragmentComponent(component);
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    private AppComponent appComponent() {
        Context ctx = mContext != null ? mContext : getActivity();
        Application app = ctx == null ? null : (Application) ctx.getApplicationContext();
        if (app instanceof AppComponentProvider) {
            try {
                return ((AppComponentProvider) app).getComponent();
            } catch (IllegalStateException e) {
                return null; // no AppComponent yet: nothing to inject
            }
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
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

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    public boolean useEventBus() {
        return true;
    }

    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /** Data handed in from outside (MVPArms' IFragment.setData). */
    public abstract void setData(@Nullable Object data);
}
