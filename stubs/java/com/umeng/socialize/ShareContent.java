// Stand-in for Umeng share's ShareContent (the Umeng SDK is not served): the text and media of
// one entry of a share panel.
package com.umeng.socialize;

import com.umeng.socialize.media.BaseMediaObject;

public class ShareContent {

    public String mText;
    public BaseMediaObject mMedia;
}
