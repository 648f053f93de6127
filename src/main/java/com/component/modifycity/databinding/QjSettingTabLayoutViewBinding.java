/*
 * Holds typed references to the views of the settings tab layout, whose root is a ScrollView.
 * inflate builds the view tree and passes it to bind, and bind wraps the root in a new instance.
 * The constructor looks up every field by id under that root. Each lookup is a plain findViewById
 * with no check, so a field whose id the inflated layout lacks stays null although it is marked
 * @NonNull. The binding keeps no other state, and its fields never change after construction.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.comm.widget.customer.SettingCommonItemTwoView;
import com.comm.widget.customer.SettingCommonItemView;
import com.component.modifycity.widget.QjSwipeMenuRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.changan.sky.R;

/** View binding of qj_setting_tab_layout_view (the settings tab). */
public final class QjSettingTabLayoutViewBinding implements ViewBinding {
  /**
   * The ScrollView the layout was inflated into. getRoot returns it, and it is the parent for
   * every lookup below.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View weatherPlaceholderLeft;

  @NonNull
  public final LinearLayout editCityContainer;

  @NonNull
  public final RelativeLayout rlTopLocationRoot;

  @NonNull
  public final RelativeLayout mineUserClyt;

  @NonNull
  public final ImageView mineUserPicture;

  @NonNull
  public final TextView mineUserName;

  @NonNull
  public final RelativeLayout rlUnLogin;

  @NonNull
  public final TextView mineUserBindWechat;

  @NonNull
  public final ImageView mineUserViptips;

  @NonNull
  public final RelativeLayout mineVipClyt;

  @NonNull
  public final TextView mineVipOpenTips;

  @NonNull
  public final TextView mineVipOpen;

  @NonNull
  public final RelativeLayout mineVipAd;

  @NonNull
  public final TextView mineVipAdOpenTips;

  @NonNull
  public final TextView mineVipAdOpen;

  @NonNull
  public final TextView ecEditBtn;

  /**
   * The followed cities' list uses this module's QjSwipeMenuRecyclerView. The layout must declare
   * that class at attention_rcl, or the assignment throws ClassCastException at run time.
   */
  @NonNull
  public final QjSwipeMenuRecyclerView attentionRcl;

  @NonNull
  public final LinearLayout layoutAddCity;

  @NonNull
  public final LinearLayout noPermissionLl;

  @NonNull
  public final TextView noPushPermissionTv;

  /**
   * The three push items are SettingCommonItemTwoView, while the rows below are
   * SettingCommonItemView. The class the layout declares at each id must match the field's type,
   * or construction throws ClassCastException.
   */
  @NonNull
  public final SettingCommonItemTwoView pushItemWeather;

  @NonNull
  public final SettingCommonItemTwoView pushItemQuality;

  @NonNull
  public final SettingCommonItemTwoView pushItemAlert;

  @NonNull
  public final SettingCommonItemView moreUserAccount;

  @NonNull
  public final SettingCommonItemView moreUserOrder;

  @NonNull
  public final SettingCommonItemView moreUserCoupon;

  @NonNull
  public final SettingCommonItemView moreDeskPlugin;

  @NonNull
  public final SettingCommonItemView moreWeatherNotify;

  @NonNull
  public final SettingCommonItemView fontSetting;

  @NonNull
  public final SettingCommonItemView morePrivateSetting;

  @NonNull
  public final SettingCommonItemView moreUserAgree;

  @NonNull
  public final SettingCommonItemView moreAppUpdate;

  @NonNull
  public final SettingCommonItemView moreHelperAndFeedback;

  @NonNull
  public final SettingCommonItemView moreFeedback;

  @NonNull
  public final SettingCommonItemView moreCustomer;

  @NonNull
  public final SettingCommonItemView moreAboutUs;

  @NonNull
  public final TextView tvLogout;

  /**
   * Private, so instances come only from bind, which makes sure every field is looked up under the
   * one ScrollView root.
   */
  private QjSettingTabLayoutViewBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    // findViewById searches the whole subtree of rootView, so these views may sit at any depth
    // inside the ScrollView.
    this.weatherPlaceholderLeft = rootView.findViewById(R.id.weather_placeholder_left);
    this.editCityContainer = rootView.findViewById(R.id.edit_city_container);
    this.rlTopLocationRoot = rootView.findViewById(R.id.rl_top_location_root);
    this.mineUserClyt = rootView.findViewById(R.id.mine_user_clyt);
    this.mineUserPicture = rootView.findViewById(R.id.mine_user_picture);
    this.mineUserName = rootView.findViewById(R.id.mine_user_name);
    this.rlUnLogin = rootView.findViewById(R.id.rl_un_login);
    this.mineUserBindWechat = rootView.findViewById(R.id.mine_user_bind_wechat);
    this.mineUserViptips = rootView.findViewById(R.id.mine_user_viptips);
    this.mineVipClyt = rootView.findViewById(R.id.mine_vip_clyt);
    this.mineVipOpenTips = rootView.findViewById(R.id.mine_vip_open_tips);
    this.mineVipOpen = rootView.findViewById(R.id.mine_vip_open);
    this.mineVipAd = rootView.findViewById(R.id.mine_vip_ad);
    this.mineVipAdOpenTips = rootView.findViewById(R.id.mine_vip_ad_open_tips);
    this.mineVipAdOpen = rootView.findViewById(R.id.mine_vip_ad_open);
    this.ecEditBtn = rootView.findViewById(R.id.ec_edit_btn);
    this.attentionRcl = rootView.findViewById(R.id.attention_rcl);
    this.layoutAddCity = rootView.findViewById(R.id.layout_add_city);
    this.noPermissionLl = rootView.findViewById(R.id.no_permission_ll);
    this.noPushPermissionTv = rootView.findViewById(R.id.no_push_permission_tv);
    this.pushItemWeather = rootView.findViewById(R.id.push_item_weather);
    this.pushItemQuality = rootView.findViewById(R.id.push_item_quality);
    this.pushItemAlert = rootView.findViewById(R.id.push_item_alert);
    this.moreUserAccount = rootView.findViewById(R.id.more_user_account);
    this.moreUserOrder = rootView.findViewById(R.id.more_user_order);
    this.moreUserCoupon = rootView.findViewById(R.id.more_user_coupon);
    this.moreDeskPlugin = rootView.findViewById(R.id.more_desk_plugin);
    this.moreWeatherNotify = rootView.findViewById(R.id.more_weather_notify);
    this.fontSetting = rootView.findViewById(R.id.font_setting);
    this.morePrivateSetting = rootView.findViewById(R.id.more_private_setting);
    this.moreUserAgree = rootView.findViewById(R.id.more_user_agree);
    this.moreAppUpdate = rootView.findViewById(R.id.more_app_update);
    this.moreHelperAndFeedback = rootView.findViewById(R.id.more_helper_and_feedback);
    this.moreFeedback = rootView.findViewById(R.id.more_feedback);
    this.moreCustomer = rootView.findViewById(R.id.more_customer);
    this.moreAboutUs = rootView.findViewById(R.id.more_aboutUs);
    this.tvLogout = rootView.findViewById(R.id.tv_logout);
  }

  /**
   * Returns the same ScrollView that was passed to bind; nothing is inflated again.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjSettingTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjSettingTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view below, so the layout's own root
    // comes back rather than the parent. bind needs that root to cast it to ScrollView.
    View root = inflater.inflate(R.layout.qj_setting_tab_layout_view, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjSettingTabLayoutViewBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if rootView is not a ScrollView, for example a view
    // inflated from another layout.
    return new QjSettingTabLayoutViewBinding((ScrollView) rootView);
  }
}
