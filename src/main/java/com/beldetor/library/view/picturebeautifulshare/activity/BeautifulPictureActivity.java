/*
 * Lets the user place a car photo, name, price, intro, logo and QR code over a chosen template and
 * optionally brighten the photo. It then captures the whole layout as an image file and opens the
 * share screen with it. onCreate reads the car data from the Intent extras, loads the downloaded
 * themes from storage and fills two horizontal lists. Picking a theme lists its template files,
 * and picking a template reads that template's JSON config and background image. initTemplateBox
 * scales every position and font size from template units to the space left on screen, then loads
 * the logo and car photo through callbacks. The fields newCarWidth, newCarHeight, imagePath and
 * the two car bitmaps link the template layout to the brightness toggle, and saving needs a
 * laid-out llBox plus storage permission.
 */
package com.beldetor.library.view.picturebeautifulshare.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.beldetor.library.R;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.util.DisplayUtil;
import com.beldetor.library.util.Utils;
import com.beldetor.library.util.permission.PermissionCallback;
import com.beldetor.library.util.permission.PermissionUtils;
import com.beldetor.library.view.picturebeautifulshare.adapter.BeautifulPictureTemplatesAdapter;
import com.beldetor.library.view.picturebeautifulshare.adapter.BeautifulPictureThemeAdapter;
import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureTemplate;
import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureTemplates;
import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureTemplatesImage;
import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureTheme;
import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureThemeText;
import com.beldetor.library.view.picturebeautifulshare.entity.ShareInfo;
import com.beldetor.library.view.picturebeautifulshare.tool.BeautifulPictureThemeSort;
import com.beldetor.library.view.picturebeautifulshare.tool.CustomFileNameFilter;
import com.beldetor.library.view.picturebeautifulshare.tool.SpaceItemDecoration;
import com.beldetor.library.view.picturebeautifulshare.tool.ThemeHelper;
import com.beldetor.library.view.qrcode.encoding.CWEncodingHandler;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.zxing.WriterException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 美图编辑Activity
 *
 */
public class BeautifulPictureActivity extends Activity implements View.OnClickListener{
	/**
	 * Request code for the theme mall screen; onActivityResult matches it to decide whether to
	 * reload the local themes.
	 */
	private static final int REQUEST_THEMEMALL_BROWSE = 2016;
	private LinearLayout llBox = null;
	private FrameLayout flShareContent = null;
	private SubsamplingScaleImageView czvCarPhoto = null;
	private LinearLayout llBackground = null;
	private TextView tvCarBrand = null;
	private TextView tvCarPrice = null;
	private TextView tvCarIntro = null;
	private ImageView ivCarLogo = null;
	
	private TextView tvEffect = null;
	private RelativeLayout rlAd = null;
	private ImageView ivQrCode = null;
	private RecyclerView rvTemplateList = null;
	private TextView tvMore = null;
	private TextView tvCustom = null;
	private EditText etAd = null;
	
	private RecyclerView rvThemeList = null;
	/**
	 * Pixel size of the cropped car thumbnail. Both stay 0 until the car image callback has run,
	 * and the brightness button returns early while either is 0.
	 */
	private int imgHeight = 0;
	private int imgWidth = 0;
	/**
	 * Cropped car photo used as the source for the brightness filter; it is decoded again from
	 * imagePath if found recycled.
	 */
	private Bitmap srcCarBitmap = null;
	/**
	 * Unfiltered photo shown when the brightness effect is turned off; after loading it is the
	 * same Bitmap object as srcCarBitmap.
	 */
	private Bitmap srcCarBitmap2 = null;
	/**
	 * True while the brightened image is shown; selectTemplate resets it because a new template
	 * reloads the unfiltered photo.
	 */
	private boolean hasEff = false;
	private BeautifulPictureTemplatesAdapter imageAdapter = null;
	private BeautifulPictureThemeAdapter textAdapter = null;
	/**
	 * Backing list handed to textAdapter; loadLocalThemes clears and refills this same list object
	 * so the adapter sees the new themes.
	 */
	private List<BeautifulPictureTheme> themes = new ArrayList<>();
	private String beautifulPictureUrl = null;
	private String carShareUrl = null;
	private String carShareDetails = null;
	private String carLogoUrl = null;
	private String carName = null;
	private String carPrice = null;
	private String carIntro = null;
	/**
	 * Both flags default to true, so the More and Custom buttons show unless the caller passes
	 * false.
	 */
	private boolean showMore = true;
	private boolean showCustom = true;
	/**
	 * Local cache path of the loaded car photo, kept so the effect toggle can decode it again at
	 * the car box size.
	 */
	private String imagePath;
    private PermissionUtils permissionUtils;
	
	private int windowWidth = 0;
    private int windowHeight = 0;
    /**
     * Car box size in screen pixels from the last initTemplateBox call; the image callback and the
     * effect toggle both crop the photo to it.
     */
    private int newCarWidth = 0;
    private int newCarHeight = 0;
    private ThemeHelper themeHelper = null;
    private ShareInfo shareInfo;
    private AsyncImageLoader imageLoader;
    
