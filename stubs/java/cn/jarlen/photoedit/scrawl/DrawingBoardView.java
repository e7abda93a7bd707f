// Stand-in for cn.jarlen.photoedit's DrawingBoardView (the library has no published build): a
// working finger-drawing board. It shows the background bitmap and draws each stroke into it,
// stamping the paint bitmap along the path (or a round line in the pen colour if there is none).
package cn.jarlen.photoedit.scrawl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DrawingBoardView extends View {

    public interface TouchEvent {
        void setTouchEvent();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Rect dest = new Rect();
    private Bitmap backgroundBitmap;
    private Bitmap paintBitmap;
    private Canvas boardCanvas;
    private TouchEvent touchEvent;
    private float lastX, lastY;

    public DrawingBoardView(Context context) {
        this(context, null);
    }

    public DrawingBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(24 * getResources().getDisplayMetrics().density);
    }

    public void setTouchEvent(TouchEvent touchEvent) {
        this.touchEvent = touchEvent;
    }

    /** The bitmap the strokes are drawn into; a mutable copy is made when it is not mutable. */
    public void setBackgroundBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isMutable()) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        backgroundBitmap = bitmap;
        boardCanvas = bitmap == null ? null : new Canvas(bitmap);
        invalidate();
    }

    public Bitmap getBackgroundBitmap() {
        return backgroundBitmap;
    }

    public void setPaintBitmap(Bitmap bitmap) {
        paintBitmap = bitmap;
    }

    public Bitmap getPaintBitmap() {
        return paintBitmap;
    }

    void setPaintColor(int color) {
        paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            dest.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(backgroundBitmap, null, dest, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (boardCanvas == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        // Touch points are in view pixels; the board bitmap may be shown scaled.
        float x = event.getX() * backgroundBitmap.getWidth() / getWidth();
        float y = event.getY() * backgroundBitmap.getHeight() / getHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (touchEvent != null) {
                    touchEvent.setTouchEvent();
                }
                lastX = x;
                lastY = y;
                stroke(x, y, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                stroke(lastX, lastY, x, y);
                lastX = x;
                lastY = y;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void stroke(float x0, float y0, float x1, float y1) {
        if (paintBitmap == null || paintBitmap.isRecycled()) {
            boardCanvas.drawLine(x0, y0, x1, y1, paint);
            return;
        }
        float step = Math.max(1f, Math.min(paintBitmap.getWidth(), paintBitmap.getHeight()) / 4f);
        float distance = (float) Math.hypot(x1 - x0, y1 - y0);
        int count = Math.max(1, (int) (distance / step));
        for (int i = 0; i <= count; i++) {
            float cx = x0 + (x1 - x0) * i / count, cy = y0 + (y1 - y0) * i / count;
            boardCanvas.drawBitmap(paintBitmap, cx - paintBitmap.getWidth() / 2f, cy - paintBitmap.getHeight() / 2f, null);
        }
    }
}
