/*
 * Empty class with no fields, constructors or methods of its own.
 */
package com.beldetor.library.view.customkeyboardview;

public class LettersDigitKeyBoard {
}
