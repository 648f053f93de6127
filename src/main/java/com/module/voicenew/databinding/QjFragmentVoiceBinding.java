/*
 * View binding for the voice tab's fragment layout. bind looks up 27 views by id under the given
 * root and throws on the first one it cannot find. It then hands them, with the root cast to
 * FrameLayout, to a private constructor that stores each one in a final field. Both inflate
 * overloads inflate R.layout.qj_fragment_voice and then go through bind, so every path ends in the
 * same checks.
 */
package com.module.voicenew.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.comm.widget.empty.StatusView;
import com.comm.widget.title.CommonTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import com.changan.sky.R;

/** View binding of qj_fragment_voice.xml (the voice tab: its pager of day, 15-day and word pages, the play controls and the status view). */
public final class QjFragmentVoiceBinding implements ViewBinding {
  /**
   * Private here; callers reach it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain View, so its lookup accepts a view of any class; the typed lookups in bind
   * do not.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  /**
   * contrastClyt, monthClyt and wordClyt each pair with an ImageView and a LottieAnimationView of
   * the same prefix, making three triples of the same shape.
   */
  @NonNull
  public final ConstraintLayout contrastClyt;

  @NonNull
  public final ImageView contrastImg;

  @NonNull
  public final LottieAnimationView contrastLottieAnimation;

  @NonNull
  public final ConstraintLayout controlClyt;

  /**
   * controlPlay, controlVolumeDown and controlVolumeUp are plain ImageViews; this class sets no
   * click handling on them.
   */
  @NonNull
  public final ImageView controlPlay;

  @NonNull
  public final ImageView controlVolumeDown;

  @NonNull
  public final ImageView controlVolumeUp;

  @NonNull
  public final ConstraintLayout monthClyt;

  @NonNull
  public final ImageView monthImg;

  @NonNull
  public final LottieAnimationView monthLottieAnimation;

  /**
   * playLottieAnim and slideupLottieAnim are Lottie views outside the three prefix triples.
   */
  @NonNull
  public final LottieAnimationView playLottieAnim;

  @NonNull
  public final ImageView playTipsImg;

  @NonNull
  public final RelativeLayout rlytNextTips;

  @NonNull
  public final RelativeLayout rlytSlideup;

  /**
   * Only the reference is held; this class does not set its range, progress or listener.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LottieAnimationView slideupLottieAnim;

  @NonNull
  public final TextView tvNextTips;

  /**
   * Bound as a ViewPager2 with no adapter attached by this class; whoever holds the binding must
   * set one before pages appear.
   */
  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final ClassicsHeader voiceHeader;

  /**
   * voiceSmartRefreshLayout and voiceHeader are found independently; this class does not link the
   * header to the refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout voiceSmartRefreshLayout;

  /**
   * A StatusView from the shared widget package, found like any other view and not configured
   * here.
   */
  @NonNull
  public final StatusView voiceViewStatus;

  @NonNull
  public final ImageView wordBg;

  @NonNull
  public final ConstraintLayout wordClyt;

  @NonNull
  public final ImageView wordImg;

  @NonNull
  public final LottieAnimationView wordLottieAnimation;

