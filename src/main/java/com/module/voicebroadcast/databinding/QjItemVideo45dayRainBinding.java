/*
 * Holds direct references to the views of one inflated layout: a root RelativeLayout plus 19
 * children, including three groups named one, two and three, each with a time text, an icon, a
 * description and a container. inflate creates the view tree and passes it to bind. bind looks up
 * every child by id and either builds an instance or throws on the first id it cannot find. Each
 * field is final and filled by the private constructor, so callers read views without looking them
 * up again.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.marquee.MarqueeTextView;
import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot.
 */
public final class QjItemVideo45dayRainBinding implements ViewBinding {

    /**
     * Holds the same object as rootView; this copy backs getRoot.
     */
    @NonNull
    private final RelativeLayout rootView_;

    /**
     * Public reference to the root, for code that reads the root as a field instead of calling
     * getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView video45dayRainDesc;

    @NonNull
    public final ImageView video45dayRainIcon;

    @NonNull
    public final RelativeLayout video45dayRainLeftTxt;

    @NonNull
    public final MarqueeTextView video45dayRainOneDesc;

    /**
     * Typed as plain View, so a view of any class with this id passes bind.
     */
    @NonNull
    public final View video45dayRainOneDivide;

    @NonNull
    public final ImageView video45dayRainOneIcon;

    @NonNull
    public final LinearLayout video45dayRainOneLlyt;

    /**
     * Unlike the time fields of groups two and three, this one is a TsFontTextView. The layout
     * must use that class for this id, or bind fails with ClassCastException.
     */
    @NonNull
    public final TsFontTextView video45dayRainOneTime;

    @NonNull
    public final FrameLayout video45dayRainSkyconFlyt;

    @NonNull
    public final MarqueeTextView video45dayRainThreeDesc;

    @NonNull
    public final ImageView video45dayRainThreeIcon;

    @NonNull
    public final LinearLayout video45dayRainThreeLlyt;

    @NonNull
    public final TextView video45dayRainThreeTime;

    @NonNull
    public final TsFontTextView video45dayRainTianshu;

    @NonNull
    public final MarqueeTextView video45dayRainTwoDesc;

    @NonNull
    public final View video45dayRainTwoDivide;

    @NonNull
    public final ImageView video45dayRainTwoIcon;

    @NonNull
    public final LinearLayout video45dayRainTwoLlyt;

    @NonNull
    public final TextView video45dayRainTwoTime;

