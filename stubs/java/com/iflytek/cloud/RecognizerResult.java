// Stand-in for iFlytek MSC's RecognizerResult (the SDK is not served): one piece of a
// recognition in the JSON form asked for with result_type "json": {"sn":n,"ls":last,"ws":[{"cw":[{"w":words}]}]}.
package com.iflytek.cloud;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecognizerResult {

    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    static RecognizerResult of(int sn, String words, boolean last) {
        try {
            JSONObject word = new JSONObject().put("w", words);
            JSONObject ws = new JSONObject().put("cw", new JSONArray().put(word));
            return new RecognizerResult(new JSONObject().put("sn", sn).put("ls", last)
                    .put("ws", new JSONArray().put(ws)).toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getResultString() {
        return resultString;
    }
}
