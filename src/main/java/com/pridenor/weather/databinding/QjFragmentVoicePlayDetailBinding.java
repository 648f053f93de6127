/*
 * Wraps the qj_fragment_voice_play_detail layout so callers reach its views through typed fields
 * instead of calling findViewById. The inflate overloads build the view tree and pass it to bind.
 * bind looks up eighteen child views by id, takes layoutRoot as the root itself, and hands all of
 * them to the private constructor. If any id is absent, bind throws a NullPointerException naming
 * that id, so an instance only exists when every field is non-null.
 */
package com.pridenor.weather.databinding;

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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import unnamed.StringDecoder;

public final class QjFragmentVoicePlayDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers can use it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomFeedback;

  @NonNull
  public final RelativeLayout bottomFlyt;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView bottomVolumeDown;

  @NonNull
  public final ImageView bottomVolumeUp;

  @NonNull
  public final TextView homeWeatherNewBack;

  @NonNull
  public final ImageView ivVoicePlaySetting;

  /**
   * Always the same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final FrameLayout test;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView voiceEmpty;

  @NonNull
  public final ClassicsHeader voiceFrgtHeader;

  @NonNull
  public final ParentRecyclerView voiceFrgtRecyclerview;

  @NonNull
  public final SmartRefreshLayout voiceFrgtSmartRefreshLayout;

  @NonNull
  public final StatusView voiceFrgtViewStatus;

  @NonNull
  public final FrameLayout voiceTaskFlyt;

  @NonNull
  public final ConstraintLayout warningClyt;

  @NonNull
  public final LinearLayout weatherPlaceholderLeft;

  /**
   * Private so that bind is the only way to get an instance, which guarantees each argument was
   * checked for null first.
   */
  private QjFragmentVoicePlayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomFeedback, @NonNull RelativeLayout bottomFlyt,
      @NonNull View bottomView, @NonNull ImageView bottomVolumeDown,
      @NonNull ImageView bottomVolumeUp, @NonNull TextView homeWeatherNewBack,
      @NonNull ImageView ivVoicePlaySetting, @NonNull ConstraintLayout layoutRoot,
      @NonNull AppCompatSeekBar seekBar, @NonNull FrameLayout test, @NonNull TextView textTitle,
      @NonNull TextView voiceEmpty, @NonNull ClassicsHeader voiceFrgtHeader,
      @NonNull ParentRecyclerView voiceFrgtRecyclerview,
      @NonNull SmartRefreshLayout voiceFrgtSmartRefreshLayout,
      @NonNull StatusView voiceFrgtViewStatus, @NonNull FrameLayout voiceTaskFlyt,
      @NonNull ConstraintLayout warningClyt, @NonNull LinearLayout weatherPlaceholderLeft) {
    this.rootView = rootView;
    this.bottomFeedback = bottomFeedback;
    this.bottomFlyt = bottomFlyt;
    this.bottomView = bottomView;
    this.bottomVolumeDown = bottomVolumeDown;
    this.bottomVolumeUp = bottomVolumeUp;
    this.homeWeatherNewBack = homeWeatherNewBack;
    this.ivVoicePlaySetting = ivVoicePlaySetting;
    this.layoutRoot = layoutRoot;
    this.seekBar = seekBar;
    this.test = test;
    this.textTitle = textTitle;
    this.voiceEmpty = voiceEmpty;
    this.voiceFrgtHeader = voiceFrgtHeader;
    this.voiceFrgtRecyclerview = voiceFrgtRecyclerview;
    this.voiceFrgtSmartRefreshLayout = voiceFrgtSmartRefreshLayout;
    this.voiceFrgtViewStatus = voiceFrgtViewStatus;
    this.voiceTaskFlyt = voiceTaskFlyt;
    this.warningClyt = warningClyt;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build the root's LayoutParams; attachToRoot is false so
    // that attaching happens in the next step. When attachToParent is true, parent must be
    // non-null, or addView fails.
    View root = inflater.inflate(R.layout.qj_fragment_voice_play_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so a layout inflated here fails in the same way as one
    // handed to bind directly.
    return bind(root);
  }

  @NonNull
  public static QjFragmentVoicePlayDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in a fixed order and stop at the first failure. For example, if both seekBar and
    // test are absent, the error names seekBar, because it is checked first.
    missingId: {
      id = R.id.bottom_feedback;
      // findChildViewById searches only the views below rootView, never rootView itself, so the
      // root's own id could not be found this way.
      LinearLayout bottomFeedback = ViewBindings.findChildViewById(rootView, id);
      if (bottomFeedback == null) {
        break missingId;
      }

      id = R.id.bottom_flyt;
      RelativeLayout bottomFlyt = ViewBindings.findChildViewById(rootView, id);
      if (bottomFlyt == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bottom_volume_down;
      ImageView bottomVolumeDown = ViewBindings.findChildViewById(rootView, id);
      if (bottomVolumeDown == null) {
        break missingId;
      }

      id = R.id.bottom_volume_up;
      ImageView bottomVolumeUp = ViewBindings.findChildViewById(rootView, id);
      if (bottomVolumeUp == null) {
        break missingId;
      }

      id = R.id.home_weather_new_back;
      TextView homeWeatherNewBack = ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherNewBack == null) {
        break missingId;
      }

      id = R.id.iv_voice_play_setting;
      ImageView ivVoicePlaySetting = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlaySetting == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not reassigned here. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-id error.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.test;
      FrameLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.voice_empty;
      TextView voiceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (voiceEmpty == null) {
        break missingId;
      }

      id = R.id.voice_frgt_header;
      ClassicsHeader voiceFrgtHeader = ViewBindings.findChildViewById(rootView, id);
      if (voiceFrgtHeader == null) {
        break missingId;
      }

      id = R.id.voice_frgt_recyclerview;
      ParentRecyclerView voiceFrgtRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (voiceFrgtRecyclerview == null) {
        break missingId;
      }

      id = R.id.voice_frgt_smart_refresh_layout;
      SmartRefreshLayout voiceFrgtSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceFrgtSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.voice_frgt_view_status;
      StatusView voiceFrgtViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (voiceFrgtViewStatus == null) {
        break missingId;
      }

      id = R.id.voice_task_flyt;
      FrameLayout voiceTaskFlyt = ViewBindings.findChildViewById(rootView, id);
      if (voiceTaskFlyt == null) {
        break missingId;
      }

      id = R.id.warning_clyt;
      ConstraintLayout warningClyt = ViewBindings.findChildViewById(rootView, id);
      if (warningClyt == null) {
        break missingId;
      }

      id = R.id.weather_placeholder_left;
      LinearLayout weatherPlaceholderLeft = ViewBindings.findChildViewById(rootView, id);
      if (weatherPlaceholderLeft == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. rootView is cast again for the
      // private field, so it is the same object as layoutRoot.
      return new QjFragmentVoicePlayDetailBinding((ConstraintLayout) rootView, bottomFeedback,
          bottomFlyt, bottomView, bottomVolumeDown, bottomVolumeUp, homeWeatherNewBack,
          ivVoicePlaySetting, layoutRoot, seekBar, test, textTitle, voiceEmpty, voiceFrgtHeader,
          voiceFrgtRecyclerview, voiceFrgtSmartRefreshLayout, voiceFrgtViewStatus, voiceTaskFlyt,
          warningClyt, weatherPlaceholderLeft);
    }
    // Turns the numeric id left by the last assignment into its full resource name, in the
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name. Throwing here means a
    // mismatched layout fails right at bind time and not later when a field is used.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
