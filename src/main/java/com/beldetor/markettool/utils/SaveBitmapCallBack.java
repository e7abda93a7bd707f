/*
 * Reports the outcome of saving a bitmap: the saved file, failure to create the directory, or an
 * I/O exception.
 */
package com.beldetor.markettool.utils;

import java.io.File;
import java.io.IOException;

public interface SaveBitmapCallBack {

    void onSuccess(File imageFile);

    void onCreateDirFailed();

    void onIOFailed(IOException e);
}
