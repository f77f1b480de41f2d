// Stand-in for the DropDownMenu library's DropDownMenu: a tab bar over a content view; tapping a tab drops that tab's popup view down over the content, tapping it again or the dimmed area closes it.
package com.yyydjk.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class DropDownMenu extends LinearLayout {

    private static final int TEXT_COLOR = 0xFF555555;
    private static final int SELECTED_TEXT_COLOR = 0xFFFB3D25;

    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private final View maskView;
    private final FrameLayout popupMenuViews;
    private List<View> popupViews;
    private int currentTab = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        // Only the AttributeSet reaches LinearLayout: this stub reads none of the library's menu
        // attributes (colours, text size, tab icons) and uses fixed colours and a 44dp tab bar
        // instead.
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;

        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (44 * density)));

        View underline = new View(context);
        underline.setBackgroundColor(0xFFCCCCCC);
        addView(underline, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        maskView = new View(context);
        maskView.setBackgroundColor(0x88888888);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        popupMenuViews = new FrameLayout(context);
        popupMenuViews.setVisibility(GONE);
    }

    /**
     * One tab per text; popupViews.get(i) drops down when tab i is tapped, so both lists need the
     * same size. contentView fills the area under the tab bar.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        this.popupViews = popupViews;
        currentTab = -1;
        tabMenuView.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < tabTexts.size(); i++) {
            if (i > 0) {
                View divider = new View(getContext());
                divider.setBackgroundColor(0xFFDDDDDD);
                LayoutParams dividerParams = new LayoutParams(Math.max(1, (int) density), LayoutParams.MATCH_PARENT);
                dividerParams.topMargin = (int) (10 * density);
                dividerParams.bottomMargin = (int) (10 * density);
                tabMenuView.addView(divider, dividerParams);
            }
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(TEXT_COLOR);
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchMenu(index);
                }
            });
            tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }

        containerView.removeAllViews();
        popupMenuViews.removeAllViews();
        detach(contentView);
        containerView.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        containerView.addView(maskView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        maskView.setVisibility(GONE);
        popupMenuViews.setVisibility(GONE);
    }

    private void switchMenu(int index) {
        if (index == currentTab) {
            closeMenu();
            return;
        }
        popupMenuViews.removeAllViews();
        View popup = popupViews.get(index);
        // The same view may serve several tabs, so it is moved here each time its tab opens.
        detach(popup);
        popupMenuViews.addView(popup, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The popup and the mask appear at once here, whereas the library's DropDownMenu animates
        // them in and out.
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        currentTab = index;
        markTabs();
    }

    /**
     * closeMenu is private in this stub, so the menu closes only when the open tab or the dimmed
     * area is tapped, while the library offers a public closeMenu() for callers.
     */
    private void closeMenu() {
        popupMenuViews.removeAllViews();
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
        currentTab = -1;
        markTabs();
    }

    private void markTabs() {
        int tab = 0;
        for (int i = 0; i < tabMenuView.getChildCount(); i++) {
            View child = tabMenuView.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(tab == currentTab ? SELECTED_TEXT_COLOR : TEXT_COLOR);
                tab++;
            }
        }
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
