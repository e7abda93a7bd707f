/*
 * Base FragmentActivity for the code screens that sets activity_qrcode_base as its content.
 * Subclasses such as ThreeActivity call super.onCreate and then set their own layout, which
 * replaces this one.
 */
package com.beldetor.library.view.qrcode.main;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.beldetor.library.R;

/**
 * 描述： 二维码
 */
public class CWBaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_base);

    }

}
