/*
 * Gives typed access to the views of the activity_house_detail layout: a banner, a fading scroll
 * container, a photo RecyclerView, two Flexbox layouts and a set of text views and containers, all
 * exposed as public final fields. The static inflate overloads resolve the layout through
 * DataBindingUtil. The bind overloads wrap a view that is already inflated. Both cast the result
 * to this type. The class declares no variable setters, so it offers only view access.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.mylibrary.ui.FadingScrollView;
import com.youth.banner.Banner;

public abstract class ActivityHouseDetailBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FlexboxLayout tagsLayout;
    @NonNull
    public final FlexboxLayout facilitiesLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RecyclerView photoList;
    @NonNull
    public final FadingScrollView scrollContainer;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final TextView roomsText;
    @NonNull
    public final TextView floorText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView ownerText;
    @NonNull
    public final TextView descriptionText;

    /**
     * Stores the views in the order the parameters are declared. Callers of this constructor must
     * keep that order, since several parameters share a type and a swap would compile without
     * error.
     */
    protected ActivityHouseDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Banner banner, TextView titleText, FlexboxLayout tagsLayout, FlexboxLayout facilitiesLayout
        , TextView priceText, ImageButton backButton, TextView addressText, LinearLayout infoLayout
        , RelativeLayout headerLayout, RecyclerView photoList, FadingScrollView scrollContainer
        , TextView areaText, TextView roomsText, TextView floorText, TextView typeText
        , TextView ownerText, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.titleText = titleText;
        this.tagsLayout = tagsLayout;
        this.facilitiesLayout = facilitiesLayout;
        this.priceText = priceText;
        this.backButton = backButton;
        this.addressText = addressText;
        this.infoLayout = infoLayout;
        this.headerLayout = headerLayout;
        this.photoList = photoList;
        this.scrollContainer = scrollContainer;
        this.areaText = areaText;
        this.roomsText = roomsText;
        this.floorText = floorText;
        this.typeText = typeText;
        this.ownerText = ownerText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters, and a null root supplies neither.
        return (ActivityHouseDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_house_detail,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent and not attached, so the caller owns the returned root view and must add it to
        // a window or container.
        return (ActivityHouseDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_house_detail
                , null, false, bindingComponent);
    }

    public static ActivityHouseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHouseDetailBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from this layout; the base class returns the binding and the
        // cast narrows it.
        return (ActivityHouseDetailBinding)bind(bindingComponent, view, R.layout.activity_house_detail);
    }
}
