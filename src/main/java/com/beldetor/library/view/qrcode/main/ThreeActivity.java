/*
 * Screen that turns typed text into a 400 by 400 image using CWCodeUtils.createImage. One button
 * passes the launcher icon as the last argument and the other passes null. Both click handlers
 * share the same flow: read the field, reject empty input, clear the field, build the bitmap and
 * show it. mBitmap keeps the most recent result.
 */
package com.beldetor.library.view.qrcode.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.beldetor.library.R;
import com.beldetor.library.view.qrcode.activity.CWCodeUtils;

/**
 * 描述： 二维码
 */
public class ThreeActivity extends CWBaseActivity {
	public EditText editText = null;
	public Button button = null;
	public Button button1 = null;
	public ImageView imageView  = null;
	public Bitmap mBitmap = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Replaces the layout set by the superclass call just above, so the views looked up in
		// initView must exist in this layout.
		setContentView(R.layout.activity_qrcode_three);
		initView();

	}

	private void initView() {
		editText = (EditText) findViewById(R.id.edit_content);
		button = (Button) findViewById(R.id.button_content);
		button1 = (Button) findViewById(R.id.button1_content);
		imageView = (ImageView) findViewById(R.id.image_content);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String str = editText.getText().toString();
				// Empty input shows a toast and leaves the current image untouched.
				if ( TextUtils.isEmpty(str)) {
					Toast.makeText(ThreeActivity.this, "您的输入为空!", Toast.LENGTH_SHORT).show();
				}else {
					// Clearing the field is safe here only because the text was already copied
					// into str.
					editText.setText("");
					// The launcher icon is decoded from resources again on every click.
					mBitmap = CWCodeUtils.createImage(str, 400, 400,
							BitmapFactory.decodeResource(ThreeActivity.this.getResources(), R.mipmap.ic_launcher));
					imageView.setImageBitmap(mBitmap);
				}
				
			}
		});
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String str = editText.getText().toString();
				if ( TextUtils.isEmpty(str)) {
					Toast.makeText(ThreeActivity.this, "您的输入为空!", Toast.LENGTH_SHORT).show();
				}else {
					editText.setText("");
					// Same flow as the other button, except that null is passed where the launcher
					// icon bitmap was passed.
					mBitmap = CWCodeUtils.createImage(str, 400, 400, null);
					imageView.setImageBitmap(mBitmap);
				}
			}
		});
	}
}
