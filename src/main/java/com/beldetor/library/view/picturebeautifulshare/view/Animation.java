package com.beldetor.library.view.picturebeautifulshare.view;

/**
 * Represents an animation being run on a GestureImageView.
 * 
 */
public interface Animation {

	/**
	 * Perform an update of this Animation on the given view and delta time.
	 * 
	 * @param view
	 *            GestureImageView being manipulated.
	 * @param dt
	 *            Long specifying time since last update (used for calculating
	 *            velocity changes).
	 * @return True to continue animating, false to abandon animation instance.
	 */
	boolean update(GestureImageView view, long dt);
}
