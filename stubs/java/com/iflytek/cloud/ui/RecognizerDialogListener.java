// Stand-in for iFlytek MSC's RecognizerDialogListener (the SDK is not served): the results or
// error of a listening started from the dialog.
package com.iflytek.cloud.ui;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

public interface RecognizerDialogListener {

    void onResult(RecognizerResult results, boolean isLast);

    void onError(SpeechError error);
}
