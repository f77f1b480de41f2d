/*
 * Lists UserBean rows in a data-bound door layout for MainBFragment. convert casts the holder and
 * item for bindUser, which sets the row's data and makes the whole row clickable, handing the tap
 * to UserClickListener.
 */
package com.tordenix.opendoor.fragment;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.databinding.ItemDoorLayoutBinding;
import com.tordenix.opendoor.mylibrary.adapter.BindingQuickAdapter;
import com.tordenix.opendoor.mylibrary.adapter.BindingViewHolder;

public class UserAdapter extends BindingQuickAdapter {
    final MainBFragment fragment;

    public UserAdapter(MainBFragment mainBFragment) {
        super(R.layout.item_door_layout, null);
        fragment = mainBFragment;
    }

    protected void bindUser(BindingViewHolder<ItemDoorLayoutBinding> bindingViewHolder, UserBean userBean) {
        bindingViewHolder.getBinding().setData(userBean);
        // Rebinding attaches a fresh listener, so a recycled row carries the user it currently
        // shows.
        bindingViewHolder.getBinding().rootLayout.setOnClickListener(new UserClickListener(this, userBean));

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object object) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) baseViewHolder;
        UserBean userBean = (UserBean) object;
        bindUser(bindingViewHolder, userBean);
    }
}
