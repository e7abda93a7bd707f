/*
 * Backs a drag-sortable photo grid in which each ImageInfo row shows a thumbnail, a caption and an
 * upload-state overlay. The constructor snapshots each item's required flag, and build applies
 * preset captions, required markers and optional column sizing from state set through the setters.
 * Uploads go through the shared AsyncImageLoader. Each callback records the returned URL or a
 * failure, clears the busy flag and refreshes the grid, and a batch upload then starts the next
 * pending item. Every refresh recounts the items that carry a URL and pushes that count to the
 * hosting activity when it is one of four known screens.
 */
package com.beldetor.adapter.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.buy.assess.newvb.AssessMultiPhotoActivity;
import com.beldetor.activity.buy.order.BuyOrderPhotosActivity;
import com.beldetor.activity.car.form.CarPhotoActivity;
import com.beldetor.activity.patch.Patch3Activity;
import com.beldetor.library.entity.ImageInfo;
import com.beldetor.library.entity.ImageInfo.ImageUploadStatus;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.img.RealNameImageStore;
import com.beldetor.library.img.fresco.FrescoUtils;
import com.beldetor.library.util.ImageUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.dragsortgridview.BaseDynamicGridAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * <p>动态图片列表</p>
 */
public class DynamicImageAdapter extends BaseDynamicGridAdapter<ImageInfo> {
    public final static String ADD_IMG_DESC = "+";
    private AsyncImageLoader imageLoader = null;//异步图片加载器
    private String folder;

    private Integer imageWidth = null;//图片宽度
    private Integer imageHeight = null;//图片高度

    public List<String> hasUploadedImagePaths = null;//已上传的图片地址
    private boolean inEditMode = false;//是否处于编辑模式
    private boolean isUploadingOfImages = false;//是否正在上传中
    /**
     * Preset captions indexed by position. Rows below its length take their caption from here and
     * their required flag from requireds, while rows past it lose any caption except the add
     * marker.
     */
    private String[] imageDescs = new String[]{};
    /**
     * Per-position placeholder resources, used only when a row has neither a local path nor a URL;
     * rows beyond its length fall back to defaultDrawable.
     */
    private int[] defaultImage = new int[]{};
    /**
     * Shared by all rows: build overwrites it for the row being bound, then uses it as the
     * thumbnail source and the image tag.
     */
    private String imagePathOrUrl = "";
    /**
     * Recomputed on every notifyDataSetChanged from items that have a URL and are not the add
     * tile, then sent to the host activity.
     */
    public int countOfUploadedImage = 0;//已上传图片数量
    private LayoutInflater inflater;
    private RealNameImageStore imageStore;//图片请求对象
    private Drawable defaultDrawable;//默认图片
    /**
     * Required flags captured once, by position, from the constructor's list. It stays null when
     * that list is empty, and build then leaves each item's own flag unchanged.
     */
    private boolean[] requireds;//判断是否是必拍项
    private List<ImageInfo> list;//图片数据

