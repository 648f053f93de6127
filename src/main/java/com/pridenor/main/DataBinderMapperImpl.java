/*
 * Maps layout resource ids to generated binding classes for the data binding framework. A static
 * SparseIntArray turns each of six layout resources into a local constant from 1 to 6.
 * getDataBinder switches on that constant, checks the root view's tag against an expected string
 * and builds the matching binding. getLayoutId goes the other way, turning a tag string into a
 * layout resource id through InnerLayoutIdLookup, and convertBrIdToString reads the single entry
 * in InnerBrLookup. collectDependencies returns two further mappers for the framework to consult
 * as well.
 */
package com.pridenor.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;
import com.pridenor.main.databinding.QjActivityAppwidgetSettingBindingImpl;
import com.pridenor.main.databinding.QjActivityFlashBindingImpl;
import com.pridenor.main.databinding.QjActivityFlashHotBindingImpl;
import com.pridenor.main.databinding.QjActivityLauncherLayoutBindingImpl;
import com.pridenor.main.databinding.QjActivityMasterBindingImpl;
import com.pridenor.main.databinding.QjActivityMasterHotBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants used as switch cases in getDataBinder; they start at 1 because 0 is what the
   * lookup returns for an unknown layout.
   */
  private static final int LAYOUT_QJACTIVITYAPPWIDGETSETTING = 1;

  private static final int LAYOUT_QJACTIVITYFLASH = 2;

  private static final int LAYOUT_QJACTIVITYFLASHHOT = 3;

  private static final int LAYOUT_QJACTIVITYLAUNCHERLAYOUT = 4;

  private static final int LAYOUT_QJACTIVITYMASTER = 5;

  private static final int LAYOUT_QJACTIVITYMASTERHOT = 6;

  /**
   * Keys are layout resource ids and values are the constants above; SparseIntArray.get gives 0
   * for any key not put here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_appwidget_setting, LAYOUT_QJACTIVITYAPPWIDGETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_flash, LAYOUT_QJACTIVITYFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_flash_hot, LAYOUT_QJACTIVITYFLASHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_launcher_layout, LAYOUT_QJACTIVITYLAUNCHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_master, LAYOUT_QJACTIVITYMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_master_hot, LAYOUT_QJACTIVITYMASTERHOT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout outside this mapper the lookup yields 0, the check fails, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag throws instead of falling through to null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYAPPWIDGETSETTING: {
          // The tag must equal the expected string exactly; any other tag throws
          // IllegalArgumentException with the tag appended to the message, and each case below
          // follows the same pattern.
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityAppwidgetSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYFLASH: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityFlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYFLASHHOT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityFlashHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYLAUNCHERLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityLauncherLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYMASTER: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityMasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYMASTERHOT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityMasterHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    // Only unknown layouts reach this line, since each of the six constants has a case that either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup or tag access.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this overload throws when the first view has no tag; otherwise it returns
    // null, the same result as for an unknown layout.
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
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is initialised by the JVM on this first access, so its map is filled
    // only once getLayoutId is called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for every id except 0, the only key stored.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * One entry, keyed by id 0, is read by convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each tag string keys one layout resource id, covering the same six layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_appwidget_setting);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_flash);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_flash_hot);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_launcher_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_master);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_master_hot);
    }
  }
}
