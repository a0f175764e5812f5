/*
 * Stand-in for AndroidX's ViewPager: the pages of its adapter stand side by side, one pager wide,
 * and the pager scrolls to show one at a time. A page move scrolls with the private Scroller "i"
 * (NonSwipeableViewPager looks it up by that name) and tells its listeners which page is now
 * selected.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.List;

public class ViewPager extends ViewGroup {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }

    private Scroller i;
    public List<OnPageChangeListener> mOnPageChangeListeners;
    private int currentItem;

    public ViewPager(Context context, AttributeSet attrs) {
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
        if (mOnPageChangeListeners != null) {
            for (OnPageChangeListener listener : mOnPageChangeListeners) {
                listener.onPageSelected(item);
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
