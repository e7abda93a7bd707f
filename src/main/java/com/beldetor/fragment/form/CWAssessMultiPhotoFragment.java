/*
 * Builds and edits one tab of photo slots for an assessment form. On first use, getImageInfos
 * turns the fragment arguments into the slot list: readPhotos returns an eight-entry array in PIC1
 * to OTHER_IMAGES order, and initImageInfos turns the fields for the current type into named,
 * numbered or free slots. writePhotos reverses this, and getData or getImagePath copy the result
 * into a request. The same list backs PhotoAdapter, so grid drags, deletes and upload results edit
 * it in place. onItemClick records the tapped position for report, which later writes the uploaded
 * image there or inserts a new slot in front of the add cell.
 */
package com.beldetor.fragment.form;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.car.form.CWPhotoManagementActivity;
import com.beldetor.activity.common.photo.BasePhotoActivity;
import com.beldetor.dto.buy.assess.CWAssessFormRequest;
import com.beldetor.library.entity.ImageInfo;
import com.beldetor.library.img.fresco.FrescoUtils;
import com.beldetor.library.util.ImageUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.dragsortgridview.BaseDynamicGridAdapter;
import com.beldetor.library.view.dragsortgridview.DynamicGridView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 照片管理的一个页签（arguments：TYPE 1 车辆照片、2 行驶证、3 其他照片，carPicNumRule 车辆照片数量，
 * cwAssessFormRequest 已有照片）。点击照片拍照、选图或删除，长按拖动排序，点击任一照片结束排序
 */
public class CWAssessMultiPhotoFragment extends BasePhotoFragment implements AdapterView.OnItemClickListener {
    /** 照片字段的顺序 */
    protected static final int PIC1 = 0, PIC2 = 1, PIC3 = 2, PIC_VARIABLE = 3, ORIGINAL_CERTIFICATE = 4,
            DUPLICATE_CERTIFICATE = 5, DUPLICATE_BACK_CERTIFICATE = 6, OTHER_IMAGES = 7;
    /**
     * Its length sets both how many licence slots exist and how many fields, starting at
     * ORIGINAL_CERTIFICATE, are read and written.
     */
    private static final String[] LICENSE_DESC = {"行驶证正面", "行驶证副本", "行驶证副本背面"};
    /**
     * A slot named "+" is the trailing add cell, and every check finds that cell by this name, so
     * a real slot must never carry it as its name.
     */
    private static final String ADD = "+";

    /**
     * Stays 0 until getImageInfos runs, and 0 would fall into the other-photos branches of
     * initImageInfos and writePhotos.
     */
    protected int type;
    /** 照片位，第一次用到时按 arguments 建立（没显示过的页签也要能取照片） */
    private List<ImageInfo> imageInfos;
    private DynamicGridView gridView;
    private PhotoAdapter adapter;
    /** 当前点击的位置，上传结果写回这里 */
    private int position;

    /**
     * On the first call this sets both type and the list, so methods that read type call it first.
     * With no arguments the tab is type 1 with a carPicNumRule of 15.
     */
    protected List<ImageInfo> getImageInfos() {
        if (imageInfos == null) {
            Bundle args = getArguments() == null ? new Bundle() : getArguments();
            type = args.getInt("TYPE", 1);
            imageInfos = new ArrayList<>();
            initImageInfos(readPhotos(args), args.getInt("carPicNumRule", 15));
        }
        return imageInfos;
    }

    /**
     * 从 arguments 中读出已有照片，顺序见 PIC1 … OTHER_IMAGES
     */
    protected String[] readPhotos(Bundle args) {
        // The argument is cast to CWAssessFormRequest; a missing one arrives as null and photosOf
        // handles it.
        return photosOf((CWAssessFormRequest) args.getSerializable("cwAssessFormRequest"));
    }

    /**
     * A null request gives eight nulls; otherwise the array order must match the PIC1 to
     * OTHER_IMAGES constants.
     */
    private static String[] photosOf(CWAssessFormRequest request) {
        if (request == null) {
            return new String[8];
        }
        return new String[]{request.getPic1(), request.getPic2(), request.getPic3(), request.getPicVariable(),
                request.getOriginalCertificate(), request.getDuplicateCertificate(),
                request.getDuplicateBackCertificate(), request.getOtherImages()};
    }

    /**
     * 车辆照片的名称：前三张固定，其后为 carPicNumRule 张
     */
    protected String[] getPhotoDescs() {
        // Entries 0 to 2 name the fixed photos and later entries name the numbered slots; the
        // subclass supplies its own list.
        return CWPhotoManagementActivity.ASSESS_PHOTOS_DESC;
    }

