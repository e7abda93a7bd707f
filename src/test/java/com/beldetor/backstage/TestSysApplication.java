package com.beldetor.backstage;

import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;

import com.beldetor.activity.help.LoginHelper;
import com.beldetor.library.constant.PathConst;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;

import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;

/**
 * The Application that Robolectric starts in tests (it picks Test + the manifest's Application
 * class). Robolectric starts a new application for each test in the same JVM, so what a new
 * process would start without is dropped first: the local broadcast manager bound to an earlier
 * test's application and the login receiver registered with it; the app's folders (PathConst)
 * are pointed at this test's external storage, mounted as on a device. Fresco's native loader
 * runs in test mode. The rest of the start is SysApplication's; then Fresco is set up again the
 * way this host can run it, since it has none of Fresco's native libraries: encoded pictures in
 * Java-heap memory chunks, the Java transcoder, and no native code.
 */
public class TestSysApplication extends SysApplication {

    @Override
    public void onCreate() {
        // Set before super.onCreate(), so any SoLoader use it triggers already runs in test mode.
        SoLoader.setInTestMode();
        // Unregistering goes through the previous manager, so it must come before that instance is
        // cleared below.
        LoginHelper.getInstance().unregisterReceiver(this);
        try {
            // Nulling the manager's static instance makes the next getInstance build one bound to
            // this application.
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (Exception e) {
            // If the field is missing, every test fails at start-up instead of sharing a manager
            // across tests.
            throw new IllegalStateException(e);
        }
        // Storage is mounted before PathConst.initRootPath so the folders are laid out as on a
        // device.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PathConst.initRootPath(this);
        super.onCreate();
        // This runs after super.onCreate(), so it is the Fresco setup left in place.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true)
                .build());
    }
}
