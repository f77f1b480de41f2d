/*
 * Exposes the views of the activity_main_open layout as public final fields, and offers static
 * bind and inflate entry points that route through DataBindingUtil with that layout id. A subclass
 * hands the views in through the protected constructor and implements setData and setP. The
 * getters return whatever those setters last stored in data and presenter. Callers either inflate
 * a new view tree or wrap an existing one, optionally passing a DataBindingComponent; when none is
 * given, the default one is used.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.bean.HomeABean;
import com.tordenix.opendoor.fragment.presenter.HomePresenter;
import com.tordenix.opendoor.mylibrary.ui.MarqueeView;
import com.youth.banner.Banner;

public abstract class ActivityMainOpenBinding extends ViewDataBinding {
    /**
     * The last HomeABean stored by setData; null until set.
     */
    protected HomeABean data;
    /**
     * The last HomePresenter stored by setP; getP returns it.
     */
    protected HomePresenter presenter;

    public final ImageView imageView;
    public final Banner banner;

    @NonNull
    public final MarqueeView marqueeView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageButton firstButton;

    @NonNull
    public final ImageButton secondButton;

    @NonNull
    public final ImageButton thirdButton;

    @NonNull
    public final ImageButton fourthButton;

    @NonNull
    public final ImageButton fifthButton;

    @NonNull
    public final ImageButton sixthButton;

    @NonNull
    public final ImageButton seventhButton;


    /**
     * The views arrive already looked up, in an order that differs from the field declarations, so
     * a caller must follow this parameter order and not the field order.
     */
    protected ActivityMainOpenBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , ImageButton firstButton
        , ImageButton secondButton
        , ImageButton thirdButton
        , ImageButton fourthButton
        , ImageButton fifthButton
        , Banner banner
        , ImageButton sixthButton
        , MarqueeView marqueeView
        , TextView textView
        , ImageButton seventhButton
         , RelativeLayout rootLayout) {
        // localFieldCount is the number of observable slots the base class tracks for this
        // binding.
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.banner = banner;
        this.sixthButton = sixthButton;
        this.marqueeView = marqueeView;
        this.textView = textView;
        this.seventhButton = seventhButton;
        this.rootLayout = rootLayout;
    }

    public static ActivityMainOpenBinding bind(@NonNull View view) {
        // Falls back to whatever component DataBindingUtil currently holds as its default.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainOpenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view tree that already exists rather than inflating one; the cast relies on the
        // layout id resolving to this binding type.
        return (ActivityMainOpenBinding) bind(bindingComponent, view, R.layout.activity_main_open);
    }

    public static ActivityMainOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container itself.
        return (ActivityMainOpenBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main_open, null, false, bindingComponent);
    }

    public static ActivityMainOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent and attachToRoot true, the root is added to that parent; with false, the
     * parent only supplies layout params.
     */
    public static ActivityMainOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainOpenBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main_open, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public HomeABean getData() {
        return data;
    }

    @Nullable
    public HomePresenter getP() {
        return presenter;
    }

    /**
     * Each implementation decides whether storing a new value also refreshes any views.
     */
    public abstract void setData(@Nullable HomeABean Data);

    public abstract void setP(@Nullable HomePresenter P);

}
