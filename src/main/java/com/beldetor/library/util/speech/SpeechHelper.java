/*
 * Runs iFlytek dictation once the microphone permission is granted and passes the recognized text
 * to a callback supplied by the caller. show() requests the permission. On grant, it builds the
 * recognizer, dialog and toast, applies parameters read from stored preferences, and then either
 * shows the recognizer dialog or listens without it, depending on a preference. Result segments
 * from both listener paths go through printResult. That method merges the segments by their sn
 * field and reports the whole transcript so far each time.
 */
package com.beldetor.library.util.speech;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import com.beldetor.library.R;
import com.beldetor.library.util.permission.PermissionCallback;
import com.beldetor.library.util.permission.PermissionUtils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.yanzhenjie.permission.Permission;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SpeechHelper {
    private Context context;
    private PermissionUtils permissionUtils;
    /**
     * Receives the full accumulated text after every result segment, not only the newest segment.
     */
    private SimpleCallback<String> callback;

    public SpeechHelper(
            Context context,
            SimpleCallback<String> callback) {
        this.context = context;
        this.callback = callback;
    }

    public void show() {
        // The permission helper is created on first use and reused by later show() calls.
        if (permissionUtils == null) {
            permissionUtils = new PermissionUtils(context);
        }
        permissionUtils.requestPermission(new PermissionCallback() {
            @Override
            public void agreed() {
                // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
                mIat = SpeechRecognizer.createRecognizer(context, mInitListener);

                // 使用UI听写功能
                mIatDialog = new RecognizerDialog(context, mInitListener);

                // Preferences come from the store named com.iflytek.setting. mIat and this store
                // must both exist before initSpeechParams runs.
                mSharedPreferences = context.getSharedPreferences("com.iflytek.setting",
                        Context.MODE_PRIVATE);
                // One toast is reused, so rapid tips replace its text instead of queuing up.
                mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);

                initSpeechParams();
                // Clearing here keeps segments from an earlier dictation out of this session's
                // reported text.
                mIatResults.clear();

                // 根据设置决定是否显示听写对话框
                if (mSharedPreferences.getBoolean(context.getString(R.string.pref_key_iat_show), true)) {
                    // 显示听写对话框
                    mIatDialog.setListener(mRecognizerDialogListener);
                    mIatDialog.show();
                    showTip(context.getString(R.string.text_begin));
                } else {
                    // 不显示听写对话框
                    ret = mIat.startListening(mRecognizerListener);
                    // A nonzero return is treated as failure and shown as the error code.
                    if (ret != 0) {
                        showTip("听写失败,错误码：" + ret);
                    } else {
                        showTip(context.getString(R.string.text_begin));
                    }
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void denied() {

            }
        }, Permission.Group.MICROPHONE);
    }

    // 语音识别对象
    private SpeechRecognizer mIat;
    // 语音识别UI
    private RecognizerDialog mIatDialog;

    // 缓存
    private SharedPreferences mSharedPreferences;

    // Toast
    private Toast mToast;

    // 返回数据
    int ret = 0;

    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();

    /**
     * Passed as engine_type in initSpeechParams, so every session requests cloud recognition.
     */
    private String mEngineType = "cloud";

    /**
     * 听写监听器。
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        public void onResult(RecognizerResult results, boolean isLast) {
            // The final segment with isLast set to true is reported as well, so any text it
            // carries reaches the callback.
            printResult(results);
        }

        /**
         * 识别回调错误.
         */
        public void onError(SpeechError error) {
            showTip(error.getPlainDescription(true));
        }

    };

    /**
     * Relies on mToast, which agreed() creates.
     */
    private void showTip(final String str) {
        mToast.setText(str);
        mToast.show();
    }

    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // Any nonzero init code is shown to the user; success produces no tip.
            if (code != 0) {
                showTip("初始化失败，错误码：" + code);
            }
        }
    };

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            showTip("开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            showTip(error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            showTip("结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results);
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Fires repeatedly while recording, so the reused toast keeps updating with the
            // current volume.
            showTip("当前正在说话，音量大小：" + volume);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Must run after agreed() has set mIat and mSharedPreferences. Setting params to null first
     * clears parameters left over from an earlier session.
     */
    public void initSpeechParams() {
// 清空参数
        mIat.setParameter("params", null);

        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIat.setParameter("result_type", "json");

        String lag = mSharedPreferences.getString("iat_language_preference",
                "mandarin");
        // Only en_us switches the language and sets no accent. Any other value, such as the
        // default mandarin, gives language zh_cn with the value as the accent.
        if (lag.equals("en_us")) {
            // 设置语言
            mIat.setParameter("language", "en_us");
        } else {
            // 设置语言
            mIat.setParameter("language", "zh_cn");
            // 设置语言区域
            mIat.setParameter("accent", lag);
        }

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", mSharedPreferences.getString("iat_vadbos_preference", "4000"));

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", mSharedPreferences.getString("iat_vadeos_preference", "1000"));

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", mSharedPreferences.getString("iat_punc_preference", "1"));

        // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mIat.setParameter("audio_format", "wav");
        // Every session records to the same wav path under external storage.
        mIat.setParameter("asr_audio_path", Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    /**
     * Each segment is converted to plain text by JsonParser and stored under its sn value.
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());

        // sn stays null if the JSON fails to parse; HashMap accepts a null key, so all such
        // segments share one slot.
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // LinkedHashMap keeps first-insertion order, so a repeated sn replaces its text in place.
        // Example: segments with sn 1, then 2, then 1 again report the new text of 1 followed by
        // the text of 2.
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        // Concatenates the segments in order to form the whole transcript so far.
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        if(callback != null){
            callback.report(resultBuffer.toString());
        }
        resultBuffer.setLength(0);
    }

    /**
     * Single-method callback that hands back the transcript.
     */
    public interface SimpleCallback<T> {
        void report(T t);
    }
}
