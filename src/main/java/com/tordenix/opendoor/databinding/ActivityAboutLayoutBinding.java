/*
 * Declares the typed binding for R.layout.activity_about_layout, holding two String variables in
 * protected fields. Subclasses implement the abstract setters, and the plain getters read the
 * fields back. The static inflate and bind factories hand the work to DataBindingUtil or
 * ViewDataBinding.bind with this layout id and cast the result to this type.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordenix.opendoor.R;

public abstract class ActivityAboutLayoutBinding extends ViewDataBinding {
    /**
     * Both text fields stay null until the matching setter stores a value, so each getter returns
     * null before that.
     */
    protected String firstText;
    protected String secondText;

    protected ActivityAboutLayoutBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount) {
        super(_bindingComponent, _root, localFieldCount);
    }

    public abstract void setFirstText(String firstText);
    public String getFirstText() {
        return firstText;
    }
    public abstract void setSecondText(String secondText);
    public String getSecondText() {
        return secondText;
    }

    /**
     * Each shorter overload fills in DataBindingUtil.getDefaultComponent() and forwards the rest
     * of its arguments unchanged.
     */
    public static ActivityAboutLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Passing a null parent and attachToRoot false returns a detached root view, which the
        // caller must add to a hierarchy itself.
        return (ActivityAboutLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_about_layout, null, false, component);
    }

    public static ActivityAboutLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ActivityAboutLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_about_layout, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one, and the cast assumes
     * that view came from activity_about_layout.
     */
    public static ActivityAboutLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutLayoutBinding bind(View view, DataBindingComponent component) {
        return (ActivityAboutLayoutBinding)bind(component, view, R.layout.activity_about_layout);
    }
}
