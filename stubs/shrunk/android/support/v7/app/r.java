// Stand-in for the support library's android.support.v7.app.AlertDialog under its shrunk name: an adapter over the served dialog.
package android.support.v7.app;

public class r {
    private final AlertDialog dialog;

    r(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