    /**
     * 构造方法
     *
     * @param context
     * @param dataList
     * @param count    显示列数
     */
    public DynamicImageAdapter(Context context, List<ImageInfo> dataList, int count) {
        super(context, dataList, count);
        imageLoader = AsyncImageLoaderFactory.getImageLoader(context);//获得异步加载图片的ImageLoader
        defaultDrawable = context.getResources().getDrawable(R.mipmap.bg_default_add);
        inflater = LayoutInflater.from(context);
        // The flags are copied because build later overwrites each preset item's flag with
        // requireds[position], so after reordering the flag follows the slot rather than the item.
        if (Utils.listIsValid(dataList)) {
            requireds = new boolean[dataList.size()];
            for (int i = 0; i < dataList.size(); i++) {//遍历初始化必拍数据
                requireds[i] = dataList.get(i).isNecessary();
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DynamicViewHolder dynamicViewHolder;
        // Reuses the holder stored in the recycled view's tag, so the findViewById lookups run
        // only once per inflated row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_dynamic_image_info, null);
            dynamicViewHolder = new DynamicViewHolder(convertView);
            convertView.setTag(dynamicViewHolder);
        } else {
            dynamicViewHolder = (DynamicViewHolder) convertView.getTag();
        }

        ImageInfo entity = getItem(position);
        dynamicViewHolder.build(entity, position);

        return convertView;
    }

    /**
     * 编辑条目
     */
    private class DynamicViewHolder {
        private TextView tvImageName;
        private SimpleDraweeView ivImage;
        private TextView tvLoading;

        private DynamicViewHolder(View convertView) {
            tvImageName = (TextView) convertView.findViewById(R.id.tvImageName);
            ivImage = (SimpleDraweeView) convertView.findViewById(R.id.ivImage);
            tvLoading = (TextView) convertView.findViewById(R.id.tvLoading);
        }

        void build(ImageInfo entity, int position) {
            // Both sizes must be set, which updateView does; for example, a 200px column gives
            // 200x150. The outer container gets LinearLayout params and the image gets
            // RelativeLayout params.
            if (imageWidth != null && imageHeight != null) {//如果有配置宽度
                ((View) ivImage.getParent()).setLayoutParams(new LinearLayout.LayoutParams(imageWidth, imageHeight));
                ivImage.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageHeight));
            }

            // In a preset slot, the caption and required flag come from the arrays by position and
            // override whatever the item carried.
            if (position < imageDescs.length) //如果是预制项
            {
                if (requireds != null) //判断是不是必拍
                    entity.setIsNecessary(requireds[position]);

                entity.setName(imageDescs[position]);
            } else if (!ADD_IMG_DESC.equals(entity.getName())) {
                entity.setName("");
                entity.setIsNecessary(false);
            }

            tvLoading.setText("");
            // Each branch picks the overlay and the image source: the local SD path until an
            // upload succeeds, and the formatted remote URL after that.
            switch (entity.getUploadStatus()) {
                case UN_UPLOAD:
                    tvLoading.setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
                    tvLoading.setText("未上传");
                    tvLoading.setVisibility(View.VISIBLE);
                    imagePathOrUrl = entity.getSdPath();
                    break;
                case UPLOADING:
                    tvLoading.setBackgroundResource(R.mipmap.icon_image_loading);
                    tvLoading.setVisibility(View.VISIBLE);
                    imagePathOrUrl = entity.getSdPath();
                    break;
                // Only a successful upload switches the thumbnail to the server URL, passed
                // through ImageUtils.format, and hides the overlay.
                case UPLOADED:
                    tvLoading.setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
                    tvLoading.setVisibility(View.GONE);
                    imagePathOrUrl = ImageUtils.format(getContext(), entity.getUrl());
                    ivImage.setTag(imagePathOrUrl);
                    break;
                // A failed item keeps showing its local file with the add background on its
                // overlay; both upload methods accept FAIL items again.
                case FAIL:
                    tvLoading.setBackgroundResource(R.mipmap.bg_default_add);
                    tvLoading.setVisibility(View.VISIBLE);
                    imagePathOrUrl = entity.getSdPath();
                    break;
            }

            // Required rows get a red asterisk appended through HTML markup, so a caption "Front"
            // renders as Front*.
            if (entity.isNecessary()) {
                tvImageName.setText(Html.fromHtml(entity.getName() + "<font color='red'>*</font>"));
            } else {
                tvImageName.setText(entity.getName());
            }

            ivImage.setTag(imagePathOrUrl);
            // The checks run in this order: add tile, then per-slot placeholder, then generic
            // default. Only a non-empty path or URL is loaded through Fresco, with the 70, 70
            // arguments.
            if (ADD_IMG_DESC.equals(entity.getName())) {
                tvImageName.setVisibility(View.GONE);
                ivImage.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.bg_default_add));
            } else if (TextUtils.isEmpty(imagePathOrUrl) && defaultImage != null && defaultImage.length > position) {//如果图片为空且设置默认图片
                ivImage.setImageResource(defaultImage[position]);
            } else if (TextUtils.isEmpty(imagePathOrUrl)) {//如果图片为空
                ivImage.setImageDrawable(defaultDrawable);
            } else {
                FrescoUtils.setImg(getContext(), ivImage, imagePathOrUrl, 70, 70);
            }

            // Captions show only outside edit mode and never on the add tile.
            if (!inEditMode && !ADD_IMG_DESC.equals(entity.getName())) {
                tvImageName.setVisibility(View.VISIBLE);
            } else {
                tvImageName.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置默认图片
     *
     * @param imageDefaultImage
     */
    public void setImageDefaultImage(int[] imageDefaultImage) {
        this.defaultImage = imageDefaultImage;
    }

    /**
     * 动态计算图片布局尺寸
     *
     * @param columnWidth 列宽
     */
    public void updateView(int columnWidth) {
        imageWidth = columnWidth;
        // Height is derived only for a positive width, as three quarters of it with integer
        // division, so 201 gives 150. The refresh then reapplies the sizes to each visible row.
        if (imageWidth != null && imageWidth > 0) {
            imageHeight = imageWidth * 3 / 4;//计算图片高度
        }
        notifyDataSetChanged();//刷新界面
    }

    /**
     * 设置状态
     *
     * @param inEditMode 是否处于编辑模式
     */
    public void setInEditMode(boolean inEditMode) {
        this.inEditMode = inEditMode;
        notifyDataSetChanged();
    }

    /**
     * 是否处于编辑状态
     */
    public boolean isInEditMode() {
        return inEditMode;
    }

    /**
     * 设置描述信息
     */
    public void setImageDescs(String[] imageDescs) {
        this.imageDescs = imageDescs;
    }

    public void setImageDescs(String[] imageDescs, int neccessaryDescsLength) {
        this.imageDescs = imageDescs;
    }

    /**
     * 是否正在上传图片中
     *
     * @return 若是则不允许其他操作
     */
    public boolean isUploadingOfImages() {
        return isUploadingOfImages;
    }

    /**
     * 设置是否正在上传图片中
     */
    public void setIsUploadingOfImages(boolean isUploadingOfImages) {
        this.isUploadingOfImages = isUploadingOfImages;
    }

    @Override
    public int getCount() {
        // In edit mode, the last position the base adapter reports is left out of the grid.
        if (inEditMode) {
            return super.getCount() - 1;
        } else {
            return super.getCount();
        }
    }

    /**
     * 批量上传图片，顺序上传
     */
    public void uploadAllPhotos(final int startPosition) {
        final int count = getCount();
        // count is fixed at call time; each callback calls this method again, which reads getCount
        // afresh.
        if (count > startPosition) {
            for (int i = startPosition; i < count; i++) {//顺序上传图片
                final ImageInfo imageInfo = getItem(i);
                // Only items with a local path that are still unuploaded or have failed qualify.
                // The first one found is started and the loop breaks, so a batch has at most one
                // upload in flight.
                if (Utils.stringIsValid(imageInfo.getSdPath()) &&
                        (imageInfo.getUploadStatus() == ImageUploadStatus.UN_UPLOAD || imageInfo.getUploadStatus() == ImageUploadStatus.FAIL)) {
                    imageInfo.setUploadStatus(ImageUploadStatus.UPLOADING);
                    // Stores the index so the callback knows where to resume the scan.
                    imageInfo.setPosition(i);
                    isUploadingOfImages = true;

                    imageLoader.uploadLocalImage(getContext(), imageInfo.getSdPath(), "",
                            new AsyncImageLoader.ImageUploadCallback() {

                                @Override
                                public void imageUpLoaded(String imagePath, String imageUrl) {
                                    if (Utils.stringIsValid(imageUrl)) {
                                        imageInfo.setUrl(imageUrl);
                                        imageInfo.setUploadStatus(ImageUploadStatus.UPLOADED);
                                    } else {
                                        // An empty or null URL marks the item FAIL, so a later
                                        // call picks it up again.
                                        imageInfo.setUrl(imageUrl);
                                        imageInfo.setUploadStatus(ImageUploadStatus.FAIL);
                                    }

                                    isUploadingOfImages = false;
                                    notifyDataSetChanged();
                                    // Chains to the next index. For example, with four items and
                                    // items 1 and 3 pending, a call from 0 uploads 1, its callback
                                    // scans from 2 and uploads 3, and the callback for 3 stops
                                    // because 3 is not below 3.
                                    if (imageInfo.getPosition() < count - 1) {
                                        uploadAllPhotos(imageInfo.getPosition() + 1);
                                    }
                                }
                            });
                    break;
                } else if (i == count - 1) {
                    System.out.print("上传完毕");
                }
            }
        }
    }

    /**
     * 上传单张图片
     *
     * @param imageInfo
     */
    public void uploadSinglePhoto(final ImageInfo imageInfo) {
        // Uses the same eligibility as the batch upload, but stores no position and chains nothing
        // afterwards.
        if (Utils.stringIsValid(imageInfo.getSdPath()) && (
                imageInfo.getUploadStatus() == ImageUploadStatus.UN_UPLOAD || imageInfo.getUploadStatus() == ImageUploadStatus.FAIL)) {
            isUploadingOfImages = true;
            imageInfo.setUploadStatus(ImageUploadStatus.UPLOADING);

            imageLoader.uploadLocalImage(getContext(), imageInfo.getSdPath(), "",
                    new AsyncImageLoader.ImageUploadCallback() {

                        @Override
                        public void imageUpLoaded(String imagePath, String imageUrl) {
                            if (Utils.stringIsValid(imageUrl)) {
                                imageInfo.setUrl(imageUrl);
                                imageInfo.setUploadStatus(ImageUploadStatus.UPLOADED);
                            } else {
                                imageInfo.setUrl(imageUrl);
                                imageInfo.setUploadStatus(ImageUploadStatus.FAIL);
                            }

                            isUploadingOfImages = false;
                            notifyDataSetChanged();
                        }
                    });

            // Refreshes straight away so the row shows the UPLOADING overlay before the callback
            // fires.
            notifyDataSetChanged();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        List<ImageInfo> imageInfos = getItems();
        // The count is reset only when the list has items; with an empty list, the previous value
        // is kept and still pushed.
        if (Utils.listIsValid(imageInfos)) {
            countOfUploadedImage = 0;
            for (int i = 0, count = imageInfos.size(); i < count; i++) {
                ImageInfo imageInfo = imageInfos.get(i);
                // Null items, items without a URL and the add tile are not counted.
                if (imageInfo != null && Utils.stringIsValid(imageInfo.getUrl()) && !ADD_IMG_DESC.equals(imageInfo.getName()))
                    countOfUploadedImage++;
            }
        }

        if (getContext() != null) {
            // The count is pushed only to these activities; other hosts get nothing.
            if (getContext() instanceof CarPhotoActivity) {
                ((CarPhotoActivity) getContext()).setSelectedImageCount(countOfUploadedImage);
            } else if (getContext() instanceof AssessMultiPhotoActivity) {
                ((AssessMultiPhotoActivity) getContext()).setSelectedImageCount(countOfUploadedImage);
            } else if (getContext() instanceof Patch3Activity) {
                ((Patch3Activity) getContext()).setSelectedImageCount(countOfUploadedImage);
            } else if (getContext() instanceof BuyOrderPhotosActivity) {
                ((BuyOrderPhotosActivity) getContext()).setSelectedImageCount(countOfUploadedImage);
            }
        }
    }
}
