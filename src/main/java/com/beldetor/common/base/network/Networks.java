/*
 * Lazily builds one shared Retrofit setup for the app. The constructor first builds an
 * OkHttpClient with 10-second timeouts, connection retry and CommonInterceptor. It then builds
 * Retrofit on the test or production base URL, chosen by Utils.isUatApp, with Gson conversion and
 * RxJava 2 call adapters. getService creates API interfaces from that Retrofit. The nested
 * interfaces describe callbacks and a streaming download endpoint, which the download helpers use.
 */
package com.beldetor.common.base.network;

import android.content.Context;
import android.os.AsyncTask;

import com.beldetor.library.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class Networks {
    /**
     * Milliseconds: 10 * 1000 = 10000, used alike for the connect, write and read timeouts.
     */
    private static final long CONNECT_OUT_TIME = 10 * 1000;
    private static final String mBaseUrl = "http://marketing.api.uat-host.example";
    private static Networks instance = null;
    OkHttpClient client;
    GsonConverterFactory factory = GsonConverterFactory.create();
    private Retrofit mRetrofit = null;
    private Context mContext = null;

    /**
     * initClient must run before init, because init hands the client field to the Retrofit
     * builder; in the other order Retrofit would get a null client.
     */
    private Networks(Context context) {
        mContext = context;
        initClient();
        init();
    }

    /**
     * The Context from the first call is kept for the instance's lifetime, and later arguments are
     * ignored. No synchronization guards the null check.
     */
    public static Networks getInstance(Context context) {
        if (instance == null) {
            instance = new Networks(context);
        }
        return instance;
    }

    private void init() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(Utils.isUatApp(mContext)? mBaseUrl : "http://marketing.api.prod-host.example")
                .client(client)
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private void initClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(true);
        builder.connectTimeout(CONNECT_OUT_TIME, TimeUnit.MILLISECONDS);
        builder.writeTimeout(CONNECT_OUT_TIME, TimeUnit.MILLISECONDS);
        builder.readTimeout(CONNECT_OUT_TIME, TimeUnit.MILLISECONDS);

        // Added as an application interceptor, so OkHttp invokes it once per call, ahead of its
        // own retry and redirect handling.
        builder.addInterceptor(new CommonInterceptor(mContext));

        client = builder.build();
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    public <T> T getService(Class<T> clazz) {
        return mRetrofit.create(clazz);
    }

    public interface ApiCallback<T> {

        public void onSuccess(T result);

        public void onError(int code, String msg);

        public void onFailure();

    }

    public void downloadFile(String fileUrl, String filePath, FileDownloadCallback callback) {
        final ApiStore apiStore = mRetrofit.create(ApiStore.class);

        new AsyncTask<Void, Long, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                Call<ResponseBody> call = apiStore.downloadFile(fileUrl);
                return null;
            }
        }.execute();
    }


    /**
     * 将输入流写入文件
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String filePath, FileDownloadCallback callback) {
        // Creates the parent directory and copies the body to the file in 4096-byte chunks,
        // reporting cumulative progress after each chunk. On an IOException while reading or
        // writing, the partial file is deleted and false is returned.
        try {
            File futureStudioIconFile = new File(filePath);

            //先创建所在目录
            String filePathWithoutFileName = filePath.substring(0, filePath.lastIndexOf('/'));
            File fileFolder = new File(filePathWithoutFileName);
            if (!fileFolder.exists()) {
                fileFolder.mkdirs();
            }

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                // OkHttp reports -1 when the length is unknown, and that value is passed to
                // onProcess as the total.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    // Example: if each read fills the buffer, a 10000-byte body reports 4096,
                    // 8192, then 10000.
                    callback.onProcess(fileSizeDownloaded, fileSize);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                futureStudioIconFile.delete();
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    public interface FileDownloadCallback {
        public void onProcess(long downloadedFileSize, long totalFileSize);

        public void onSuccess();

        public void onFailure();
    }


    public interface ApiStore {
        @Streaming
        @GET
        retrofit2.Call<ResponseBody> downloadFile(@Url String fileUrl);
    }


}
