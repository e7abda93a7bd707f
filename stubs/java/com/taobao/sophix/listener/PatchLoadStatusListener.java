// Stand-in for Sophix's PatchLoadStatusListener (the Sophix SDK is not served): the state of a
// patch query or load; mode 0 is a query to the patch server.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {

    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
