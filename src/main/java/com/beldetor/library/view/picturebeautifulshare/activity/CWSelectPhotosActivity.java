/*
 * Shows the photo URLs from ShareInfo in a grid, lets the user check photos (the adapter has a
 * maximum size of 6), and returns the checked URLs to the caller. initData builds one
 * SharePhotosInfo for each valid URL and uses isExist to flag URLs already in the caller's picture
 * list. The adapter reports the running count, which is shown in the title. Confirming with
 * nothing checked only shows a toast; otherwise the URLs go back under checkedimageUrls with
 * RESULT_OK.
 */
package com.beldetor.library.view.picturebeautifulshare.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.beldetor.library.R;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.picturebeautifulshare.adapter.ShareVehiclePhotosAdapter;
import com.beldetor.library.view.picturebeautifulshare.entity.CustomBeautifulPicture;
import com.beldetor.library.view.picturebeautifulshare.entity.ShareInfo;
import com.beldetor.library.view.picturebeautifulshare.entity.SharePhotosInfo;

import java.util.ArrayList;
import java.util.List;

public class CWSelectPhotosActivity extends Activity implements View.OnClickListener {
    private ShareInfo shareInfo;
    private ShareVehiclePhotosAdapter shareVehiclePhotosAdapter;
    private List<SharePhotosInfo> sharePhotosInfos = new ArrayList<>();
    private GridView gridView;
    private String currentPicture;
    private TextView tvTitle;
    /**
     * Stays null when the caller passes no list, in which case isExist reports every URL as new.
     */
    private List<CustomBeautifulPicture> customBeautifulPictures=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_photos);

        initView();
        initData();
    }

    private void initView(){
        findViewById(R.id.tvTitleRight).setOnClickListener(this);
        findViewById(R.id.ivTitleBack).setOnClickListener(this);
        gridView=(GridView) findViewById(R.id.gridView);
        tvTitle=(TextView)findViewById(R.id.tvTitle);
    }

    private void initData(){
        if(getIntent().hasExtra("CustomBeautifulPicture")){
            customBeautifulPictures=(List<CustomBeautifulPicture>)getIntent().getSerializableExtra("CustomBeautifulPicture");
        }
        if(getIntent().hasExtra("ShareInfo")){
            shareInfo=(ShareInfo)getIntent().getSerializableExtra("ShareInfo");
            // Expects getShareImageUrls to be non-null whenever ShareInfo is passed; invalid URLs
            // are skipped, so grid positions need not match the indexes of the URL list.
            for(int i=0;i<shareInfo.getShareImageUrls().size();i++){
                if(Utils.stringIsValid(shareInfo.getShareImageUrls().get(i))) {
                    // The flag is true when the URL already appears in the caller's list, for
                    // example the current picture passed from the editor.
                    boolean isExist=isExist(shareInfo.getShareImageUrls().get(i));
                    sharePhotosInfos.add(new SharePhotosInfo(isExist,shareInfo.getShareImageUrls().get(i),SharePhotosInfo.NETWORK));
                }
            }
        }
        if(getIntent().hasExtra("currentPicture")){
            currentPicture=getIntent().getStringExtra("currentPicture");
        }

        shareVehiclePhotosAdapter=new ShareVehiclePhotosAdapter(CWSelectPhotosActivity.this, R.layout.item_share_vehicle_photo, sharePhotosInfos);
        shareVehiclePhotosAdapter.setMaxSize(6);
        shareVehiclePhotosAdapter.setCurrentPicture(currentPicture);
        shareVehiclePhotosAdapter.setSelectCallback(new ShareVehiclePhotosAdapter.SelectCallback() {
            @Override
            public void selectTotalCount(int totalCount, int position) {
                tvTitle.setText("已选择"+totalCount+"张图片");
            }
        });
        gridView.setAdapter(shareVehiclePhotosAdapter);

    }

    /**
     * 查看是否存在相同URL
     * @param path
     * @return
     */
    private boolean isExist(String path){
        // Scans the whole list without stopping at a match and compares with equals, so a URL
        // matches only when it is identical to some image path; a null list gives false.
        boolean isExist=false;
        if(customBeautifulPictures==null) {
            isExist=false;
        }
        else {
            for (int j = 0; j < customBeautifulPictures.size(); j++) {
                if (path.equals(customBeautifulPictures.get(j).getImagePath())) {
                    isExist = true;
                }
            }
        }
        return isExist;
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.tvTitleRight){
            ArrayList<String> checkedimageUrls=new ArrayList<>();
            // Collects URLs in grid order, so the caller receives them in the order they appear
            // here, not the order in which they were checked.
            for(int i=0;i<shareVehiclePhotosAdapter.getData().size();i++){
                if(shareVehiclePhotosAdapter.getData().get(i).isChecked()){
                    SharePhotosInfo sharePhotosInfo=shareVehiclePhotosAdapter.getData().get(i);
                    String imageUrl=sharePhotosInfo.getPhotoUrl();
                    checkedimageUrls.add(imageUrl);
                }
            }
            // With nothing checked, the activity stays open and shows a toast; the back button
            // finishes without a result, which the caller sees as null data.
            if(checkedimageUrls!=null && checkedimageUrls.size()>0){
                Intent intent = new Intent();
                intent.putExtra("checkedimageUrls", checkedimageUrls);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
            else{
                Utils.toast(this,"请选择图片");
            }
        }
        else if(v.getId()==R.id.ivTitleBack){
            finish();
        }
    }

}
