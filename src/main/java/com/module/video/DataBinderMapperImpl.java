/*
 * Data-binding mapper for the video module's two layouts. A static table turns global layout
 * resource ids into local constants, which getDataBinder uses to pick the generated binding class
 * to build. Before building, it checks that the root view's tag matches the expected decoded
 * value. getLayoutId maps a tag string back to a layout id through InnerLayoutIdLookup, and
 * collectDependencies names two further mappers the data-binding runtime can consult for layouts
 * not handled here.
 */
package com.module.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;
import com.module.video.databinding.QjActivityVideoLayoutBindingImpl;
import com.module.video.databinding.QjIncludeBottomCtrlLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_QJACTIVITYVIDEOLAYOUT = 1;

  private static final int LAYOUT_QJINCLUDEBOTTOMCTRLLAYOUT = 2;

  /**
   * SparseIntArray.get returns 0 for unknown keys, so the local constants start at 1 and 0 means
   * the layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_video_layout, LAYOUT_QJACTIVITYVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_include_bottom_ctrl_layout, LAYOUT_QJINCLUDEBOTTOMCTRLLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id not registered; InnerBrLookup registers only id 0.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.qj_include_bottom_ctrl_layout gives 2, while any other layout gives 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tag is required: a view with no tag cannot be matched to a binding and fails with a
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYVIDEOLAYOUT: {
          if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(tag)) {
            return new QjActivityVideoLayoutBindingImpl(component, view);
          }
          // A tag that is present but differs from the expected value throws, with the actual tag
          // appended to the message.
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, new byte[] {}) + tag);
        }
        case  LAYOUT_QJINCLUDEBOTTOMCTRLLAYOUT: {
          if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(tag)) {
            return new QjIncludeBottomCtrlLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, new byte[] {}) + tag);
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags map to 0, the same value used for unknown layouts elsewhere; the null check
    // keeps unboxing from throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
    // For a known layout only the first view's tag is checked. No binding is built from a view
    // array here, so the method returns null whenever it does not throw.
    return null;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.layout.qj_activity_video_layout);
      sKeys.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.layout.qj_include_bottom_ctrl_layout);
    }
  }
}
