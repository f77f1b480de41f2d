// Stands for the support library 28's android.support.v7.widget.RecyclerView.Adapter (shrunk name), bound to the view holder fe.
package android.support.v7.widget;

public abstract class dy extends RecyclerView.Adapter<fe> {
}
