/*
 * Declares the data-binding type for the qj_activity_shopping layout. It exposes the layout's one
 * named LinearLayout and offers static factories that either inflate the layout or attach to a
 * view already inflated from it. Every factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead. The result is cast to this type, so the
 * data-binding runtime must map the layout to a subclass of it, such as
 * QjActivityShoppingBindingImpl.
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

public abstract class QjActivityShoppingBinding extends ViewDataBinding {

    /**
     * The LinearLayout with id shopping_webview_llyt, handed in by the subclass constructor from
     * its mapped view array.
     */
    @NonNull
    public final LinearLayout shoppingWebviewLlyt;

    /**
     * Lets the base class record the component and root before the child reference is stored;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public QjActivityShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout shoppingWebviewLlyt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shoppingWebviewLlyt = shoppingWebviewLlyt;
    }

    /**
     * Attaches to a view already inflated from qj_activity_shopping, using the default component.
     */
    public static QjActivityShoppingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QjActivityShoppingBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime picks the binding class by the layout id, which is why the id and the cast
        // must name the same layout.
        return (QjActivityShoppingBinding)ViewDataBinding.bind(component, view, R.layout.qj_activity_shopping);
    }

    @NonNull
    public static QjActivityShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QjActivityShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding happen in one step; root and attachToRoot have the usual
        // LayoutInflater meaning.
        return (QjActivityShoppingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qj_activity_shopping, root, attachToRoot, component);
    }

    @NonNull
    public static QjActivityShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QjActivityShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root is returned detached and gets
        // no layout parameters from a container.
        return (QjActivityShoppingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qj_activity_shopping, (ViewGroup)null, false, component);
    }
}
