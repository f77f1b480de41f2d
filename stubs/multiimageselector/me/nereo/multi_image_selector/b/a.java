// Stand-in for MultiImageSelector's Folder (shrunk name b.a): one folder of pictures.
package me.nereo.multi_image_selector.b;

import java.util.ArrayList;
import java.util.List;

public class a {
    /** Folder name. */
    public String a;
    /** Folder path. */
    public String b;
    /** Cover picture. */
    public me.nereo.multi_image_selector.b.b c;
    /** Pictures in the folder. */
    public List<me.nereo.multi_image_selector.b.b> d = new ArrayList<>();
}
