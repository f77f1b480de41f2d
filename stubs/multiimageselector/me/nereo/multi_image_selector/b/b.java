// Stand-in for MultiImageSelector's Image (shrunk name b.b): one picture of the media store.
package me.nereo.multi_image_selector.b;

public class b {
    /** Path of the file. */
    public String a;
    /** Display name. */
    public String b;
    /** Time it was added. */
    public long c;

    public b(String path, String name, long time) {
        this.a = path;
        this.b = name;
        this.c = time;
    }
}
