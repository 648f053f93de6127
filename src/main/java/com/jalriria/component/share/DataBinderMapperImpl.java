/*
 * Maps the share component's two layout resources to their binding classes. A layout id from R is
 * turned into a local code, 1 or 2, through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder checks
 * the root view's tag against an expected string before it builds the matching binding. Bindings
 * of other modules come from the mapper returned by collectDependencies, and the nested tables
 * give the reverse lookups from tag to layout and from BR id to name.
 */
package com.jalriria.component.share;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriria.component.share.databinding.QjActivityShareBindingImpl;
import com.jalriria.component.share.databinding.QjActivityShareTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

/**
 * The share component's data binding mapper (in the form the data binding compiler generates): its two layouts
 * with their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get gives 0 for a missing key, so 0 means the
   * layout is not one of these.
   */
  private static final int LAYOUT_QJACTIVITYSHARETEST = 2;

  private static final int LAYOUT_QJACTIVITYSHARE = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.changan.sky.R.layout.qj_activity_share, LAYOUT_QJACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.changan.sky.R.layout.qj_activity_share_test, LAYOUT_QJACTIVITYSHARETEST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base-adapters mapper is returned as a dependency, so the bindings it knows are found
    // alongside these.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table gives 0, and the method returns null for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag makes the lookup fail at once with an exception rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYSHARE: {
          // The tag must equal the expected string exactly; any other tag throws
          // IllegalArgumentException with the tag appended to its message.
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYSHARETEST: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityShareTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null; for a known layout only the first view's tag is checked,
    // and the method returns null in every case that does not throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, and below a tag that is not in the table, both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The table has one entry, at id 0.
      sKeys.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.changan.sky.R.layout.qj_activity_share);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.changan.sky.R.layout.qj_activity_share_test);
    }
  }
}
