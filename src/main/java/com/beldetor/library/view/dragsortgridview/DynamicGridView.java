/*
 * GridView whose cells can be dragged to new places. startDrag snapshots the pressed cell into a
 * translucent hover bitmap and hides the real cell. Each move shifts the hover bounds by the
 * finger's delta; when the finger is over another position, the adapter moves the item and
 * dragPosition follows it. layoutChildren keeps the cell at dragPosition hidden after each rebind,
 * dispatchDraw paints the hover copy above the children, and lifting the finger ends the drag but
 * not edit mode.
 */
package com.beldetor.library.view.dragsortgridview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * 可拖动排序的 GridView。
 * <p>
 * startEditMode(position), called from a long click, enters edit mode and picks up that cell: a
 * copy of the cell follows the finger, and each time it is over another cell the adapter
 * (a DynamicGridAdapterInterface) moves the item there. Lifting the finger drops it; edit mode
 * lasts until stopEditMode, and another long click picks up the next cell.
 */
public class DynamicGridView extends GridView {

    public interface OnDragListener {
        void onDragStarted(int position);

        void onDragPositionsChanged(int oldPosition, int newPosition);
    }

    public interface OnEditModeChangeListener {
        void onEditModeChanged(boolean inEditMode);
    }

    private boolean editMode;
    /**
     * Adapter position of the item being dragged, or INVALID_POSITION when no drag is active.
     * Touch handling and layoutChildren both key off it.
     */
    private int dragPosition = INVALID_POSITION;
    /**
     * Snapshot of the dragged cell, drawn above the grid; null when no drag is active.
     */
    private BitmapDrawable hoverCell;
    private Rect hoverBounds;
    /**
     * Finger position from the previous event. It lets the hover copy move by deltas rather than
     * jump to absolute coordinates.
     */
    private float lastX;
    private float lastY;
    private OnDragListener onDragListener;
    private OnEditModeChangeListener onEditModeChangeListener;

    public DynamicGridView(Context context) {
        super(context);
    }

    public DynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
    }

    public void setOnEditModeChangeListener(OnEditModeChangeListener onEditModeChangeListener) {
        this.onEditModeChangeListener = onEditModeChangeListener;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void startEditMode(int position) {
        // Listeners hear only the change from off to on. A second call while already in edit mode
        // just starts another drag.
        if (!editMode) {
            editMode = true;
            if (onEditModeChangeListener != null) {
                onEditModeChangeListener.onEditModeChanged(true);
            }
        }
        startDrag(position);
    }

    public void stopEditMode() {
        // The drag ends first, so hidden cells show again before listeners hear of the change.
        // Listeners are notified on every call, even if edit mode was already off.
        stopDrag();
        editMode = false;
        if (onEditModeChangeListener != null) {
            onEditModeChangeListener.onEditModeChanged(false);
        }
    }

    private DynamicGridAdapterInterface getDynamicAdapter() {
        ListAdapter adapter = getAdapter();
        return adapter instanceof DynamicGridAdapterInterface ? (DynamicGridAdapterInterface) adapter : null;
    }

    private void startDrag(int position) {
        // getChildAt takes an index among the visible children, so the adapter position is offset
        // by the first visible one. For example, position 14 with first visible 12 is child 2. A
        // position scrolled off screen gives null and no drag starts.
        View cell = getChildAt(position - getFirstVisiblePosition());
        DynamicGridAdapterInterface adapter = getDynamicAdapter();
        if (cell == null || adapter == null || !adapter.canReorder(position)) {
            return;
        }
        // The cell is drawn into an offscreen bitmap of its own size, so the hover copy looks like
        // the cell.
        Bitmap bitmap = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
        cell.draw(new Canvas(bitmap));
        hoverCell = new BitmapDrawable(getResources(), bitmap);
        // Alpha 200 out of 255 makes the copy slightly see-through.
        hoverCell.setAlpha(200);
        // The hover bounds start exactly on the cell, in grid coordinates, so the copy first sits
        // where the cell was.
        hoverBounds = new Rect(cell.getLeft(), cell.getTop(), cell.getRight(), cell.getBottom());
        hoverCell.setBounds(hoverBounds);
        dragPosition = position;
        cell.setVisibility(INVISIBLE);
        if (onDragListener != null) {
            onDragListener.onDragStarted(position);
        }
        invalidate();
    }

    private void stopDrag() {
        // dragPosition is cleared before the cells are shown, so the next layout also keeps every
        // cell visible.
        dragPosition = INVALID_POSITION;
        hoverCell = null;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(VISIBLE);
        }
        invalidate();
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // Cells are rebound after every move; only the one at the dragged position stays hidden.
        for (int i = 0; i < getChildCount(); i++) {
            // This compares adapter positions. After a reorder, the hidden cell is the one now
            // holding the dragged item, not the one first pressed.
            boolean dragged = getFirstVisiblePosition() + i == dragPosition;
            getChildAt(i).setVisibility(dragged ? INVISIBLE : VISIBLE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN only records the start point. It then falls through to GridView, so normal
                // clicks and long clicks still work.
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragPosition != INVALID_POSITION) {
                    // The delta is cut to whole pixels. Moving from x=100.0 to 103.7 shifts the
                    // copy by 3, and the 0.7 is not carried over.
                    hoverBounds.offset((int) (ev.getX() - lastX), (int) (ev.getY() - lastY));
                    hoverCell.setBounds(hoverBounds);
                    lastX = ev.getX();
                    lastY = ev.getY();
                    int target = pointToPosition((int) lastX, (int) lastY);
                    DynamicGridAdapterInterface adapter = getDynamicAdapter();
                    // The adapter is not null-checked here because a drag only starts after
                    // startDrag found a DynamicGridAdapterInterface. A finger over a gap gives
                    // INVALID_POSITION and nothing moves. A jump straight from 2 to 5 is one
                    // reorder, which shifts items 3 to 5 back by one.
                    if (target != INVALID_POSITION && target != dragPosition && adapter.canReorder(target)) {
                        int oldPosition = dragPosition;
                        dragPosition = target;
                        adapter.reorderItems(oldPosition, target);
                        if (onDragListener != null) {
                            onDragListener.onDragPositionsChanged(oldPosition, target);
                        }
                    }
                    invalidate();
                    // Returning true stops GridView from scrolling while a drag is active.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // UP or CANCEL during a drag drops the item where it now is. Without a drag, they
                // fall through to GridView.
                if (dragPosition != INVALID_POSITION) {
                    stopDrag();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The copy is drawn after the children so it appears above every cell.
        super.dispatchDraw(canvas);
        if (hoverCell != null) {
            hoverCell.draw(canvas);
        }
    }
}
