/*
 * Maps this module's layout resource ids to the data binding classes that wrap them, and the tag
 * strings found on inflated root views back to layout ids. Every lookup goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns a global layout id into a local constant from 1 to 4. A
 * known id whose root view carries the matching tag gets its binding instance. A missing tag or an
 * unexpected tag throws, and any other layout id returns null. collectDependencies hands the
 * framework two more mappers to consult for layouts outside this set.
 */
package com.module.panorama;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;
import com.module.panorama.databinding.QjActivityPanoramaBindingImpl;
import com.module.panorama.databinding.QjActivityScenicRecommendBindingImpl;
import com.module.panorama.databinding.QjFragmentScenicCardBindingImpl;
import com.module.panorama.databinding.QjLayoutPanoramaPayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout outside this module.
   */
  private static final int LAYOUT_QJACTIVITYPANORAMA = 1;

  private static final int LAYOUT_QJACTIVITYSCENICRECOMMEND = 2;

  private static final int LAYOUT_QJFRAGMENTSCENICCARD = 3;

  private static final int LAYOUT_QJLAYOUTPANORAMAPAY = 4;

  /**
   * Sized for exactly the four layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_panorama, LAYOUT_QJACTIVITYPANORAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_scenic_recommend, LAYOUT_QJACTIVITYSCENICRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_fragment_scenic_card, LAYOUT_QJFRAGMENTSCENICCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_panorama_pay, LAYOUT_QJLAYOUTPANORAMAPAY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The order of these two mappers is the order in which they are returned to the framework.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the single key 0 registered in
    // InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0, which fails the check below, so the method falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root view cannot be matched to a binding, so this fails with an exception
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYPANORAMA: {
          // The root tag must equal the expected string for this layout; any other tag throws,
          // with the tag appended to the message.
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityPanoramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYSCENICRECOMMEND: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityScenicRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJFRAGMENTSCENICCARD: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjFragmentScenicCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJLAYOUTPANORAMAPAY: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjLayoutPanoramaPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives a null Integer, which is turned into 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so it returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for every layout id, known or not, the method then
      // returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Holds one entry at key 0 and serves convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps root-view tag strings to the four layout ids and serves getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_panorama);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_scenic_recommend);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_fragment_scenic_card);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_layout_panorama_pay);
    }
  }
}
