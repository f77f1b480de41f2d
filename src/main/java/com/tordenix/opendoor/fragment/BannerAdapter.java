/*
 * Lists banner entries in a data-bound row layout for MainBFragment. Each row shows a BannerBean,
 * and tapping its name view opens a repair confirmation. convert casts the generic holder and item
 * and passes them to bindBanner, which fills the binding and wires the click.
 */
package com.tordenix.opendoor.fragment;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.bean.BannerBean;
import com.tordenix.opendoor.databinding.ItemOneKeyLayoutBinding;
import com.tordenix.opendoor.mylibrary.adapter.BindingQuickAdapter;
import com.tordenix.opendoor.mylibrary.adapter.BindingViewHolder;

public class BannerAdapter extends BindingQuickAdapter {
    final MainBFragment fragment;

    public BannerAdapter(MainBFragment mainBFragment) {
        super(R.layout.item_one_key_layout, null);
        fragment = mainBFragment;
    }

    /**
     * A new listener is attached on every bind, so a recycled row always acts on the bean it
     * currently shows, not on one from an earlier position.
     */
    protected void bindBanner(BindingViewHolder<ItemOneKeyLayoutBinding> bindingViewHolder, BannerBean bannerBean){
        bindingViewHolder.getBinding().setData(bannerBean);
        bindingViewHolder.getBinding().nameView.setOnClickListener(new BannerClickListener(this, bannerBean));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object object) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) baseViewHolder;
        BannerBean bannerBean = (BannerBean) object;
        bindBanner(bindingViewHolder, bannerBean);
    }
}
