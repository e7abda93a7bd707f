/*
 * Picks camera preview and picture sizes with one rule, through a lazily created shared instance.
 */
package com.beldetor.activity.common.photo;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 相机尺寸选择：取宽度不小于 minWidth 的最小尺寸，没有时取最大尺寸
 */
public class CameraSize {
    private static CameraSize cameraSize = null;

    private final Comparator<Camera.Size> widthComparator = new Comparator<Camera.Size>() {
        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            return lhs.width - rhs.width;
        }
    };

    private CameraSize() {
    }

    public static synchronized CameraSize getInstance() {
        if (cameraSize == null) {
            cameraSize = new CameraSize();
        }
        return cameraSize;
    }

    /**
     * 预览尺寸
     */
    public Camera.Size getPreviewSize(List<Camera.Size> sizes, int minWidth) {
        return getSize(sizes, minWidth);
    }

    /**
     * 拍照尺寸
     */
    public Camera.Size getPictureSize(List<Camera.Size> sizes, int minWidth) {
        return getSize(sizes, minWidth);
    }

    /**
     * The list is copied before sorting, so the caller's order is kept. It must not be empty,
     * since the fallback reads the last element. Example: widths 640, 1280 and 1920 with minWidth
     * 1000 give 1280; with minWidth 4000 they give 1920.
     */
    private Camera.Size getSize(List<Camera.Size> sizes, int minWidth) {
        List<Camera.Size> sorted = new ArrayList<>(sizes);
        Collections.sort(sorted, widthComparator);
        for (Camera.Size size : sorted) {
            if (size.width >= minWidth) {
                return size;
            }
        }
        return sorted.get(sorted.size() - 1);
    }
}