    /**
     * Private, so every instance is built by bind after all 19 lookups have returned non-null
     * views.
     */
    private QjItemVideo45dayRainBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout rootView,
            @NonNull TextView video45dayRainDesc, @NonNull ImageView video45dayRainIcon,
            @NonNull RelativeLayout video45dayRainLeftTxt, @NonNull MarqueeTextView video45dayRainOneDesc,
            @NonNull View video45dayRainOneDivide, @NonNull ImageView video45dayRainOneIcon,
            @NonNull LinearLayout video45dayRainOneLlyt, @NonNull TsFontTextView video45dayRainOneTime,
            @NonNull FrameLayout video45dayRainSkyconFlyt, @NonNull MarqueeTextView video45dayRainThreeDesc,
            @NonNull ImageView video45dayRainThreeIcon, @NonNull LinearLayout video45dayRainThreeLlyt,
            @NonNull TextView video45dayRainThreeTime, @NonNull TsFontTextView video45dayRainTianshu,
            @NonNull MarqueeTextView video45dayRainTwoDesc, @NonNull View video45dayRainTwoDivide,
            @NonNull ImageView video45dayRainTwoIcon, @NonNull LinearLayout video45dayRainTwoLlyt,
            @NonNull TextView video45dayRainTwoTime) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
        this.video45dayRainDesc = video45dayRainDesc;
        this.video45dayRainIcon = video45dayRainIcon;
        this.video45dayRainLeftTxt = video45dayRainLeftTxt;
        this.video45dayRainOneDesc = video45dayRainOneDesc;
        this.video45dayRainOneDivide = video45dayRainOneDivide;
        this.video45dayRainOneIcon = video45dayRainOneIcon;
        this.video45dayRainOneLlyt = video45dayRainOneLlyt;
        this.video45dayRainOneTime = video45dayRainOneTime;
        this.video45dayRainSkyconFlyt = video45dayRainSkyconFlyt;
        this.video45dayRainThreeDesc = video45dayRainThreeDesc;
        this.video45dayRainThreeIcon = video45dayRainThreeIcon;
        this.video45dayRainThreeLlyt = video45dayRainThreeLlyt;
        this.video45dayRainThreeTime = video45dayRainThreeTime;
        this.video45dayRainTianshu = video45dayRainTianshu;
        this.video45dayRainTwoDesc = video45dayRainTwoDesc;
        this.video45dayRainTwoDivide = video45dayRainTwoDivide;
        this.video45dayRainTwoIcon = video45dayRainTwoIcon;
        this.video45dayRainTwoLlyt = video45dayRainTwoLlyt;
        this.video45dayRainTwoTime = video45dayRainTwoTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static QjItemVideo45dayRainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemVideo45dayRainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view itself, so bind always
        // receives the layout's own root; parent still supplies layout params. Passing
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.qj_item_video_45day_rain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemVideo45dayRainBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the code after the block can name the first view that
        // was not found.
        int id;
        // Labeled block: any missing view breaks out to the throw below, and reaching the return
        // means all 19 children were found.
        missingId: {
            // The root must be a RelativeLayout; any other view type fails here with
            // ClassCastException before any lookup runs.
            RelativeLayout rootView_1 = (RelativeLayout) rootView;
            id = R.id.video_45day_rain_desc;
            // The generic result is cast to the type of the local variable, so a view of another
            // class with the same id fails with ClassCastException instead of returning null.
            TextView video45dayRainDesc = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainDesc == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_icon;
            ImageView video45dayRainIcon = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainIcon == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_left_txt;
            RelativeLayout video45dayRainLeftTxt = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainLeftTxt == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_one_desc;
            // Lookups run in a fixed order, so when several views are missing only the first one
            // in this order is reported.
            MarqueeTextView video45dayRainOneDesc = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainOneDesc == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_one_divide;
            View video45dayRainOneDivide = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainOneDivide == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_one_icon;
            ImageView video45dayRainOneIcon = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainOneIcon == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_one_llyt;
            LinearLayout video45dayRainOneLlyt = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainOneLlyt == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_one_time;
            TsFontTextView video45dayRainOneTime = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainOneTime == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_skyconFlyt;
            FrameLayout video45dayRainSkyconFlyt = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainSkyconFlyt == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_three_desc;
            MarqueeTextView video45dayRainThreeDesc = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainThreeDesc == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_three_icon;
            ImageView video45dayRainThreeIcon = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainThreeIcon == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_three_llyt;
            LinearLayout video45dayRainThreeLlyt = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainThreeLlyt == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_three_time;
            TextView video45dayRainThreeTime = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainThreeTime == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_tianshu;
            TsFontTextView video45dayRainTianshu = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainTianshu == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_two_desc;
            MarqueeTextView video45dayRainTwoDesc = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainTwoDesc == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_two_divide;
            View video45dayRainTwoDivide = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainTwoDivide == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_two_icon;
            ImageView video45dayRainTwoIcon = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainTwoIcon == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_two_llyt;
            LinearLayout video45dayRainTwoLlyt = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainTwoLlyt == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_two_time;
            TextView video45dayRainTwoTime = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainTwoTime == null) {
                break missingId;
            }

            // The root is passed twice and fills both rootView_ and rootView.
            return new QjItemVideo45dayRainBinding((RelativeLayout) rootView, rootView_1,
                    video45dayRainDesc, video45dayRainIcon, video45dayRainLeftTxt,
                    video45dayRainOneDesc, video45dayRainOneDivide, video45dayRainOneIcon,
                    video45dayRainOneLlyt, video45dayRainOneTime, video45dayRainSkyconFlyt,
                    video45dayRainThreeDesc, video45dayRainThreeIcon, video45dayRainThreeLlyt,
                    video45dayRainThreeTime, video45dayRainTianshu, video45dayRainTwoDesc,
                    video45dayRainTwoDivide, video45dayRainTwoIcon, video45dayRainTwoLlyt,
                    video45dayRainTwoTime);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the decoded string with the missing name appended. A NullPointerException
        // is thrown instead of returning null, so a caller never gets a partly filled binding.
        throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
    }
}
