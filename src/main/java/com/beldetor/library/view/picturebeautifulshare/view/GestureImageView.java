package com.beldetor.library.view.picturebeautifulshare.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 可缩放、拖动的图片，Animation（如 FlingAnimation）在它上面运行。
 * No screen of the app shows this view; Animation only names it as the view being animated.
 */
public class GestureImageView extends ImageView {

    /**
     * Only the layout constructor exists, so this view is inflated from XML rather than created
     * with a Context alone.
     */
    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
