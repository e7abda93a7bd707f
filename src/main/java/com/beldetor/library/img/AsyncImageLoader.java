/*
 * Loads images as Drawables through three lookups: an in-memory LruCacheHelper keyed by URL or
 * path, then the pluggable ImageStore, then the network. Bytes fetched from the network are
 * written back into the store and the decoded drawable into the cache. Lookups run on a shared
 * cached thread pool and hand results back through Handler subclasses. Callers therefore get a
 * placeholder at once, through the callback and the return value, and on a miss a second callback
 * on the handler's thread. It also uploads local images, either Base64-encoded through
 * ToolsService or compressed with Luban and sent through Networks, and parses the server's JSON
 * reply into an image name.
 */
package com.beldetor.library.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;

import com.beldetor.library.R;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.entity.FileUploadRequest;
import com.beldetor.library.network.Networks;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.service.common.ToolsService;
import com.beldetor.library.util.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/***
 *
 * 异步加载图片
 *
 * ***/
@Deprecated
public class AsyncImageLoader {

    private static final String TAG = "AsyncImageLoader";

    public static final String QR_CODE_HOST = "http://b.bshare.cn/barCode?site=weixin&url="; // 二维码服务地址

    /**
     * Shared by loadDrawable and loadUnknownDrawable and keyed by the exact URL or path string, so
     * the same image under two spellings is cached twice.
     */
    private ImageCache<Drawable> cache = new LruCacheHelper();

    /**
     * Delivers a finished load on the Looper of the thread that constructed it, which is why
     * loadDrawable and loadUnknownDrawable build one before handing work to the pool; msg.obj
     * carries the Drawable, possibly the caller's default.
     */
    private static class InnerHandler extends Handler {

        private String imgUrl;
        private ImageCallback callback;

        public InnerHandler(String imgUrl, ImageCallback callback) {
            this.imgUrl = imgUrl;
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            if (callback != null) {
                log("imageLoaded -> %s", imgUrl);
                callback.imageLoaded((Drawable) msg.obj, imgUrl);
            }
        }
    }

    /**
     * Works like InnerHandler but for uploads: msg.obj is the image name from the server, null
     * when parsing found none, or an empty string after a failure.
     */
    private static class UploadImageHandler extends Handler {
        private String path;
        private ImageUploadCallback callback;

        public UploadImageHandler(String path, ImageUploadCallback callback) {
            this.path = path;
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            if (callback != null) {
                log("imageLoaded -> %s", path);
                callback.imageUpLoaded(path, (String) msg.obj);
            }
        }
    }

    /**
     * Directory for images.log and its rotated copies, resolved once at class load.
     */
    private static final String LOG_PATH =
            Environment.getExternalStorageDirectory() + "/beldetor/logs/";
    /**
     * Both date formats are touched only inside tasks on logPool, whose single thread runs them
     * one at a time, so the shared SimpleDateFormat instances are never used concurrently.
     */
    private static DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static DateFormat dfFileName = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * Runs loads and uploads; a cached pool starts a new thread when none is idle and reuses
     * finished ones.
     */
    private ExecutorService pool = Executors.newCachedThreadPool();
    private static Executor logPool = Executors.newSingleThreadExecutor();
    private ImageStore imageStore;
    /**
     * Both are looked up lazily by uploadLocalImage1 on its first call and reused afterwards.
     */
    private ToolsService toolsService = null;
    private Account account;

    static {
        Log.d(TAG, "static init.");
    }

