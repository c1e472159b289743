/*
 * Maps this module's seven data-binding layouts to their binding classes. A layout resource id is
 * first turned into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP, then getDataBinder
 * checks the root view's tag against the expected tag string and constructs the matching binding.
 * getLayoutId runs the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names variable ids through InnerBrLookup. The two lookup tables and the
 * switch must list the same layouts with the same tag strings.
 */
package com.ralrarix.designsystem;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.databinding.ItemImageAttachmentContentBindingImpl;
import com.ralrarix.designsystem.databinding.ItemImageAttachmentHeaderBindingImpl;
import com.ralrarix.designsystem.databinding.ViewEmptyBindingImpl;
import com.ralrarix.designsystem.databinding.ViewNumberPickerBindingImpl;
import com.ralrarix.designsystem.databinding.ViewSearchBoxBindingImpl;
import com.ralrarix.designsystem.databinding.ViewTextAreaBindingImpl;
import com.ralrarix.designsystem.databinding.ViewTextFieldBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean a layout this module does not own.
   */
  private static final int LAYOUT_ITEMIMAGEATTACHMENTCONTENT = 1;

  private static final int LAYOUT_ITEMIMAGEATTACHMENTHEADER = 2;

  private static final int LAYOUT_VIEWEMPTY = 3;

  private static final int LAYOUT_VIEWNUMBERPICKER = 4;

  private static final int LAYOUT_VIEWSEARCHBOX = 5;

  private static final int LAYOUT_VIEWTEXTAREA = 6;

  private static final int LAYOUT_VIEWTEXTFIELD = 7;

  /**
   * Keyed by R.layout resource ids, which are large and scattered, so they are folded to the ids 1
   * to 7 for the switch; capacity 7 fits the seven entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.designsystem.R.layout.item_image_attachment_content, LAYOUT_ITEMIMAGEATTACHMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.designsystem.R.layout.item_image_attachment_header, LAYOUT_ITEMIMAGEATTACHMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.designsystem.R.layout.view_empty, LAYOUT_VIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.designsystem.R.layout.view_number_picker, LAYOUT_VIEWNUMBERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.designsystem.R.layout.view_search_box, LAYOUT_VIEWSEARCHBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.designsystem.R.layout.view_text_area, LAYOUT_VIEWTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.designsystem.R.layout.view_text_field, LAYOUT_VIEWTEXTFIELD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module finds no entry, yields 0, skips the block and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so any known layout whose root view has no tag fails
      // with a RuntimeException whichever layout it is.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default is needed: the table only holds the values 1 to 7 and each has a case that
      // either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMIMAGEATTACHMENTCONTENT: {
          if ("layout/item_image_attachment_content_0".equals(tag)) {
            return new ItemImageAttachmentContentBindingImpl(component, view);
          }
          // A view inflated for item_image_attachment_content but carrying another layout's tag,
          // such as layout/view_empty_0, ends here instead of being bound to the wrong class.
          throw new IllegalArgumentException("The tag for item_image_attachment_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEATTACHMENTHEADER: {
          if ("layout/item_image_attachment_header_0".equals(tag)) {
            return new ItemImageAttachmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_attachment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTY: {
          if ("layout/view_empty_0".equals(tag)) {
            return new ViewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNUMBERPICKER: {
          if ("layout/view_number_picker_0".equals(tag)) {
            return new ViewNumberPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_number_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHBOX: {
          if ("layout/view_search_box_0".equals(tag)) {
            return new ViewSearchBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_box is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEXTAREA: {
          if ("layout/view_text_area_0".equals(tag)) {
            return new ViewTextAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_text_area is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEXTFIELD: {
          if ("layout/view_text_field_0".equals(tag)) {
            return new ViewTextFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_text_field is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * None of these layouts is bound from a views array, so the result is null in every case; a
   * known layout id whose first view has no tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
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

  /**
   * Reverse of the tag check: for example layout/view_text_area_0 yields R.layout.view_text_area,
   * while a null or unlisted tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name here, so every other id, including the BR values 1 to 50, comes back null
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list holds exactly one mapper, from the androidx base adapters library, which is why it is
   * sized 1.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is built when sKeys is first read, not when the mapper
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys must match the tag strings tested in getDataBinder; a new layout needs an entry here, one
   * in INTERNAL_LAYOUT_ID_LOOKUP, a new internal id and a case in the switch.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/item_image_attachment_content_0", com.ralrarix.designsystem.R.layout.item_image_attachment_content);
      sKeys.put("layout/item_image_attachment_header_0", com.ralrarix.designsystem.R.layout.item_image_attachment_header);
      sKeys.put("layout/view_empty_0", com.ralrarix.designsystem.R.layout.view_empty);
      sKeys.put("layout/view_number_picker_0", com.ralrarix.designsystem.R.layout.view_number_picker);
      sKeys.put("layout/view_search_box_0", com.ralrarix.designsystem.R.layout.view_search_box);
      sKeys.put("layout/view_text_area_0", com.ralrarix.designsystem.R.layout.view_text_area);
      sKeys.put("layout/view_text_field_0", com.ralrarix.designsystem.R.layout.view_text_field);
    }
  }
}