	@Override
	@RequiresApi(api = android.os.Build.VERSION_CODES.JELLY_BEAN)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_beautifulpicture);
		
		// Every extra is optional; a missing one leaves the field at its default, which is null
		// for the strings and true for the two flags.
		Intent intent = getIntent();
		if(intent != null){
			if (intent.hasExtra("beautifulPictureUrl")) {
				beautifulPictureUrl = intent.getStringExtra("beautifulPictureUrl");
			}
			if (intent.hasExtra("ShareInfo")) {
				shareInfo = (ShareInfo) intent.getSerializableExtra("ShareInfo");
			}
			if(intent.hasExtra("carShareUrl")){
			    carShareUrl = intent.getStringExtra("carShareUrl");
			}
			if(intent.hasExtra("carShareDetails")){
			    carShareDetails = intent.getStringExtra("carShareDetails");
			}
			if(intent.hasExtra("carLogoUrl")){
			    carLogoUrl = intent.getStringExtra("carLogoUrl");
			}
			if(intent.hasExtra("carName")){
			    carName = intent.getStringExtra("carName");
			}
			if(intent.hasExtra("carPrice")){
			    carPrice = intent.getStringExtra("carPrice");
			}
			if(intent.hasExtra("carIntro")){
			    carIntro = intent.getStringExtra("carIntro");
			}
			if(intent.hasExtra("showMore")){
			    showMore = intent.getBooleanExtra("showMore",true);
			}
			if(intent.hasExtra("showCustom")){
			    showCustom = intent.getBooleanExtra("showCustom",true);
			}
		}
		
		llBox = (LinearLayout) findViewById(R.id.llBox);
		flShareContent = (FrameLayout)findViewById(R.id.flShareContent);
		czvCarPhoto = (SubsamplingScaleImageView)findViewById(R.id.czvCarPhoto);
		llBackground = (LinearLayout) findViewById(R.id.llBackground);
		tvCarBrand = (TextView) findViewById(R.id.tvCarBrand);
		tvCarPrice = (TextView) findViewById(R.id.tvCarPrice);
		tvCarIntro = (TextView) findViewById(R.id.tvCarIntro);
		ivCarLogo = (ImageView) findViewById(R.id.ivCarLogo);
		
		tvEffect = (TextView) findViewById(R.id.tvEffect);
		rlAd = (RelativeLayout) findViewById(R.id.rlAd);
		ivQrCode = (ImageView) findViewById(R.id.ivQrCode);
		rvTemplateList = (RecyclerView) findViewById(R.id.rvTemplateList);
		tvMore = (TextView)findViewById(R.id.tvMore);
		tvCustom = (TextView)findViewById(R.id.tvCustom);
		
		// Hidden buttons use GONE, so they take up no space in the bottom bar.
		tvMore.setVisibility(showMore ? View.VISIBLE : View.GONE);
		tvCustom.setVisibility(showCustom ? View.VISIBLE : View.GONE);
		
		etAd = (EditText) findViewById(R.id.etAd);
		rvThemeList = (RecyclerView) findViewById(R.id.rvThemeList);
		
		themeHelper = new ThemeHelper(this);
		imageLoader = AsyncImageLoaderFactory.getImageLoader(this);
		
		// The QR code needs ivQrCode and shareInfo, so it runs after the views and extras are set
		// up. Themes are loaded before textAdapter is built on the same list.
		asyncQRCode();
		loadLocalThemes();
		
		LinearLayoutManager llTemplateManager = new LinearLayoutManager(this);
		llTemplateManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		rvTemplateList.setLayoutManager(llTemplateManager);
		rvTemplateList.addItemDecoration(new SpaceItemDecoration(10));
		// The template adapter starts with an empty list; selectTheme later clears and refills
		// that list in place.
		imageAdapter = new BeautifulPictureTemplatesAdapter(this,  new ArrayList<BeautifulPictureTemplates>());
		rvTemplateList.setAdapter(imageAdapter);
		imageAdapter.setOnRecyclerViewListener(new BeautifulPictureTemplatesAdapter.OnRecyclerViewListener() {
			@Override
			public void onItemClick(View v, int position) {
				selectTemplate(position);
			}
		});
		
		LinearLayoutManager llThemeManager = new LinearLayoutManager(this);
		llThemeManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		rvThemeList.setLayoutManager(llThemeManager);
		rvThemeList.addItemDecoration(new SpaceItemDecoration(50));
		textAdapter = new BeautifulPictureThemeAdapter(this,  themes);
		rvThemeList.setAdapter(textAdapter);
		// A theme click swaps the template list first and then lays out its first template, so the
		// preview always belongs to the selected theme.
		textAdapter.setOnRecyclerViewListener(new BeautifulPictureThemeAdapter.OnRecyclerViewListener() {
			@Override
			public void onItemClick(View v, int position) {
				selectTheme(position);
				selectTemplate(0);
			}
		});
		
		// Screen size is stored before the first selectTemplate call, because initTemplateBox
		// sizes the preview from windowHeight.
		DisplayMetrics metric = new DisplayMetrics(); 
        getWindowManager().getDefaultDisplay().getMetrics(metric); 
        windowWidth = metric.widthPixels;
        windowHeight = metric.heightPixels;
		
		findViewById(R.id.tvCancel).setOnClickListener(this);
		findViewById(R.id.tvChoose).setOnClickListener(this);
		findViewById(R.id.tvSave).setOnClickListener(this);
		findViewById(R.id.tvEffect).setOnClickListener(this);
		findViewById(R.id.tvMore).setOnClickListener(this);
		findViewById(R.id.tvCustom).setOnClickListener(this);
		
		//加载第一个主题，第一个模板
		selectTheme(0);
		// The theme goes first because selectTemplate reads the template list that selectTheme
		// fills. With no local themes, both calls return early and the preview stays empty.
		selectTemplate(0);
	}
	
	/**
	 * 加载本地所有主题
	 */
	private void loadLocalThemes(){
		// Clearing instead of reassigning keeps textAdapter bound to the same list; an invalid
		// result from getLocalThemes leaves the list empty.
		this.themes.clear();
		List<BeautifulPictureTheme> localThemes = themeHelper.getLocalThemes();
		if(Utils.listIsValid(localThemes)){
			themes.addAll(localThemes);
		}
	}
	
	/**
	 * 选择主题，加载模板
	 */
	private void selectTheme(int position) {
		// An empty theme list or an out-of-range position is ignored, so calling with 0 does
		// nothing when no theme is installed.
		if(!Utils.listIsValid(themes) || position >= themes.size() || position < 0) return;
	    BeautifulPictureTheme entity = themes.get(position);
   		// The template entries are the files in the theme's folder on storage that the
   		// contractions filter accepts.
   		List<BeautifulPictureTemplates> templates = getLocalTemplates(entity.getBase64ThemePath());
   		textAdapter.setChecked(position);
   		// The adapter's own data list is cleared and refilled, then notifyDataSetChanged redraws
   		// every row.
   		imageAdapter.getData().clear();
   		imageAdapter.getData().addAll(templates);
		imageAdapter.notifyDataSetChanged();
	   }
	
	/**
	 * 	加载模板，然后加载json
	 * @param position
	 */
	@RequiresApi(api = android.os.Build.VERSION_CODES.JELLY_BEAN)
	private void selectTemplate(int position) {
		// Same bounds guard as selectTheme: an empty template list or a bad index leaves the
		// current preview as it is.
		if(!Utils.listIsValid(imageAdapter.getData()) || position >= imageAdapter.getData().size() || position < 0) return;
		hasEff = false;
		BeautifulPictureTemplates entity = imageAdapter.getData().get(position);
		// getTemplate returns null when the config cannot be parsed; initTemplateBox then does
		// nothing and the previous layout stays on screen.
		BeautifulPictureTemplate template = getTemplate(entity.getTemplatePath());
		imageAdapter.setChecked(position);
		
		initTemplateBox(template);
	}
	
	/**
	 * 初始化模板box
	 */
	@RequiresApi(api = android.os.Build.VERSION_CODES.JELLY_BEAN)
	private void initTemplateBox(BeautifulPictureTemplate template){
		// Runs only when the config supplied both lists; a template built from an empty config has
		// neither list and is skipped.
		if(template != null && template.getImageList() != null && template.getTextList() != null){
		     
			Bitmap bmBackground = null;
			try {
			    // The background bitmap stays null when the file is absent or decoding throws, and
			    // that null is still passed to the BitmapDrawable below.
			    File templateFile = new File(template.getBackgroundImgPath());
			    if(templateFile != null && templateFile.exists()){
			        bmBackground = BitmapFactory.decodeFile(template.getBackgroundImgPath());
			    }
            } catch (Exception e) {
                e.printStackTrace();
            }
		    
			List<BeautifulPictureTemplatesImage> entityImages = template.getImageList();
			List<BeautifulPictureThemeText> entityTexts = template.getTextList();
			
			BeautifulPictureTemplatesImage entityImageLogo = null;
			BeautifulPictureTemplatesImage entityImageCar = null;
			BeautifulPictureTemplatesImage entityImageBackground = null;
			// Image entries are matched by viewType ignoring case. If a type appears twice, the
			// later entry wins, and unknown types are ignored.
			for(int i=0;i<entityImages.size(); i++){
				switch (entityImages.get(i).getViewType().toLowerCase()) {
				case "background":
					entityImageBackground =	entityImages.get(i);
					break;
				case "caricon":
					entityImageCar = entityImages.get(i);
					break;
				case "logoicon":
					entityImageLogo =	entityImages.get(i);
					 break;
				default:
					 break;
				}
			}
			
			BeautifulPictureThemeText entityTextBrand = null;
			BeautifulPictureThemeText entityTextPrice = null;
			BeautifulPictureThemeText entityTextFirsetPlateDate  = null;
			// Each matched text entry gets its text replaced with car data from the Intent: brand
			// shows carName, price shows carPrice and firstplatedate shows carIntro, overwriting
			// the template's own text.
			for(int i=0;i<entityTexts.size(); i++){
				switch (entityTexts.get(i).getViewType().toLowerCase()) {
				case "brand":
					entityTextBrand = entityTexts.get(i);
					if(entityTextBrand != null){
					    entityTextBrand.setText(carName);
					}
					break;
				case "price":
					entityTextPrice = entityTexts.get(i);
					if(entityTextPrice != null){
					    entityTextPrice.setText(carPrice);
					}
					break;
				case "firstplatedate":
					entityTextFirsetPlateDate = entityTexts.get(i);
					if(entityTextFirsetPlateDate != null){
					    entityTextFirsetPlateDate.setText(carIntro);
					}
					break;
				default:
					 break;
				}
			}
			
			float newCarRate = 0;
			
			// Sizes and offsets are stored as strings in the config and parsed here. All three
			// image entries and all three text entries are read, so each config is expected to
			// provide every one of them with numeric values.
			float backgroundWidth = Float.parseFloat(entityImageBackground.getWidth());
			float backgroundHeight = Float.parseFloat(entityImageBackground.getHeight());
			float backgroundToLeft = Float.parseFloat(entityImageBackground.getOffsetToLeft());
			float backgroundToTop = Float.parseFloat(entityImageBackground.getOffsetToTop());
			
			float logoWidth = Float.parseFloat(entityImageLogo.getWidth());
			float logoHeight = Float.parseFloat(entityImageLogo.getHeight());
			float logoToLeft = Float.parseFloat(entityImageLogo.getOffsetToLeft());
			float logoToTop = Float.parseFloat(entityImageLogo.getOffsetToTop());
			
			float carWidth = Float.parseFloat(entityImageCar.getWidth());
			float carHeight = Float.parseFloat(entityImageCar.getHeight());
			float carToLeft = Float.parseFloat(entityImageCar.getOffsetToLeft());
			float carToTop = Float.parseFloat(entityImageCar.getOffsetToTop());
			
			float genuineWidth = Float.parseFloat(entityTextBrand.getWidth());
			float genuineHeight = Float.parseFloat(entityTextBrand.getHeight());
			float genuineToLeft = Float.parseFloat(entityTextBrand.getOffsetToLeft());
			float genuineToTop = Float.parseFloat(entityTextBrand.getOffsetToTop());
			// Font sizes come from the template in the same units as the offsets and are scaled
			// along with them below.
			float genuineFontSize = Float.parseFloat(entityTextBrand.getTextSize());
			String genuineTextColor = entityTextBrand.getTextColor();
			String genuineText = entityTextBrand.getText();
			
			float priceWidth = Float.parseFloat(entityTextPrice.getWidth());
			float priceHeight = Float.parseFloat(entityTextPrice.getHeight());
			float priceToLeft = Float.parseFloat(entityTextPrice.getOffsetToLeft());
			float priceToTop = Float.parseFloat(entityTextPrice.getOffsetToTop());
			float priceFontSize = Float.parseFloat(entityTextPrice.getTextSize());
			String priceTextColor = entityTextPrice.getTextColor();
			String priceText = entityTextPrice.getText();
			
			float introWidth = Float.parseFloat(entityTextFirsetPlateDate.getWidth());
			float introHeight = Float.parseFloat(entityTextFirsetPlateDate.getHeight());
			float introToLeft = Float.parseFloat(entityTextFirsetPlateDate.getOffsetToLeft());
			float introToTop = Float.parseFloat(entityTextFirsetPlateDate.getOffsetToTop());
			float introFontSize = Float.parseFloat(entityTextFirsetPlateDate.getTextSize());
			String introTextColor = entityTextFirsetPlateDate.getTextColor();
			String introText = entityTextFirsetPlateDate.getText();
			
			float topBoxHeight=DisplayUtil.dip2px(this,80);
			// Height-to-width ratio of the template background; a background 500 wide and 1000
			// high gives 2.0.
			float newBackgroundRate = backgroundHeight/backgroundWidth;//背景图高宽比例
			int newBackgroundWidth = 0;
			int newBackgroundHeight = 0;
			
			LinearLayout.LayoutParams params = null;
			FrameLayout.LayoutParams params1 = null;
			
				newBackgroundRate = backgroundHeight/backgroundWidth;
				// The system status bar height is looked up by its resource name so it can be
				// subtracted from the screen height.
				int statusBarHeight = getResources().getDimensionPixelSize(getResources().getIdentifier("status_bar_height", "dimen", "android"));
				// Preview height is the screen height less the status bar and the fixed bars (40,
				// 100, 100 and 50 dp), with 20 dp added back. For example, on a 1920 px screen
				// where the four come to 870 px, 20 dp to 60 px and the status bar to 72 px, the
				// height is 1920 - 870 - 72 + 60 = 1038.
				newBackgroundHeight = windowHeight-DisplayUtil.dip2px(this,40)-DisplayUtil.dip2px(this,100)-DisplayUtil.dip2px(this,100)-statusBarHeight-DisplayUtil.dip2px(this,50)+DisplayUtil.dip2px(this,20);
				// Width follows the background's ratio so the template keeps its shape: 1038 / 2.0
				// = 519 in the example.
				newBackgroundWidth = Math.round(newBackgroundHeight/newBackgroundRate);
			
			float addWidth = newBackgroundWidth-backgroundWidth;
			float addHeight = newBackgroundHeight-backgroundHeight;
			
			// Separate horizontal and vertical factors convert template units to pixels. In the
			// example, 519 / 500 = 1.038 and 1038 / 1000 = 1.038. Left offsets use the first
			// factor and top offsets the second.
			float newBackgroundWidthRate = newBackgroundWidth/backgroundWidth;
			float newBackgroundHeightRate = newBackgroundHeight/backgroundHeight;
			
			// Positions are rounded to whole pixels after scaling; a template offset of 100
			// becomes round(103.8) = 104.
			int newGenuineToLeft = Math.round(genuineToLeft * newBackgroundWidthRate);
			int newGenuineToTop = Math.round(genuineToTop * newBackgroundHeightRate);
			// Font sizes are scaled by the width factor only and are applied later as raw pixels.
			int newGenuineFontSize = Math.round(genuineFontSize * newBackgroundWidthRate);
			
			int newPriceToLeft = Math.round(priceToLeft * newBackgroundWidthRate);
			int newPriceToTop = Math.round(priceToTop * newBackgroundHeightRate);
			int newPriceFontSize = Math.round(priceFontSize * newBackgroundWidthRate);
			
			int newIntroToLeft = Math.round(introToLeft * newBackgroundWidthRate);
			int newIntroToTop = Math.round(introToTop * newBackgroundHeightRate);
			int newIntroFontSize = Math.round(introFontSize * newBackgroundWidthRate);
			
			int newLogoToLeft = Math.round(logoToLeft * newBackgroundWidthRate);
			int newLogoToTop = Math.round(logoToTop * newBackgroundHeightRate);
			
			int newCarToLeft = Math.round(carToLeft * newBackgroundWidthRate);
			int newCarToTop = Math.round(carToTop * newBackgroundHeightRate);
			// The car box size is kept in fields because the image callback and the effect toggle
			// crop the photo to it after this method has returned.
			this.newCarWidth = Math.round(carWidth * newBackgroundWidthRate);
			this.newCarHeight = Math.round(carHeight * newBackgroundHeightRate);
			newCarRate = carWidth/carHeight;
			int widthChange = Math.round((carWidth + 30) * newBackgroundWidthRate);
			int heightChange = Math.round((carHeight + 30 /newCarRate) * newBackgroundHeightRate );
			
			//set newBackgroundWidth and newBackgroundHeight
			params = new LinearLayout.LayoutParams(Math.round(newBackgroundWidth),Math.round(newBackgroundHeight));
			// The content frame gets the scaled size, but its margins use the template's
			// background offsets as given, without scaling.
			params.setMargins(Math.round(backgroundToLeft), Math.round(backgroundToTop),0,0); 
			flShareContent.setLayoutParams(params);
			llBackground.setBackground(new BitmapDrawable(bmBackground));
			
			// Each text view gets fresh WRAP_CONTENT params, so only its top-left margin comes
			// from the template; the width and height in the config are not applied.
			params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
			params1.setMargins(newGenuineToLeft, newGenuineToTop,0,0); 
			tvCarBrand.setLayoutParams(params1);
			tvCarBrand.setText(genuineText);
			// Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
			// template colors must be in a form it accepts, such as #RRGGBB.
			tvCarBrand.setTextColor(Color.parseColor(genuineTextColor));
			// COMPLEX_UNIT_PX makes the scaled size a pixel value rather than sp.
			tvCarBrand.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX,newGenuineFontSize);
			
			params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
			params1.setMargins(newPriceToLeft, newPriceToTop,0,0); 
			tvCarPrice.setLayoutParams(params1);
			tvCarPrice.setText(priceText);
			tvCarPrice.setTextColor(Color.parseColor(priceTextColor));
			tvCarPrice.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX,newPriceFontSize);
			
			params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
			params1.setMargins(newIntroToLeft, newIntroToTop,0,0); 
			tvCarIntro.setLayoutParams(params1);
			tvCarIntro.setText(introText);
			tvCarIntro.setTextColor(Color.parseColor(introTextColor));
			tvCarIntro.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, newIntroFontSize);
			
			// The logo keeps the layout params from its XML and only its margins change; the cast
			// requires those params to support margins.
			LinearLayout.MarginLayoutParams carLogoLayoutParams = (LinearLayout.MarginLayoutParams) ivCarLogo.getLayoutParams();
			carLogoLayoutParams.setMargins(newLogoToLeft, newLogoToTop,0,0); 
			ivCarLogo.setLayoutParams(carLogoLayoutParams);
			// The tag records which URL the view currently expects. The callback shows a drawable
			// only when its URL equals that tag, so a result for an earlier URL is not shown.
			ivCarLogo.setTag(carLogoUrl);
			imageLoader.loadDrawable(carLogoUrl, new AsyncImageLoader.ImageCallback() {
			    @Override
			    public void imageLoaded(Drawable imageDrawable,String imageUrl) {
			        // A failed load or a URL that no longer matches hides the logo entirely
			        // instead of leaving an old image in place.
			        if (ivCarLogo.getTag() != null && imageDrawable != null && ivCarLogo.getTag().equals(imageUrl)) {
			            ivCarLogo.setImageDrawable(imageDrawable);
			            ivCarLogo.setVisibility(View.VISIBLE);
			        } else {
			            ivCarLogo.setVisibility(View.GONE);
			        }
			    }
			}, null);
			
			// The photo view gets exactly the scaled car box size, and the cropped bitmap from the
			// callback has the same size.
			params1 = new FrameLayout.LayoutParams(newCarWidth,newCarHeight);
			params1.setMargins(newCarToLeft, newCarToTop,0,0); 
			czvCarPhoto.setLayoutParams(params1);
			
			// The ad strip is made as wide as the preview, so it lines up under it in the captured
			// image.
			LinearLayout.LayoutParams rlAdLayoutParams = new LinearLayout.LayoutParams(newBackgroundWidth,LinearLayout.LayoutParams.WRAP_CONTENT);
			rlAd.setLayoutParams(rlAdLayoutParams);
			
			//加载汽车图片
			czvCarPhoto.setTag(this.beautifulPictureUrl);
            // Uses the same tag check as the logo, so only the image for the current
            // beautifulPictureUrl is used. Its cache path is saved in imagePath for later
            // decoding.
            imageLoader.loadDrawable(this.beautifulPictureUrl, new AsyncImageLoader.ImageCallback() {
                @Override
                public void imageLoaded(Drawable imageDrawable,String imageUrl) {
                    if (czvCarPhoto.getTag() != null && imageDrawable != null && czvCarPhoto.getTag().equals(imageUrl)) {
                        imagePath = imageLoader.getImageStore().urlToPath(imageUrl);
                        Bitmap bitmap = ((BitmapDrawable)imageDrawable).getBitmap();
                        if(bitmap != null){
                            try {
                                // extractThumbnail scales and center-crops the photo to exactly
                                // newCarWidth by newCarHeight, so a photo with a different shape
                                // loses its edges rather than being stretched.
                                srcCarBitmap = ThumbnailUtils.extractThumbnail(bitmap, newCarWidth, newCarHeight);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            imgWidth = srcCarBitmap.getWidth();
                            imgHeight = srcCarBitmap.getHeight();
                            // At this point both fields point at the same cropped bitmap; the
                            // brightness filter draws into a new bitmap and leaves this one
                            // unchanged.
                            srcCarBitmap2 = srcCarBitmap;
                            czvCarPhoto.setImage(ImageSource.bitmap(srcCarBitmap));
                        }else{
                            // A drawable with no bitmap closes the editor.
                            BeautifulPictureActivity.this.finish();
                        }
                    }
                }
            }, null);
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back goes through the same confirmation dialog as the cancel button instead of closing
		// at once.
		exit();
	}
	
	private void exit(){
		// Confirming sets the result code defined by BeautifulPictureDataSourceActivity before
		// finishing; cancelling leaves the editor open.
		Utils.fullAlert(this, "退出提醒", "亲！您确定退车图片编辑吗？", new Utils.AlertFullCallback() {

			@Override
			public void okAlert() {
				setResult(BeautifulPictureDataSourceActivity.requestResponseCode);
				finish();
			}

			@Override
			public void cancelAlert() {

			}
		});
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.tvCancel){
			exit();
		}else if(v.getId() == R.id.tvChoose){
			//选择图片
			finish();
		}else if(v.getId() == R.id.tvSave){
			// Before the capture, the ad field's background is made transparent. An empty field is
			// filled with four spaces in white text and the keyboard is closed.
			etAd.setBackgroundColor(Color.TRANSPARENT);
			if(Utils.stringIsNullOrEmpty(etAd.getText().toString())){
				etAd.setText("    ");
				etAd.setTextColor(Color.WHITE);
				Utils.KeyBoard(etAd, "close");
			}
			
			// The image is drawn from llBox at its current size before any permission prompt.
			// llBox must already be laid out, since createBitmap throws for a zero width or
			// height.
			final Bitmap bitmap = Bitmap.createBitmap(llBox.getWidth(), llBox.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			llBox.draw(canvas);
			
			//读写手机存储权限申请
	        if(permissionUtils == null){
	            permissionUtils = new PermissionUtils(this);
	        }
	           
	        // Only the agreed branch acts; on denial or cancel the captured bitmap is dropped and
	        // the user stays on this screen.
	        permissionUtils.requestPermission(new PermissionCallback() {
	                
	                @Override
	                public void denied() {
	    
	                }
	                
	                @Override
	                public void cancel() {
	    
	                }
	                
	                @Override
	                public void agreed() {
	                    // An invalid path means the file was not written, and nothing further
	                    // happens.
	                    String resultFilePath = saveImageToGallery(bitmap);
	                    if(Utils.stringIsValid(resultFilePath)){
	                        //保存到本地,并跳转到美图预览
	                        Intent intent = new Intent(BeautifulPictureActivity.this, BeautifulPictureShareActivity.class);
	                        // The share screen receives the saved file path and the same car data
	                        // this screen was given, and this editor then finishes.
	                        intent.putExtra("beautifulPicturePath", resultFilePath);
	                        intent.putExtra("carShareUrl", carShareUrl);
	                        intent.putExtra("carShareDetails", carShareDetails);
	                        intent.putExtra("carLogoUrl", carLogoUrl);
	                        intent.putExtra("carName", carName);
	                        intent.putExtra("carPrice", carPrice);
	                        intent.putExtra("carIntro", carIntro);
	                        startActivity(intent);
	                        BeautifulPictureActivity.this.finish();
	                    }
	                }
	       }, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
			
		}else if(v.getId() == R.id.tvEffect){
			//效果
			if(hasEff){
				// Turning the effect off shows the unfiltered bitmap again. If it has been
				// recycled, it is decoded from imagePath and cropped to the car box size once
				// more.
				hasEff = false;
				
				if(srcCarBitmap2.isRecycled()){
					srcCarBitmap2 = BitmapFactory.decodeFile(imagePath);
					srcCarBitmap2 = ThumbnailUtils.extractThumbnail(srcCarBitmap2, newCarWidth, newCarHeight);
				}
				czvCarPhoto.setImage(ImageSource.bitmap(srcCarBitmap2));
			}else{
				// The effect needs a loaded photo. Until the image callback runs, imgWidth and
				// imgHeight are 0 and the tap is ignored without toggling.
				if(srcCarBitmap == null || imgWidth <= 0 || imgHeight <= 0) return;
				hasEff = true;
				
				Bitmap bmp = null ;//创建一个新的和SRC长度宽度一样的位图
                int progress = 166 ;//亮度值
                bmp = Bitmap.createBitmap(imgWidth, imgHeight,
                        Bitmap.Config.ARGB_8888) ;
                // The brightness offset is 166 - 127 = 39.
                int brightness = progress - 127;
	            // The 4x5 matrix keeps each channel and adds 39 to red, green and blue, leaving
	            // alpha unchanged. A red of 200 becomes 239, and any channel above 216 is clamped
	            // to 255.
	            ColorMatrix cMatrix = new ColorMatrix();
	            cMatrix.set(new float[] { 1, 0, 0, 0, brightness, 0, 1, 0, 0, brightness, 0, 0, 1, 0,
                        brightness, 0, 0, 0, 1, 0 });
	            Paint paint = new Paint();
	            paint.setColorFilter(new ColorMatrixColorFilter(cMatrix));
	            // The filtered result goes into a new bitmap the size of the thumbnail, so
	            // srcCarBitmap stays unfiltered and the effect can be applied again on a later
	            // toggle.
	            Canvas canvas = new Canvas(bmp);
				
				if(srcCarBitmap.isRecycled()){
					srcCarBitmap = BitmapFactory.decodeFile(imagePath);
					srcCarBitmap = ThumbnailUtils.extractThumbnail(srcCarBitmap, newCarWidth, newCarHeight);
				}
				canvas.drawBitmap(srcCarBitmap, 0, 0, paint); // 设置绘制的图和paint
				
				czvCarPhoto.setImage(ImageSource.bitmap(bmp));
			}
			
		}else if(v.getId() == R.id.tvMore){
			// The theme mall is started for a result, and onActivityResult reloads the local
			// themes when it returns RESULT_OK.
			Intent intent = new Intent(this, BeautifulPictureThemeMallActivity.class);
            this.startActivityForResult(intent, REQUEST_THEMEMALL_BROWSE);
		}else if(v.getId() == R.id.tvCustom){
			// The custom editor receives the share info and the photo URL, and this screen
			// finishes right after starting it.
			Intent intent = new Intent(this,CWCustomBeautifulPictureActivity.class);
	        intent.putExtra("sharePhotos", this.shareInfo);
	        intent.putExtra("currentPicture", this.beautifulPictureUrl);
	        this.startActivityForResult(intent, 9);
	        this.finish();
		}
	}
	
	private void getThemes(){
		themes = new ArrayList<>();
		AssetManager assetManager = getAssets();
		try {
			String[] themeFolderNames = assetManager.list(themeHelper.themeRootLocalPath);
			for(int i=0;i<themeFolderNames.length;i++){
				String[] folderName = themeFolderNames[i].toString().split("_");
				if(folderName.length == 2){
					String themeName =  new String(Base64.decode(folderName[0].toString().getBytes(),Base64.DEFAULT));
					int timeStamp = Integer.parseInt(folderName[1]);
					
					BeautifulPictureTheme theme = new BeautifulPictureTheme();
					theme.setBase64ThemeName(themeFolderNames[i]);
					theme.setThemeName(themeName);
					theme.setTimeStamp(timeStamp);
					themes.add(theme);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		Collections.sort(themes, new BeautifulPictureThemeSort());
	}
	
	private List<BeautifulPictureTemplates> getTemplates(String targetThemeName){
		List<BeautifulPictureTemplates> entityTemplates = new ArrayList<>();
		AssetManager assetManager = getAssets();
		try {
			String[] templates = assetManager.list(themeHelper.themeRootLocalPath + "/" + targetThemeName);
			for(int i=0;i<templates.length;i++){
				String fileName = templates[i].toString();
				if(fileName.contains("contractions")){
					BeautifulPictureTemplates entity = new BeautifulPictureTemplates();
					entity.setBase64ThemeName(targetThemeName);
					entity.setTemplatePath(themeHelper.themeRootLocalPath + "/" + targetThemeName + "/" + fileName);;
					entityTemplates.add(entity);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return entityTemplates;
	}
	
	/**
	 * Lists the theme folder on storage and makes one entry per file the filter accepts, with the
	 * folder name as the theme name and the file's absolute path as the template path. A missing
	 * folder, a null listing or any exception yields an empty list, and listFiles guarantees no
	 * order, so template order follows the file system.
	 */
	private List<BeautifulPictureTemplates> getLocalTemplates(String targetThemePath){
		List<BeautifulPictureTemplates> entityTemplates = new ArrayList<>();
		 try
	        {
			 	File targetThemeFile = new File(targetThemePath);
			 	if(targetThemeFile != null && targetThemeFile.exists()){
		            File[] templates = targetThemeFile.listFiles(new CustomFileNameFilter(CustomFileNameFilter.FILTER_CONTAINS,"contractions"));
		            if(templates != null){
		            	for(int i=0;i<templates.length;i++){
		            		BeautifulPictureTemplates entity = new BeautifulPictureTemplates();
							entity.setBase64ThemeName(targetThemeFile.getName());
							entity.setTemplatePath(templates[i].getAbsolutePath());;
							entityTemplates.add(entity);
		            	}
		            }
			 	}
	        }
	        catch (Exception e)
	        {
	        }
		  
		return entityTemplates;
	}
	
	private BeautifulPictureTemplate getTemplate(String targetTemplatePath){
		BeautifulPictureTemplate entity = null;
		// All files of one template share the prefix up to and including the last underscore of
		// the contractions file name. For /t/x/a_contractions.jpg the prefix is /t/x/a_, giving
		// /t/x/a_template.png and /t/x/a_configAndroid.json. A name with no underscore gives an
		// empty prefix and bare file names.
		String path = targetTemplatePath.substring(0, targetTemplatePath.lastIndexOf("_")+1);
		String templatePath = path + "template.png";
		String configPath = path + "configAndroid.json";
		String contractionPath = path + "contractions.jpg";
		
		String result = getJson(configPath);
		// An empty or missing config still returns a template, but with no image or text lists.
		// initTemplateBox then skips it.
		if(result == null || "".equals(result.trim())) {
			entity = new BeautifulPictureTemplate();
			entity.setBackgroundImgPath(templatePath);
			entity.setConfigPath(configPath);
			entity.setContractionPath(contractionPath);
			
		} else {
			// A config that fastjson cannot parse leaves entity null, which initTemplateBox treats
			// as no template.
			try{
				result = result.replace("\n", "");
				Object object = JSON.parseObject(result, BeautifulPictureTemplate.class);
				entity = (BeautifulPictureTemplate)object;
				entity.setBackgroundImgPath(templatePath);
				entity.setConfigPath(configPath);
				entity.setContractionPath(contractionPath);
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
		return entity;
	}
	
	/**
	 * Reads the whole file as text in the platform default charset and joins the lines with no
	 * separator, so the result contains no line breaks. A missing or unreadable file is caught,
	 * and whatever was read so far, usually the empty string, is returned. The readers are closed
	 * in reverse order of opening.
	 */
	public String getJson(String filePath) {
		FileInputStream fis = null;
		InputStreamReader isr = null;
		BufferedReader bf = null;
		String content;
		StringBuilder stringBuilder = new StringBuilder();
		try {
			fis = new FileInputStream(filePath);
			isr = new InputStreamReader(fis);
			bf = new BufferedReader(isr);
			while ((content = bf.readLine()) != null) {
				stringBuilder.append(content);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (bf != null) {
				try {
					bf.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (isr != null) {
				try {
					isr.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return stringBuilder.toString();
	}

	/**
	 * Replaces any existing file at path with a full-quality PNG encoding of the bitmap. If
	 * creating the file, compressing or writing fails, the partial file is deleted, so callers can
	 * detect failure by checking whether the file exists.
	 */
	private void saveBitmap(Bitmap bitmap, String path) { 
        File f = new File(path);
        if (f.exists()) { 
            f.delete();
        } 
        FileOutputStream fOut = null; 
        try {
            f.createNewFile();
            fOut = new FileOutputStream(f); 
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)) {
                throw new IOException("compress failed");
            }
            fOut.flush(); 
        } catch (IOException e) {
            e.printStackTrace();
            f.delete();
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

	/** 
     * 保存并刷新相册 
     * 
     * @param bitmap 
     */ 
    public String saveImageToGallery(Bitmap bitmap) { 
        // Output goes into a beldetor folder under the public DCIM directory; mkdir creates only
        // that last folder level.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "beldetor"); 
        if(!folder.exists()){
            folder.mkdir();
        }
        
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(folder,fileName);
        saveBitmap(bitmap, file.getAbsolutePath());
        // saveBitmap removes the file on failure, so a missing file here means the save did not
        // succeed and the caller gets null.
        if (!file.exists()) {
            return null;
        }
        
        try { 
            // insertImage adds a second copy of the image to the MediaStore, in addition to the
            // file written to DCIM/beldetor.
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null); 
        } catch (FileNotFoundException e) {
            e.printStackTrace(); 
        } 
        
        // The broadcast asks the media scanner to index the new file by its file URI.
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, 
                Uri.parse("file://" + file.getAbsolutePath())));
        
        // The path of the written file is returned.
        return file.getAbsolutePath(); 
    }
    
    private Bitmap createBitmap(String path) {
        Bitmap bitmap = null;
        if (path != null) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 1;
            opts.inJustDecodeBounds = false;
            opts.inPurgeable = true;
            opts.inInputShareable = true;
            opts.inDither = false;
            opts.inPurgeable = true;
            FileInputStream stream = null;
            try {
                stream = new FileInputStream(path);
                bitmap = BitmapFactory.decodeFileDescriptor(stream.getFD(), null, opts);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (stream != null)
                    try {
                        stream.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
            }
        }
        return bitmap;
    }
    
    private int readBitmapDegree(String path) {
        int degree = 0;
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(path);
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }
    
    private Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        // 旋转图片 动作
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // 创建新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }
    
    
    /**
     * Runs only when share info was passed and carShareUrl is valid. It encodes carShareUrl into a
     * QR bitmap of size 200 on the calling thread, shows it in ivQrCode and stores the URL in
     * shareInfo. An encoding failure is logged and leaves the QR view unchanged.
     */
    private void asyncQRCode(){
        if(this.shareInfo != null && Utils.stringIsValid(this.carShareUrl)){
            try {
                
                Bitmap bitmap = CWEncodingHandler.createQRCode(this.carShareUrl, 200);
                ivQrCode.setImageBitmap(bitmap);
                shareInfo.setShareUrlImagePath(this.carShareUrl);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }
    
    @Override
    @RequiresApi(api = android.os.Build.VERSION_CODES.JELLY_BEAN)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the theme mall reloads the themes from storage and resets
        // the selection to the first theme and its first template; any other result keeps the
        // current layout.
        if(requestCode == REQUEST_THEMEMALL_BROWSE && resultCode == RESULT_OK){
            //主题下载成功后，重新加载已下载主题数据
            loadLocalThemes();
            selectTheme(0);
            selectTemplate(0);
        }
    }
    
}
