/*
 * Binds a list of image path strings to list rows. For each row it finds the SimpleDraweeView with
 * id ivImage in the view supplied by the base adapter, then hands that view and the string, passed
 * through ImageUtils.format, to FrescoUtils.
 */
package com.beldetor.library.view.picturebeautifulshare.adapter;

import android.content.Context;
import android.view.View;

import com.beldetor.library.R;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.img.fresco.FrescoUtils;
import com.beldetor.library.util.ImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class BeautifulPictureDataSourceAdapter extends AbstractBaseAdapter<String> {

    public BeautifulPictureDataSourceAdapter(Context context, int viewResourceId, List<String> data) {
        super(context, viewResourceId, data);
    }

    @Override
    protected void fillInView(int position, View convertView, final String row) {

        SimpleDraweeView ivImage = convertView.findViewById(R.id.ivImage);
        FrescoUtils.setImg(getContext(), ivImage, ImageUtils.format(getContext(), row));
    }

}
