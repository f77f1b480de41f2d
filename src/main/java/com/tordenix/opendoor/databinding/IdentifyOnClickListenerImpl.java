package com.tordenix.opendoor.databinding;

import android.view.View;

import com.tordenix.opendoor.activity.presenter.IdentifyPresenter;

public class IdentifyOnClickListenerImpl implements View.OnClickListener{
        private IdentifyPresenter listener;
        /**
         * A null presenter returns null. onClick calls the listener with no null check.
         */
        public IdentifyOnClickListenerImpl setValue(IdentifyPresenter value){
            this.listener = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            listener.onClick(view);
        }
    }
