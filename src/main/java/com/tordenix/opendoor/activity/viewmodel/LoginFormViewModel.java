/*
 * Holds the phone number and SMS code typed into the login form. Each setter stores its value and
 * calls notifyPropertyChanged.
 */
package com.tordenix.opendoor.activity.viewmodel;

import kale.dbinding.a;

public class LoginFormViewModel extends a<LoginFormViewModel> {
    private String phone, code;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(27);
    }

    public String getCode() {
        return code;
    }

    /**
     * LoginPresenter sets this to null after a wrong code, which clears the field.
     */
    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(20);
    }
}
