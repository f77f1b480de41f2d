package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;
import com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel;

/**
 * Copies streetField's text into the view model's street whenever the field's text changes on
 * the sale publish screen.
 * Made with the sale edit binding, it binds eighthEdit to the view model's room instead; updateRoom() runs on
 * each text change there.
 */
class SaleRoomListener implements InverseBindingListener {
    final ActivityPublishSaleBindingImpl binding;
    final ActivityEditSaleBindingImpl editBinding;
    SaleRoomListener(ActivityPublishSaleBindingImpl binding) {
        this.binding = binding;
        this.editBinding = null;
    }

    SaleRoomListener(ActivityEditSaleBindingImpl binding) {
        this.binding = null;
        this.editBinding = binding;
    }

    @Override
    public void onChange() {
        // On the sale edit screen the work is done by updateRoom().
        if (editBinding != null) {
            updateRoom();
            return;
        }
        // binding.editStreet
        java.lang.String editStreetGetTextString = null;
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.viewModel
        HouseDetailViewModel viewModel = binding.vm;



        editStreetGetTextString = TextViewBindingAdapter.getTextString(binding.streetField);

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, the edit is silently dropped; nothing is kept for later.
        if (viewModelJavaLangObjectNull) {



            viewModel.setStreet(((java.lang.String) (editStreetGetTextString)));
        }
    }

    // Writes the edited text back into the bound view model
    void updateRoom() {
        String textString = TextViewBindingAdapter.getTextString(editBinding.eighthEdit);
        HouseSelectViewModel viewmodel = editBinding.viewModel;
        // Until a view model is bound, typed text is thrown away and not queued.
        if (viewmodel != null) {
            viewmodel.setRoom(textString);
        }
    }
}
