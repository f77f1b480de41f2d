/*
 * Maps a bound layout's root tag to its layout resource id. The static block fills the table once,
 * when the class is initialized, before any lookup can read it. A lookup with a tag not in the
 * table gets null from HashMap.get.
 */
package com.tordenix.opendoor;

import java.util.HashMap;

/**
 * Generated layer: root tag ("layout/<name>_0") to layout id, read by DataBinderMapperImpl.a(String)
 * when DataBindingUtil binds a view it did not inflate. One entry per layout in its table.
 */
class InnerBrLookup {
    /**
     * A requested capacity of 40 becomes a table of 64 buckets. At the default load factor of 0.75
     * it resizes only after 48 entries, so the 40 entries below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
        // Each key is "layout/" plus the layout file name plus "_0". For example, activity_edit
        // becomes "layout/activity_edit_0". Putting the same key twice would keep only the later
        // id.
        sKeys.put("layout/activity_about_layout_0", R.layout.activity_about_layout);
        sKeys.put("layout/activity_baoxiu_0", R.layout.activity_baoxiu);
        sKeys.put("layout/activity_common_layout_0", R.layout.activity_common_layout);
        sKeys.put("layout/activity_edit_0", R.layout.activity_edit);
        sKeys.put("layout/activity_edit_sale_0", R.layout.activity_edit_sale);
        sKeys.put("layout/activity_home_main_layout_0", R.layout.activity_home_main_layout);
        sKeys.put("layout/activity_house_detail_0", R.layout.activity_house_detail);
        sKeys.put("layout/activity_identify_layout_0", R.layout.activity_identify_layout);
        sKeys.put("layout/activity_login_layout_0", R.layout.activity_login_layout);
        sKeys.put("layout/activity_main_open_0", R.layout.activity_main_open);
        sKeys.put("layout/activity_money_0", R.layout.activity_money);
        sKeys.put("layout/activity_my_house_0", R.layout.activity_my_house);
        sKeys.put("layout/activity_notice_layout_0", R.layout.activity_notice_layout);
        sKeys.put("layout/activity_pay_list_0", R.layout.activity_pay_list);
        sKeys.put("layout/activity_publish_0", R.layout.activity_publish);
        sKeys.put("layout/activity_publish_sale_0", R.layout.activity_publish_sale);
        sKeys.put("layout/activity_sale_house_0", R.layout.activity_sale_house);
        sKeys.put("layout/activity_select_house_0", R.layout.activity_select_house);
        sKeys.put("layout/activity_success_layout_0", R.layout.activity_success_layout);
        sKeys.put("layout/activity_suggestion_layout_0", R.layout.activity_suggestion_layout);
        sKeys.put("layout/activity_virus_0", R.layout.activity_virus);
        sKeys.put("layout/activity_visitor_0", R.layout.activity_visitor);
        sKeys.put("layout/activity_web_layout_0", R.layout.activity_web_layout);
        sKeys.put("layout/activity_zu_next_0", R.layout.activity_zu_next);
        // Dialog, fragment and item layouts follow the same key pattern as the activities. Their
        // order here has no effect on lookups.
        sKeys.put("layout/dialog_blue_recycler_0", R.layout.dialog_blue_recycler);
        sKeys.put("layout/dialog_recycler_layout_0", R.layout.dialog_recycler_layout);
        sKeys.put("layout/fragment_main_a_layout_0", R.layout.fragment_main_a_layout);
        sKeys.put("layout/fragment_main_b_layout_0", R.layout.fragment_main_b_layout);
        sKeys.put("layout/fragment_main_c_layout_0", R.layout.fragment_main_c_layout);
        sKeys.put("layout/fragment_main_e_layout_0", R.layout.fragment_main_e_layout);
        sKeys.put("layout/fragment_service_0", R.layout.fragment_service);
        sKeys.put("layout/item_address_layout_0", R.layout.item_address_layout);
        sKeys.put("layout/item_blue_layout_0", R.layout.item_blue_layout);
        sKeys.put("layout/item_door_layout_0", R.layout.item_door_layout);
        sKeys.put("layout/item_layout_0", R.layout.item_layout);
        sKeys.put("layout/item_my_message_layout_0", R.layout.item_my_message_layout);
        sKeys.put("layout/item_notice_layout_0", R.layout.item_notice_layout);
        sKeys.put("layout/item_one_key_layout_0", R.layout.item_one_key_layout);
        sKeys.put("layout/refresh_list_0", R.layout.refresh_list);
        // A new bound layout needs its own entry here, or binding a view it did not inflate finds
        // no id for its tag.
        sKeys.put("layout/web_zushou_0", R.layout.web_zushou);
    }
}
