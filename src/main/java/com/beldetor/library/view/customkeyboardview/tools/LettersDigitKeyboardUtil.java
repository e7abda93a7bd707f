/*
 * Drives a custom on-screen letter-and-digit keyboard that types into one EditText. The
 * constructor loads the keyboard layout from XML into the given KeyboardView and attaches the
 * listener. Each key press then edits the EditText's text at the cursor, and after each change
 * setDescKey rewrites one key's label to show either the current length or a VIN-format warning.
 * The cancel key works as confirm: it hides the keyboard container and hands the text to the
 * OnKeyBoardClick callback if one is set. hideSoftInputMethod stops the system input method from
 * opening on an EditText, and showKeyboard/hideKeyboard toggle the container.
 */
package com.beldetor.library.view.customkeyboardview.tools;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.library.R;
import com.beldetor.library.util.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 自定义键盘辅助工具
 */
public class LettersDigitKeyboardUtil {

    /**
     * Matches exactly seventeen characters: the first comes from a fixed set, and the other
     * sixteen come from digits and capital letters except I, O and Q. setDescKey uses it to choose
     * the warning label.
     */
    public static final Pattern vincodePattern = Pattern.compile("^[1-69ABCDEFGHLNPUMJKLRSTVWYZ][0-9A-HJ-NPR-Z]{16}$");

    private Context mContext;
    private EditText mEdit;
    private LinearLayout mLLKeyboardBox;
    private TextView mTVCloseKeyboard;
    private KeyboardView mKeyboardView;

    /**
     * Parsed once in the constructor; setDescKey changes one of its keys' labels in place.
     */
    private Keyboard keyboard;

    /**
     * Stays null until setOnKeyBoardClick is called, and onKey checks for null before calling it.
     */
    private OnKeyBoardClick onKeyBoardClick;

    public LettersDigitKeyboardUtil(Context context, LinearLayout llKeyboardBox, TextView tvCloseKeyboard, KeyboardView keyboardView, EditText edit) {
        mContext = context;
        mLLKeyboardBox = llKeyboardBox;
        mTVCloseKeyboard = tvCloseKeyboard;
        mKeyboardView = keyboardView;
        mEdit = edit;

        keyboard = new Keyboard(mContext, R.xml.letters_digit_keyboard);
        mKeyboardView.setKeyboard(keyboard);
        mKeyboardView.setEnabled(true);
        mKeyboardView.setPreviewEnabled(true);
        // listener is assigned by a field initializer, so it is already set when this constructor
        // body runs, even though it is declared below.
        mKeyboardView.setOnKeyboardActionListener(listener);
    }

    private KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void swipeUp() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        /**
         * 按键按下时，功能键不显示预览
         * @param primaryCode
         */
        @Override
        public void onPress(int primaryCode) {
            // Preview is set on every press, so a key whose preview was turned off does not leave
            // it off for the next letter key.
            if (primaryCode == 32 ||
                    primaryCode == -10 ||
                    primaryCode == -11 ||
                    primaryCode == -12 ||
                    primaryCode == -13 ||
                    primaryCode == Keyboard.KEYCODE_CANCEL ||
                    primaryCode == Keyboard.KEYCODE_DELETE)
                mKeyboardView.setPreviewEnabled(false);
            else
                mKeyboardView.setPreviewEnabled(true);
        }

        /**
         * 按键的响应事件
         * @param primaryCode
         * @param keyCodes
         */
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = mEdit.getText();
            // Insertion and the one-character delete both act at the selection start, not at the
            // end of the text.
            int start = mEdit.getSelectionStart();
            // The keyboard container is hidden first, and then the full text is passed to the
            // callback.
            if (primaryCode == Keyboard.KEYCODE_CANCEL) {
                hideKeyboard();
                if (onKeyBoardClick != null)
                    onKeyBoardClick.onClickOk(editable.toString());
            } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
                // Nothing is deleted at the very start of the text. For example, with the cursor
                // at 5 the character at index 4 is removed.
                if (editable != null && editable.length() > 0 && start > 0) {
                    editable.delete(start - 1, start);
                    setDescKey(editable);
                }
            } else if (primaryCode == -10) {//清空
                editable.clear();
                setDescKey(editable);
            }else if(primaryCode == -11 ||
                    primaryCode == -12 ||
                    primaryCode == -13 ||
                    primaryCode == 32) {

            }else {
                // Any other code is treated as a character value and inserted at the cursor,
                // followed by a label refresh.
                editable.insert(start, Character.toString((char) primaryCode));
                setDescKey(editable);
            }
        }
    };

    //设置按钮显示文字
    private void setDescKey(Editable editable) {
        // The label is the length plus 位, so 10 characters give "10位". Only exactly 17 characters
        // that fail vincodePattern switch it to the warning text, so 17 valid characters give
        // "17位".
        String vinCode=Utils.toString(editable);
        boolean isPattern=vincodePattern.matcher(vinCode).matches();
        String descLabel=editable.length()==17&&!isPattern?"不符合VIN码规范":editable.length()+"位";
        List<Keyboard.Key> keys = keyboard.getKeys();
        // keys.get(38) needs at least 39 keys in the layout, and invalidateKey redraws just that
        // key so the new label appears.
        keys.get(38).label = descLabel;
        mKeyboardView.invalidateKey(38);
    }

    public void showKeyboard() {
        int visibility = mLLKeyboardBox.getVisibility();
        // GONE and INVISIBLE both count as hidden; a container that is already visible is left
        // untouched.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            mLLKeyboardBox.setVisibility(View.VISIBLE);
        }
    }

    public void hideKeyboard() {
        int visibility = mLLKeyboardBox.getVisibility();
        if (visibility == View.VISIBLE) {
            mLLKeyboardBox.setVisibility(View.GONE);
        }
    }

    /**
     * mContext must be an Activity, because it is cast to one to reach the window.
     */
    public void hideSoftInputMethod(EditText ed) {
        ((Activity)mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        String methodName = null;
        // API 16 and up use setShowSoftInputOnFocus, and API 14–15 use setSoftInputShownOnFocus;
        // below 14 no method is named.
        if (android.os.Build.VERSION.SDK_INT >= 16) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (android.os.Build.VERSION.SDK_INT >= 14) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }

        // With no method to call, input type TYPE_NULL keeps the soft keyboard from opening; the
        // same fallback is used when the method lookup fails.
        if (methodName == null) {
            ed.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> editTextClass = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = editTextClass.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                // Invoked through reflection with false, so focusing the EditText no longer brings
                // up the system input method.
                setShowSoftInputOnFocus.invoke(ed, false);
            } catch (NoSuchMethodException e) {
                ed.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }


    public void setOnKeyBoardClick(OnKeyBoardClick onKeyBoardClick) {
        this.onKeyBoardClick = onKeyBoardClick;
    }

    public interface OnKeyBoardClick {
        void onClickOk(String content);
    }
}
