/*
 * Activity that only runs the inherited onCreate; it adds no layout, views or behaviour of its
 * own.
 */
package com.beldetor.activity.patch;

import android.os.Bundle;

import com.beldetor.activity.common.BaseFragmentActivity;

public class Patch8Activity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
