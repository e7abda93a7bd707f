// Stand-in for Sophix's SophixManager (the Sophix SDK is not served; no patch server is reached):
// once initialize has run, queryAndLoadNewPatch reports to the listener set with setPatchLoadStatusStub the patch state a
// run gave with setPatchState, else "no new patch".
package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixManager {

    /** The server has no newer patch (1 is a patch loaded, 12 one loaded that needs a restart). */
    public static final int CODE_REQ_NOUPDATE = 6;

    private static final SophixManager INSTANCE = new SophixManager();
    private static int code = CODE_REQ_NOUPDATE;
    private static String info = "no new patch";
    private static int patchVersion;

    private PatchLoadStatusListener listener;
    private boolean initialized;

    public static void setPatchState(int patchCode, String patchInfo, int handlePatchVersion) {
        code = patchCode;
        info = patchInfo;
        patchVersion = handlePatchVersion;
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application application) {
        return this;
    }

    public void initialize() {
        initialized = true;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    public void queryAndLoadNewPatch() {
        if (initialized && listener != null) {
            // Answers at once on the calling thread, while the SDK answers only after a server
            // query.
            listener.onLoad(0, code, info, patchVersion);
        }
    }
}
