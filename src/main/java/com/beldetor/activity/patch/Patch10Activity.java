/*
 * Empty screen: onCreate only runs the base class setup and sets no layout or views.
 */
package com.beldetor.activity.patch;

import android.os.Bundle;

import com.beldetor.activity.common.BaseFragmentActivity;

public class Patch10Activity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	
}
