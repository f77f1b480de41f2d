/*
 * A FragmentPagerAdapter that remembers the view of the current primary page after each
 * setPrimaryItem call, so it can be read back through getPrimaryItem.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragmentAdapter extends FragmentPagerAdapter {

    private View mCurrentView;

    public BaseFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public View getPrimaryItem() {
        return mCurrentView;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // object is whatever instantiateItem returned. For a Fragment, getView is null until its
        // view has been created.
        if (object instanceof View) {
            mCurrentView = (View) object;
        } else if (object instanceof Fragment) {
            mCurrentView = ((Fragment) object).getView();
        }
    }
}
