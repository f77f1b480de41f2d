/*
 * A list adapter that shows UserBean entries in item_address_layout through data binding. convert
 * casts the holder and item, then bindAddress turns the numeric role into a label before handing
 * the bean to the binding. For tenants it also formats the expiry date.
 */
package com.tordenix.opendoor.activity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.databinding.ItemAddressLayoutBinding;
import com.tordenix.opendoor.mylibrary.adapter.BindingQuickAdapter;
import com.tordenix.opendoor.mylibrary.adapter.BindingViewHolder;
import com.tordenix.opendoor.mylibrary.utils.TimeUtils;

public class AddressAdapter extends BindingQuickAdapter {
    final AddressListActivity activity;

    public AddressAdapter(AddressListActivity addressListActivity) {
        // The adapter starts with no data (null), so items must be supplied later through the base
        // adapter.
        super(R.layout.item_address_layout, null);
        this.activity = addressListActivity;
    }


    protected void bindAddress(BindingViewHolder<ItemAddressLayoutBinding> holder, UserBean item) {
        // The role is parsed through Double from its string form, so both "1" and "1.0" match the
        // cases below. Any value other than 1, 2 or 3 leaves roleString as it was.
        double role = Double.valueOf(item.getRole().toString());
        if(role==1){
            item.setRoleString("业主");
        }else if(role==2){
            item.setRoleString("家属");
        }else if(role==3){
            item.setRoleString("租客");
            // expire_time is multiplied by 1000 as a long before formatting. For example,
            // 1600000000 becomes 1600000000000L, with no int overflow.
            item.setTimeString(TimeUtils.longToDataYMD(item.getExpire_time() * 1000L));
        }

        holder.getBinding().setData(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindAddress((BindingViewHolder<ItemAddressLayoutBinding>) helper, (UserBean) item);
    }
}
