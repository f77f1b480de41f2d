// Stands for the support library 28's android.support.v7.widget.Toolbar.OnMenuItemClickListener (shrunk name).
package android.support.v7.widget;

public interface hc extends Toolbar.OnMenuItemClickListener {
}
