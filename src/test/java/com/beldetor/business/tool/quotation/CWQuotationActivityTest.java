package com.beldetor.business.tool.quotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.business.tool.quotation.adapter.CWQuotationAdapter;
import com.beldetor.business.tool.quotation.entity.CarConfigItemList;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import erpserver.ErpServer;

/** The quotation form of a car: its price, how long it holds, and the highlights it names. */
@RunWith(RobolectricTestRunner.class)
public class CWQuotationActivityTest {

	private static final String SAVE = "/saaswebapi/api/PriceOrder/AddCarPriceOrder";
	private ErpServer server;

	@Before
	public void setUp() throws Exception {
		server = ErpServer.startAsProxy(null);
		Account account = new Account();
		account.setUserId("zhangsan");
		account.setSessionId("s-1");
		LoginService.saveCurrUser(RuntimeEnvironment.getApplication(), account);
		server.answer("/saaswebapi/api/PriceOrder/GetHighlightConfig", "{\"code\":0,\"message\":\"\",\"data\":["
				+ "{\"carConfigItemName\":\"GPS导航系统\",\"isChecked\":1},{\"carConfigItemName\":\"电动天窗\",\"isChecked\":0}]}");
		server.answer(SAVE, "{\"code\":0,\"message\":\"\",\"data\":1}");
	}

	@After
	public void tearDown() {
		server.stop();
		LoginService.currUser = null;
	}

	private CWQuotationActivity open() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CWQuotationActivity.class)
				.putExtra("taskId", 42).putExtra("modelId", 7);
		CWQuotationActivity form = Robolectric.buildActivity(CWQuotationActivity.class, intent).setup().get();
		List<CarConfigItemList> options = ((CWQuotationAdapter) ((RecyclerView) form.findViewById(R.id.recyclerView)).getAdapter()).getmDatas();
		for (int wait = 0; !options.get(1).isChecked() && wait < 100; wait++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		return form;
	}

	private static void tapLabel(CWQuotationActivity form, String name) {
		RecyclerView labels = (RecyclerView) form.findViewById(R.id.recyclerView);
		labels.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
		labels.layout(0, 0, 720, 2000);
		for (int i = 0; i < labels.getChildCount(); i++) {
			TextView label = (TextView) labels.getChildAt(i).findViewById(R.id.tvName);
			if (name.equals(label.getText().toString())) {
				label.performClick();
			}
		}
	}

	private List<String> saves() {
		List<String> bodies = new ArrayList<>();
		for (ErpServer.Request r : server.requests()) {
			if (r.path.equals(SAVE)) {
				bodies.add(r.body);
			}
		}
		return bodies;
	}

	@Test
	public void aSavedQuotationSendsPriceTermAndCheckedHighlightsThenShowsTheQuotation() throws Exception {
		CWQuotationActivity form = open();
		((EditText) form.findViewById(R.id.layoutQuotation).findViewById(R.id.etInput)).setText("88000");
		((TextView) form.findViewById(R.id.layoutDate).findViewById(R.id.tvInput)).setText("2030-06-30");
		tapLabel(form, "全景天窗");

		form.findViewById(R.id.tvTitleRight).performClick();
		for (int wait = 0; !"操作成功！".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()) && wait < 100; wait++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		String sent = saves().get(0);
		assertTrue(sent.contains("\"taskId\":42"));
		assertTrue(sent.contains("\"carPrice\":88000"));
		assertTrue(sent.contains("\"termOfValidity\":\"2030-06-30\""));
		assertTrue(sent.contains("\"highlightSettingCheck\":\"GPS导航系统|全景天窗\""));
		Intent next = shadowOf(form).getNextStartedActivity();
		assertEquals(CWQuotationWebViewActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("file:///android_asset/Html.bundle/Html/QuotationDetails/QuotationDetails.html?taskid=42"
				+ "&sessionid=s-1&sessionKey=&userid=zhangsan&loginuserid=zhangsan", next.getStringExtra("url"));
		assertTrue(form.isFinishing());
	}
}
