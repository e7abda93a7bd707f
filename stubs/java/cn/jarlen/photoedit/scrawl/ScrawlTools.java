// Stand-in for cn.jarlen.photoedit's ScrawlTools (the library has no published build): sets a
// drawing board up over a photo, gives it a pen, and hands back the drawn-on photo.
package cn.jarlen.photoedit.scrawl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class ScrawlTools {

    private final DrawingBoardView board;

    public ScrawlTools(Context context, DrawingBoardView board, Bitmap photo) {
        this.board = board;
        board.setBackgroundBitmap(photo.copy(Bitmap.Config.ARGB_8888, true));
    }

    /**
     * The brush bitmap's shape is filled with the colour and stamped along each stroke; with no
     * brush the board draws round lines of that colour.
     */
    public void creatDrawPainter(DrawAttribute.DrawStatus status, Bitmap brush, int color) {
        board.setPaintColor(color);
        if (brush == null) {
            board.setPaintBitmap(null);
            return;
        }
        Bitmap tinted = Bitmap.createBitmap(brush.getWidth(), brush.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(tinted).drawBitmap(brush, 0, 0, paint);
        board.setPaintBitmap(tinted);
    }

    /** A copy of the photo with everything drawn so far; the caller may recycle it. */
    public Bitmap getBitmap() {
        return board.getBackgroundBitmap().copy(Bitmap.Config.ARGB_8888, false);
    }
}
