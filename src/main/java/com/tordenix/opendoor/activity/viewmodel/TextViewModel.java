/*
 * Holds one text value. Each set stores it and calls notifyPropertyChanged.
 */
package com.tordenix.opendoor.activity.viewmodel;

import kale.dbinding.a;

public class TextViewModel extends a<TextViewModel> {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(41);
    }
}
