/*
 * Lets the user smear over a photo with a white water pen, then returns the result's path to the
 * caller. onCreate starts a Timer that posts to a UI-thread Handler until the draw layout has a
 * width. Then compressed() decodes the photo into a drawing board, and the board's touch callback
 * marks the image as edited. On save, an edited board is written to a temporary file and shrunk by
 * Luban, and that path is returned under EDIT_IMAGE_KEY; an untouched image returns the original
 * path. onDestroy stops the timer and recycles the bitmaps.
 */
package com.beldetor.activity.common.photo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jarlen.photoedit.scrawl.DrawAttribute;
import cn.jarlen.photoedit.scrawl.DrawingBoardView;
import cn.jarlen.photoedit.scrawl.ScrawlTools;
import cn.jarlen.photoedit.utils.FileUtils;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.library.helper.PictureActivity;
import com.beldetor.library.util.Utils;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 涂抹处理
 */
public class CWSmearActivity extends BaseActivity implements View.OnClickListener, DialogInterface.OnClickListener {
    private TextView tvClear = null;
    private TextView tvSavePhoto = null;
    private String filePath;
    /**
     * Result extra key; EditPictureActivity reads the same key name in its onActivityResult to
     * adopt the returned path.
     */
    public final String EDIT_IMAGE_KEY = "editImgPath";
    private DrawingBoardView drawView;
    private Handler myHandler;
    private LinearLayout drawLayout;
    public DisplayMetrics metrics;
    private ScrawlTools casualWaterUtil = null;
    private Bitmap paintBitmap4;
    private Bitmap bit;
    /**
     * Set by the board's touch callback and cleared each time compressed() rebuilds the board; it
     * decides whether saving writes a new file or hands back filePath unchanged.
     */
    private boolean isEdit;

