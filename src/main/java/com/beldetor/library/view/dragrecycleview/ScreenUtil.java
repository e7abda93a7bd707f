/*
 * Renders every item of a RecyclerView's adapter, on screen or not, into one tall bitmap. Each
 * item is bound into a new holder, measured to the list's width and drawn into its own bitmap. The
 * item bitmaps are then stacked top to bottom on a white canvas and freed.
 */
package com.beldetor.library.view.dragrecycleview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 长截图：把 RecyclerView 的全部条目（包括屏幕外的）依次画进一张图。
 */
public class ScreenUtil {

    /**
     * Binds every item into a fresh view holder of the adapter, measures it at the list's width
     * and draws the items one below the other on a white bitmap.
     */
    public static Bitmap shotRecyclerView(RecyclerView view) {
        RecyclerView.Adapter adapter = view.getAdapter();
        // With no adapter there is nothing to draw, so callers must handle a null result.
        if (adapter == null) {
            return null;
        }
        // The list must already have been measured, because its measured width sets the width of
        // every item and of the result.
        int width = view.getMeasuredWidth();
        int height = 0;
        List<Bitmap> itemBitmaps = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            View item = holder.itemView;
            // Width is forced to the list's width. Height is unbounded, so each item takes its
            // natural height, for example a 240 px row in a 1080 px wide list.
            item.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            item.layout(0, 0, item.getMeasuredWidth(), item.getMeasuredHeight());
            // Items that measure to zero height are skipped, because a bitmap cannot be created
            // with zero height.
            if (item.getMeasuredHeight() == 0) {
                continue;
            }
            Bitmap itemBitmap = Bitmap.createBitmap(item.getMeasuredWidth(), item.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            item.draw(new Canvas(itemBitmap));
            itemBitmaps.add(itemBitmap);
            height += item.getMeasuredHeight();
        }
        // The height is the sum of the kept items; rows of 200, 300 and 200 give 700. Math.max
        // keeps it at least 1 when the adapter is empty or every item was skipped.
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        int top = 0;
        for (Bitmap itemBitmap : itemBitmaps) {
            canvas.drawBitmap(itemBitmap, 0, top, null);
            top += itemBitmap.getHeight();
            // Each item bitmap is freed as soon as it has been copied onto the result.
            itemBitmap.recycle();
        }
        return bitmap;
    }
}
