// Stands for the support library 28's android.support.v4.app.FragmentPagerAdapter (shrunk name).
package android.support.v4.app;

public abstract class aw extends FragmentPagerAdapter {

    public aw(FragmentManager fm) {
        super(fm);
    }
}