    private void initImageInfos(String[] photos, int carPicNumRule) {
        if (type == 1) {
            String[] descs = getPhotoDescs();
            for (int i = PIC1; i <= PIC3; i++) {
                imageInfos.add(new ImageInfo(descs[i], true, Utils.toString(photos[i])));
            }
            String[] variables = split(photos[PIC_VARIABLE]);
            // Caps the numbered slots at the names available: 10 descriptions and a carPicNumRule
            // of 15 give 3 fixed names plus 7 numbered ones.
            int named = Math.min(carPicNumRule, descs.length - 3);
            // Saved photos beyond the named count still get slots. With 7 names and 9 saved urls
            // the loop makes 9 slots, and the last two are unnamed and not necessary, so a delete
            // removes them.
            for (int i = 0; i < Math.max(named, variables.length); i++) {
                String url = i < variables.length ? variables[i] : "";
                imageInfos.add(new ImageInfo(i < named ? descs[i + 3] : "", i < named, url));
            }
            // The add cell lets the vehicle tab grow past its named slots, because report inserts
            // each new photo in front of it.
            imageInfos.add(new ImageInfo(ADD, false, null));
        } else if (type == 2) {
            // Licence tab: three fixed, necessary slots mapped to ORIGINAL_CERTIFICATE and the two
            // fields after it, with no add cell, so this grid cannot grow.
            for (int i = 0; i < LICENSE_DESC.length; i++) {
                imageInfos.add(new ImageInfo(LICENSE_DESC[i], true, Utils.toString(photos[ORIGINAL_CERTIFICATE + i])));
            }
        } else {
            // Empty segments are skipped, so "a||b" gives two slots.
            for (String url : split(photos[OTHER_IMAGES])) {
                if (Utils.stringIsValid(url)) {
                    imageInfos.add(new ImageInfo("", false, url));
                }
            }
            imageInfos.add(new ImageInfo(ADD, false, null));
        }
    }

    private static String[] split(String value) {
        // The bar is escaped because String.split takes a regex; trailing empty parts are dropped,
        // so "a|b|" gives two entries.
        return Utils.stringIsValid(value) ? value.split("\\|") : new String[0];
    }

    /**
     * 把本页签的照片写入 photos（只写本页签的字段）
     */
    protected void writePhotos(String[] photos) {
        // Every index below relies on the order initImageInfos builds: fixed photos first,
        // numbered slots next, the add cell last.
        List<ImageInfo> imageInfos = getImageInfos();
        if (type == 1) {
            // The first three slots stay the fixed photos, because a drag swaps only urls between
            // slots and deletes on necessary slots only clear the url.
            photos[PIC1] = imageInfos.get(0).getUrl();
            photos[PIC2] = imageInfos.get(1).getUrl();
            photos[PIC3] = imageInfos.get(2).getUrl();
            StringBuilder variables = new StringBuilder();
            for (int i = 3; i < imageInfos.size(); i++) {
                ImageInfo info = imageInfos.get(i);
                if (ADD.equals(info.getName())) {
                    continue;
                }
                if (variables.length() > 0) {
                    variables.append("|");
                }
                // Empty slots are kept as empty segments, so urls a, empty, c join to "a||c" and
                // each photo stays at its numbered position.
                variables.append(Utils.toString(info.getUrl()));
            }
            photos[PIC_VARIABLE] = variables.toString();
        } else if (type == 2) {
            for (int i = 0; i < LICENSE_DESC.length; i++) {
                photos[ORIGINAL_CERTIFICATE + i] = imageInfos.get(i).getUrl();
            }
        } else {
            StringBuilder others = new StringBuilder();
            for (ImageInfo info : imageInfos) {
                // Unlike the vehicle tab, empty slots are dropped here, so a deleted photo leaves
                // no gap.
                if (!ADD.equals(info.getName()) && Utils.stringIsValid(info.getUrl())) {
                    if (others.length() > 0) {
                        others.append("|");
                    }
                    others.append(info.getUrl());
                }
            }
            photos[OTHER_IMAGES] = others.toString();
        }
    }

    /**
     * 本页签的照片写入请求；拖动排序中返回 null
     */
    public CWAssessFormRequest getData(CWAssessFormRequest request) {
        // isEditMode is true when no drag is running; during a drag, saving is refused and the
        // null return tells the caller to stop.
        if (!isEditMode()) {
            Utils.toast(mContext, "请先点击照片结束排序");
            return null;
        }
        return getImagePath(request);
    }

    /**
     * 本页签当前的照片地址写入请求（用于缓存）
     */
    public CWAssessFormRequest getImagePath(CWAssessFormRequest request) {
        // A null request is passed straight back as null.
        if (request == null) {
            return null;
        }
        // Starting from the request's current eight values means other tabs' fields are written
        // back unchanged. Only this tab's fields are replaced, so running each tab in turn on one
        // request fills all of them.
        String[] photos = photosOf(request);
        writePhotos(photos);
        request.setPic1(photos[PIC1]);
        request.setPic2(photos[PIC2]);
        request.setPic3(photos[PIC3]);
        request.setPicVariable(photos[PIC_VARIABLE]);
        request.setOriginalCertificate(photos[ORIGINAL_CERTIFICATE]);
        request.setDuplicateCertificate(photos[DUPLICATE_CERTIFICATE]);
        request.setDuplicateBackCertificate(photos[DUPLICATE_BACK_CERTIFICATE]);
        request.setOtherImages(photos[OTHER_IMAGES]);
        return request;
    }

