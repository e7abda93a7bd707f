/*
 * Binds the same tag-picker layout as ShareTagAdapter, but every cell after the first shows an
 * image fetched by URL into a plain ImageView instead of a resource drawable. The AsyncImageLoader
 * is created once in the constructor and reused for every bind. convert builds the URL from the
 * row's photo URL through ImageUtils, tags the ImageView with it, then starts an asynchronous
 * load. The load's callback draws only if the view still carries that URL. The row's checked flag
 * chooses the background of both views, as in the first cell.
 */
package com.beldetor.library.view.picturebeautifulshare.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.library.R;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.util.ImageUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.picturebeautifulshare.entity.SharePhotosInfo;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;

import java.util.List;

public class ShareTagLogoAdapter extends RecyclerViewCommonAdapter<SharePhotosInfo> {

    AsyncImageLoader imageLoader;
    private String folder = "";

    public ShareTagLogoAdapter(Context context, int layoutId, List<SharePhotosInfo> datas) {
        super(context, layoutId, datas);
        imageLoader = AsyncImageLoaderFactory.getImageLoader(context, true);// 实例化图片下载器
    }

    @Override
    public void convert(CommonViewHolder holder, SharePhotosInfo row, int position) {
        final TextView llNotAdd = holder.getView(R.id.llNotAdd);
        final ImageView ivImage = holder.getView(R.id.ivImage);
        if(position == 0) {
            llNotAdd.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);
        } else{
            llNotAdd.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);

            String imgUrl = "";
            // The URL comes from ImageUtils with the row's photo URL: formatPurchaseTransfer when
            // folder is valid and equals purchasetransfer ignoring case, otherwise format.
            imgUrl = imgUrl.startsWith("http") ? row.getPhotoUrl() :
                            Utils.stringIsValid(folder) && folder.toLowerCase().equals("purchasetransfer") ?
                            ImageUtils.formatPurchaseTransfer(getContext(), row.getPhotoUrl()) : ImageUtils.format(getContext(), row.getPhotoUrl());
            Log.i("TAG", "imgUrl>>>"+imgUrl);
            // The tag records which URL this view now expects, so the callback can tell its own
            // result from a late one.
            ivImage.setTag(imgUrl);
            imageLoader.loadDrawable(imgUrl, new AsyncImageLoader.ImageCallback() {
                @Override
                public void imageLoaded(Drawable imageDrawable, String imageUrl) {
                    // A recycled view may be rebound before an earlier load finishes. Comparing
                    // the tag with the loaded URL drops results meant for a previous row. A null
                    // drawable leaves the current image as it is.
                    if ((imageDrawable != null) && (ivImage.getTag().equals(imageUrl))) {
                        ivImage.setImageDrawable(imageDrawable);

                    }
                }
            }, null);
        }

        if(row.isChecked()) {
            llNotAdd.setBackgroundResource(R.drawable.shape_item_tag_check_bg);
            ivImage.setBackgroundResource(R.drawable.shape_item_tag_check_bg);
        }else {
            llNotAdd.setBackgroundResource(R.drawable.shape_item_tag_uncheck_bg);
            ivImage.setBackgroundResource(R.drawable.shape_item_tag_uncheck_bg);
        }
    }

    private void loadImageLogo(String imgUrl){

    }
}
