/*
 * Fills and saves the CWQuotationActivity form against canned replies and checks both the saved
 * body and the screen that follows. setUp logs in and answers the highlight-config and save
 * endpoints. open launches the form and waits for the highlight list to load, and tapLabel lays
 * out the label list so its rows exist, then clicks one by name. The test saves, accepts the
 * success dialog, and checks the request text and the web page URL started next.
 */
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

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.business.tool.quotation.adapter.CWQuotationAdapter;
import com.beldetor.business.tool.quotation.entity.CarConfigItemList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The quotation form of a car: its price, how long it holds, and the highlights it names. */
@RunWith(RobolectricTestRunner.class)
public class CWQuotationActivityTest {

	/**
	 * SAVE is both answered in setUp and read back in the test, so both uses name one endpoint.
	 */
	private static final String SAVE = "PriceOrder/AddCarPriceOrder";

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Before
	public void setUp() {
		erp.logIn();
		erp.answer("PriceOrder/GetHighlightConfig", "["
				+ "{\"carConfigItemName\":\"GPS导航系统\",\"isChecked\":1},{\"carConfigItemName\":\"电动天窗\",\"isChecked\":0}]");
		erp.answer(SAVE, "1");
	}

	private CWQuotationActivity open() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CWQuotationActivity.class)
				.putExtra("taskId", 42).putExtra("modelId", 7);
		CWQuotationActivity form = Robolectric.buildActivity(CWQuotationActivity.class, intent).setup().get();
		List<CarConfigItemList> options = ((CWQuotationAdapter) ((RecyclerView) form.findViewById(R.id.recyclerView)).getAdapter()).getmDatas();
		// open returns only after the adapter's entry at index 1 reports checked, which is taken
		// as the sign that the config reply has been applied.
		ErpCalls.idleUntil(() -> options.get(1).isChecked());
		return form;
	}

	private static void tapLabel(CWQuotationActivity form, String name) {
		RecyclerView labels = (RecyclerView) form.findViewById(R.id.recyclerView);
		// A RecyclerView creates no child rows until it is measured and laid out, so it gets an
		// exact 720 by 2000 size first; rows past that height would not be found.
		labels.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
		labels.layout(0, 0, 720, 2000);
		for (int i = 0; i < labels.getChildCount(); i++) {
			TextView label = (TextView) labels.getChildAt(i).findViewById(R.id.tvName);
			// Every row whose name matches is clicked; a name with no row clicks nothing and shows
			// up only through the later assertions.
			if (name.equals(label.getText().toString())) {
				label.performClick();
			}
		}
	}

	@Test
	public void aSavedQuotationSendsPriceTermAndCheckedHighlightsThenShowsTheQuotation() throws Exception {
		CWQuotationActivity form = open();
		((EditText) form.findViewById(R.id.layoutQuotation).findViewById(R.id.etInput)).setText("88000");
		((TextView) form.findViewById(R.id.layoutDate).findViewById(R.id.tvInput)).setText("2030-06-30");
		// 全景天窗 is not in the config reply, yet it must be a row in the list, and once tapped it
		// joins the reply's checked GPS item in the sent value.
		tapLabel(form, "全景天窗");

		form.findViewById(R.id.tvTitleRight).performClick();
		// Saving ends in an alert whose message is waited for; its positive button is what leads
		// on to the next screen.
		ErpCalls.idleUntil(() -> "操作成功！".equals(ErpCalls.alertMessage()));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		String sent = erp.request(SAVE).body;
		// The body is matched as text, so taskId and carPrice must be written as bare numbers,
		// 88000 with no decimals.
		assertTrue(sent.contains("\"taskId\":42"));
		assertTrue(sent.contains("\"carPrice\":88000"));
		assertTrue(sent.contains("\"termOfValidity\":\"2030-06-30\""));
		// Checked highlights are joined by | in list order: GPS导航系统, marked isChecked 1 in the
		// reply, then the tapped 全景天窗; 电动天窗, marked 0, is left out.
		assertTrue(sent.contains("\"highlightSettingCheck\":\"GPS导航系统|全景天窗\""));
		Intent next = shadowOf(form).getNextStartedActivity();
		assertEquals(CWQuotationWebViewActivity.class.getName(), next.getComponent().getClassName());
		// The URL carries taskId 42 and the session values the logged-in user is expected to have.
		assertEquals("file:///android_asset/Html.bundle/Html/QuotationDetails/QuotationDetails.html?taskid=42"
				+ "&sessionid=sess7&sessionKey=key7&userid=u7&loginuserid=u7", next.getStringExtra("url"));
		assertTrue(form.isFinishing());
	}
}