  private QjFragmentVoiceBinding(@NonNull FrameLayout rootView, @NonNull View bottomView, @NonNull CommonTitleLayout commonTitleLayout, @NonNull ConstraintLayout contrastClyt, @NonNull ImageView contrastImg, @NonNull LottieAnimationView contrastLottieAnimation, @NonNull ConstraintLayout controlClyt, @NonNull ImageView controlPlay, @NonNull ImageView controlVolumeDown, @NonNull ImageView controlVolumeUp, @NonNull ConstraintLayout monthClyt, @NonNull ImageView monthImg, @NonNull LottieAnimationView monthLottieAnimation, @NonNull LottieAnimationView playLottieAnim, @NonNull ImageView playTipsImg, @NonNull RelativeLayout rlytNextTips, @NonNull RelativeLayout rlytSlideup, @NonNull SeekBar seekBar, @NonNull LottieAnimationView slideupLottieAnim, @NonNull TextView tvNextTips, @NonNull ViewPager2 viewpager, @NonNull ClassicsHeader voiceHeader, @NonNull SmartRefreshLayout voiceSmartRefreshLayout, @NonNull StatusView voiceViewStatus, @NonNull ImageView wordBg, @NonNull ConstraintLayout wordClyt, @NonNull ImageView wordImg, @NonNull LottieAnimationView wordLottieAnimation) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.commonTitleLayout = commonTitleLayout;
    this.contrastClyt = contrastClyt;
    this.contrastImg = contrastImg;
    this.contrastLottieAnimation = contrastLottieAnimation;
    this.controlClyt = controlClyt;
    this.controlPlay = controlPlay;
    this.controlVolumeDown = controlVolumeDown;
    this.controlVolumeUp = controlVolumeUp;
    this.monthClyt = monthClyt;
    this.monthImg = monthImg;
    this.monthLottieAnimation = monthLottieAnimation;
    this.playLottieAnim = playLottieAnim;
    this.playTipsImg = playTipsImg;
    this.rlytNextTips = rlytNextTips;
    this.rlytSlideup = rlytSlideup;
    this.seekBar = seekBar;
    this.slideupLottieAnim = slideupLottieAnim;
    this.tvNextTips = tvNextTips;
    this.viewpager = viewpager;
    this.voiceHeader = voiceHeader;
    this.voiceSmartRefreshLayout = voiceSmartRefreshLayout;
    this.voiceViewStatus = voiceViewStatus;
    this.wordBg = wordBg;
    this.wordClyt = wordClyt;
    this.wordImg = wordImg;
    this.wordLottieAnimation = wordLottieAnimation;
  }

  /**
   * Returns the same FrameLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root's layout params from the XML are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs, while a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.qj_fragment_voice, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentVoiceBinding bind(@NonNull View rootView) {
    // findViewById searches the whole subtree under rootView, so these views need not be direct
    // children of the root.
    View bottomView = rootView.findViewById(R.id.bottomView);
    if (bottomView == null) {
      // getResourceName turns the numeric id into its resource name, so the message names the
      // missing view rather than a bare number.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bottomView));
    }
    CommonTitleLayout commonTitleLayout = rootView.findViewById(R.id.commonTitleLayout);
    if (commonTitleLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.commonTitleLayout));
    }
    ConstraintLayout contrastClyt = rootView.findViewById(R.id.contrastClyt);
    if (contrastClyt == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.contrastClyt));
    }
    ImageView contrastImg = rootView.findViewById(R.id.contrastImg);
    if (contrastImg == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.contrastImg));
    }
    LottieAnimationView contrastLottieAnimation = rootView.findViewById(R.id.contrastLottieAnimation);
    if (contrastLottieAnimation == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.contrastLottieAnimation));
    }
    ConstraintLayout controlClyt = rootView.findViewById(R.id.controlClyt);
    if (controlClyt == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.controlClyt));
    }
    ImageView controlPlay = rootView.findViewById(R.id.controlPlay);
    if (controlPlay == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.controlPlay));
    }
    ImageView controlVolumeDown = rootView.findViewById(R.id.controlVolumeDown);
    if (controlVolumeDown == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.controlVolumeDown));
    }
    ImageView controlVolumeUp = rootView.findViewById(R.id.controlVolumeUp);
    if (controlVolumeUp == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.controlVolumeUp));
    }
    ConstraintLayout monthClyt = rootView.findViewById(R.id.monthClyt);
    if (monthClyt == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.monthClyt));
    }
    ImageView monthImg = rootView.findViewById(R.id.monthImg);
    if (monthImg == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.monthImg));
    }
    LottieAnimationView monthLottieAnimation = rootView.findViewById(R.id.monthLottieAnimation);
    if (monthLottieAnimation == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.monthLottieAnimation));
    }
    LottieAnimationView playLottieAnim = rootView.findViewById(R.id.playLottieAnim);
    if (playLottieAnim == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.playLottieAnim));
    }
    ImageView playTipsImg = rootView.findViewById(R.id.playTipsImg);
    if (playTipsImg == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.playTipsImg));
    }
    RelativeLayout rlytNextTips = rootView.findViewById(R.id.rlytNextTips);
    if (rlytNextTips == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rlytNextTips));
    }
    RelativeLayout rlytSlideup = rootView.findViewById(R.id.rlytSlideup);
    if (rlytSlideup == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rlytSlideup));
    }
    // Lookups run in constructor-parameter order and stop at the first failure; if R.id.seekBar
    // were absent, bottomView through rlytSlideup would be found and the exception would name
    // seekBar, with the ids after it never checked.
    SeekBar seekBar = rootView.findViewById(R.id.seekBar);
    if (seekBar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.seekBar));
    }
    LottieAnimationView slideupLottieAnim = rootView.findViewById(R.id.slideupLottieAnim);
    if (slideupLottieAnim == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.slideupLottieAnim));
    }
    TextView tvNextTips = rootView.findViewById(R.id.tvNextTips);
    if (tvNextTips == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvNextTips));
    }
    // A view under this id that is not a ViewPager2 fails at this assignment with
    // ClassCastException, not with the null check below.
    ViewPager2 viewpager = rootView.findViewById(R.id.viewpager);
    if (viewpager == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewpager));
    }
    ClassicsHeader voiceHeader = rootView.findViewById(R.id.voiceHeader);
    if (voiceHeader == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.voiceHeader));
    }
    SmartRefreshLayout voiceSmartRefreshLayout = rootView.findViewById(R.id.voiceSmartRefreshLayout);
    if (voiceSmartRefreshLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.voiceSmartRefreshLayout));
    }
    StatusView voiceViewStatus = rootView.findViewById(R.id.voiceViewStatus);
    if (voiceViewStatus == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.voiceViewStatus));
    }
    // wordBg is an ImageView separate from wordImg, though both share the word prefix.
    ImageView wordBg = rootView.findViewById(R.id.wordBg);
    if (wordBg == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.wordBg));
    }
    ConstraintLayout wordClyt = rootView.findViewById(R.id.wordClyt);
    if (wordClyt == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.wordClyt));
    }
    ImageView wordImg = rootView.findViewById(R.id.wordImg);
    if (wordImg == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.wordImg));
    }
    LottieAnimationView wordLottieAnimation = rootView.findViewById(R.id.wordLottieAnimation);
    if (wordLottieAnimation == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.wordLottieAnimation));
    }
    // The cast runs only after all 27 lookups succeed, so a root that is not a FrameLayout fails
    // here with ClassCastException and no binding is built.
    return new QjFragmentVoiceBinding((FrameLayout) rootView, bottomView, commonTitleLayout, contrastClyt, contrastImg, contrastLottieAnimation, controlClyt, controlPlay, controlVolumeDown, controlVolumeUp, monthClyt, monthImg, monthLottieAnimation, playLottieAnim, playTipsImg, rlytNextTips, rlytSlideup, seekBar, slideupLottieAnim, tvNextTips, viewpager, voiceHeader, voiceSmartRefreshLayout, voiceViewStatus, wordBg, wordClyt, wordImg, wordLottieAnimation);
  }
}
