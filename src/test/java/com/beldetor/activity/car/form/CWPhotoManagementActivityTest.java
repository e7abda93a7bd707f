/*
 * Stores a saved photo form as fastjson JSON in shared preferences, under the key passed as
 * parentActivityType. It then opens the photo activity on that key and saves straight away, with
 * no tab touched. The test reads the same key back, checks every picture field against what was
 * stored, and checks the result code and the licence extra.
 */
package com.beldetor.activity.car.form;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.beldetor.R;
import com.beldetor.common.base.utils.SharedPreferencesUtils;
import com.beldetor.dto.buy.assess.CWAssessFormRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The three photo tabs (car, licence, other) hand the saved photos back unchanged, the tabs never
 * opened included.
 */
@RunWith(RobolectricTestRunner.class)
public class CWPhotoManagementActivityTest {

    @Test
    public void savingKeepsEveryTabsPhotosInTheirFields() {
        Context context = RuntimeEnvironment.getApplication();
        CWAssessFormRequest saved = new CWAssessFormRequest();
        saved.setPic1("p1.jpg");
        saved.setPic2("p2.jpg");
        saved.setPic3("p3.jpg");
        // The doubled bar leaves an empty entry between v1 and v3, and that entry must survive the
        // round trip as written.
        saved.setPicVariable("v1.jpg||v3.jpg");
        saved.setOriginalCertificate("licence.jpg");
        saved.setOtherImages("o1.jpg|o2.jpg");
        SharedPreferencesUtils.putValue(context, "photoTest", JSON.toJSONString(saved));

        // The key under which the photos were stored goes in as parentActivityType, and the save
        // writes back to the same key.
        Activity activity = Robolectric.buildActivity(CWPhotoManagementActivity.class,
                new Intent(context, CWPhotoManagementActivity.class).putExtra("parentActivityType", "photoTest"))
                .setup().get();
        // Saving right after setup, with no tab switched to.
        activity.findViewById(R.id.tvTitleRight).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Besides being written back, the licence photo is also returned as the DrivingLicense
        // extra.
        assertEquals("licence.jpg", shadowOf(activity).getResultIntent().getStringExtra("DrivingLicense"));
        // Reading the same preference key shows what the save wrote.
        CWAssessFormRequest stored = JSON.parseObject(SharedPreferencesUtils.getValue(context, "photoTest"), CWAssessFormRequest.class);
        assertEquals("p1.jpg", stored.getPic1());
        assertEquals("p2.jpg", stored.getPic2());
        assertEquals("p3.jpg", stored.getPic3());
        assertEquals("v1.jpg||v3.jpg", stored.getPicVariable());
        assertEquals("licence.jpg", stored.getOriginalCertificate());
        assertEquals("o1.jpg|o2.jpg", stored.getOtherImages());
    }
}
