/*
 * Shows the car detail photos passed in by Intent as a grid. Tapping a photo opens
 * BeautifulPictureActivity with that photo's URL, and the other sharing extras are forwarded with
 * it. onCreate first starts a theme sync to the SD card with an empty completion callback, then
 * reads the extras into fields, then builds the grid from the filtered photo list. If the opened
 * screen returns a result code equal to requestResponseCode, this screen finishes too; the title
 * back button also finishes it.
 */
package com.beldetor.library.view.picturebeautifulshare.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.beldetor.library.R;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.picturebeautifulshare.adapter.BeautifulPictureDataSourceAdapter;
import com.beldetor.library.view.picturebeautifulshare.entity.ShareInfo;
import com.beldetor.library.view.picturebeautifulshare.tool.SyncThemeToSDCard;

import java.util.ArrayList;
import java.util.List;

public class BeautifulPictureDataSourceActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Used both as the request code for BeautifulPictureActivity and as the result code that
     * screen must return for this one to close.
     */
    public static int requestResponseCode = 0x01;

    private ShareInfo shareInfo;

    private GridView gridView;
    private BeautifulPictureDataSourceAdapter beautifulPictureDataSourceAdapter;
    private AsyncImageLoader imageLoader;
    private String qrCodePath;

    /**
     * This same list is handed to the adapter, so positions in onItemClick index into it directly.
     */
    private List<String> carDetailsPhotos = new ArrayList<>();
    private String carShareUrl = null,
            carShareDetails = null,
            carLogoUrl = null,
            carName = null,
            carPrice = null,
            carIntro = null;
    /**
     * Both default to true when the caller supplies no value.
     */
    private boolean showMore = true, showCustom = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beautifulpicturedatasource);

        SyncThemeToSDCard syncThemeToSDCard = new SyncThemeToSDCard(this, new SyncThemeToSDCard.Complete() {
            @Override
            public void completeCallback() {

            }
        });
        // Started before the extras are read; nothing here waits for it to finish.
        syncThemeToSDCard.syncTheme();

        Intent intent = getIntent();
        if (intent.hasExtra("ShareInfo"))
            shareInfo = (ShareInfo) intent.getSerializableExtra("ShareInfo");

        if (intent != null) {
            if (intent.hasExtra("carShareUrl")) carShareUrl = intent.getStringExtra("carShareUrl");
            if (intent.hasExtra("carShareDetails"))
                carShareDetails = intent.getStringExtra("carShareDetails");
            // Entries rejected by Utils.stringIsValid are dropped, so grid positions count only
            // the kept photos. For example, three extras with an invalid middle one give two
            // cells.
            if (intent.hasExtra("carPhotos")) {
                ArrayList<String> photos = intent.getStringArrayListExtra("carPhotos");
                for (int i = 0; i < photos.size(); i++) {
                    if (Utils.stringIsValid(photos.get(i)))
                        carDetailsPhotos.add(photos.get(i));
                }
            }
            if (intent.hasExtra("carLogoUrl")) carLogoUrl = intent.getStringExtra("carLogoUrl");
            if (intent.hasExtra("carName")) carName = intent.getStringExtra("carName");
            if (intent.hasExtra("carPrice")) carPrice = intent.getStringExtra("carPrice");
            if (intent.hasExtra("carIntro")) carIntro = intent.getStringExtra("carIntro");
            if (intent.hasExtra("showMore"))
                showMore = intent.getBooleanExtra("showMore", true);
            if (intent.hasExtra("showCustom"))
                showCustom = intent.getBooleanExtra("showCustom", true);
        }

        gridView = (GridView) findViewById(R.id.gridView);
        beautifulPictureDataSourceAdapter = new BeautifulPictureDataSourceAdapter(this, R.layout.item_beautifulpicturedatasource_photo, carDetailsPhotos);
        gridView.setAdapter(beautifulPictureDataSourceAdapter);
        gridView.setOnItemClickListener(this);

        this.findViewById(R.id.ivTitleBack).setOnClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String beautifulPictureUrl = carDetailsPhotos.get(position);
        // An empty URL opens nothing. Fields that were absent from the launch Intent are forwarded
        // as null under the same keys.
        if (!TextUtils.isEmpty(beautifulPictureUrl)) {
            Intent intent = new Intent(this, BeautifulPictureActivity.class);
            intent.putExtra("beautifulPictureUrl", beautifulPictureUrl);
            intent.putExtra("carShareUrl", carShareUrl);
            intent.putExtra("carShareDetails", carShareDetails);
            intent.putExtra("carLogoUrl", carLogoUrl);
            intent.putExtra("carName", carName);
            intent.putExtra("carPrice", carPrice);
            intent.putExtra("carIntro", carIntro);
            intent.putExtra("ShareInfo", shareInfo);
            intent.putExtra("showMore", showMore);
            intent.putExtra("showCustom", showCustom);
            startActivityForResult(intent, requestResponseCode);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivTitleBack) {
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, such as the user backing out of the child screen, leaves this grid
        // open.
        if (requestCode == requestResponseCode
                && resultCode == requestResponseCode) {
            finish();
        }
    }
}
