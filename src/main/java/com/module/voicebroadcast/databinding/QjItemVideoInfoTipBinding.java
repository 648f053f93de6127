/*
 * Binds the views of the qj_item_video_info_tip layout. inflate loads the layout and hands its
 * root to bind, which looks up each required child by id and wraps four included sub-layouts in
 * their own bindings. The root is itself a FrameLayout, so it serves as both the private root and
 * layoutPlayTop. Lookups run in a fixed order and stop at the first absent id, which is reported
 * by resource name in a NullPointerException, so a returned binding has every field non-null.
 */
package com.module.voicebroadcast.databinding;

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
import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

public final class QjItemVideoInfoTipBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout layoutPlayTop;

    @NonNull
    public final FrameLayout skyconFlyt;

    @NonNull
    public final ImageView topVoiceIcon;

    /**
     * Nested binding for the included air block, built by that class's own bind, so its children
     * were checked there as well.
     */
    @NonNull
    public final QjItemVideoInfoAir1Binding videoItemAirLlyt;

    @NonNull
    public final QjItemVideoInfoDayBinding videoItemDayLlyt;

    @NonNull
    public final QjItemVideoInfoRealtimeBinding videoItemRealtimeLlyt;

    @NonNull
    public final QjItemVideoInfoWindBinding videoItemWindLlyt;

    @NonNull
    public final RelativeLayout videoLeftTxt;

    @NonNull
    public final LinearLayout videoPaly;

    @NonNull
    public final TsFontTextView videoTxt;

    private QjItemVideoInfoTipBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout layoutPlayTop, @NonNull FrameLayout skyconFlyt,
            @NonNull ImageView topVoiceIcon, @NonNull QjItemVideoInfoAir1Binding videoItemAirLlyt,
            @NonNull QjItemVideoInfoDayBinding videoItemDayLlyt,
            @NonNull QjItemVideoInfoRealtimeBinding videoItemRealtimeLlyt,
            @NonNull QjItemVideoInfoWindBinding videoItemWindLlyt,
            @NonNull RelativeLayout videoLeftTxt, @NonNull LinearLayout videoPaly,
            @NonNull TsFontTextView videoTxt) {
        this.rootView = rootView;
        this.layoutPlayTop = layoutPlayTop;
        this.skyconFlyt = skyconFlyt;
        this.topVoiceIcon = topVoiceIcon;
        this.videoItemAirLlyt = videoItemAirLlyt;
        this.videoItemDayLlyt = videoItemDayLlyt;
        this.videoItemRealtimeLlyt = videoItemRealtimeLlyt;
        this.videoItemWindLlyt = videoItemWindLlyt;
        this.videoLeftTxt = videoLeftTxt;
        this.videoPaly = videoPaly;
        this.videoTxt = videoTxt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemVideoInfoTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemVideoInfoTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params while the
        // returned view stays the layout root rather than the parent. Attaching is then done by
        // hand.
        View root = inflater.inflate(R.layout.qj_item_video_info_tip, parent, false);
        // A true flag with a null parent fails here with a NullPointerException, so callers
        // passing true must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemVideoInfoTipBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // The root is cast, not looked up, because findChildViewById searches only beneath the
            // root and never matches the root itself. A root that is not a FrameLayout throws
            // ClassCastException before any lookup runs.
            FrameLayout layoutPlayTop = (FrameLayout) rootView;

            id = R.id.skyconFlyt;
            FrameLayout skyconFlyt = ViewBindings.findChildViewById(rootView, R.id.skyconFlyt);
            if (skyconFlyt == null) {
                break missingId;
            }

            id = R.id.top_voice_icon;
            ImageView topVoiceIcon = ViewBindings.findChildViewById(rootView, R.id.top_voice_icon);
            if (topVoiceIcon == null) {
                break missingId;
            }

            id = R.id.video_item_air_llyt;
            View videoItemAirLlyt = ViewBindings.findChildViewById(rootView, R.id.video_item_air_llyt);
            if (videoItemAirLlyt == null) {
                break missingId;
            }
            // Binding the included view also checks its children. A missing one throws from the
            // nested bind, naming that layout's missing id, before any later lookup in this method
            // runs.
            QjItemVideoInfoAir1Binding binding_videoItemAirLlyt = QjItemVideoInfoAir1Binding.bind(videoItemAirLlyt);

            id = R.id.video_item_day_llyt;
            View videoItemDayLlyt = ViewBindings.findChildViewById(rootView, R.id.video_item_day_llyt);
            if (videoItemDayLlyt == null) {
                break missingId;
            }
            QjItemVideoInfoDayBinding binding_videoItemDayLlyt = QjItemVideoInfoDayBinding.bind(videoItemDayLlyt);

            id = R.id.video_item_realtime_llyt;
            View videoItemRealtimeLlyt = ViewBindings.findChildViewById(rootView, R.id.video_item_realtime_llyt);
            if (videoItemRealtimeLlyt == null) {
                break missingId;
            }
            QjItemVideoInfoRealtimeBinding binding_videoItemRealtimeLlyt = QjItemVideoInfoRealtimeBinding.bind(videoItemRealtimeLlyt);

            id = R.id.video_item_wind_llyt;
            View videoItemWindLlyt = ViewBindings.findChildViewById(rootView, R.id.video_item_wind_llyt);
            if (videoItemWindLlyt == null) {
                break missingId;
            }
            QjItemVideoInfoWindBinding binding_videoItemWindLlyt = QjItemVideoInfoWindBinding.bind(videoItemWindLlyt);

            id = R.id.video_left_txt;
            RelativeLayout videoLeftTxt = ViewBindings.findChildViewById(rootView, R.id.video_left_txt);
            if (videoLeftTxt == null) {
                break missingId;
            }

            id = R.id.videoPaly;
            LinearLayout videoPaly = ViewBindings.findChildViewById(rootView, R.id.videoPaly);
            if (videoPaly == null) {
                break missingId;
            }

            id = R.id.video_txt;
            TsFontTextView videoTxt = ViewBindings.findChildViewById(rootView, R.id.video_txt);
            if (videoTxt == null) {
                break missingId;
            }

            // The root is passed twice, once as the private root and once as layoutPlayTop, and
            // both are the same FrameLayout.
            return new QjItemVideoInfoTipBinding((FrameLayout) rootView, layoutPlayTop, skyconFlyt,
                    topVoiceIcon, binding_videoItemAirLlyt, binding_videoItemDayLlyt,
                    binding_videoItemRealtimeLlyt, binding_videoItemWindLlyt, videoLeftTxt,
                    videoPaly, videoTxt);
        }
        // Reached only through a break, so id names the failed lookup. For example, if
        // video_left_txt is absent after the four included blocks bound, id is R.id.video_left_txt
        // and getResourceName returns its full package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is StringDecoder's result with that resource name appended.
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
