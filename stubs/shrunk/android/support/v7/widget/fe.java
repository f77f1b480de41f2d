// Stands for the support library 28's android.support.v7.widget.RecyclerView.ViewHolder (shrunk name).
package android.support.v7.widget;

import android.view.View;

public abstract class fe extends RecyclerView.ViewHolder {

    public fe(View itemView) {
        super(itemView);
    }
}
