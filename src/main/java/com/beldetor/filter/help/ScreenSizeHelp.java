/*
 * Captures the window's decor-view width and height into static fields once the root view has been
 * laid out, so other code can read the size after the first layout pass; both stay 0 until then.
 */
package com.beldetor.filter.help;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public class ScreenSizeHelp {


    private static boolean hasGetParams = false;
    public static int screenWidth;
    public static int screenHeight;

    public static void initScreenWidthHeight(final Activity activity,View rootView){
        // Resetting the flag makes the next layout pass capture the size again, even if earlier
        // values exist.
        hasGetParams = false;
        ViewTreeObserver vto = rootView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(!hasGetParams || screenWidth == 0 || screenHeight == 0){
                    hasGetParams = true;
                    View v = activity.getWindow().getDecorView();
                    screenWidth = v.getWidth();
                    screenHeight = v.getHeight();
                }
            }
        });
    }
}
