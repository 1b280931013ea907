// Stand-in for ImageSlideshow's ImageSlider, which no registry here serves: a plain FrameLayout.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ImageSlider extends FrameLayout {
    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
