/*
 * Routes data-binding requests for this module by turning a layout resource id into a small local
 * code and checking the view's tag before building a binding object. Only the item_topa layout is
 * registered, and its view tag must be exactly "layout/item_topa_0". Two holder classes map tag
 * strings back to layout ids and variable ids back to names. collectDependencies returns four
 * further mappers from other packages.
 */
package com.example.clocl_in;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.clocl_in.databinding.ItemTopaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMTOPA = 1;

  /**
   * SparseIntArray.get yields 0 for an unknown key, which is why callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.clocl_in.R.layout.item_topa, LAYOUT_ITEMTOPA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.item_topa maps to 1 and goes on to the tag check, while any other layout
    // maps to 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_ITEMTOPA: {
          // Only an exact tag match builds the binding, and any other tag throws instead of
          // binding the wrong layout.
          if ("layout/item_topa_0".equals(tag)) {
            return new ItemTopaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topa is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before any lookup, so views[0] is never read from an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lansadex.lib_base.DataBinderMapperImpl());
    result.add(new com.zaltabex.lib_pictureselect.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder: its table is filled only when the class is first used, on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "food");
    }
  }

  /**
   * Loaded on the first getLayoutId call with a non-null tag, and holds one entry.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_topa_0", com.example.clocl_in.R.layout.item_topa);
    }
  }
}
