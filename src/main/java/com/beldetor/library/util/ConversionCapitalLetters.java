/*
 * Shows lowercase ASCII letters as uppercase by index-matched replacement. Only the display
 * changes, so text read back from the field keeps its original case.
 */
package com.beldetor.library.util;

import android.text.method.ReplacementTransformationMethod;

/**
 * 输入框中的小写字母显示为大写（VIN、车牌）
 */
public class ConversionCapitalLetters extends ReplacementTransformationMethod {

	/**
	 * Must stay the same length as UPPER and in matching order, since characters are paired by
	 * index.
	 */
	private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
	private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

	@Override
	protected char[] getOriginal() {
		return LOWER;
	}

	@Override
	protected char[] getReplacement() {
		return UPPER;
	}
}
