package com.beldetor.library.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Plain holder pairing a Toast with the Context it was created from.
 */
public class ToastHolder {
    public Context ctx;
    public Toast toast;
}
