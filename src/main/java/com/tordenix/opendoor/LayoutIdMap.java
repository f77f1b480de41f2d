/*
 * Static lookup from data-binding layout tag strings to R.layout resource ids. Each key is
 * "layout/" plus the layout resource name plus "_0", and the matching id is that resource. The
 * static initializer fills the map when the class is first used, and nothing shown changes it
 * afterwards.
 */
package com.tordenix.opendoor;

import java.util.HashMap;

class LayoutIdMap {
    /**
     * Given an initial capacity of 40, HashMap rounds the table up to 64 slots with a resize
     * threshold of 48 at the default 0.75 load factor, so the 40 entries below fit without a
     * resize. The field is package-private, and the map is not synchronized.
     */
    final static HashMap<String, Integer> layoutIds = new HashMap<>(40);

    static {
        // A key must match exactly, including the "_0" suffix; get returns null for any key not
        // listed, so a caller that unboxes the Integer must check for null first. Putting the same
        // key twice would keep only the later id.
        layoutIds.put("layout/activity_about_layout_0", R.layout.activity_about_layout);
        layoutIds.put("layout/activity_baoxiu_0", R.layout.activity_baoxiu);
        layoutIds.put("layout/activity_common_layout_0", R.layout.activity_common_layout);
        layoutIds.put("layout/activity_edit_0", R.layout.activity_edit);
        layoutIds.put("layout/activity_edit_sale_0", R.layout.activity_edit_sale);
        layoutIds.put("layout/activity_home_main_layout_0", R.layout.activity_home_main_layout);
        layoutIds.put("layout/activity_house_detail_0", R.layout.activity_house_detail);
        layoutIds.put("layout/activity_identify_layout_0", R.layout.activity_identify_layout);
        layoutIds.put("layout/activity_login_layout_0", R.layout.activity_login_layout);
        layoutIds.put("layout/activity_main_open_0", R.layout.activity_main_open);
        layoutIds.put("layout/activity_money_0", R.layout.activity_money);
        layoutIds.put("layout/activity_my_house_0", R.layout.activity_my_house);
        layoutIds.put("layout/activity_notice_layout_0", R.layout.activity_notice_layout);
        layoutIds.put("layout/activity_pay_list_0", R.layout.activity_pay_list);
        layoutIds.put("layout/activity_publish_0", R.layout.activity_publish);
        layoutIds.put("layout/activity_publish_sale_0", R.layout.activity_publish_sale);
        layoutIds.put("layout/activity_sale_house_0", R.layout.activity_sale_house);
        layoutIds.put("layout/activity_select_house_0", R.layout.activity_select_house);
        layoutIds.put("layout/activity_success_layout_0", R.layout.activity_success_layout);
        layoutIds.put("layout/activity_suggestion_layout_0", R.layout.activity_suggestion_layout);
        layoutIds.put("layout/activity_virus_0", R.layout.activity_virus);
        layoutIds.put("layout/activity_visitor_0", R.layout.activity_visitor);
        layoutIds.put("layout/activity_web_layout_0", R.layout.activity_web_layout);
        layoutIds.put("layout/activity_zu_next_0", R.layout.activity_zu_next);
        layoutIds.put("layout/dialog_blue_recycler_0", R.layout.dialog_blue_recycler);
        layoutIds.put("layout/dialog_recycler_layout_0", R.layout.dialog_recycler_layout);
        // The fragment and item layouts follow the same key pattern as the activity layouts.
        layoutIds.put("layout/fragment_main_a_layout_0", R.layout.fragment_main_a_layout);
        layoutIds.put("layout/fragment_main_b_layout_0", R.layout.fragment_main_b_layout);
        layoutIds.put("layout/fragment_main_c_layout_0", R.layout.fragment_main_c_layout);
        layoutIds.put("layout/fragment_main_e_layout_0", R.layout.fragment_main_e_layout);
        layoutIds.put("layout/fragment_service_0", R.layout.fragment_service);
        layoutIds.put("layout/item_address_layout_0", R.layout.item_address_layout);
        layoutIds.put("layout/item_blue_layout_0", R.layout.item_blue_layout);
        layoutIds.put("layout/item_door_layout_0", R.layout.item_door_layout);
        layoutIds.put("layout/item_layout_0", R.layout.item_layout);
        layoutIds.put("layout/item_my_message_layout_0", R.layout.item_my_message_layout);
        layoutIds.put("layout/item_notice_layout_0", R.layout.item_notice_layout);
        layoutIds.put("layout/item_one_key_layout_0", R.layout.item_one_key_layout);
        layoutIds.put("layout/refresh_list_0", R.layout.refresh_list);
        layoutIds.put("layout/web_zushou_0", R.layout.web_zushou);
    }
}
