/*
 * Holds typed references to the views of the qj_main_titleview layout, so callers can reach the
 * parts of the title bar without their own findViewById calls. Both inflate overloads create the
 * layout and hand its root to bind. bind looks up each required child by id and passes them all to
 * the private constructor in one step. Every field is final and set once, so a binding stays tied
 * to the view tree it was built from. If a required child is absent, bind throws rather than
 * return a partly filled binding.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.marqueeview.HomeMarqueeView;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.pridenor.weather.tips.QjTipsTextView;

import unnamed.StringDecoder;

/**
 * 标题
 */
public final class QjMainTitleviewBinding implements ViewBinding {
    /**
     * Reachable only through getRoot; in this layout it is the same object as
     * weatherMainTitleRlyt.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout lineTitbar;

    @NonNull
    public final LinearLayout llyBottom;

    @NonNull
    public final LinearLayout llyTitle;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final RelativeLayout rlyTop;

    @NonNull
    public final HomeMarqueeView weatherMainCity;

    @NonNull
    public final FrameLayout weatherMainJdad;

    @NonNull
    public final ImageView weatherMainMore;

    @NonNull
    public final QjMarqueeTextView weatherMainNewstitleTop;

    @NonNull
    public final LinearLayout weatherMainPointLlyt;

    @NonNull
    public final ImageView weatherMainShare;

    @NonNull
    public final QjTipsTextView weatherMainStatus;

    @NonNull
    public final RelativeLayout weatherMainTitleRlyt;

    @NonNull
    public final FrameLayout weatherTopOperation;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null. The parameter order must match the call in bind. Several parameters share a type, such
     * as the three ImageViews, so a swapped argument would still compile and wire the wrong view
     * to a field.
     */
    private QjMainTitleviewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout lineTitbar,
            @NonNull LinearLayout llyBottom,
            @NonNull LinearLayout llyTitle,
            @NonNull ImageView locationIcon,
            @NonNull RelativeLayout rlyTop,
            @NonNull HomeMarqueeView weatherMainCity,
            @NonNull FrameLayout weatherMainJdad,
            @NonNull ImageView weatherMainMore,
            @NonNull QjMarqueeTextView weatherMainNewstitleTop,
            @NonNull LinearLayout weatherMainPointLlyt,
            @NonNull ImageView weatherMainShare,
            @NonNull QjTipsTextView weatherMainStatus,
            @NonNull RelativeLayout weatherMainTitleRlyt,
            @NonNull FrameLayout weatherTopOperation) {
        this.rootView = rootView;
        this.lineTitbar = lineTitbar;
        this.llyBottom = llyBottom;
        this.llyTitle = llyTitle;
        this.locationIcon = locationIcon;
        this.rlyTop = rlyTop;
        this.weatherMainCity = weatherMainCity;
        this.weatherMainJdad = weatherMainJdad;
        this.weatherMainMore = weatherMainMore;
        this.weatherMainNewstitleTop = weatherMainNewstitleTop;
        this.weatherMainPointLlyt = weatherMainPointLlyt;
        this.weatherMainShare = weatherMainShare;
        this.weatherMainStatus = weatherMainStatus;
        this.weatherMainTitleRlyt = weatherMainTitleRlyt;
        this.weatherTopOperation = weatherTopOperation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjMainTitleviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams from, so the
        // root's layout_ attributes are not applied until the caller adds the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjMainTitleviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent is used only to create matching
        // LayoutParams and addView below does the attaching. When attachToParent is true, parent
        // must be non-null or that call throws a NullPointerException.
        View root = inflater.inflate(R.layout.qj_main_titleview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the attach, so if bind throws, the inflated root is already in the
        // parent.
        return bind(root);
    }

    @NonNull
    public static QjMainTitleviewBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block and updated before each lookup, so after a
        // break it still names the missing view. Lookups run in the listed order and only the
        // first missing view is reported: a layout lacking both llyTitle and rlyTop reports
        // llyTitle.
        int id;
        missingId: {
            id = R.id.line_titbar;
            // ViewBindings.findChildViewById searches the descendants of the root but not the root
            // itself, and returns null when no view has the id.
            RelativeLayout lineTitbar = ViewBindings.findChildViewById(rootView, id);
            if (lineTitbar == null) {
                break missingId;
            }

            id = R.id.llyBottom;
            LinearLayout llyBottom = ViewBindings.findChildViewById(rootView, id);
            if (llyBottom == null) {
                break missingId;
            }

            id = R.id.llyTitle;
            LinearLayout llyTitle = ViewBindings.findChildViewById(rootView, id);
            if (llyTitle == null) {
                break missingId;
            }

            id = R.id.location_icon;
            ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
            if (locationIcon == null) {
                break missingId;
            }

            id = R.id.rlyTop;
            RelativeLayout rlyTop = ViewBindings.findChildViewById(rootView, id);
            if (rlyTop == null) {
                break missingId;
            }

            id = R.id.weather_main_city;
            HomeMarqueeView weatherMainCity = ViewBindings.findChildViewById(rootView, id);
            if (weatherMainCity == null) {
                break missingId;
            }

            id = R.id.weather_main_jdad;
            FrameLayout weatherMainJdad = ViewBindings.findChildViewById(rootView, id);
            if (weatherMainJdad == null) {
                break missingId;
            }

            id = R.id.weather_main_more;
            ImageView weatherMainMore = ViewBindings.findChildViewById(rootView, id);
            if (weatherMainMore == null) {
                break missingId;
            }

            id = R.id.weather_main_newstitle_top;
            QjMarqueeTextView weatherMainNewstitleTop = ViewBindings.findChildViewById(rootView, id);
            if (weatherMainNewstitleTop == null) {
                break missingId;
            }

            id = R.id.weather_main_point_llyt;
            LinearLayout weatherMainPointLlyt = ViewBindings.findChildViewById(rootView, id);
            if (weatherMainPointLlyt == null) {
                break missingId;
            }

            id = R.id.weather_main_share;
            ImageView weatherMainShare = ViewBindings.findChildViewById(rootView, id);
            if (weatherMainShare == null) {
                break missingId;
            }

            id = R.id.weather_main_status;
            QjTipsTextView weatherMainStatus = ViewBindings.findChildViewById(rootView, id);
            if (weatherMainStatus == null) {
                break missingId;
            }

            // The root is used directly rather than looked up, because findChildViewById never
            // matches the root. This cast runs before the last lookup, so a root that is not a
            // RelativeLayout fails here with a ClassCastException even if weather_top_operation is
            // also missing.
            RelativeLayout weatherMainTitleRlyt = (RelativeLayout) rootView;

            id = R.id.weather_top_operation;
            FrameLayout weatherTopOperation = ViewBindings.findChildViewById(rootView, id);
            if (weatherTopOperation == null) {
                break missingId;
            }

            return new QjMainTitleviewBinding((RelativeLayout) rootView, lineTitbar, llyBottom,
                    llyTitle, locationIcon, rlyTop, weatherMainCity, weatherMainJdad,
                    weatherMainMore, weatherMainNewstitleTop, weatherMainPointLlyt,
                    weatherMainShare, weatherMainStatus, weatherMainTitleRlyt, weatherTopOperation);
        }
        // Reached only by a break. getResourceName turns the numeric id into a name of the form
        // package:id/entry, for example one ending in id/weather_main_share. That name is appended
        // to the StringDecoder text to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
