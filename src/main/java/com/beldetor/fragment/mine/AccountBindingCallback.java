/*
 * Reports the final outcome of an account binding dialog to its caller.
 */
package com.beldetor.fragment.mine;

public interface AccountBindingCallback {
    void onSuccess();

    void onFail();
}
