/*
 * Typed binding for fragment_main_c_layout, holding final references to its menu rows and text
 * views plus an image string and a MenuPresenter variable. The static inflate and bind overloads
 * all go through DataBindingUtil with this layout id and cast the result. The subclass maps slots
 * to fields and decides which setter triggers a rebind. The getters return whatever the matching
 * setter last stored.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.fragment.presenter.MenuPresenter;

public abstract class FragmentMainCLayoutBinding extends ViewDataBinding {
    public final LinearLayout profileLayout;
    public final TextView nameText;
    public final TextView phoneText;
    public final LinearLayout settingsLayout;
    public final TextView logoutText;
    public final LinearLayout aboutLayout;
    public final LinearLayout feedbackLayout;
    public final LinearLayout shareLayout;
    public final LinearLayout helpLayout;
    public final LinearLayout exitLayout;
    /**
     * Stored by setImg; the subclass keeps it without marking anything dirty.
     */
    protected String mImg;
    /**
     * Set through setP, which in the subclass drives the click listeners of the menu rows.
     */
    protected MenuPresenter mPresenter;

    /**
     * Every view argument is stored as given; the subclass constructor fixes which slot feeds
     * which field.
     */
    protected FragmentMainCLayoutBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , LinearLayout profileLayout, TextView nameText, TextView phoneText, LinearLayout settingsLayout
        , TextView logoutText, LinearLayout aboutLayout, LinearLayout feedbackLayout, LinearLayout shareLayout
        , LinearLayout helpLayout, LinearLayout exitLayout) {
        super(bindingComponent, root_, localFieldCount);
        this.profileLayout = profileLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.settingsLayout = settingsLayout;
        this.logoutText = logoutText;
        this.aboutLayout = aboutLayout;
        this.feedbackLayout = feedbackLayout;
        this.shareLayout = shareLayout;
        this.helpLayout = helpLayout;
        this.exitLayout = exitLayout;
    }

    /**
     * Abstract so that the subclass chooses whether storing the string schedules a rebind.
     */
    public abstract void setImg(String img);

    public String getImg() {
        return mImg;
    }

    /**
     * Abstract; the subclass's version also notifies observers and requests a rebind.
     */
    public abstract void setP(MenuPresenter presenter);

    public MenuPresenter getP() {
        return mPresenter;
    }

    public static FragmentMainCLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
     * layout params.
     */
    public static FragmentMainCLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMainCLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_main_c_layout, root, attachToRoot, bindingComponent);
    }

    public static FragmentMainCLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and does not attach, so the caller must add the returned root itself.
     */
    public static FragmentMainCLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (FragmentMainCLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_main_c_layout, null, false, bindingComponent);
    }

    public static FragmentMainCLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Finds or creates the binding for a view already inflated from this layout.
     */
    public static FragmentMainCLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        return (FragmentMainCLayoutBinding)bind(bindingComponent, view, R.layout.fragment_main_c_layout);
    }
}
