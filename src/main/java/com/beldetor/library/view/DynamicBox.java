package com.beldetor.library.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 列表的加载中 / 无数据 / 加载失败 提示。
 * <p>
 * The hint takes the list container's place (same parent, same layout params) while the list has
 * no rows; as soon as rows exist the container shows again. Tapping the empty or error hint calls
 * the listener given to the constructor, which reloads the list.
 */
public class DynamicBox {
    private final View contentView;
    private final TextView stateView;
    /**
     * This mirrors the last show() call. Taps on the hint are ignored while loading.
     */
    private boolean loading;

    public DynamicBox(Context context, LinearLayout contentView, final View.OnClickListener reloadListener) {
        this.contentView = contentView;
        stateView = new TextView(context);
        stateView.setGravity(Gravity.CENTER);
        stateView.setTextColor(Color.GRAY);
        stateView.setVisibility(View.GONE);
        stateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!loading && reloadListener != null) {
                    reloadListener.onClick(v);
                }
            }
        });
        // The hint is attached now only if the container already has a parent.
        attach();
    }

    /**
     * Puts the hint beside the container; a container that is not in a layout yet gets it on the
     * first show.
     */
    private void attach() {
        ViewGroup parent = (ViewGroup) contentView.getParent();
        // This guard adds the hint at most once. A container without a parent retries on each
        // show().
        if (stateView.getParent() == null && parent != null) {
            // The hint goes right after the container and shares its LayoutParams object.
            parent.addView(stateView, parent.indexOfChild(contentView) + 1, contentView.getLayoutParams());
        }
    }

    /**
     * @param count   rows the list holds now
     * @param loading whether a load is running
     * @param error   whether the last load failed
     */
    public void show(int count, boolean loading, boolean error) {
        this.loading = loading;
        attach();
        // Rows win over the loading and error flags, so a refresh over existing rows keeps the
        // list visible.
        if (count > 0) {
            stateView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            return;
        }
        // Loading takes precedence over error.
        if (loading) {
            stateView.setText("加载中...");
        } else if (error) {
            stateView.setText("加载失败，点击重试");
        } else {
            stateView.setText("暂无数据，点击刷新");
        }
        contentView.setVisibility(View.GONE);
        stateView.setVisibility(View.VISIBLE);
    }
}