    private ProgressDialog progressUploadDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_smear_picture);

        // Path of the photo to edit, sent by EditPictureActivity under this same extra name.
        filePath = getIntent().getStringExtra("FilePath");

        tvClear = (TextView) findViewById(R.id.tvClear);
        tvSavePhoto = (TextView) findViewById(R.id.tvSavePhoto);
        drawView = (DrawingBoardView) findViewById(R.id.drawView);
        drawLayout = (LinearLayout) findViewById(R.id.drawLayout);

        setHandler();
        timer.schedule(task, 10, 1000); // 10毫秒后启动任务，每1s执行一次，直到布局有了宽度

        tvClear.setOnClickListener(this);
        tvSavePhoto.setOnClickListener(this);
        tvSavePhoto.setOnClickListener(this);

        drawView.setTouchEvent(new DrawingBoardView.TouchEvent() {
            @Override
            public void setTouchEvent() {
                isEdit = true;
            }
        });
    }

    private void setHandler() {
        // Built on the UI thread, so messages posted from the timer thread are handled here, where
        // views may be read and changed.
        myHandler = new Handler() {
            @Override
            // 重写handMessage方法,根据msg中what的值判断是否执行后续操作
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:

                        // Width stays 0 until the first layout pass, so early ticks are ignored
                        // and the timer keeps firing. Once the width is non-zero the timer is
                        // cancelled and the board is built from this path.
                        if (drawLayout.getWidth() != 0) {
                            timer.cancel();
                            compressed();
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Builds or rebuilds the board from the file at filePath; the clear button relies on this to
     * start over. The view is sized to the bitmap's pixel size, so a 3000x4000 photo gives a
     * 3000x4000 view, and a fresh ScrawlTools is created over the newly decoded bitmap.
     */
    private void compressed() {
        isEdit = false;

        bit = BitmapFactory.decodeFile(filePath);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                bit.getWidth(), bit.getHeight());
        drawView.setLayoutParams(layoutParams);
        // 【用户去初始化画板】
        casualWaterUtil = new ScrawlTools(CWSmearActivity.this, drawView,
                bit);
        // 【需要加载一个画笔动画】
        paintBitmap4 = BitmapFactory.decodeResource(getResources(),
                R.drawable.marker);

        // The marker drawable is the pen image and Color.WHITE the colour for the PEN_WATER mode.
        casualWaterUtil.creatDrawPainter(
                DrawAttribute.DrawStatus.PEN_WATER, paintBitmap4, Color.WHITE);
        drawView.invalidate();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvClear) {
            compressed();
        } else if (v.getId() == R.id.tvSavePhoto) {
            // An untouched image skips writing and compression and returns the source path as is.
            if (isEdit) {
                // This local shadows the field; it is the board's drawn result, recycled once it
                // is written to a temporary file at quality 100.
                Bitmap bit = casualWaterUtil.getBitmap();
                File imageFile = PictureActivity.createTmpFile();
                FileUtils.writeImage(bit, imageFile.getAbsolutePath(), 100);
                bit.recycle();
                System.gc();
                toEditPicture(imageFile.getAbsolutePath());
            } else {
                setResult(Activity.RESULT_OK, new Intent().putExtra(EDIT_IMAGE_KEY, filePath));
                finish();
            }
        }
    }

    /**
     * Compresses the file at uri with Luban through callbacks. Only onSuccess sets a result and
     * finishes, so after an error the screen stays open and the user can save again. The progress
     * dialog is created on first use and reused after that.
     */
    private void toEditPicture(String uri) {
        try {
            Luban.with(this)
                    .load(new File(uri))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            if (progressUploadDialog == null) {
                                progressUploadDialog = Utils.createNotCanceledDialog(CWSmearActivity.this, "提取照片中...");
                            } else {
                                progressUploadDialog.setMessage("提取照片中...");
                            }
                            progressUploadDialog.show();
                        }

                        @Override
                        public void onSuccess(File file) {
                            if (progressUploadDialog != null) {
                                progressUploadDialog.dismiss();
                            }

                            // Returns the path of Luban's output, not the uncompressed temporary
                            // file.
                            setResult(Activity.RESULT_OK, new Intent().putExtra(EDIT_IMAGE_KEY, file.getAbsolutePath()));
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (progressUploadDialog != null) {
                                progressUploadDialog.dismiss();
                            }
                            Utils.toast(CWSmearActivity.this, "图片提前异常，请重试！");
                            e.printStackTrace();
                        }
                    }).launch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored; otherwise the board is rebuilt from filePath,
        // which this method leaves unchanged.
        if (data == null || resultCode != Activity.RESULT_OK) return;

        compressed();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(this, EmbellishActivity.class);
        intent.putExtra("camera_path", filePath);
        int type = 0;
        switch (which) {
            case 0:
                type = 1;
                break;
            case 1:
                type = 2;
                break;
            case 2:
                type = 0;
                break;
        }
        intent.putExtra("type", type);
        startActivityForResult(intent, type);
    }

    /**
     * The timer thread only posts messages, because views must be touched on the UI thread.
     */
    Timer timer = new Timer();
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            // myHandler is set up in onCreate before the schedule call, and the timer is cancelled
            // in onDestroy before myHandler is set to null.
            myHandler.sendMessage(message);  //发送消息
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        myHandler = null;
        timer = null;
        task = null;
        // Recycles the board's background and pen bitmaps and this activity's own copies, then
        // clears each reference.
        drawView.setBackgroundResource(0);
        drawView.getBackgroundBitmap();
        if (drawView.getBackgroundBitmap() != null) {
            drawView.getBackgroundBitmap().recycle();
            drawView.setBackgroundBitmap(null);
        }
        if (drawView.getPaintBitmap() != null) {
            drawView.getPaintBitmap().recycle();
            drawView.setPaintBitmap(null);
        }
        drawView = null;
        if (bit != null) {
            bit.recycle();
            bit = null;
        }
        if (paintBitmap4 != null) {
            paintBitmap4.recycle();
            paintBitmap4 = null;
        }

        System.gc();
    }
}
