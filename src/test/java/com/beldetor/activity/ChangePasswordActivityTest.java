/*
 * Tests the change-password screen after erp.logIn(), with a fresh activity built in setUp for
 * each test. A confirmation that differs from the new password must be caught on the device with a
 * toast, and nothing may reach the server. Matching entries must post the old and new passwords
 * together with the logged-in user's id.
 */
package com.beldetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.beldetor.ErpCalls;
import com.beldetor.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import erpserver.ErpServer;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {
    @Rule
    public final ErpCalls erp = new ErpCalls();
    private ChangePasswordActivity activity;

    @Before
    public void setUp() {
        erp.logIn();
        activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
    }

    /**
     * This fills the three fields in screen order and presses commit. The checks run on whatever
     * this one click does.
     */
    private void type(String oldPassword, String newPassword, String confirm) {
        ((EditText) activity.findViewById(R.id.etPassword)).setText(oldPassword);
        ((EditText) activity.findViewById(R.id.etNewPassword)).setText(newPassword);
        ((EditText) activity.findViewById(R.id.etConfirm)).setText(confirm);
        activity.findViewById(R.id.btnCommit).performClick();
    }

    @Test
    public void aConfirmationThatDiffersIsRefusedWithoutARequest() {
        type("old1", "new1", "new2");

        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        // An empty request list shows that the mismatch was caught before anything reached the
        // server.
        assertTrue(erp.server.requests().isEmpty());
    }

    @Test
    public void theNewPasswordIsSentForTheCurrentUser() throws Exception {
        // server.answer takes the full path, while erp.answer takes a shorter name. The reply here
        // is code 0 with empty data.
        erp.server.answer("/api/User/ChangePassword", "{\"code\":0,\"data\":\"\"}");
        type("old1", "new1", "new1");

        // idleUntil runs the looper until the server has recorded a request. Only one is expected,
        // so index 0 is the password change.
        ErpCalls.idleUntil(() -> !erp.server.requests().isEmpty());
        ErpServer.Request sent = erp.server.requests().get(0);
        assertTrue(sent.path.endsWith("/api/User/ChangePassword"));
        JSONObject body = new JSONObject(sent.body);
        assertEquals("u7", body.getString("userId"));
        assertEquals("old1", body.getString("oldPassword"));
        assertEquals("new1", body.getString("newPassword"));
    }
}
