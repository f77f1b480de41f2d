package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;
import com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel;

/**
 * Copies districtField's text into the view model's district whenever the field's text changes on
 * the sale publish screen.
 * Made with the sale edit binding, it binds thirdEdit to the view model's floor instead; updateFloor() runs on
 * each text change there.
 */
class SaleFloorListener implements InverseBindingListener {
    final ActivityPublishSaleBindingImpl binding;
    final ActivityEditSaleBindingImpl editBinding;
    SaleFloorListener(ActivityPublishSaleBindingImpl binding) {
        this.binding = binding;
        this.editBinding = null;
    }

    SaleFloorListener(ActivityEditSaleBindingImpl binding) {
        this.binding = null;
        this.editBinding = binding;
    }

    @Override
    public void onChange() {
        // On the sale edit screen the work is done by updateFloor().
        if (editBinding != null) {
            updateFloor();
            return;
        }
        // binding.editDistrict
        java.lang.String editDistrictGetTextString = null;
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.viewModel
        HouseDetailViewModel viewModel = binding.vm;



        editDistrictGetTextString = TextViewBindingAdapter.getTextString(binding.districtField);

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, the edit is silently dropped; nothing is kept for later.
        if (viewModelJavaLangObjectNull) {



            viewModel.setDistrict(((java.lang.String) (editDistrictGetTextString)));
        }
    }

    // Writes the edited text back into the bound view model
    void updateFloor() {
        String textString = TextViewBindingAdapter.getTextString(editBinding.thirdEdit);
        HouseSelectViewModel viewmodel = editBinding.viewModel;
        // Until a view model is bound, typed text is thrown away and not queued.
        if (viewmodel != null) {
            viewmodel.setFloor(textString);
        }
    }
}
