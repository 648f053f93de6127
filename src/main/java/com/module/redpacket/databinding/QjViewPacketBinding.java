/*
 * Gives typed access to the views of the qj_view_packet layout: the money and yuan texts of the
 * can, mock, vip and plain packet variants, their containing layouts, the double section, the
 * hour, minute and second texts and a Lottie animation. Either inflate overload builds the tree
 * and passes it to bind. bind resolves twenty ids in a fixed order and stops at the first one
 * missing, throwing with that id's resource name. When all are found it builds the holder, whose
 * root and rootView fields both hold the root view that bind was given.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.changan.sky.R;
import com.comm.common_res.view.FontSizeTextView;
import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

public final class QjViewPacketBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and to the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FontSizeTextView canPacketMoney;

  @NonNull
  public final TextView canPacketYuan;

  @NonNull
  public final ConstraintLayout canReceive;

  @NonNull
  public final TextView doubleContent;

  @NonNull
  public final TextView doubleCount;

  @NonNull
  public final LinearLayout doubleView;

  @NonNull
  public final TsFontTextView hourText;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TsFontTextView minuteText;

  @NonNull
  public final ConstraintLayout mock;

  @NonNull
  public final FontSizeTextView mockPacketMoney;

  @NonNull
  public final TextView mockPacketYuan;

  @NonNull
  public final FontSizeTextView packetMoney;

  @NonNull
  public final TextView packetYuan;

  @NonNull
  public final ConstraintLayout received;

  /**
   * Not found by id: bind casts its argument and stores it here, so this is the same object as
   * root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TsFontTextView secondText;

  @NonNull
  public final ConstraintLayout vip;

  @NonNull
  public final FontSizeTextView vipPacketMoney;

  @NonNull
  public final TextView vipPacketYuan;

  @NonNull
  public final ConstraintLayout waitReceive;

  /**
   * Arguments are assigned to fields by position. Many of them share a type, so an argument
   * swapped in the call in bind would still compile but would bind the wrong view.
   */
  private QjViewPacketBinding(@NonNull ConstraintLayout root,
      @NonNull FontSizeTextView canPacketMoney, @NonNull TextView canPacketYuan,
      @NonNull ConstraintLayout canReceive, @NonNull TextView doubleContent,
      @NonNull TextView doubleCount, @NonNull LinearLayout doubleView,
      @NonNull TsFontTextView hourText, @NonNull LottieAnimationView lottie,
      @NonNull TsFontTextView minuteText, @NonNull ConstraintLayout mock,
      @NonNull FontSizeTextView mockPacketMoney, @NonNull TextView mockPacketYuan,
      @NonNull FontSizeTextView packetMoney, @NonNull TextView packetYuan,
      @NonNull ConstraintLayout received, @NonNull ConstraintLayout rootView,
      @NonNull TsFontTextView secondText, @NonNull ConstraintLayout vip,
      @NonNull FontSizeTextView vipPacketMoney, @NonNull TextView vipPacketYuan,
      @NonNull ConstraintLayout waitReceive) {
    this.root = root;
    this.canPacketMoney = canPacketMoney;
    this.canPacketYuan = canPacketYuan;
    this.canReceive = canReceive;
    this.doubleContent = doubleContent;
    this.doubleCount = doubleCount;
    this.doubleView = doubleView;
    this.hourText = hourText;
    this.lottie = lottie;
    this.minuteText = minuteText;
    this.mock = mock;
    this.mockPacketMoney = mockPacketMoney;
    this.mockPacketYuan = mockPacketYuan;
    this.packetMoney = packetMoney;
    this.packetYuan = packetYuan;
    this.received = received;
    this.rootView = rootView;
    this.secondText = secondText;
    this.vip = vip;
    this.vipPacketMoney = vipPacketMoney;
    this.vipPacketYuan = vipPacketYuan;
    this.waitReceive = waitReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QjViewPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the optional add below happens after inflation.
    // attachToParent true needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.qj_view_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewPacketBinding bind(@NonNull View rootView) {
    // Each lookup writes id first, so after any break in the labeled block id names the view that
    // was not found.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name. That order decides which id is reported when
      // several are absent.
      id = R.id.can_packet_money;
      FontSizeTextView canPacketMoney = ViewBindings.findChildViewById(rootView, id);
      if (canPacketMoney == null) {
        break missingId;
      }

      id = R.id.can_packet_yuan;
      TextView canPacketYuan = ViewBindings.findChildViewById(rootView, id);
      if (canPacketYuan == null) {
        break missingId;
      }

      id = R.id.can_receive;
      ConstraintLayout canReceive = ViewBindings.findChildViewById(rootView, id);
      if (canReceive == null) {
        break missingId;
      }

      id = R.id.double_content;
      TextView doubleContent = ViewBindings.findChildViewById(rootView, id);
      if (doubleContent == null) {
        break missingId;
      }

      id = R.id.double_count;
      TextView doubleCount = ViewBindings.findChildViewById(rootView, id);
      if (doubleCount == null) {
        break missingId;
      }

      id = R.id.double_view;
      LinearLayout doubleView = ViewBindings.findChildViewById(rootView, id);
      if (doubleView == null) {
        break missingId;
      }

      id = R.id.hour_text;
      TsFontTextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.minute_text;
      TsFontTextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.mock;
      ConstraintLayout mock = ViewBindings.findChildViewById(rootView, id);
      if (mock == null) {
        break missingId;
      }

      id = R.id.mock_packet_money;
      FontSizeTextView mockPacketMoney = ViewBindings.findChildViewById(rootView, id);
      if (mockPacketMoney == null) {
        break missingId;
      }

      id = R.id.mock_packet_yuan;
      TextView mockPacketYuan = ViewBindings.findChildViewById(rootView, id);
      if (mockPacketYuan == null) {
        break missingId;
      }

      id = R.id.packet_money;
      FontSizeTextView packetMoney = ViewBindings.findChildViewById(rootView, id);
      if (packetMoney == null) {
        break missingId;
      }

      id = R.id.packet_yuan;
      TextView packetYuan = ViewBindings.findChildViewById(rootView, id);
      if (packetYuan == null) {
        break missingId;
      }

      id = R.id.received;
      ConstraintLayout received = ViewBindings.findChildViewById(rootView, id);
      if (received == null) {
        break missingId;
      }

      // The root takes the rootView slot between received and second_text. No lookup is made here,
      // so this step can only fail through the cast, with ClassCastException before second_text is
      // checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.second_text;
      TsFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.vip;
      ConstraintLayout vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vip_packet_money;
      FontSizeTextView vipPacketMoney = ViewBindings.findChildViewById(rootView, id);
      if (vipPacketMoney == null) {
        break missingId;
      }

      id = R.id.vip_packet_yuan;
      TextView vipPacketYuan = ViewBindings.findChildViewById(rootView, id);
      if (vipPacketYuan == null) {
        break missingId;
      }

      id = R.id.wait_receive;
      ConstraintLayout waitReceive = ViewBindings.findChildViewById(rootView, id);
      if (waitReceive == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the first argument and rootView2 are the
      // same view.
      return new QjViewPacketBinding((ConstraintLayout) rootView, canPacketMoney, canPacketYuan,
          canReceive, doubleContent, doubleCount, doubleView, hourText, lottie, minuteText, mock,
          mockPacketMoney, mockPacketYuan, packetMoney, packetYuan, received, rootView2, secondText,
          vip, vipPacketMoney, vipPacketYuan, waitReceive);
    }
    // Example: if vip and wait_receive are both absent, the break happens at vip, id is R.id.vip,
    // and the message ends with a name of the form package:id/vip; wait_receive is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
