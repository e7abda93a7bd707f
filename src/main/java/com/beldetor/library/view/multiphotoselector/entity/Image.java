/*
 * File path of one device image, as read from the media store.
 */
package com.beldetor.library.view.multiphotoselector.entity;

/**
 * 手机里的一张图片。
 */
public class Image {
    public String path;

    public Image(String path) {
        this.path = path;
    }
}
