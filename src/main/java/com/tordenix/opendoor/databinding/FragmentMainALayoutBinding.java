/*
 * Typed binding for fragment_main_a_layout, holding final references to its banner, marquee,
 * header, text and image views plus one HomeABean variable. The static inflate and bind overloads
 * all route through DataBindingUtil with this layout id and cast the result. The subclass chooses
 * which slot fills each field and how setData reacts. getData returns whatever setData last
 * stored, which is null before any call.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.bean.HomeABean;
import com.tordenix.opendoor.mylibrary.ui.MarqueeView;
import com.youth.banner.Banner;

public abstract class FragmentMainALayoutBinding extends ViewDataBinding {
    public final ImageView topImage;
    public final Banner banner;
    public final MarqueeView marqueeView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final RelativeLayout headerLayout;
    /**
     * Written only by the subclass's setData; it is protected so that the concrete binding can
     * assign it.
     */
    protected HomeABean mData;

    /**
     * Each view parameter is stored unchanged into its final field; localFieldCount tells the
     * superclass how many observable slots to track.
     */
    protected FragmentMainALayoutBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView topImage, Banner banner, MarqueeView marqueeView, TextView titleText, TextView subtitleText
        , ImageView iconImage, RelativeLayout headerLayout) {
        super(bindingComponent, root_, localFieldCount);
        this.topImage = topImage;
        this.banner = banner;
        this.marqueeView = marqueeView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
    }

    /**
     * Abstract so that the implementation decides whether storing new data also schedules a
     * rebind.
     */
    public abstract void setData(HomeABean data);

    public HomeABean getData() {
        return mData;
    }

    public static FragmentMainALayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainALayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMainALayoutBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_main_a_layout, root, attachToRoot, bindingComponent);
    }

    public static FragmentMainALayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller must supply layout params.
     */
    public static FragmentMainALayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (FragmentMainALayoutBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_main_a_layout, null, false, bindingComponent);
    }

    public static FragmentMainALayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding found for an existing view, which is only valid for views inflated from
     * this layout.
     */
    public static FragmentMainALayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        return (FragmentMainALayoutBinding)bind(bindingComponent, view, R.layout.fragment_main_a_layout);
    }
}
