/*
 * Maps layout resource ids to generated data-binding classes for six layouts. getDataBinder turns
 * a global R.layout id into a local constant from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the root view's tag, and constructs the matching BindingImpl. For layouts it does not own, it
 * returns null. getLayoutId and convertBrIdToString go the other way, through the two nested
 * static tables. collectDependencies names two more mappers, from the library's base adapters and
 * from the common SDK, which cover layouts outside this module.
 */
package com.module.luckdraw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;
import com.module.luckdraw.databinding.QjActivityAnnouncementBindingImpl;
import com.module.luckdraw.databinding.QjActivityAppraiseCenterBindingImpl;
import com.module.luckdraw.databinding.QjActivityLuckdrawBindingImpl;
import com.module.luckdraw.databinding.QjActivityProductDetailBindingImpl;
import com.module.luckdraw.databinding.QjActivityRecordBindingImpl;
import com.module.luckdraw.databinding.QjFragmentLuckdrawBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_QJACTIVITYANNOUNCEMENT = 1;

  private static final int LAYOUT_QJACTIVITYAPPRAISECENTER = 2;

  private static final int LAYOUT_QJACTIVITYLUCKDRAW = 3;

  private static final int LAYOUT_QJACTIVITYPRODUCTDETAIL = 4;

  private static final int LAYOUT_QJACTIVITYRECORD = 5;

  private static final int LAYOUT_QJFRAGMENTLUCKDRAW = 6;

  /**
   * Filled once in the static block and only read afterwards; the capacity of 6 matches the six
   * layouts put in it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_announcement, LAYOUT_QJACTIVITYANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_appraise_center, LAYOUT_QJACTIVITYAPPRAISECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_luckdraw, LAYOUT_QJACTIVITYLUCKDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_product_detail, LAYOUT_QJACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_record, LAYOUT_QJACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_fragment_luckdraw, LAYOUT_QJFRAGMENTLUCKDRAW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.qj_activity_record gives 5 and selects the record case, while any
    // layout id never put in the table gives 0 and drops through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The switch compares the tag by value, so a root view without a tag is rejected before any
      // case is tried.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYANNOUNCEMENT: {
          // equals is called on the decoded string, not on tag. If the tag does not match,
          // IllegalArgumentException is thrown with the actual tag appended instead of a binding
          // being built.
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYAPPRAISECENTER: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityAppraiseCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYLUCKDRAW: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityLuckdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYPRODUCTDETAIL: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYRECORD: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJFRAGMENTLUCKDRAW: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjFragmentLuckdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 result as an unknown tag, so callers get one "not found" value
    // for both.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and the null check avoids unboxing it into a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not stored; only key 0 is filled in InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and a null tag throws just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from BR ids to names, read by convertBrIdToString; its single entry sits at key 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Table from tag strings to layout resource ids, read by getLayoutId; its static block fills it
   * once from the same six layouts as INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_announcement);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_appraise_center);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_luckdraw);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_product_detail);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_record);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_fragment_luckdraw);
    }
  }
}
