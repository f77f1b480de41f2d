package com.tordenix.opendoor.databinding;

import android.view.View;

import com.tordenix.opendoor.activity.presenter.EditSalePresenter;

public class EditSaleOnClickListener implements View.OnClickListener{
        private EditSalePresenter listener;
        /**
         * A null presenter returns null. onClick calls the listener with no null check.
         */
        public EditSaleOnClickListener setValue(EditSalePresenter value){
            this.listener = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            listener.onClick(view);
        }
    }
