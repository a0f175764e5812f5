/* Stand-in for the native-ad template view: shows the stand-in native ad on the given background. */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TemplateView extends TextView {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(o3.a_2 styles) {
        setBackground(styles.a);
    }

    public void setNativeAd(s4.b_2 nativeAd) {
        setText(nativeAd.headline);
    }
}
