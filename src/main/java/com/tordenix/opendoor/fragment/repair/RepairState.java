/*
 * Bindable state for a repair screen holding title, progress, step, index and remark. The setters
 * for title, progress and step each call notifyPropertyChanged with a fixed numeric id, so views
 * bound to those getters are told to refresh. index and remark send no such notification.
 */
package com.tordenix.opendoor.fragment.repair;

import android.databinding.Bindable;

public class RepairState extends kale.dbinding.a<RepairState>{

    private int progress;
    private int step;
    private int index;
    /**
     * Default title, kept until setTitle replaces it.
     */
    private String title="一键报修";
    private String remark;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(57);
    }

    @Bindable
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyPropertyChanged(13);
    }

    @Bindable
    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
        notifyPropertyChanged(38);
    }


    /**
     * remark has no setter and is not assigned in this class.
     */
    public String getRemark() {
        return remark;
    }

}
