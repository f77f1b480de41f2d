// Stand-in for PictureSelector's Permission (shrunk name permissions.a): one permission's answer.
package com.luck.picture.lib.permissions;

public class a {
    /** Permission name. */
    public final String a;
    /** Granted. */
    public final boolean b;
    /** Refused, and the app should explain why it asks before asking again. */
    public final boolean c;

    public a(String name, boolean granted, boolean shouldShowRationale) {
        this.a = name;
        this.b = granted;
        this.c = shouldShowRationale;
    }
}
