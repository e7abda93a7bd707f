/*
 * Wraps each item view in a MenuRow through MenuAdapter, and the list itself holds all touch
 * state. A down records the point and the touched row. A move past the slop that is more
 * horizontal than vertical becomes a swipe, and an up settles the row open or closed. openRow
 * holds the row left open; a down anywhere else only closes it, and the rest of that touch is
 * swallowed.
 */
package com.beldetor.library.view.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

/**
 * 可左滑出菜单的 ListView。
 * <p>
 * Each row gets the menu that the SwipeMenuCreator builds; swiping a row to the left uncovers it,
 * and tapping a menu item calls OnMenuItemClickListener with the row's adapter position (headers
 * not counted) and the item's index. Returning false closes the menu. Rows of a
 * BaseSwipListAdapter swipe only where getSwipEnableByPosition allows it.
 */
public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean swiping;
    /**
     * Set for the whole touch whose down closed another row's menu.
     */
    private boolean closingTouch;
    private MenuRow touchedRow;
    private MenuRow openRow;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Wrapping every adapter puts each item view inside a MenuRow; null still clears the list.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    private MenuRow rowAt(float x, float y) {
        int position = pointToPosition((int) x, (int) y);
        // pointToPosition returns INVALID_POSITION off any row, which gives a negative index and a
        // null child; headers, footers and misses all end as null.
        View view = getChildAt(position - getFirstVisiblePosition());
        return view instanceof MenuRow ? (MenuRow) view : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                touchedRow = rowAt(downX, downY);
                // Example: row A is open and the down lands on row B or on empty space. A closes,
                // the down is intercepted, and B gets no click or swipe in this touch. A down on A
                // itself lets A be swiped.
                closingTouch = openRow != null && openRow != touchedRow;
                if (closingTouch) {
                    openRow.close();
                    openRow = null;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isSwipeStart(ev)) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean isSwipeStart(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // Example with slop 16: dx −30, dy 10 starts a swipe, but dx −30, dy 40 does not. After
        // the first yes, swiping stays true for the rest of the touch, so later moves skip the
        // check.
        if (!swiping && touchedRow != null && touchedRow.canSwipe()
                && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            swiping = true;
            // The list must not scroll, click or long-click on this touch any more.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        return swiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (closingTouch) {
            // The touch that closed an open menu does nothing else.
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (isSwipeStart(ev)) {
                    // Offsets grow leftward from closed. An open 200 px menu dragged 50 px right
                    // gives 200 − 50 = 150, and a closed row dragged 80 px left gives 0 − (−80) =
                    // 80. swipeTo clamps the result to 0..menu width.
                    int start = touchedRow == openRow ? touchedRow.getMenuWidth() : 0;
                    touchedRow.swipeTo((int) (start - (ev.getX() - downX)));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    // With a 200 px menu, a release at offset 120 opens it fully and makes it
                    // openRow, while 100 or less closes it.
                    if (touchedRow.getOffset() > touchedRow.getMenuWidth() / 2) {
                        touchedRow.swipeTo(touchedRow.getMenuWidth());
                        openRow = touchedRow;
                    } else {
                        touchedRow.close();
                        if (openRow == touchedRow) {
                            openRow = null;
                        }
                    }
                    // The up never reaches ListView, which already got a cancel when the swipe
                    // began, so no click fires.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * A row: the menu waits just past the right edge, and a swipe moves the item view and the menu
     * to the left together.
     */
    private class MenuRow extends FrameLayout {
        private final LinearLayout menuView;
        private final SwipeMenu menu;
        private View contentView;
        /**
         * Read at click time, so a recycled row reports the position it is bound to now.
         */
        private int position;
        private boolean swipeEnabled;

        MenuRow(Context context, SwipeMenu menu) {
            super(context);
            this.menu = menu;
            menuView = new LinearLayout(context);
            // Added before the content, so the content draws over the menu; the menu moves just
            // past the right edge only when bind calls close.
            addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                SwipeMenuItem item = menu.getMenuItems().get(i);
                ImageView itemView = new ImageView(context);
                itemView.setScaleType(ImageView.ScaleType.CENTER);
                itemView.setBackground(item.getBackground());
                if (item.getIcon() != 0) {
                    itemView.setImageResource(item.getIcon());
                }
                final int index = i;
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No listener counts as false, so the menu closes; only a listener
                        // returning true keeps it open.
                        boolean keepOpen = onMenuItemClickListener != null
                                && onMenuItemClickListener.onMenuItemClick(position, MenuRow.this.menu, index);
                        if (!keepOpen) {
                            close();
                            openRow = null;
                        }
                    }
                });
                menuView.addView(itemView, new LinearLayout.LayoutParams(item.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }

        void bind(View content, int position, boolean swipeEnabled) {
            // When recycling, the wrapped adapter usually hands back the row's own content, so the
            // child is swapped only for a different view.
            if (content != contentView) {
                if (contentView != null) {
                    removeView(contentView);
                }
                contentView = content;
                addView(content);
            }
            this.position = position;
            this.swipeEnabled = swipeEnabled;
            // A recycled row may have been open for another position, so each bind resets it and
            // drops it as openRow.
            close();
            if (openRow == this) {
                openRow = null;
            }
        }

        boolean canSwipe() {
            // A menu of zero total width, as when no creator is set, never swipes.
            return swipeEnabled && getMenuWidth() > 0;
        }

        int getMenuWidth() {
            int width = 0;
            for (SwipeMenuItem item : menu.getMenuItems()) {
                width += item.getWidth();
            }
            return width;
        }

        int getOffset() {
            // The content moves left as the menu shows, so a translation of −120 reads as offset
            // 120.
            return (int) -contentView.getTranslationX();
        }

        void swipeTo(int offset) {
            // Example: with menu 200 and offset 150, the content moves 150 px left and the menu's
            // shift drops from 200 to 50 px right of its place, so their edges keep touching.
            int shown = Math.max(0, Math.min(offset, getMenuWidth()));
            contentView.setTranslationX(-shown);
            menuView.setTranslationX(getMenuWidth() - shown);
        }

        void close() {
            swipeTo(0);
        }

        View getContentView() {
            return contentView;
        }
    }

    /**
     * Wraps the caller's adapter and puts every item view into a MenuRow.
     */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuRow row;
            View content;
            // A recycled MenuRow keeps its menu and offers its content back to the wrapped
            // adapter; a new row gets a fresh menu from the creator.
            if (convertView instanceof MenuRow) {
                row = (MenuRow) convertView;
                content = adapter.getView(position, row.getContentView(), parent);
            } else {
                SwipeMenu menu = new SwipeMenu();
                if (menuCreator != null) {
                    menuCreator.create(menu);
                }
                row = new MenuRow(parent.getContext(), menu);
                content = adapter.getView(position, null, parent);
            }
            // Adapters other than BaseSwipListAdapter let every row swipe.
            boolean swipeEnabled = !(adapter instanceof BaseSwipListAdapter)
                    || ((BaseSwipListAdapter) adapter).getSwipEnableByPosition(position);
            row.bind(content, position, swipeEnabled);
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        /**
         * The rest pass straight through, so counts, ids, view types and observers are the wrapped
         * adapter's own.
         */
        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}
