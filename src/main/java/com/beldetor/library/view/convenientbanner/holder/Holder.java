/*
 * Page contract: createView builds a View from a Context; UpdateUI binds item data of type T for a
 * position.
 */
package com.beldetor.library.view.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T>{

    /**
     * 创建布局View
     */
    View createView(Context context);


    /**
     * 当ViewPager切换时，UpdateUI将会调用，可更新页面
     */
    void UpdateUI(Context context, int position, T data);

}
