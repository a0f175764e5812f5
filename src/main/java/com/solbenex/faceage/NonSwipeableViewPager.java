/*
 * Replaces the ViewPager base class's scroller with one whose scroll always lasts 350 ms, and
 * turns off all touch handling so user drags never reach the base class. The constructor does the
 * swap by reflection right after super() has run, and FixedDurationScroller supplies the fixed
 * timing.
 */
package com.solbenex.faceage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

import androidx.viewpager.widget.ViewPager;

public class NonSwipeableViewPager extends ViewPager {

    public NonSwipeableViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // If field "i" is missing or cannot be set, the stack trace is printed and the base class
        // keeps whatever value it already had.
        try
        {
            // Swap the pager's private scroller for one with a fixed scroll duration
            Field field = ViewPager.class.getDeclaredField("i");
            field.setAccessible(true);
            FixedDurationScroller scroller = new FixedDurationScroller(getContext());
            field.set(this, scroller);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        // Returning false here and in onTouchEvent means touches are neither intercepted from
        // child views nor consumed by this view.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return false;
    }
    public class FixedDurationScroller extends Scroller
    {
        public FixedDurationScroller(Context context)
        {
            super(context, new DecelerateInterpolator());
        }
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration)
        {
            // The caller's duration is discarded, so every scroll runs 350 ms with deceleration,
            // whatever its distance.
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }
}
