/*
 * Shows the material pictures passed in through the intent and, on a tap, opens a photo browser
 * over all of them starting at the tapped one. Without the materialPicList extra, the list starts
 * empty.
 */
package com.beldetor.activity.common.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.common.PhotoBrowserActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.adapter.common.MaterialPicAdapter;
import com.beldetor.entity.common.MaterialPicEntity;

import java.util.ArrayList;
import java.util.List;

public class CommonMaterialPicListActivity extends BaseActivity implements AdapterView.OnItemClickListener{
    private ListView listView;

    private List<MaterialPicEntity> list = new ArrayList<MaterialPicEntity>();
    private MaterialPicAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_pic_list);

        Intent intent = getIntent();
        // The cast is unchecked, so the extra must be a serializable List of MaterialPicEntity.
        if(intent != null && intent.hasExtra("materialPicList")){
            list = (List<MaterialPicEntity>)intent.getSerializableExtra("materialPicList");
        }

        listView = (ListView)findViewById(R.id.listView);
        adapter = new MaterialPicAdapter(this, R.layout.item_material_pic, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        new ActivityHeaderHelper(this).initHeader("资料图片", true);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Joins every item's URL, each prefixed with the image_mobile_path string, with '|'
        // between entries and none after the last. For URLs a, b, c and prefix P the result is
        // Pa|Pb|Pc.
        String imgUrls = "";
        for(int index = 0;index < adapter.getCount();index ++){
            if(adapter.getCount() == (index + 1)){
                imgUrls += (getResources().getString(R.string.image_mobile_path) + adapter.getItem(index).getUrl());
            }else{
                imgUrls += (getResources().getString(R.string.image_mobile_path) + adapter.getItem(index).getUrl()) + "|";
            }
        }

        Intent intent = new Intent(this, PhotoBrowserActivity.class);
        intent.putExtra("imgUrls", imgUrls);
        // Position i indexes into the joined list, so the browser opens on the tapped picture.
        intent.putExtra("selectedIndex", i);
        startActivity(intent);
    }
}