    /**
     * msg is always treated as a format string, even with no args, so a literal percent sign must
     * be written as %%. The logcat copy depends on the tag's loggable level, while the file copy
     * is always queued.
     */
    private static void log(String msg, Object... args) {
        msg = String.format(msg, args);
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, msg);
        }
        log2File(msg, null);
    }

    private static void log2File(final String msg, final Throwable t) {
        Runnable r = new Runnable() {

            @Override
            public void run() {
                try {
                    StringBuilder buf = new StringBuilder();
                    buf.append(df.format(new Date()));
                    buf.append(" >>> ");
                    buf.append(msg);
                    File dir = new File(LOG_PATH);
                    dir.mkdirs();
                    File file = new File(dir, "images.log");
                    // Rotates once the file passes 1 MiB: a 1,100,000-byte images.log is renamed
                    // to images_<timestamp>.log, and the append below then creates a new, empty
                    // images.log.
                    if (file.exists() && file.canWrite()) {
                        long fileSize = file.length();
                        if (fileSize > 1024 * 1024) {
                            file.renameTo(new File(dir, "images_" + dfFileName.format(new Date()) + ".log"));
                        }
                    }
                    // Opened in append mode so entries accumulate; an optional throwable's stack
                    // trace follows its line.
                    PrintStream err = new PrintStream(new FileOutputStream(file, true));
                    err.println(buf.toString());

                    if (t != null) {
                        t.printStackTrace(err);
                    }
                    err.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Queued rather than written inline, so the caller never waits on disk I/O.
        logPool.execute(r);
    }

    /**
     * Called synchronously with the cached image or the placeholder and, on a cache miss, again
     * from the pool via InnerHandler when the background load finishes.
     */
    public interface ImageCallback {
        public void imageLoaded(Drawable imageDrawable, String imageUrl);
    }

    public interface ImageUploadCallback {
        void imageUpLoaded(String path, String imageName);
    }

    /**
     * @param imageUrl        图像url地址
     * @param callback        回调接口
     * @param defaultDrawable 默认图像
     * @return 返回内存中缓存的图像，缓存中没有时返回defaultDrawable
     */
    public Drawable loadDrawable(final String imageUrl, final ImageCallback callback, final Drawable defaultDrawable) {

        // callback must be non-null, since every path calls it before returning. An empty or null
        // URL is answered at once with the default drawable and no background work.
        if (imageUrl == null || imageUrl.equals("")) {
            log("无效的图片地址<" + imageUrl + ">", new RuntimeException("图片地址错误"));
            callback.imageLoaded(defaultDrawable, imageUrl);
            return defaultDrawable;
        }
        if (imageUrl.indexOf("1374") > 0) {
            System.out.println(imageUrl);
            new Exception().printStackTrace();
        }
        // A hit answers synchronously and returns the cached drawable, so no handler or thread is
        // created.
        Drawable drawable = cache.get(imageUrl);
        if (drawable != null) {
            log("Load image from cache success -> %s", imageUrl);
            callback.imageLoaded(drawable, imageUrl);
            return drawable;
        }
        log("Load image from cache FAIL -> %s", imageUrl);
        // On a miss the caller sees the placeholder at once, and the real image arrives through a
        // second imageLoaded call.
        callback.imageLoaded(defaultDrawable, imageUrl);
        // Built here on the calling thread because a Handler binds to the Looper of the thread
        // that constructs it, so that thread needs a Looper.
        final Handler handler = new InnerHandler(imageUrl, callback);
        pool.execute(new Runnable() {
            @Override
            public void run() {
                // Checked again because another queued task for the same URL may have filled the
                // cache since the synchronous check.
                Drawable drawable = cache.get(imageUrl);
                if (drawable == null) {
                    drawable = loadImageFromUrl(imageUrl);
                    if (drawable != null) {
                        cache.put(imageUrl, drawable);
                    }
                }
                // Falling back keeps the second callback from passing null unless defaultDrawable
                // itself is null.
                if (drawable == null) {
                    drawable = defaultDrawable;
                    log("loadImageFrom Network Fail : %s", imageUrl);
                }
                Message msg = handler.obtainMessage(0, drawable);
                msg.sendToTarget();
            }
        });
        // Always the placeholder here, even though the real image may be cached moments later.
        return defaultDrawable;
    }

    /**
     * Blocks on I/O; loadDrawable calls it from the pool. The ImageStore is tried first, and the
     * network is used only when the store returns no stream. Network bytes are written to the
     * store before decoding. Returns null when the URL is malformed, the connection fails or
     * reading fails.
     */
    public Drawable loadImageFromUrl(String imageUrl) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        InputStream is = imageStore.load(imageUrl);
        Drawable d = null;
        if (is != null) {
            log("Load image from file success -> %s", imageUrl);
            d = Drawable.createFromStream(is, "src");
            Utils.safeClose(is);
        } else {
            log("Loading image from network -> %s", imageUrl);
            try {
                URL url = new URL(imageUrl);
                URLConnection con = url.openConnection();
                // Limits only the connect phase to 2000 ms; no read timeout is set here.
                con.setConnectTimeout(2000);
                is = (InputStream) con.getContent();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                System.err.println("无法读取图片地址：" + imageUrl);
                log("Load image from network FAIL -> %s", imageUrl);
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                log("Load image from network FAIL -> %s", imageUrl);
                return null;
            }

            try {
                // Copies the whole response into memory in 512-byte chunks, stopping when read
                // returns -1 at end of stream.
                byte[] data = new byte[512];
                int len = -1;
                while ((len = is.read(data)) > 0) {
                    baos.write(data, 0, len);
                }
                final byte[] bytes = baos.toByteArray();
                ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
                // ByteArrayInputStream ignores the read limit and marks offset 0, so the reset
                // after store rewinds to the first byte and decoding sees the full image even if
                // the store consumed the stream.
                bais.mark(0);
                //保存图片
                imageStore.store(imageUrl, bais);
                bais.reset();
                d = Drawable.createFromStream(bais, "src");
                log("Load image from network success -> %s", imageUrl);
                return d;
            } catch (MalformedURLException e) {
                e.printStackTrace();
                log("Load image from network FAIL MalformedURLException -> %s", imageUrl);
                return d;
            } catch (IOException e) {
                e.printStackTrace();
                log("Load image from network FAIL IOException -> %s", imageUrl);
                return null;
            } finally {
                // Closes the network stream on success and on failure.
                Utils.safeClose(is);
            }
        }
        return d;
    }

    /***
     * 加载上传的图片
     *
     */
    @SuppressWarnings("deprecation")
    public Drawable loadLocalImageFromSDPath(String imagePath) {
        // Decodes at a quarter of each dimension, so a 4000x3000 photo becomes 1000x750, one
        // sixteenth of the pixels. Returns null when the store gives no stream or anything throws.
        try {
            InputStream is = imageStore.loadLocalImage(imagePath);
            if (is != null) {
                Bitmap bitmap = BitmapFactory.decodeStream(is, null, getSimpleBitmapOptions());
                BitmapDrawable d = new BitmapDrawable(bitmap);
                Utils.safeClose(is);
                return d;
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        return null;
    }

    /**
     * Used when decoding for upload; the decoder fills in outWidth and outHeight with the real
     * dimensions, so the size of the result follows from inSampleSize 4.
     */
    private BitmapFactory.Options getBitmapOptions() {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = false;
        opt.inSampleSize = 4;
        opt.outHeight = 600;
        opt.outWidth = 800;
        return opt;
    }

    /**
     * Used by loadLocalImageFromSDPath; inSampleSize 4 keeps local images at a quarter of their
     * width and height.
     */
    private BitmapFactory.Options getSimpleBitmapOptions() {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = false;
        opt.inSampleSize = 4;
        return opt;
    }

    /***
     * 加载网络图片或本地图片
     *
     */
    public Drawable loadUnknownDrawable(final String imageUrl, final ImageCallback callback, final Drawable defaultDrawable) {
        // Unlike loadDrawable, an empty path returns the default without calling the callback.
        if (imageUrl == null || imageUrl.equals("")) {
            return defaultDrawable;
        }
        // Any string starting with "http", including "https", goes through the URL pipeline;
        // everything else is treated as a local path for ImageStore.loadLocalImage.
        if (imageUrl.startsWith("http")) {
            return loadDrawable(imageUrl, callback, defaultDrawable);
        }
        Drawable drawable = cache.get(imageUrl);
        if (drawable != null) {
            callback.imageLoaded(drawable, imageUrl);
            return drawable;
        }
        callback.imageLoaded(defaultDrawable, imageUrl);
        final Handler handler = new InnerHandler(imageUrl, callback);
        // Same double-checked cache pattern as loadDrawable, with loadLocalImageFromSDPath in
        // place of the network load and no write to the ImageStore.
        pool.execute(new Runnable() {
            @Override
            public void run() {
                Drawable drawable = cache.get(imageUrl);
                if (drawable == null) {
                    drawable = loadLocalImageFromSDPath(imageUrl);
                    if (drawable != null) {
                        cache.put(imageUrl, drawable);
                    }
                }
                if (drawable == null) {
                    drawable = defaultDrawable;
                }
                Message msg = handler.obtainMessage(0, drawable);
                msg.sendToTarget();
            }
        });
        return defaultDrawable;
    }

    /**
     * Decodes the file at a quarter size, recompresses it, Base64-encodes it and posts it with the
     * current user's session id. On success the bytes are stored under the absolute URL, so a
     * later loadDrawable of that URL is served from the store.
     */
    @Deprecated
    public void uploadLocalImage1(final String imagePath, final ImageUploadCallback imageUploadCallback) {
        // Remote or empty paths are not uploaded, and the callback gets the path back with a null
        // name.
        if (imagePath == null || imagePath.equals("") || imagePath.startsWith("http")) {
            imageUploadCallback.imageUpLoaded(imagePath, null);
            return;
        }
        final Handler handler = new UploadImageHandler(imagePath, imageUploadCallback);
        // Both lookups need the store's Context; the constructor's fallback store returns null
        // there.
        if (toolsService == null) {
            toolsService = ServiceUtils.getService(imageStore.getContext(), ToolsService.class);
        }
        if (account == null) {
            account = LoginService.getCurrentUser(imageStore.getContext());
        }
        pool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    FileInputStream fis = new FileInputStream(new File(imagePath));
                    BufferedInputStream bis = new BufferedInputStream(fis);
                    // A non-null bitmap means the file decoded as an image. It is recompressed at
                    // quality 80, as PNG only for a .png or .PNG suffix and as JPEG otherwise.
                    Bitmap bitmap = BitmapFactory.decodeStream(bis, null, getBitmapOptions());
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    if (bitmap != null) {
                        //文件已经是图片格式
                        Bitmap.CompressFormat fmt = Bitmap.CompressFormat.JPEG;
                        if (imagePath.endsWith(".png") || imagePath.endsWith(".PNG")) {
                            fmt = Bitmap.CompressFormat.PNG;
                        }
                        bitmap.compress(fmt, 80, baos);
                    } else {
                        //文件不是图片格式
                        bis.close();
                        // Reopened because decodeStream has already consumed the first stream; the
                        // raw bytes are then copied one at a time.
                        bis = new BufferedInputStream(new FileInputStream(new File(imagePath)));
                        int c = bis.read();
                        while (c != -1) {
                            baos.write(c);
                            c = bis.read();
                        }
                    }
                    bis.close();
                    final byte[] bytes = baos.toByteArray();
                    baos.close();
                    String fileData = Base64.encodeToString(bytes, Base64.DEFAULT);
                    // 上传文件
                    FileUploadRequest fileUploadRequest = new FileUploadRequest(fileData, account.getSessionId());
                    toolsService.uploadFile(fileUploadRequest, new BussinessCallBack<String>() {
                        @Override
                        public void onBussinessException(int code, String msg) {
                            // Business errors, HTTP failures and exceptions all report an empty
                            // string as the name.
                            Message message = handler.obtainMessage(0, "");
                            message.sendToTarget();
                        }

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            String result = responseInfo.result;
                            String returnImageUrl = parseImageUrl(result);

                            if (Utils.stringIsValid(returnImageUrl)) {
                                ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
                                bais.mark(0);
                                // Keyed through format(..., true), so a relative name like "a.jpg"
                                // is stored under the image root plus "a.jpg", matching an
                                // absolute URL later passed to loadDrawable.
                                imageStore.store(AsyncImageLoader.format(imageStore.getContext(), returnImageUrl, true), bais);
                                bais.reset();
                            }
                            Message msg = handler.obtainMessage(0, returnImageUrl);
                            msg.sendToTarget();
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                            super.onFailure(e, s);
                            Message msg = handler.obtainMessage(0, "");
                            msg.sendToTarget();
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Message msg = handler.obtainMessage(0, "");
                    msg.sendToTarget();
                }
            }
        });
    }

    /**
     * Compresses the image with Luban on a pool thread, then uploads the result through Networks
     * into the given folder; if compression fails, the original file is uploaded instead. The
     * server's reply is parsed to an image name and delivered through UploadImageHandler. Unlike
     * uploadLocalImage1, nothing is written to the ImageStore.
     */
    public void uploadLocalImage(Context ctx, final String imagePath, final String folder, final ImageUploadCallback imageUploadCallback) {
        if (imagePath == null || imagePath.equals("") || imagePath.startsWith("http")) {
            imageUploadCallback.imageUpLoaded(imagePath, null);
            return;
        }
        final Handler handler = new UploadImageHandler(imagePath, imageUploadCallback);
        final Context context = ctx;

        pool.execute(new Runnable() {
            @Override
            public void run() {
                // The folder is kept per upload, so concurrent uploads do not share it.
                String uploadFolder = folder;
                if (Utils.stringIsNullOrEmpty(uploadFolder)) {
                    // A null or empty folder falls back to the Car folder.
                    uploadFolder = "Car";
                }
                final String targetFolder = uploadFolder;

                // launch() starts the compression, and its listener decides whether the compressed
                // or the original file is uploaded.
                Luban.with(context)
                        .load(new File(imagePath))                     //传入要压缩的图片
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                Networks.uploadFile(context, file, targetFolder, new BussinessCallBack<String>() {
                                    @Override
                                    public void onBussinessException(int code, String msg) {
                                        Message message = handler.obtainMessage(0, "");
                                        message.sendToTarget();
                                    }

                                    @Override
                                    public void onSuccess(ResponseInfo<String> responseInfo) {
                                        String result = responseInfo.result;
                                        // May be null when the reply carries a negative code or no
                                        // data, and that null reaches the callback as the image
                                        // name.
                                        String returnImageUrl = parseImageUrl(result);
                                        Message msg = handler.obtainMessage(0, returnImageUrl);
                                        msg.sendToTarget();
                                    }

                                    @Override
                                    public void onFinish() {
                                        super.onFinish();
                                    }
                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                                //上传原始文件
                                Networks.uploadFile(context, new File(imagePath), targetFolder, new BussinessCallBack<String>() {
                                    @Override
                                    public void onBussinessException(int code, String msg) {
                                        Message message = handler.obtainMessage(0, "");
                                        message.sendToTarget();
                                    }

                                    @Override
                                    public void onSuccess(ResponseInfo<String> responseInfo) {
                                        String result = responseInfo.result;
                                        String returnImageUrl = parseImageUrl(result);
                                        Message msg = handler.obtainMessage(0, returnImageUrl);
                                        msg.sendToTarget();
                                    }

                                    @Override
                                    public void onFinish() {
                                        super.onFinish();
                                    }
                                });
                            }
                        }).launch();
            }
        });
    }

    /**
     * Expects a JSON reply with an int "code" and a string "data". For example
     * {"code":0,"data":"a.jpg"} gives "a.jpg", while a negative code, an empty data value, a
     * missing key or invalid JSON gives null.
     */
    private String parseImageUrl(String result) {
        if (Utils.stringIsValid(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String imageUrl = jsonObject.getString("data");
                int code = jsonObject.getInt("code");

                if (code < 0 || "".equals(imageUrl)) {
                    return null;
                }

                return imageUrl;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    //格式化URL
    public static final String format(Context context, String imgUrl, boolean toGetAbsolutedUrl) {
        // The root prefix comes from a string resource. With root "img/" and toGetAbsolutedUrl
        // true, "a.jpg" becomes "img/a.jpg" and "img/a.jpg" stays unchanged; with false,
        // "img/a.jpg" becomes "a.jpg". Values that Utils.stringIsValid rejects come back as given.
        String imgRoot = context.getResources().getString(R.string.image_mobile_path);
        if (toGetAbsolutedUrl) {
            if (Utils.stringIsValid(imgUrl) && !imgUrl.startsWith(imgRoot)) {
                imgUrl = imgRoot + imgUrl;
            }
        } else {
            if (Utils.stringIsValid(imgUrl) && imgUrl.startsWith(imgRoot)) {
                imgUrl = imgUrl.substring(imgRoot.length());
            }
        }
        return imgUrl;
    }

    // 将本地文件按图片地址保存到图片存储中，已保存过则跳过
    private void storeImageUrlToPath(String absoluteImageUrl, File localFile) {
        // An existing entry is closed and left alone, so the file is copied only once per URL.
        InputStream is = imageStore.load(absoluteImageUrl);
        if (is != null) {
            Utils.safeClose(is);
        } else {
            // Missing files and directories are skipped without any report.
            if (localFile == null || localFile.isDirectory() || !localFile.exists()) {
                return;
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            InputStream fs = null;
            try {
                fs = new FileInputStream(localFile);
                // The buffer is sized by available(), so a normal file is usually read in one
                // pass. An empty file gives a zero-length buffer, read returns 0, and an empty
                // image is stored.
                byte[] buffer = new byte[fs == null ? 512 : fs.available()];
                int len = -1;
                while ((len = fs.read(buffer)) > 0) {
                    baos.write(buffer, 0, len);
                }
                final byte[] bytes = baos.toByteArray();
                ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
                bais.mark(0);
                //保存图片
                imageStore.store(absoluteImageUrl, bais);
                bais.reset();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                Utils.safeClose(fs);
            }
        }
    }

    public ImageStore getImageStore() {
        return imageStore;
    }

    /**
     * Later loads and uploads use the new store, and running tasks pick it up the next time they
     * read the field.
     */
    public void setImageStore(ImageStore imageStore) {
        this.imageStore = imageStore;
    }

    /**
     * Backing storage keyed by image URL. load returns null when nothing is stored, which sends
     * loadImageFromUrl to the network, and loadLocalImage opens a local path for
     * loadUnknownDrawable.
     */
    public interface ImageStore {

        /**
         * 将图片保存
         *
         * @param imageUrl
         * @param in
         */
        void store(String imageUrl, InputStream in);

        /**
         * 将远程图片url转成本地路径
         *
         * @param url
         * @return
         */
        String pathFromUrl(String url);

        /**
         * 将保存的图片以输入流的形式读取
         *
         * @param imageUrl
         * @return
         */
        InputStream load(String imageUrl);

        /***
         * 将保存的图片以输入流的形式读取
         * @param imagePath
         * @return
         */
        InputStream loadLocalImage(String imagePath);

        /**
         * 将图片链接转成文件路径
         *
         * @param absoluteImageUrl
         * @return
         */
        String urlToPath(String absoluteImageUrl);

        /**
         * Needed by uploadLocalImage1 for the service lookup, the current user and format.
         */
        Context getContext();
    }

    /**
     * A null store is replaced by a no-op store whose reads all return null and whose store
     * discards the data. Every URL load then goes to the network, and uploadLocalImage1 gets a
     * null Context.
     */
    public AsyncImageLoader(ImageStore store) {
        log("init.");
        if (store != null) {
            imageStore = store;
        } else {
            imageStore = new ImageStore() {

                @Override
                public String urlToPath(String absoluteImageUrl) {
                    return null;
                }

                @Override
                public String pathFromUrl(String url) {
                    return null;
                }

                @Override
                public void store(String imageUrl, InputStream in) {
                }

                @Override
                public InputStream load(String imageUrl) {
                    return null;
                }

                @Override
                public InputStream loadLocalImage(String imagePath) {
                    return null;
                }

                @Override
                public Context getContext() {
                    return null;
                }
            };
        }
    }

}
