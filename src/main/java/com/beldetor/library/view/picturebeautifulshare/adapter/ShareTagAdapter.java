/*
 * Binds SharePhotosInfo rows into a tag-picker list for RecyclerViewCommonAdapter, which calls
 * convert once per bound cell. The first cell shows the llNotAdd text instead of an image. Every
 * other cell shows the row's tag drawable through Fresco. The row's checked flag picks the
 * selected or unselected background.
 */
package com.beldetor.library.view.picturebeautifulshare.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.beldetor.library.R;
import com.beldetor.library.view.picturebeautifulshare.entity.SharePhotosInfo;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ShareTagAdapter extends RecyclerViewCommonAdapter<SharePhotosInfo> {

    public ShareTagAdapter(Context context, int layoutId, List<SharePhotosInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(CommonViewHolder holder, SharePhotosInfo row, int position) {
        final TextView llNotAdd = holder.getView(R.id.llNotAdd);
        final SimpleDraweeView ivImage = holder.getView(R.id.ivImage);
        // Position 0 is kept for the text option, so that row's tag image is never loaded. Cells
        // are reused, so both visibilities are set on every bind.
        if(position == 0) {
            llNotAdd.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);
        } else{
            llNotAdd.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);

            // getTagImageRes is treated as an Android resource id. Fresco's local-resource scheme
            // with that id as the path lets the SimpleDraweeView load the drawable.
            ivImage.setImageURI(new Uri.Builder()
                    .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                    .path(String.valueOf(row.getTagImageRes())).build());
        }

        // Both views get the background even though only one is visible, so a recycled cell never
        // keeps the previous row's highlight on its hidden view.
        if(row.isChecked()) {
            llNotAdd.setBackgroundResource(R.drawable.shape_item_tag_check_bg);
            ivImage.setBackgroundResource(R.drawable.shape_item_tag_check_bg);
        }else {
            llNotAdd.setBackgroundResource(R.drawable.shape_item_tag_uncheck_bg);
            ivImage.setBackgroundResource(R.drawable.shape_item_tag_uncheck_bg);
        }
    }
}
