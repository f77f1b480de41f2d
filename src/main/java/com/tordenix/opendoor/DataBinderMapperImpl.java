/*
 * Turns an inflated root view into its generated binding object through two lookups. The static
 * table maps each of 40 layout resource ids to an index from 1 to 40. In the single-view a method,
 * that index picks the tag string the view must carry and the binding class to construct. A layout
 * id missing from the table yields null, while a known layout with a missing or wrong tag throws.
 * The View[] overload only runs the tag check, a(String) resolves a name through
 * InnerBrLookup.sKeys, and a() returns one further mapper to consult.
 */
package com.tordenix.opendoor;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.tordenix.opendoor.databinding.ActivityAboutLayoutBindingImpl;
import com.tordenix.opendoor.databinding.ActivityBaoxiuBindingImpl;
import com.tordenix.opendoor.databinding.ActivityCommonLayoutBindingImpl;
import com.tordenix.opendoor.databinding.ActivityEditBindingImpl;
import com.tordenix.opendoor.databinding.ActivityEditSaleBindingImpl;
import com.tordenix.opendoor.databinding.ActivityHomeMainLayoutBindingImpl;
import com.tordenix.opendoor.databinding.ActivityHouseDetailBindingImpl;
import com.tordenix.opendoor.databinding.ActivityIdentifyLayoutBindingImpl;
import com.tordenix.opendoor.databinding.ActivityLoginLayoutBindingImpl;
import com.tordenix.opendoor.databinding.ActivityMainOpenBindingImpl;
import com.tordenix.opendoor.databinding.ActivityMoneyBindingImpl;
import com.tordenix.opendoor.databinding.ActivityMyHouseBindingImpl;
import com.tordenix.opendoor.databinding.ActivityNoticeLayoutBindingImpl;
import com.tordenix.opendoor.databinding.ActivityPayListBindingImpl;
import com.tordenix.opendoor.databinding.ActivityPublishBindingImpl;
import com.tordenix.opendoor.databinding.ActivityPublishSaleBindingImpl;
import com.tordenix.opendoor.databinding.ActivitySaleHouseBindingImpl;
import com.tordenix.opendoor.databinding.ActivitySelectHouseBindingImpl;
import com.tordenix.opendoor.databinding.ActivitySuccessLayoutBindingImpl;
import com.tordenix.opendoor.databinding.ActivitySuggestionLayoutBindingImpl;
import com.tordenix.opendoor.databinding.ActivityVirusBindingImpl;
import com.tordenix.opendoor.databinding.ActivityVisitorBindingImpl;
import com.tordenix.opendoor.databinding.ActivityWebLayoutBindingImpl;
import com.tordenix.opendoor.databinding.ActivityZuNextBindingImpl;
import com.tordenix.opendoor.databinding.DialogBlueRecyclerBindingImpl;
import com.tordenix.opendoor.databinding.DialogRecyclerLayoutBindingImpl;
import com.tordenix.opendoor.databinding.FragmentMainALayoutBindingImpl;
import com.tordenix.opendoor.databinding.FragmentMainBLayoutBindingImpl;
import com.tordenix.opendoor.databinding.FragmentMainCLayoutBindingImpl;
import com.tordenix.opendoor.databinding.FragmentMainELayoutBindingImpl;
import com.tordenix.opendoor.databinding.FragmentServiceBindingImpl;
import com.tordenix.opendoor.databinding.ItemAddressLayoutBindingImpl;
import com.tordenix.opendoor.databinding.ItemBlueLayoutBindingImpl;
import com.tordenix.opendoor.databinding.ItemDoorLayoutBindingImpl;
import com.tordenix.opendoor.databinding.ItemLayoutBindingImpl;
import com.tordenix.opendoor.databinding.ItemMyMessageLayoutBindingImpl;
import com.tordenix.opendoor.databinding.ItemNoticeLayoutBindingImpl;
import com.tordenix.opendoor.databinding.ItemOneKeyLayoutBindingImpl;
import com.tordenix.opendoor.databinding.RefreshListBindingImpl;
import com.tordenix.opendoor.databinding.WebZushouBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends android.databinding.f {
  /**
   * Keyed by layout resource id, valued by the case number used in the switch below; the capacity
   * of 40 equals the number of puts in the static block. SparseIntArray.get returns 0 for an
   * absent key, so index 0 is kept free to mean an unknown layout and the numbering starts at 1.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(40);
  static {
    layoutIds.put(R.layout.activity_about_layout, 1);
    layoutIds.put(R.layout.activity_baoxiu, 2);
    layoutIds.put(R.layout.activity_common_layout, 3);
    layoutIds.put(R.layout.activity_edit, 4);
    layoutIds.put(R.layout.activity_edit_sale, 5);
    layoutIds.put(R.layout.activity_home_main_layout, 6);
    layoutIds.put(R.layout.activity_house_detail, 7);
    layoutIds.put(R.layout.activity_identify_layout, 8);
    layoutIds.put(R.layout.activity_login_layout, 9);
    layoutIds.put(R.layout.activity_main_open, 10);
    layoutIds.put(R.layout.activity_money, 11);
    layoutIds.put(R.layout.activity_my_house, 12);
    layoutIds.put(R.layout.activity_notice_layout, 13);
    layoutIds.put(R.layout.activity_pay_list, 14);
    layoutIds.put(R.layout.activity_publish, 15);
    layoutIds.put(R.layout.activity_publish_sale, 16);
    layoutIds.put(R.layout.activity_sale_house, 17);
    layoutIds.put(R.layout.activity_select_house, 18);
    layoutIds.put(R.layout.activity_success_layout, 19);
    layoutIds.put(R.layout.activity_suggestion_layout, 20);
    layoutIds.put(R.layout.activity_virus, 21);
    layoutIds.put(R.layout.activity_visitor, 22);
    layoutIds.put(R.layout.activity_web_layout, 23);
    layoutIds.put(R.layout.activity_zu_next, 24);
    layoutIds.put(R.layout.dialog_blue_recycler, 25);
    layoutIds.put(R.layout.dialog_recycler_layout, 26);
    layoutIds.put(R.layout.fragment_main_a_layout, 27);
    layoutIds.put(R.layout.fragment_main_b_layout, 28);
    layoutIds.put(R.layout.fragment_main_c_layout, 29);
    layoutIds.put(R.layout.fragment_main_e_layout, 30);
    layoutIds.put(R.layout.fragment_service, 31);
    layoutIds.put(R.layout.item_address_layout, 32);
    layoutIds.put(R.layout.item_blue_layout, 33);
    layoutIds.put(R.layout.item_door_layout, 34);
    layoutIds.put(R.layout.item_layout, 35);
    layoutIds.put(R.layout.item_my_message_layout, 36);
    layoutIds.put(R.layout.item_notice_layout, 37);
    layoutIds.put(R.layout.item_one_key_layout, 38);
    layoutIds.put(R.layout.refresh_list, 39);
    // The final entry; its index, 40, matches both the declared capacity and the highest case
    // label.
    layoutIds.put(R.layout.web_zushou, 40);
  }
  /**
   * Returns the binding for a single root view, or null when layoutId is not one of the 40 listed;
   * bindingComponent is passed unchanged to the chosen binding constructor.
   */
  @Override
  public ViewDataBinding a(android.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // Translates the resource id into the local index. For example, a layoutId equal to
    // R.layout.activity_money gives 11 and selects the activity_money case, while an id from any
    // unlisted layout gives 0, skips the whole block and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is checked. For any known layout a null tag is a hard error,
      // thrown as a RuntimeException before the switch, so the per-case IllegalArgumentException
      // below covers only non-null tags that do not match.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern: compare the tag with the literal layout/<layout name>_0 and
      // build that layout's binding, otherwise throw with the received tag in the message. Because
      // equals is called on the literal, a tag of a non-String type simply fails the comparison
      // and reaches the throw instead of causing a ClassCastException.
      switch(localizedLayoutId) {
        // Example: a view tagged layout/activity_about_layout_0 returns a new
        // ActivityAboutLayoutBindingImpl. A tag ending in _1, or the tag of another layout such as
        // layout/activity_baoxiu_0, throws IllegalArgumentException here, since the match is
        // exact.
        case  1: {
          if("layout/activity_about_layout_0".equals(tag)) {
            return new ActivityAboutLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_layout is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_baoxiu_0".equals(tag)) {
            return new ActivityBaoxiuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_baoxiu is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_common_layout_0".equals(tag)) {
            return new ActivityCommonLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_layout is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_edit_0".equals(tag)) {
            return new ActivityEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_edit_sale_0".equals(tag)) {
            return new ActivityEditSaleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_sale is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/activity_home_main_layout_0".equals(tag)) {
            return new ActivityHomeMainLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_main_layout is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/activity_house_detail_0".equals(tag)) {
            return new ActivityHouseDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_detail is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/activity_identify_layout_0".equals(tag)) {
            return new ActivityIdentifyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_identify_layout is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/activity_login_layout_0".equals(tag)) {
            return new ActivityLoginLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_layout is invalid. Received: " + tag);
        }
        // The case number is only the ordinal assigned in the table and is unrelated to the
        // resource id's value. Cases can be renumbered only if the puts above change with them.
        case  10: {
          if("layout/activity_main_open_0".equals(tag)) {
            return new ActivityMainOpenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_open is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/activity_money_0".equals(tag)) {
            return new ActivityMoneyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_money is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/activity_my_house_0".equals(tag)) {
            return new ActivityMyHouseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_house is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/activity_notice_layout_0".equals(tag)) {
            return new ActivityNoticeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_layout is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/activity_pay_list_0".equals(tag)) {
            return new ActivityPayListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_list is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/activity_publish_0".equals(tag)) {
            return new ActivityPublishBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/activity_publish_sale_0".equals(tag)) {
            return new ActivityPublishSaleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_sale is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/activity_sale_house_0".equals(tag)) {
            return new ActivitySaleHouseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_house is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/activity_select_house_0".equals(tag)) {
            return new ActivitySelectHouseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_house is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/activity_success_layout_0".equals(tag)) {
            return new ActivitySuccessLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_success_layout is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/activity_suggestion_layout_0".equals(tag)) {
            return new ActivitySuggestionLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion_layout is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/activity_virus_0".equals(tag)) {
            return new ActivityVirusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_virus is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/activity_visitor_0".equals(tag)) {
            return new ActivityVisitorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/activity_web_layout_0".equals(tag)) {
            return new ActivityWebLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_layout is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/activity_zu_next_0".equals(tag)) {
            return new ActivityZuNextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_zu_next is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/dialog_blue_recycler_0".equals(tag)) {
            return new DialogBlueRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blue_recycler is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/dialog_recycler_layout_0".equals(tag)) {
            return new DialogRecyclerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recycler_layout is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/fragment_main_a_layout_0".equals(tag)) {
            return new FragmentMainALayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_a_layout is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/fragment_main_b_layout_0".equals(tag)) {
            return new FragmentMainBLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_b_layout is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/fragment_main_c_layout_0".equals(tag)) {
            return new FragmentMainCLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_c_layout is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/fragment_main_e_layout_0".equals(tag)) {
            return new FragmentMainELayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_e_layout is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/fragment_service_0".equals(tag)) {
            return new FragmentServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        case  32: {
          if("layout/item_address_layout_0".equals(tag)) {
            return new ItemAddressLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_address_layout is invalid. Received: " + tag);
        }
        case  33: {
          if("layout/item_blue_layout_0".equals(tag)) {
            return new ItemBlueLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_blue_layout is invalid. Received: " + tag);
        }
        case  34: {
          if("layout/item_door_layout_0".equals(tag)) {
            return new ItemDoorLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_door_layout is invalid. Received: " + tag);
        }
        // The check is whole-string equality. A tag such as layout/item_notice_layout_0 does not
        // satisfy this case even though both names begin with item_ and end with layout, because
        // each layout accepts only its own tag.
        case  35: {
          if("layout/item_layout_0".equals(tag)) {
            return new ItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout is invalid. Received: " + tag);
        }
        case  36: {
          if("layout/item_my_message_layout_0".equals(tag)) {
            return new ItemMyMessageLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_message_layout is invalid. Received: " + tag);
        }
        case  37: {
          if("layout/item_notice_layout_0".equals(tag)) {
            return new ItemNoticeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_layout is invalid. Received: " + tag);
        }
        case  38: {
          if("layout/item_one_key_layout_0".equals(tag)) {
            return new ItemOneKeyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_one_key_layout is invalid. Received: " + tag);
        }
        case  39: {
          if("layout/refresh_list_0".equals(tag)) {
            return new RefreshListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for refresh_list is invalid. Received: " + tag);
        }
        // Index 40 is the last entry in the table. A view whose resource id maps here but whose
        // tag is not layout/web_zushou_0 ends in the throw below, not in the null return.
        case  40: {
          if("layout/web_zushou_0".equals(tag)) {
            return new WebZushouBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for web_zushou is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id maps to 0, that is, when it was never put in the table.
    // Every index from 1 to 40 either returns a binding or throws inside its case, so a null
    // result means the layout is not handled by this mapper.
    return null;
  }
  /**
   * Multi-view overload. A null or empty array returns null before any lookup. For a known layout
   * it reads only views[0] and throws RuntimeException if that tag is null. No case constructs a
   * binding, so whenever no exception is thrown the result is null for known and unknown layouts
   * alike.
   */
  @Override
  public ViewDataBinding a(android.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method; an id absent from the table returns
    // null without reading any view's tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  /**
   * Resolves a name to its integer id through the InnerBrLookup.sKeys map. A null tag returns 0
   * without touching the map, and a name with no entry also returns 0, so 0 stands for not found;
   * a present Integer is unboxed into the result.
   */
  @Override
  public int a(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerBrLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  /**
   * Lists the further mappers to consult. Each call builds a new ArrayList sized for one element
   * and a new DataBinderMapperImpl from the library baseAdapters package, so returned lists never
   * share an instance between calls.
   */
  @Override
  public List<android.databinding.f> a() {
    ArrayList<android.databinding.f> result = new ArrayList<android.databinding.f>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
