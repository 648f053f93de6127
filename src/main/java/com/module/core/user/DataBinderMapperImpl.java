/*
 * Maps this module's layout resource ids to the binding classes built for them, so a caller
 * holding a layout id and an inflated root view gets the matching ViewDataBinding. The static
 * table turns each R.layout id into a local number from 1 to 27, and getDataBinder switches on
 * that number, checks the root view's tag against an expected string from StringDecoder.decode,
 * and constructs the binding. getLayoutId runs the other way, from a tag string to an R.layout id,
 * through InnerLayoutIdLookup. collectDependencies and convertBrIdToString expose the mappers this
 * one relies on and the BR id names held in InnerBrLookup.
 */
package com.module.core.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;
import com.module.core.user.databinding.QjActivity29PayFailBindingImpl;
import com.module.core.user.databinding.QjActivity29PaySuccessBindingImpl;
import com.module.core.user.databinding.QjActivityAccountLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityBindWechatBindingImpl;
import com.module.core.user.databinding.QjActivityComplainLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityCouponBindingImpl;
import com.module.core.user.databinding.QjActivityFeedbackLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityLoginLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityOrderBindingImpl;
import com.module.core.user.databinding.QjActivityPaidCardPayFailBindingImpl;
import com.module.core.user.databinding.QjActivityPayCenterLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityPayLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityPayNineteenLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityPayNineteenLayoutOldBindingImpl;
import com.module.core.user.databinding.QjActivityPayPaidCardBindingImpl;
import com.module.core.user.databinding.QjActivityTestLayoutBindingImpl;
import com.module.core.user.databinding.QjItemPayCouponNoadLayoutBindingImpl;
import com.module.core.user.databinding.QjItemPayCouponNoadLayoutOldBindingImpl;
import com.module.core.user.databinding.QjItemPayCouponRightsLayoutBindingImpl;
import com.module.core.user.databinding.QjItemPayCouponRightsLayoutOldBindingImpl;
import com.module.core.user.databinding.QjItemPayCouponTopLayoutBindingImpl;
import com.module.core.user.databinding.QjItemPayCouponTopLayoutOldBindingImpl;
import com.module.core.user.databinding.QjLayoutPayViewBindingImpl;
import com.module.core.user.databinding.QjLayoutPhonePayPayBindingImpl;
import com.module.core.user.databinding.QjLayoutPhonePayTicketPay2BindingImpl;
import com.module.core.user.databinding.QjLayoutPhonePayTicketPayBindingImpl;
import com.module.core.user.databinding.QjLayoutSafetyVerificationFirstBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold; the getDataBinder methods rely on that, treating 0 as "not a layout of this module"
   * and any positive value as one of the switch cases.
   */
  private static final int LAYOUT_QJACTIVITY29PAYFAIL = 1;

  private static final int LAYOUT_QJACTIVITY29PAYSUCCESS = 2;

  private static final int LAYOUT_QJACTIVITYACCOUNTLAYOUT = 3;

  private static final int LAYOUT_QJACTIVITYBINDWECHAT = 4;

  private static final int LAYOUT_QJACTIVITYCOMPLAINLAYOUT = 5;

  private static final int LAYOUT_QJACTIVITYCOUPON = 6;

  private static final int LAYOUT_QJACTIVITYFEEDBACKLAYOUT = 7;

  private static final int LAYOUT_QJACTIVITYLOGINLAYOUT = 8;

  private static final int LAYOUT_QJACTIVITYORDER = 9;

  private static final int LAYOUT_QJACTIVITYPAIDCARDPAYFAIL = 10;

  private static final int LAYOUT_QJACTIVITYPAYCENTERLAYOUT = 11;

  private static final int LAYOUT_QJACTIVITYPAYLAYOUT = 12;

  private static final int LAYOUT_QJACTIVITYPAYNINETEENLAYOUT = 13;

  private static final int LAYOUT_QJACTIVITYPAYNINETEENLAYOUTOLD = 14;

  private static final int LAYOUT_QJACTIVITYPAYPAIDCARD = 15;

  private static final int LAYOUT_QJACTIVITYTESTLAYOUT = 16;

  private static final int LAYOUT_QJITEMPAYCOUPONNOADLAYOUT = 17;

  private static final int LAYOUT_QJITEMPAYCOUPONNOADLAYOUTOLD = 18;

  private static final int LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUT = 19;

  private static final int LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUTOLD = 20;

  private static final int LAYOUT_QJITEMPAYCOUPONTOPLAYOUT = 21;

  private static final int LAYOUT_QJITEMPAYCOUPONTOPLAYOUTOLD = 22;

  private static final int LAYOUT_QJLAYOUTPAYVIEW = 23;

  private static final int LAYOUT_QJLAYOUTPHONEPAYPAY = 24;

  private static final int LAYOUT_QJLAYOUTPHONEPAYTICKETPAY = 25;

  private static final int LAYOUT_QJLAYOUTPHONEPAYTICKETPAY2 = 26;

  private static final int LAYOUT_QJLAYOUTSAFETYVERIFICATIONFIRST = 27;

  /**
   * Sized for the 27 puts in the static block below, one per local constant, so the array does not
   * have to grow while the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each R.layout id is paired with exactly one local constant, and every value stored here, 1
    // through 27, has a case in getDataBinder; a new layout needs a constant, a put here, a case
    // there and a tag entry in InnerLayoutIdLookup, or lookups for it fall through to null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_29_pay_fail, LAYOUT_QJACTIVITY29PAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_29_pay_success, LAYOUT_QJACTIVITY29PAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_account_layout, LAYOUT_QJACTIVITYACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_bind_wechat, LAYOUT_QJACTIVITYBINDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_complain_layout, LAYOUT_QJACTIVITYCOMPLAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_coupon, LAYOUT_QJACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_feedback_layout, LAYOUT_QJACTIVITYFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_login_layout, LAYOUT_QJACTIVITYLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_order, LAYOUT_QJACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_paid_card_pay_fail, LAYOUT_QJACTIVITYPAIDCARDPAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_pay_center_layout, LAYOUT_QJACTIVITYPAYCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_pay_layout, LAYOUT_QJACTIVITYPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_pay_nineteen_layout, LAYOUT_QJACTIVITYPAYNINETEENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_pay_nineteen_layout_old, LAYOUT_QJACTIVITYPAYNINETEENLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_pay_paid_card, LAYOUT_QJACTIVITYPAYPAIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_test_layout, LAYOUT_QJACTIVITYTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_item_pay_coupon_noad_layout, LAYOUT_QJITEMPAYCOUPONNOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_item_pay_coupon_noad_layout_old, LAYOUT_QJITEMPAYCOUPONNOADLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_item_pay_coupon_rights_layout, LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_item_pay_coupon_rights_layout_old, LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_item_pay_coupon_top_layout, LAYOUT_QJITEMPAYCOUPONTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_item_pay_coupon_top_layout_old, LAYOUT_QJITEMPAYCOUPONTOPLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_pay_view, LAYOUT_QJLAYOUTPAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_phone_pay_pay, LAYOUT_QJLAYOUTPHONEPAYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_phone_pay_ticket_pay, LAYOUT_QJLAYOUTPHONEPAYTICKETPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_phone_pay_ticket_pay2, LAYOUT_QJLAYOUTPHONEPAYTICKETPAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_safety_verification_first, LAYOUT_QJLAYOUTSAFETYVERIFICATIONFIRST);
  }

  /**
   * Returns a fresh list on each call holding two other mappers, the androidx base adapters mapper
   * and the one in com.comm.common_sdk; the capacity of 2 matches those two entries. Their order
   * is the order in which they are added here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup.sKeys, which holds a single entry under key 0;
   * SparseArray.get returns null for any other id, so every id except 0 gives null rather than an
   * exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Resolves the layout id through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag
   * before building the binding. For example, R.layout.qj_activity_coupon maps to 6, the switch
   * picks LAYOUT_QJACTIVITYCOUPON, and if the tag equals the expected string a new
   * QjActivityCouponBindingImpl is returned. An id from another module or an unknown id maps to 0,
   * skips the whole block, and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values belong to this module, since 0 is what the lookup gives for a missing
    // key.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case below, so each case compares the same
      // object.
      final Object tag = view.getTag();
      // A layout of this module whose root view has no tag cannot be matched to a binding, so this
      // fails with a RuntimeException instead of returning null; a null result is kept for layouts
      // that are not this module's.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      // There is no default branch; the static table only stores the 27 constants, each of which
      // has a case, so every positive value returned above lands in one of them.
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITY29PAYFAIL: {
          // The expected string is the receiver of equals, and the tag was checked for null just
          // above. "!= true" is a plain negation, so a tag that differs from the expected string,
          // including one of another type, throws below.
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            // The message is built by appending the tag's own string form to a decoded prefix, so
            // the exception shows which tag the view actually carried.
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          // The binding is built from the component and view passed in; the same pattern of tag
          // check then construction repeats for each case below, each with its own expected string
          // and binding class.
          return new QjActivity29PayFailBindingImpl(component, view);
        }
        case  LAYOUT_QJACTIVITY29PAYSUCCESS: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjActivity29PaySuccessBindingImpl(component, view);
        }
        case  LAYOUT_QJACTIVITYACCOUNTLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjActivityAccountLayoutBindingImpl(component, view);
        }
        case  LAYOUT_QJACTIVITYBINDWECHAT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjActivityBindWechatBindingImpl(component, view);
        }
        case  LAYOUT_QJACTIVITYCOMPLAINLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjActivityComplainLayoutBindingImpl(component, view);
        }
        case  LAYOUT_QJACTIVITYCOUPON: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjActivityCouponBindingImpl(component, view);
        }
        case  LAYOUT_QJACTIVITYFEEDBACKLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjActivityFeedbackLayoutBindingImpl(component, view);
        }
        case  LAYOUT_QJACTIVITYLOGINLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjActivityLoginLayoutBindingImpl(component, view);
        }
        case  LAYOUT_QJACTIVITYORDER: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjActivityOrderBindingImpl(component, view);
        }
        case  LAYOUT_QJACTIVITYPAIDCARDPAYFAIL: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjActivityPaidCardPayFailBindingImpl(component, view);
        }
        case  LAYOUT_QJACTIVITYPAYCENTERLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjActivityPayCenterLayoutBindingImpl(component, view);
        }
        case  LAYOUT_QJACTIVITYPAYLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjActivityPayLayoutBindingImpl(component, view);
        }
        // The nineteen layout and its old variant have separate constants, 13 and 14, and separate
        // binding classes, so the two are never built from the same case.
        case  LAYOUT_QJACTIVITYPAYNINETEENLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjActivityPayNineteenLayoutBindingImpl(component, view);
        }
        case  LAYOUT_QJACTIVITYPAYNINETEENLAYOUTOLD: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjActivityPayNineteenLayoutOldBindingImpl(component, view);
        }
        case  LAYOUT_QJACTIVITYPAYPAIDCARD: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjActivityPayPaidCardBindingImpl(component, view);
        }
        case  LAYOUT_QJACTIVITYTESTLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjActivityTestLayoutBindingImpl(component, view);
        }
        // The item layouts from here to case 22 come in pairs of a current and an old variant,
        // each pair having consecutive local numbers and its own binding class.
        case  LAYOUT_QJITEMPAYCOUPONNOADLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjItemPayCouponNoadLayoutBindingImpl(component, view);
        }
        case  LAYOUT_QJITEMPAYCOUPONNOADLAYOUTOLD: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjItemPayCouponNoadLayoutOldBindingImpl(component, view);
        }
        case  LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjItemPayCouponRightsLayoutBindingImpl(component, view);
        }
        case  LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUTOLD: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjItemPayCouponRightsLayoutOldBindingImpl(component, view);
        }
        case  LAYOUT_QJITEMPAYCOUPONTOPLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjItemPayCouponTopLayoutBindingImpl(component, view);
        }
        case  LAYOUT_QJITEMPAYCOUPONTOPLAYOUTOLD: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjItemPayCouponTopLayoutOldBindingImpl(component, view);
        }
        case  LAYOUT_QJLAYOUTPAYVIEW: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjLayoutPayViewBindingImpl(component, view);
        }
        case  LAYOUT_QJLAYOUTPHONEPAYPAY: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjLayoutPhonePayPayBindingImpl(component, view);
        }
        case  LAYOUT_QJLAYOUTPHONEPAYTICKETPAY: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjLayoutPhonePayTicketPayBindingImpl(component, view);
        }
        // The second ticket layout has its own constant 26, separate from 25, and a binding class
        // of its own.
        case  LAYOUT_QJLAYOUTPHONEPAYTICKETPAY2: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjLayoutPhonePayTicketPay2BindingImpl(component, view);
        }
        case  LAYOUT_QJLAYOUTSAFETYVERIFICATIONFIRST: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) != true) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
          return new QjLayoutSafetyVerificationFirstBindingImpl(component, view);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every case above either
    // returns a binding or throws.
    return null;
  }

  /**
   * Turns a tag string into an R.layout id using InnerLayoutIdLookup. A null tag returns 0 without
   * touching the map, and a tag not in the map also yields 0, so callers get 0 for "unknown"
   * instead of an exception.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup result is held as a boxed Integer so a missing key can be seen as null before
    // unboxing; unboxing it directly would throw a NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant taking several root views, where only the first view's tag is checked. A null or empty
   * array returns null at once. For a layout of this module whose first view has a null tag it
   * throws; in every other case, this module's layouts included, it returns null, since it has no
   * cases that build a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0 meaning "not this module" as the single-view
    // getDataBinder above.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] exists here because the null and zero-length arrays were already turned away
      // above.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  // Maps BR ids to their variable names.
  public static class InnerBrLookup {
    /**
     * Capacity 1 matches the single put in the static block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Sized for the 27 puts below, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, keeping this table
     * and that one in step layout by layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key is the string StringDecoder.decode returns for its arguments; if two of these
      // calls return equal strings, HashMap.put keeps only the later layout id for that key, so
      // the earlier layout could no longer be found by tag.
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_29_pay_fail);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_29_pay_success);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_account_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_bind_wechat);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_complain_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_coupon);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_feedback_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_login_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_order);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_paid_card_pay_fail);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_pay_center_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_pay_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_pay_nineteen_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_pay_nineteen_layout_old);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_pay_paid_card);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_test_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_item_pay_coupon_noad_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_item_pay_coupon_noad_layout_old);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_item_pay_coupon_rights_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_item_pay_coupon_rights_layout_old);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_item_pay_coupon_top_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_item_pay_coupon_top_layout_old);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_layout_pay_view);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_layout_phone_pay_pay);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_layout_phone_pay_ticket_pay);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_layout_phone_pay_ticket_pay2);
      // The last put pairs a tag with the safety verification layout, the same layout that local
      // constant 27 covers in the switch of getDataBinder.
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_layout_safety_verification_first);
    }
  }
}