    /**
     * 照片可编辑：不在拖动排序中
     */
    public boolean isEditMode() {
        // With no view yet there can be no drag in progress, so a tab that was never displayed can
        // still be saved.
        return gridView == null || !gridView.isEditMode();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_cw_multi_photo;
    }

    @Override
    protected void initData() {
        // The adapter gets the same list object, so edits made through imageInfos appear after
        // notifyDataSetChanged.
        adapter = new PhotoAdapter(mContext, getImageInfos());
    }

    @Override
    protected void initView() {
        gridView = (DynamicGridView) findViewById(R.id.gridView);
    }

    @Override
    protected void bindView() {
        // gridView has to be looked up before it is configured below.
        initView();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The add cell cannot start a drag.
                if (!ADD.equals(imageInfos.get(position).getName())) {
                    gridView.startEditMode(position);
                }
                return true;
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // While a drag is running, a tap only ends the drag and opens nothing.
        if (gridView.isEditMode()) {
            gridView.stopEditMode();
            return;
        }
        // Kept for report, which runs after the picker or upload returns.
        this.position = position;
        final ImageInfo imageInfo = imageInfos.get(position);
        if (ADD.equals(imageInfo.getName())) {
            // Tapping the add cell opens the picker without a list; report then finds the add cell
            // at this position and inserts before it.
            clickImage(null, "其他照片", true);
        } else {
            clickImage(imageInfos, position, imageInfo.getName(), new BasePhotoActivity.PhotoDeleteCallBack() {
                @Override
                public void delete(int position) {
                    // 有名称的照片位保留，只清空照片；其他照片直接移除
                    if (imageInfos.get(position).isNecessary()) {
                        imageInfos.get(position).setUrl("");
                    } else {
                        // Unnamed slots are removed, which shifts the later slots and the add cell
                        // one place left.
                        imageInfos.remove(position);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    protected void report(String imageUrl, String imagePath) {
        // Ignores empty results and positions past the end of the list, which can happen if slots
        // were removed after the tap.
        if (!Utils.stringIsValid(imageUrl) || position >= imageInfos.size()) {
            return;
        }
        ImageInfo imageInfo = imageInfos.get(position);
        if (ADD.equals(imageInfo.getName())) {
            imageInfo = new ImageInfo("", false, imageUrl);
            imageInfo.setSdPath(imagePath);
            // Inserting at the add cell's index pushes that cell right: [x, y, +] at position 2
            // becomes [x, y, new, +].
            imageInfos.add(position, imageInfo);
        } else {
            imageInfo.setUrl(imageUrl);
            imageInfo.setSdPath(imagePath);
        }
        // adapter is null until initData runs.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 照片格子：照片和名称，“+”格子用于添加照片
     */
    private static class PhotoAdapter extends BaseDynamicGridAdapter<ImageInfo> {

        PhotoAdapter(Context context, List<ImageInfo> items) {
            super(context, items, 3);
        }

        @Override
        public boolean canReorder(int position) {
            // The add cell is never a drop target, which keeps it last.
            return super.canReorder(position) && !ADD.equals(getItem(position).getName());
        }

        @Override
        public void reorderItems(int originalPosition, int newPosition) {
            // Dragging a photo from slot 0 to slot 2 swaps the two urls and local paths while each
            // slot keeps its name and necessary flag, so writePhotos still maps each index to the
            // same field.
            if (canReorder(newPosition)) {
                // 照片移动到新位置，照片位的名称不随之移动
                List<ImageInfo> items = getItems();
                String url = items.get(originalPosition).getUrl();
                String sdPath = items.get(originalPosition).getSdPath();
                items.get(originalPosition).setUrl(items.get(newPosition).getUrl());
                items.get(originalPosition).setSdPath(items.get(newPosition).getSdPath());
                items.get(newPosition).setUrl(url);
                items.get(newPosition).setSdPath(sdPath);
                notifyDataSetChanged();
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Views are reused, so everything below is reset for the current item.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_cw_multi_photo, parent, false);
            }
            ImageInfo imageInfo = getItem(position);
            SimpleDraweeView sdvImage = (SimpleDraweeView) convertView.findViewById(R.id.sdvImage);
            TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
            tvName.setText(imageInfo.getName());
            if (Utils.stringIsValid(imageInfo.getUrl())) {
                FrescoUtils.setImg(getContext(), sdvImage, ImageUtils.format(getContext(), imageInfo.getUrl()));
            } else {
                // Clearing the image stops a reused cell from showing an earlier photo in an empty
                // slot.
                sdvImage.setImageURI((String) null);
            }
            return convertView;
        }
    }
}
