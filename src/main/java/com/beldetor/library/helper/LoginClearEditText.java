/*
 * Drives a login input row found inside a given layout: an EditText plus an icon, a clear button
 * and a show/hide button. A TextWatcher shows the clear button, and for password rows the
 * show/hide button, only while the field has text. Clicking clear empties the field, and for
 * password rows it masks the field again. Clicking show/hide flips the field between masked and
 * plain text.
 */
package com.beldetor.library.helper;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.beldetor.library.R;

public class LoginClearEditText implements  View.OnClickListener{

	private ImageView drawbleIconView;
	private ImageView drawbleDeleteView;
	private ImageView drawbleVisableView;
	private String editTextHint = "";
	private EditText editText;
	/**
	 * When true, the field is set up as a password field and the show/hide button is managed.
	 */
	private boolean passwordDisplayTag;
	/**
	 * True while the password is shown in plain text, and flipped on each show/hide click.
	 */
	private boolean passwordChande = false;
	private View linearLayout;
	private Context context;

	/**
	 * The layout must contain views with the ids editText, drawbleIconView, drawbleDeleteView and
	 * drawbleVisableView, because init dereferences each of them without a null check.
	 */
	public LoginClearEditText(Context context, View linearLayout, boolean passwordDisplayTag, String editTextHint) {
		this.context = context;
		this.linearLayout = linearLayout;
		this.passwordDisplayTag = passwordDisplayTag;
		this.editTextHint = editTextHint;
		init();
	}

	public void setDrawbleIconView(int drawbleId) {
		drawbleIconView.setImageDrawable(context.getResources().getDrawable(drawbleId));
	}
	
	private void init() {

		editText = (EditText) linearLayout.findViewById(R.id.editText);
		drawbleIconView = (ImageView) linearLayout
				.findViewById(R.id.drawbleIconView);
		drawbleDeleteView = (ImageView) linearLayout
				.findViewById(R.id.drawbleDeleteView);
		drawbleVisableView = (ImageView) linearLayout.findViewById(R.id.drawbleVisableView);
		editText.setHint(editTextHint);
		if (passwordDisplayTag) {
			// Text that is already present shows only the show/hide button here. The clear button
			// appears at the next text change.
			if (editText.length() > 0) {
				drawbleVisableView.setVisibility(View.VISIBLE);
			}
			editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
		}
		editText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				// Runs after every edit, including the setText("") from the clear button, which
				// hides both buttons again.
				if (editText.length() > 0) {
					if (passwordDisplayTag) {
						drawbleVisableView.setVisibility(View.VISIBLE);
					}
					drawbleDeleteView.setVisibility(View.VISIBLE);
				} else {
					drawbleDeleteView.setVisibility(View.GONE);
					drawbleVisableView.setVisibility(View.GONE);
				}
			}
		});
		drawbleDeleteView.setOnClickListener(this);
		drawbleVisableView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		if (id == R.id.drawbleDeleteView) {

			// Clearing a password field also hides the password again, so the next entry starts
			// masked.
			editText.setText("");
			if (passwordDisplayTag) {
				//恢复为密码不可见状态
				passwordChande=false;
				editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
				//切换成密码不可见图标
				drawbleVisableView.setImageDrawable(context.getResources().getDrawable(R.mipmap.btn_equip_setting_eye_off));
			}
		}
		if (id == R.id.drawbleVisableView) {
			if(!passwordChande){
				editText.setTransformationMethod(HideReturnsTransformationMethod
						.getInstance());
				drawbleVisableView.setImageDrawable(context.getResources().getDrawable(R.mipmap.btn_equip_setting_eye_on));
			}else{
				editText.setTransformationMethod(PasswordTransformationMethod
						.getInstance());
				drawbleVisableView.setImageDrawable(context.getResources().getDrawable(R.mipmap.btn_equip_setting_eye_off));

			}
			// Moves the cursor to the end, so it stays after the last character when the
			// transformation changes.
			editText.setSelection(editText.length());
			// Flipped after the branch, so the branch above acts on the state before this click.
			passwordChande=!passwordChande;
		}
	}

	public EditText getEditText() {
		return editText;
	}

	public void setEditText(EditText editText) {
		this.editText = editText;
	}

}
