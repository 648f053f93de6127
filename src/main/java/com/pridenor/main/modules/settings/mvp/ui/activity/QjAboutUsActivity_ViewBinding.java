/*
 * Binds the about screen's views for QjAboutUsActivity. The constructor looks up each view under
 * source, assigns it to the activity's public fields, and gives ten clickable views a
 * ClickListener that calls target.onViewClicked. It keeps those ten views in its own fields so
 * unbind can detach their listeners later. unbind works once: it clears target first, so a second
 * call throws IllegalStateException, and then nulls the activity's view fields and detaches every
 * listener.
 */
package com.pridenor.main.modules.settings.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.changan.sky.R;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAboutUsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; whether it is null is what tells
   * unbind it already ran.
   */
  public QjAboutUsActivity target;

  /**
   * These fields hold the clickable views only so unbind can remove their listeners; several of
   * them have no matching field in the activity.
   */
  public View weChatView;
  public View netAddressView;
  public View emailAddressView;
  public View contactUsView;
  public View userAgreementView;
  public View privacyAgreementView;
  public View backView;
  public View titleView;
  public View privateSettingView;
  public View userAgreeView;

  @UiThread
  public QjAboutUsActivity_ViewBinding(QjAboutUsActivity target, View source) {
    this.target = target;

    target.mTextAppVersion = ViewFinder.findRequiredViewAsType(source, R.id.text_app_version, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mWeChatTv = ViewFinder.findRequiredViewAsType(source, R.id.tv_wechat, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mViewDividerWeChat = ViewFinder.findRequiredView(source, R.id.view_divider_we_chat, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The WeChat row is looked up once as a required view. The typed LinearLayout field is then
    // looked up with that row as the search root and the same id.
    View view = ViewFinder.findRequiredView(source, R.id.rl_we_chat, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.mLlWeChat = ViewFinder.findOptionalViewAsType(view, R.id.rl_we_chat, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    weChatView = view;
    // Every listener added here calls the same onViewClicked, which tells the rows apart by view
    // id.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mTvPhone = ViewFinder.findRequiredViewAsType(source, R.id.tvPhone, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mTvEmail = ViewFinder.findRequiredViewAsType(source, R.id.tvEmail, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mTvWebAddress = ViewFinder.findRequiredViewAsType(source, R.id.tv_website_address, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.txtSoure = ViewFinder.findRequiredViewAsType(source, R.id.txtSoure, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // From here on, rows are only looked up to get a click listener; the activity gets no field
    // for them.
    view = ViewFinder.findRequiredView(source, R.id.rl_net_address, StringDecoder.decode(new byte[]{}, new byte[]{}));
    netAddressView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rl_email_address, StringDecoder.decode(new byte[]{}, new byte[]{}));
    emailAddressView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rl_contact_us, StringDecoder.decode(new byte[]{}, new byte[]{}));
    contactUsView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.text_agreement_user, StringDecoder.decode(new byte[]{}, new byte[]{}));
    userAgreementView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.text_agreement_privacy, StringDecoder.decode(new byte[]{}, new byte[]{}));
    privacyAgreementView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The back button goes through the same handler, where its id leads to finish().
    view = ViewFinder.findRequiredView(source, R.id.commtitle_back, StringDecoder.decode(new byte[]{}, new byte[]{}));
    backView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The title text is clickable too and is routed by id like the other rows.
    view = ViewFinder.findRequiredView(source, R.id.commtitle_text, StringDecoder.decode(new byte[]{}, new byte[]{}));
    titleView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rl_private_setting, StringDecoder.decode(new byte[]{}, new byte[]{}));
    privateSettingView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rl_user_agree, StringDecoder.decode(new byte[]{}, new byte[]{}));
    userAgreeView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAboutUsActivity target = this.target;
    // A second unbind finds target already null and throws here, before touching any view.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Cleared before the rest of the teardown, so any later call is rejected by the check above.
    this.target = null;

    // Nulls the activity's view fields so it no longer holds views from this layout.
    target.mTextAppVersion = null;
    target.mWeChatTv = null;
    target.mViewDividerWeChat = null;
    target.mLlWeChat = null;
    target.mTvPhone = null;
    target.mTvEmail = null;
    target.mTvWebAddress = null;
    target.txtSoure = null;

    // Each listener is removed before its reference is dropped; this needs the constructor to have
    // set every one of these fields.
    weChatView.setOnClickListener(null);
    weChatView = null;
    netAddressView.setOnClickListener(null);
    netAddressView = null;
    emailAddressView.setOnClickListener(null);
    emailAddressView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyAgreementView.setOnClickListener(null);
    privacyAgreementView = null;
    backView.setOnClickListener(null);
    backView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    privateSettingView.setOnClickListener(null);
    privateSettingView = null;
    userAgreeView.setOnClickListener(null);
    userAgreeView = null;
  }
}
