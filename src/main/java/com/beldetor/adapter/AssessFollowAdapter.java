/*
 * Fills one recycled list row from an AssessWork record: model, plate and registration date,
 * appraiser, store, next follow-up date, appraised price, creation date, a status badge and the
 * first picture. fillInView is the base adapter's hook and receives the row view together with its
 * record. Each text view is rewritten on every bind so that recycled rows do not show stale
 * values. Pictures go through one asynchronous loader owned by the adapter, and the ImageView's
 * tag ties each finished download to the row that asked for it.
 */
package com.beldetor.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.AssessWork;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.util.Utils;

import java.util.List;

/**
 * @Description 任务列表
 */
public class AssessFollowAdapter extends
        AbstractBaseAdapter<AssessWork> {

    /**
     * Obtained once in the constructor and shared by every row this adapter binds.
     */
    private AsyncImageLoader imageLoader;

    public AssessFollowAdapter(Context context, int viewResourceId,
                               List<AssessWork> data) {
        super(context, viewResourceId, data);
        imageLoader = AsyncImageLoaderFactory.getImageLoader(context);
    }

    /**
     * TargetApi covers View.setBackground on the status badge, which exists only from API 16.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void fillInView(final int position, View convertView, AssessWork row) {

        final TextView tvBrand = (TextView) convertView.findViewById(R.id.tvBrand);
        final ImageView ivPic = (ImageView) convertView.findViewById(R.id.ivPic);
        TextView tvPlate = (TextView) convertView.findViewById(R.id.tvPlate);
        TextView tvPlateDate = (TextView) convertView.findViewById(R.id.tvPlateDate);

        TextView tvUserName = (TextView) convertView.findViewById(R.id.tvUserName);
        TextView tvStore = (TextView) convertView.findViewById(R.id.tvStore);
        TextView tvNextDate = (TextView) convertView.findViewById(R.id.tvNextDate);

        TextView tvState = (TextView) convertView.findViewById(R.id.tvState);
        TextView tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
        TextView tvCreateDate = (TextView) convertView.findViewById(R.id.tvCreateDate);

        tvBrand.setText(IsNullString.isNull(row.getFldModels()));
        // Only an empty result from isNull takes the placeholder text; any other plate gets the
        // separator appended, so plate P shows as "P  |  ".
        if("".equals(IsNullString.isNull(row.getFldPlate())))
            tvPlate.setText("车牌未录入  |  ");
        else
            tvPlate.setText(IsNullString.isNull(row.getFldPlate())+"  |  ");
        tvPlateDate.setText((IsNullString.dateSplit(row.getFldPlateFirstDate())=="")?"未上牌":IsNullString.dateSplit(row.getFldPlateFirstDate())+" 上牌");

        tvState.setVisibility(View.VISIBLE);
        tvUserName.setText("评估师："+IsNullString.isNull(row.getFldAssessmentID()));
        tvStore.setText("所在门店："+IsNullString.isNull(row.getFldSubName()));

        tvNextDate.setText(Html.fromHtml("下次跟进：<font color='red'>"+IsNullString.dateSplit(row.getFldAppointDate())+"</font>"));

        // The null test must come first: the getter returns a boxed number, and comparing a null
        // with 0 would unbox it and throw NullPointerException. Null and zero both show the
        // not-applied text.
        if (row.getFldUsedPriceS()!=null && row.getFldUsedPriceS()!=0){
            tvPrice.setText(Html.fromHtml("估价金额：<font color='red'>"+Utils.floatPrice(row.getFldUsedPriceS())+"万</font>"));
        }else{
            tvPrice.setText(Html.fromHtml("估价金额：<font color='red'>未申请</font>"));
        }

        tvCreateDate.setText(IsNullString.dateSplit(row.getCreateTime())+" 创建");
        tvCreateDate.setTextColor(Color.parseColor("#c5c5c5"));

        // A null status clears tvState's text, so a recycled row never shows another row's status.
        if(row.getFldAsseStatusName()==null){
            tvState.setText("");
        }else if ("成交".equals(row.getFldAsseStatusName())){
            tvState.setText(row.getFldAsseStatusName());
            tvState.setTextColor(convertView.getResources().getColor(R.color.font_color_green));
            tvState.setBackground(convertView.getResources().getDrawable(R.drawable.textview_green_border));
        }else {
            tvState.setText(row.getFldAsseStatusName());
            tvState.setTextColor(convertView.getResources().getColor(R.color.font_color_red));
            tvState.setBackground(convertView.getResources().getDrawable(R.drawable.textview_border));
        }

        if (row.getFldPic1() != null && !row.getFldPic1().equals("")) {
            String imageUrl = convertView.getResources().getString(R.string.image_mobile_path)
                    + row.getFldPic1();
            // The tag records the URL this ImageView currently wants. The callback below draws
            // only when the finished URL still equals it, so a late download for a row that has
            // since been rebound to another record is dropped.
            ivPic.setTag(imageUrl);
            imageLoader.loadDrawable(imageUrl,
                    new AsyncImageLoader.ImageCallback() {
                        public void imageLoaded(Drawable imageDrawable,
                                                String imageUrl) {
                            if (imageDrawable != null
                                    && imageUrl.equals((String) ivPic.getTag())) {
                                ivPic.setImageDrawable(imageDrawable);
                            }
                        }
                    }, convertView.getResources().getDrawable(
                            R.mipmap.icon_logo_photo));
        } else {
            // Clearing the tag makes any download still pending for this view fail the equals
            // check in the callback, so it cannot replace the default icon.
            ivPic.setTag(null);
            ivPic.setImageDrawable(convertView.getResources().getDrawable(
                    R.mipmap.icon_logo_photo));
        }
    }
}
