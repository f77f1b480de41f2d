/*
 * Builds a drop-down filter menu with five titled tabs over a placeholder content view.
 * onCreateView inflates the layout, finds the DropDownMenu and then calls initMenu. initMenu
 * creates one popup list per title and hands the titles, popups and content view to the menu.
 */
package com.tordenix.opendoor.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.adapter.AgeAdapter;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class MainGFragment extends SupportFragment {
    DropDownMenu dropDownMenu;
    private String menuTitles[] = { "小区", "价格" , "户型", "更多", "排序"};
    List<View> popupViews = new ArrayList<>();
    AgeAdapter listAdapter;
    private String ageOptions[] = {"不限", "18岁以下", "18-22岁", "23-26岁", "27-35岁", "35岁以上"};

    /**
     * Needs dropDownMenu assigned first, because it is used at the end; onCreateView does that
     * before calling here.
     */
    protected void initMenu() {
        final ListView ageListView = new ListView(getActivity());
        //init ListView
        ageListView.setDividerHeight(0);
        listAdapter = new AgeAdapter(getActivity(), Arrays.asList(ageOptions));
        ageListView.setAdapter(listAdapter);

        //init popupViews
        popupViews.clear();
        // popupViews is cleared first, so a second onCreateView does not append to the old list.
        // The age list fills the first slot.
        popupViews.add(ageListView);
        // Starting at 1 adds one list for each remaining title, giving five popup views for five
        // titles. Every list, including the first, shares listAdapter, so all of them show the
        // same age options.
        for (int i = 1; i < menuTitles.length; i++) {
            ListView listView = new ListView(getActivity());
            listView.setDividerHeight(0);
            listView.setAdapter(listAdapter);
            popupViews.add(listView);
        }

        //init content view
        final TextView contentView = new TextView(getActivity());
        // Fills the menu's content area with centred placeholder text at 20sp.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentView.setText("内容显示区域");
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        //init dropdownview
        dropDownMenu.setDropDownMenu(Arrays.asList(menuTitles), popupViews, contentView);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are not resolved against a
        // container.
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_main_g, null);
        //init view
        dropDownMenu = (DropDownMenu) view.findViewById(R.id.dropDownMenu);

        initMenu();
        return view;
    }
}
