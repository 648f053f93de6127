/*
 * Maps layout resource ids to their generated binding classes for the data binding framework.
 * getDataBinder turns a layout id into an internal constant through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then requires the root view's tag to equal a decoded string before constructing that layout's
 * binding. getLayoutId performs the reverse lookup from a tag string through LayoutIdLookup, and
 * convertBrIdToString reads names from BrIdStrings. collectDependencies returns three further
 * mappers for the layouts and ids this class does not cover.
 */
package com.pridenor.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridenor.weather.databinding.ActivityVoiceDetailBindingImpl;
import com.pridenor.weather.databinding.QjActivityEverydayDetailBindingImpl;
import com.pridenor.weather.databinding.QjFragmentWebviewBindingImpl;
import com.pridenor.weather.databinding.QjWeatherFragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * reserved for "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYVOICEDETAIL = 1;

  private static final int LAYOUT_QJACTIVITYEVERYDAYDETAIL = 2;

  private static final int LAYOUT_QJFRAGMENTWEBVIEW = 3;

  private static final int LAYOUT_QJWEATHERFRAGMENTLAYOUT = 4;

  /**
   * The capacity of 4 matches the four layouts registered in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.changan.sky.R.layout.activity_voice_detail, LAYOUT_ACTIVITYVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.changan.sky.R.layout.qj_activity_everyday_detail, LAYOUT_QJACTIVITYEVERYDAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.changan.sky.R.layout.qj_fragment_webview, LAYOUT_QJFRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.changan.sky.R.layout.qj_weather_fragment_layout, LAYOUT_QJWEATHERFRAGMENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unregistered layout id, the lookup returns 0, the check fails, and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVOICEDETAIL: {
          // The tag must equal the decoded string exactly; any other tag throws, with the tag
          // appended to the message.
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivityVoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYEVERYDAYDETAIL: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityEverydayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJFRAGMENTWEBVIEW: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjFragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJWEATHERFRAGMENTLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjWeatherFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is only read when it
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. Even when that check passes, no case builds a binding,
    // so every path ends in null.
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
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // Unboxing is guarded here, because a missing key yields null from the map, which is reported
    // as 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 9 are absent, so the SparseArray returns null for them.
    String tmpVal = BrIdStrings.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The list holds exactly these three mappers in this order, sized to match.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    result.add(new com.module.voicebroadcast.DataBinderMapperImpl());
    return result;
  }

  public static class BrIdStrings {
    /**
     * Ids 0 to 9 are filled once in the static block and map each binding id to a decoded name.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(10);

    static {
      brIdNames.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdNames.put(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdNames.put(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdNames.put(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdNames.put(4, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdNames.put(5, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdNames.put(6, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdNames.put(7, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdNames.put(8, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdNames.put(9, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static class LayoutIdLookup {
    /**
     * Keys are decoded strings; if two keys decode to the same value, the later put replaces the
     * earlier layout id.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(4);

    static {
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.changan.sky.R.layout.activity_voice_detail);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.changan.sky.R.layout.qj_activity_everyday_detail);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.changan.sky.R.layout.qj_fragment_webview);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.changan.sky.R.layout.qj_weather_fragment_layout);
    }
  }
}
