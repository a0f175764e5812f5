/* Stand-in for AndroidX's PagerAdapter: makes the page for a position and adds it to the pager. */
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);
}
