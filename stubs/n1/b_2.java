/*
 * Stand-in for AndroidX's ViewPager: the pages of its adapter stand side by side, one pager wide,
 * and the pager scrolls to show one at a time. A page move scrolls with the private Scroller "i"
 * and tells the listeners in j0 which page is now selected.
 */
package n1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class b_2 extends ViewGroup {

    /** OnPageChangeListener: a scrolled, b scroll state changed, c page selected. */
    public interface h_2 {
        void a(int position, float positionOffset, int positionOffsetPixels);

        void b(int state);

        void c(int position);
    }

    private Scroller i;
    public List<h_2> j0;
    private int currentItem;

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        i = new Scroller(context);
    }

    public void setAdapter(PagerAdapter adapter) {
        removeAllViews();
        currentItem = 0;
        scrollTo(0, 0);
        for (int position = 0; position < adapter.getCount(); position++) {
            adapter.instantiateItem(this, position);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        i.startScroll(getScrollX(), 0, item * getWidth() - getScrollX(), 0, 600);
        invalidate();
        if (j0 != null) {
            for (h_2 listener : j0) {
                listener.c(item);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (i.computeScrollOffset()) {
            scrollTo(i.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int k = 0; k < getChildCount(); k++) {
            getChildAt(k).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            child.layout(k * width, 0, (k + 1) * width, b - t);
        }
        if (i.isFinished()) {
            scrollTo(currentItem * width, 0);
        }
    }
}
