/*
 * Declares the abstract binding for the fragment_main_e_layout layout: 25 public final view
 * references, a nullable RentHousePresenter exposed as p, and static inflate and bind factories.
 * Every factory goes through DataBindingUtil or the inherited bind with
 * R.layout.fragment_main_e_layout and casts the result to this type, so the binding returned must
 * be one built for that layout. A subclass fills the view fields through the protected constructor
 * and implements setP, which decides how a new presenter reaches the views.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.fragment.presenter.RentHousePresenter;

/**
 * <p>{@link ViewDataBinding} for {@code fragment_main_e_layout}</p>
 */
public abstract class FragmentMainELayoutBinding extends android.databinding.ViewDataBinding {

    /**
     * Each view field is final and assigned exactly once in the constructor, so a reference stays
     * valid for the binding's lifetime; the NonNull marks mean a subclass must pass a view for
     * every parameter.
     */
    @NonNull
        public final FrameLayout frameContainer;
    @NonNull
        public final ImageView imageBottom;
    @NonNull
        public final ImageView imageCenter;
    @NonNull
        public final ImageView imageLeft;
    @NonNull
        public final ImageView imageRight;
    @NonNull
        public final ImageView imageTop;
    @NonNull
        public final RelativeLayout itemFive;
    @NonNull
        public final RelativeLayout itemFour;
    @NonNull
        public final RelativeLayout itemOne;
    @NonNull
        public final RelativeLayout itemSix;
    @NonNull
        public final RelativeLayout itemThree;
    @NonNull
        public final RelativeLayout itemTwo;
    @NonNull
        public final RadioGroup tabGroup;
    @NonNull
        public final LinearLayout bottomBar;
    @NonNull
        public final TextView subtitleText;
    @NonNull
        public final RadioButton tabFirst;
    @NonNull
        public final RadioButton tabSecond;
    @NonNull
        public final TextView textFive;
    @NonNull
        public final TextView textFour;
    @NonNull
        public final TextView textOne;
    @NonNull
        public final TextView textThree;
    @NonNull
        public final TextView textTwo;
    @NonNull
        public final TextView titleText;
    @NonNull
        public final SwipeRefreshLayout swipeRefresh;
    @NonNull
        public final RecyclerView recyclerView;
    /**
     * Returns whatever setP last stored in mPresenter, or null before the first call.
     */
    @Nullable
    public RentHousePresenter getP() {
        return mPresenter;
    }

    /**
     * Abstract so the subclass can both store the presenter and schedule a rebind of the views
     * that depend on it.
     */
    public abstract void setP(@Nullable RentHousePresenter presenter);

    /**
     * Protected so the subclass's bind pass can read the current presenter directly.
     */
    @Nullable
    protected RentHousePresenter mPresenter;

    /**
     * The parameter order differs from the field declaration order, so arguments are matched by
     * their position in this list, not by field order; _localFieldCount is handed to the base as
     * the number of observable slots the subclass uses.
     */
    protected FragmentMainELayoutBinding(@NonNull android.databinding.DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull FrameLayout frameContainer, @NonNull ImageView imageBottom, @NonNull ImageView imageCenter, @NonNull ImageView imageLeft, @NonNull ImageView imageRight, @NonNull ImageView imageTop, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull LinearLayout bottomBar, @NonNull RadioGroup tabGroup, @NonNull RadioButton tabFirst, @NonNull RadioButton tabSecond, @NonNull RelativeLayout itemOne, @NonNull RelativeLayout itemTwo, @NonNull RelativeLayout itemThree, @NonNull RelativeLayout itemFour, @NonNull RelativeLayout itemFive, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RelativeLayout itemSix, @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour, @NonNull TextView textFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.imageBottom = imageBottom;
        this.imageCenter = imageCenter;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageTop = imageTop;
        this.itemFive = itemFive;
        this.itemFour = itemFour;
        this.itemOne = itemOne;
        this.itemSix = itemSix;
        this.itemThree = itemThree;
        this.itemTwo = itemTwo;
        this.tabGroup = tabGroup;
        this.bottomBar = bottomBar;
        this.subtitleText = subtitleText;
        this.tabFirst = tabFirst;
        this.tabSecond = tabSecond;
        this.textFive = textFive;
        this.textFour = textFour;
        this.textOne = textOne;
        this.textThree = textThree;
        this.textTwo = textTwo;
        this.titleText = titleText;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    /**
     * Uses the default binding component and forwards to the four-argument overload.
     */
    public static FragmentMainELayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true and root is non-null, the inflated tree is added to root; the cast
     * throws ClassCastException if DataBindingUtil returns a binding of another type.
     */
    @NonNull
    public static FragmentMainELayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMainELayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_main_e_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, through the two-argument overload that passes
     * null and false.
     */
    @NonNull
    public static FragmentMainELayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view of this layout using the default component.
     */
    public static FragmentMainELayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Because the parent is null, no container's layout parameters are applied to the inflated
     * root.
     */
    @NonNull
    public static FragmentMainELayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMainELayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_main_e_layout, null, false, bindingComponent);
    }
    /**
     * Delegates to ViewDataBinding's static bind with this layout id, so the view must come from
     * fragment_main_e_layout for the cast to hold.
     */
    @NonNull
    public static FragmentMainELayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMainELayoutBinding)bind(bindingComponent, view, R.layout.fragment_main_e_layout);
    }
}
