// Stand-in for the support library's android.support.v7.app.AlertDialog.Builder under its shrunk name: a thin subclass of the served class.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class s extends AlertDialog.Builder {

    public s(Context context) {
        super(context);
    }

    /** setTitle(titleId). */
    public s a(int titleId) {
        setTitle(titleId);
        return this;
    }

    /** setMessage(message). */
    public s b(CharSequence message) {
        setMessage(message);
        return this;
    }

    /** setView(view). */
    public s b(View view) {
        setView(view);
        return this;
    }

    /** setPositiveButton(text, listener). */
    public s a(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    /** setPositiveButton(textId, listener). */
    public s a(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    /** setNegativeButton(text, listener). */
    public s b(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    /** setNegativeButton(textId, listener). */
    public s b(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    /** create(). */
    public r b() {
        return new r(create());
    }
}
