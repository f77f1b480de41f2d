package com.tordenix.opendoor.databinding;

import android.view.View;

import com.tordenix.opendoor.activity.presenter.EditHousePresenter;

public class EditHouseOnClickListener implements View.OnClickListener{
        private EditHousePresenter listener;
        /**
         * A null presenter returns null. onClick calls the listener with no null check.
         */
        public EditHouseOnClickListener setValue(EditHousePresenter value){
            this.listener = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            listener.onClick(view);
        }
    }
