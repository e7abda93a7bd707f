/*
 * Full-screen popup with an opaque black background that shows one Drawable or Bitmap in a
 * DragImageView. The constructor records the display size from the Activity's window manager, then
 * initContainerView inflates the layout, sets the image and click listener, and, once the image
 * view is laid out, gives it the screen height minus the status bar and the screen width.
 */
package com.beldetor.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.beldetor.R;

/**
 * 拖动图片
 */
public class ImagePopWindow extends PopupWindow{

	private View contentView;
	private LayoutInflater inflater = null;
	/**
	 * Status bar height taken from the visible display frame's top; 0 means not yet measured.
	 */
	private int state_height;
	private ViewTreeObserver viewTreeObserver;
	private PagerAdapter pagerAdapter;
	private DragImageView dragImageView;
	private ViewPager viewPagerNormalImage;
	private Context context;
	private View.OnClickListener onClickListener;
	private Object imageData;

	private int window_width, window_height;

	@SuppressWarnings("deprecation")
	public ImagePopWindow(Context context, View.OnClickListener onClickListener, Object imageData){
		super(context);
		this.context = context;
		this.onClickListener = onClickListener;
		this.imageData = imageData;

		inflater = LayoutInflater.from(this.context);
		WindowManager manager = ((Activity) context).getWindowManager();
		window_width = manager.getDefaultDisplay().getWidth();
		window_height = manager.getDefaultDisplay().getHeight();

		initContainerView();
	}

	public void initContainerView(){
		contentView = inflater.inflate(R.layout.layout_drag_imageview, null);
		// isInstance returns false for null, so only a Drawable or Bitmap configures the image
		// view; any other object leaves the layout without an image or click listener.
		if(imageData != null && Drawable.class.isInstance(imageData) || Bitmap.class.isInstance(imageData)){
			dragImageView = (DragImageView) contentView.findViewById(R.id.div_main);
			if(imageData instanceof Drawable){
				dragImageView.setImageDrawable((Drawable) imageData);
			}else{
				dragImageView.setImageBitmap((Bitmap) imageData);
			}

			dragImageView.setmActivity((Activity) context);
			dragImageView.setOnClickListener(onClickListener);
			viewTreeObserver = dragImageView.getViewTreeObserver();
			viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				public void onGlobalLayout() {
					// The size is set on the first layout pass that sees a nonzero frame top;
					// while the top reads 0 the measurement repeats on each layout. Example: a
					// 1920-pixel display with a 60-pixel frame top gives a screen height of 1860.
					if (state_height == 0) {
						// 获取状况栏高度
						Rect frame = new Rect();
						((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
						state_height = frame.top;
						dragImageView.setScreen_H(window_height - state_height);
						dragImageView.setScreen_W(window_width);
					}
				}
			});
		}

		// setting the content view of the PopupWindow
		setContentView(contentView);
		// settings FocusAble must be set to 'true' inorder for the OutSide Click to wort
		// as soon , we touch the window at outside of the bound of the window
		// our window get dismiss
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		// 0xff000000 is fully opaque black, so nothing behind the popup shows through.
		ColorDrawable dw = new ColorDrawable(0xff000000);
		this.setBackgroundDrawable(dw);
		setFocusable(true);
		setOutsideTouchable(true);
	}
}
