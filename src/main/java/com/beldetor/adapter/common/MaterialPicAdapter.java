/*
 * Binds each MaterialPicEntity row to a thumbnail loaded from a server path and a name label.
 */
package com.beldetor.adapter.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.common.MaterialPicEntity;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MaterialPicAdapter extends AbstractBaseAdapter<MaterialPicEntity> {
    public MaterialPicAdapter(Context context, int resource, List<MaterialPicEntity> objects) {
        super(context, resource, objects);
    }

    @Override
    protected void fillInView(int position, View convertView, MaterialPicEntity row) {
        // The row's URL is relative: it is appended to the image_mobile_path string resource
        // before Fresco loads it.
        SimpleDraweeView ivPic = (SimpleDraweeView) convertView.findViewById(R.id.ivPic);
        TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
        // 图片地址
        String url = convertView.getResources().getString(R.string.image_mobile_path) + row.getUrl();
        // 设置图片
        ivPic.setImageURI(url);
        // This cast means the adapter must be built with an Activity context; any other context
        // throws ClassCastException here.
        Utils.setMaterialImageViewLayoutParams((Activity) getContext(), ivPic);

        tvName.setText(IsNullString.isNull(row.getPicName()));
    }
}
