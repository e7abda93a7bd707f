package com.beldetor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.beldetor.group.guanghui.GuanghuiActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import erpserver.ErpServer;

/**
 * Starts the program as Android would, with Robolectric as the host: the manifest's Application,
 * then its launcher activity, with the ERP server stand-in running as the HTTP proxy. It lets the
 * splash run out and prints the screen that shows, with a screenshot under target/. Given a user
 * and a password it types them on the login screen and presses the button first. When the screen
 * is a TabActivity, whose tab screens Robolectric's TabHost only records, it starts the current
 * tab's screen as Android's LocalActivityManager would, and prints it too. Not a test: run it with
 * `mvn -B test -Dtest=Start [-Danswers=DIR] [-Duser=U -Dpassword=P]`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class Start {

	/**
	 * Answers come from -Danswers when it is given, otherwise from the stub server's own folder.
	 */
	@Rule
	public final ErpCalls erp = new ErpCalls(new File(System.getProperty("answers", "stubs/erp-server/answers")));

	@Test
	public void start() throws Exception {
		// Three seconds of looper clock let the splash run out. When nothing new starts, the
		// splash itself is printed.
		Activity screen = next(Robolectric.buildActivity(GuanghuiActivity.class).setup().get(), 3000);
		String user = System.getProperty("user");
		// A user given on the command line is typed only when the screen shown has a login button.
		if (user != null && screen.findViewById(R.id.btnLogin) != null) {
			logIn(screen, user, System.getProperty("password", ""));
			screen = next(screen, 20000);
		}
		// Starts the tab screen before printing, so its requests have been sent and answered by
		// the time either screen is shown.
		Activity tab = screen instanceof TabActivity ? startTab((TabActivity) screen) : null;
		show(screen);
		if (tab != null) {
			show(tab);
		}
		for (ErpServer.Request r : erp.server.requests()) {
			System.out.println("server got: " + r);
		}
	}

	/** Types the user and the password on the login screen and presses the button. */
	public static void logIn(Activity login, String user, String password) {
		((EditText) login.findViewById(R.id.etUserID)).setText(user);
		List<View> fields = new ArrayList<View>();
		// The password box is the first shown EditText under layoutPwd. If none shows, get(0)
		// throws.
		collect(login.findViewById(R.id.layoutPwd), fields, EditText.class);
		((EditText) fields.get(0)).setText(password);
		login.findViewById(R.id.btnLogin).performClick();
	}

	/** Runs the main looper until the activity starts another one (or the time is up), and starts that one. */
	public static Activity next(Activity from, long millis) throws Exception {
		Intent intent = null;
		// t counts looper clock in 100 ms steps, not wall time. With millis 20000 there are at
		// most 200 steps.
		for (long t = 0; intent == null && t < millis; t += 100) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			// The first 3 s of looper clock run without real waiting. After that each step also
			// sleeps 100 ms, so replies on other threads can arrive.
			Thread.sleep(t < 3000 ? 0 : 100);
			intent = shadowOf(from).getNextStartedActivity();
		}
		if (intent == null) {
			return from;
		}
		// The started component must name an Activity class on the test classpath, or asSubclass
		// throws.
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/**
	 * Starts the current tab's screen from the intent its TabHost holds, as a child of the tab
	 * screen whose window stands in the tab content, and runs the main looper until a second of its
	 * clock passes with no new request to the server.
	 */
	Activity startTab(TabActivity main) throws Exception {
		TabHost host = main.getTabHost();
		Intent intent = shadowOf(shadowOf(host).getCurrentTabSpec()).getContentAsIntent();
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		// The parent is set before create, so the tab screen sees the main screen as its parent in
		// onCreate, as under LocalActivityManager.
		shadowOf(controller.get()).setParent(main);
		// Stops at resume and never makes the screen visible, because its decor view goes into the
		// tab content rather than a window of its own.
		Activity tab = controller.create().start().postCreate(null).resume().get();
		host.getTabContentView().addView(tab.getWindow().getDecorView(),
				new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// -1 can never equal a request count, so the loop makes at least one round.
		int sent = -1;
		// Each round is 1 s of looper clock and 0.5 s of real sleep. It stops when a round ends
		// with no new request, or after 10 s of wall time.
		for (long end = System.currentTimeMillis() + 10000; sent != erp.server.requests().size() && System.currentTimeMillis() < end; ) {
			sent = erp.server.requests().size();
			for (int i = 0; i < 10; i++) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				Thread.sleep(50);
			}
		}
		return tab;
	}

	static void show(Activity screen) throws Exception {
		// Runs pending layout and binding first, so the texts and sizes read below are final.
		shadowOf(Looper.getMainLooper()).idle();
		View root = screen.getWindow().getDecorView();
		List<View> views = new ArrayList<View>();
		collect(root, views, TextView.class);
		List<String> texts = new ArrayList<String>();
		for (View v : views) {
			// An empty text falls back to the hint. Buttons print in [ ] and edit boxes in ( ).
			CharSequence text = ((TextView) v).getText().length() > 0 ? ((TextView) v).getText() : ((TextView) v).getHint();
			if (text != null && text.length() > 0) {
				texts.add(v instanceof Button ? "[" + text + "]" : v instanceof EditText ? "(" + text + ")" : text.toString());
			}
		}
		System.out.println("screen: " + screen.getClass().getName());
		System.out.println("title: " + screen.getTitle());
		System.out.println("texts: " + texts);
		// createBitmap refuses a zero size, so a root that was never laid out still gets a 1×1
		// picture.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
		// Drawables that fade in as they are drawn (Fresco's pictures) start on the first drawing
		// and end half a second later.
		root.draw(new Canvas(bitmap));
		// Advances past the half-second fade, so the second drawing shows the pictures in full.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		// Clears the first, half-faded frame so it does not show through the second.
		bitmap.eraseColor(0);
		root.draw(new Canvas(bitmap));
		File png = new File("target/start-" + screen.getClass().getSimpleName() + ".png");
		FileOutputStream out = new FileOutputStream(png);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("screenshot: " + png.getAbsolutePath());
	}

	/** The shown views of a type under a view, in drawing order. */
	public static void collect(View v, List<View> found, Class<?> type) {
		// isShown also checks the ancestors, so a hidden view drops its whole subtree, children
		// included.
		if (!v.isShown()) {
			return;
		}
		if (type.isInstance(v)) {
			found.add(v);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), found, type);
			}
		}
	}
}
