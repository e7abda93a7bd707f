package com.beldetor.activity.help.vin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.form.EditInput;
import com.beldetor.activity.help.vin.entity.VinCodeInfo;
import com.lidroid.xutils.http.ResponseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import erpserver.ErpServer;

@RunWith(RobolectricTestRunner.class)
public class VinParseHelperTest {

	@Test
	public void aResolvedVinGivesTheCarBrandSeriesAndModel() throws Exception {
		ErpServer server = ErpServer.startAsProxy(null);
		try {
			server.answer("/saaswebapi/api/ResolveVIN/ResolveVIN", "{\"code\":0,\"message\":\"\",\"data\":{\"brandID\":\"5\","
					+ "\"brandName\":\"宝马\",\"seriesID\":\"12\",\"carSession\":\"3系\",\"catalogID\":\"7\",\"modelID\":\"99\","
					+ "\"modelName\":\"320Li\",\"year\":\"2016\"}}");
			BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).create().get();
			EditInput vinItem = new EditInput("VIN", true, 17);
			vinItem.setLayoutView(LayoutInflater.from(activity).inflate(R.layout.item_input, null));
			vinItem.initCtrlView(activity);
			vinItem.getCtrlView().setText("lbvpw1106fsp12345");
			VinParseHelper helper = new VinParseHelper(activity);
			final List<VinCodeInfo> reported = new ArrayList<VinCodeInfo>();

			helper.parseVinCode(vinItem, new VinParseCallBack<VinCodeInfo>() {
				@Override
				public void report(ResponseInfo<VinCodeInfo> responseInfo) {
					reported.add(responseInfo.result);
				}
			});
			for (int i = 0; i < 100 && reported.isEmpty(); i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			}

			assertEquals("99", reported.get(0).getModelID());
			assertTrue(server.requests().get(0).body.contains("LBVPW1106FSP12345"));
			assertEquals(5, helper.carBrand.getId());
			assertEquals("7", helper.carSeries.getGroupId());
			assertEquals(2016, helper.carModel.getYear());
			assertEquals(0, helper.otherType);
		} finally {
			server.stop();
		}
	}
}
