// Stand-in for iFlytek MSC's SpeechRecognizer (the SDK is not served; no speech service runs
// here). The parameters the app sets are kept for a run to read (getRecognizer().getParameter).
// A listening hands over the words a run gave with setHeard (once), as a result piece and then an
// empty last piece; with no words it fails as the service does when it cannot be reached.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {

    private static final int ERROR_NO_SERVICE = 20001;

    private static SpeechRecognizer recognizer;
    private static String heard;
    private final Map<String, String> params = new HashMap<String, String>();

    /** The words the next listening hears. */
    public static void setHeard(String words) {
        heard = words;
    }

    /** There is one recognizer, shared by the app and the dialog, as there is one engine. */
    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        if (recognizer == null) {
            recognizer = new SpeechRecognizer();
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Start-up always reports code 0 in this stub, while the SDK reports the
                    // engine's actual start-up result.
                    listener.onInit(0);
                }
            });
        }
        return recognizer;
    }

    /** The recognizer, for a run to read its parameters. */
    public static SpeechRecognizer getRecognizer() {
        return recognizer;
    }

    /** A null value under "params" clears every parameter, as the app's first call expects. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    public int startListening(final RecognizerListener listener) {
        final String words = heard;
        heard = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (words == null) {
                    listener.onError(new SpeechError(ERROR_NO_SERVICE, "语音服务不可用"));
                    return;
                }
                listener.onBeginOfSpeech();
                listener.onEndOfSpeech();
                listener.onResult(RecognizerResult.of(1, words, false), false);
                listener.onResult(RecognizerResult.of(2, "", true), true);
            }
        });
        return 0;
    }
}
