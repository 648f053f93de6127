/*
 * Declares the data-binding type for the qj_fragment_shopping layout. It exposes the layout's one
 * named LinearLayout and offers static factories that inflate the layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with the layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The result is cast to this type, so the runtime must map
 * the layout to a subclass of it, such as QjFragmentShoppingBindingImpl.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public abstract class QjFragmentShoppingBinding extends ViewDataBinding {

    /**
     * The LinearLayout with id shopping_webview_llyt, passed in by the subclass from slot 1 of its
     * mapped views.
     */
    @NonNull
    public final LinearLayout shoppingWebviewLlyt;

    /**
     * The base class receives the component, the root and the local field count before the child
     * reference is stored.
     */
    public QjFragmentShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout shoppingWebviewLlyt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shoppingWebviewLlyt = shoppingWebviewLlyt;
    }

    /**
     * Binds an existing view from qj_fragment_shopping through the default component.
     */
    public static QjFragmentShoppingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QjFragmentShoppingBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding class is chosen from the layout id, so the id and the cast must name the
        // same layout.
        return (QjFragmentShoppingBinding)ViewDataBinding.bind(component, view, R.layout.qj_fragment_shopping);
    }

    @NonNull
    public static QjFragmentShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component; root and attachToRoot
        // keep their LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QjFragmentShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (QjFragmentShoppingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qj_fragment_shopping, root, attachToRoot, component);
    }

    @NonNull
    public static QjFragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QjFragmentShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached and gets no
        // layout parameters from a container.
        return (QjFragmentShoppingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qj_fragment_shopping, (ViewGroup)null, false, component);
    }
}
