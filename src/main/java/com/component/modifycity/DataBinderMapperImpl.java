/*
 * Maps this module's data-binding layouts to their generated binding classes. A static
 * SparseIntArray turns each resource layout id into a local constant from 1 to 4. getDataBinder
 * switches on that constant, checks the root view's tag against the expected string and builds the
 * matching *BindingImpl. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads variable names from InnerBrLookup.
 * collectDependencies returns two further mappers alongside this one.
 */
package com.component.modifycity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.modifycity.databinding.QjActivityAddCity2BindingImpl;
import com.component.modifycity.databinding.QjActivityFontSettingBindingImpl;
import com.component.modifycity.databinding.QjActivitySearchWeatherBindingImpl;
import com.component.modifycity.databinding.QjActivitySettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout that is not in this table.
   */
  private static final int LAYOUT_QJACTIVITYADDCITY2 = 1;

  private static final int LAYOUT_QJACTIVITYFONTSETTING = 2;

  private static final int LAYOUT_QJACTIVITYSEARCHWEATHER = 3;

  private static final int LAYOUT_QJACTIVITYSETTING = 4;

  /**
   * Filled once in the static block below; its capacity of 4 matches the four layouts put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.changan.sky.R.layout.qj_activity_add_city2, LAYOUT_QJACTIVITYADDCITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.changan.sky.R.layout.qj_activity_font_setting, LAYOUT_QJACTIVITYFONTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.changan.sky.R.layout.qj_activity_search_weather, LAYOUT_QJACTIVITYSEARCHWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.changan.sky.R.layout.qj_activity_setting, LAYOUT_QJACTIVITYSETTING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a resource id that is not in the table gives 0, so the if is skipped and null
    // is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Without a tag the inflated view cannot be matched to a layout, so the method throws
      // instead of guessing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYADDCITY2: {
          // equals is called on the decoded string, so a tag that is not that string fails the
          // match. It then lands in the throw below with the tag appended to the message.
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityAddCity2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYFONTSETTING: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityFontSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYSEARCHWEATHER: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivitySearchWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYSETTING: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The ternary turns that into 0, because unboxing
    // null straight into the int return would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id other than 0, 1 and 2.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. No binding is built from views, so
    // the method ends in null unless that tag is missing.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Keys 0 to 2 are binding variable ids, and each value is a name produced by StringDecoder.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Works in the reverse direction to INTERNAL_LAYOUT_ID_LOOKUP: it maps a tag string to a
     * resource layout id and is read only by getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.changan.sky.R.layout.qj_activity_add_city2);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.changan.sky.R.layout.qj_activity_font_setting);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.changan.sky.R.layout.qj_activity_search_weather);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.changan.sky.R.layout.qj_activity_setting);
    }

    private InnerLayoutIdLookup() {}
  }
}
