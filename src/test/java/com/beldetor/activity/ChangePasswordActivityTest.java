package com.beldetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.beldetor.R;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import erpserver.ErpServer;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {
    private ErpServer server;
    private ChangePasswordActivity activity;

    @Before
    public void setUp() throws Exception {
        server = ErpServer.startAsProxy(null);
        Account account = new Account();
        account.setUserId("u7");
        account.setSessionId("s1");
        account.setSessionKey("k1");
        LoginService.saveCurrUser(RuntimeEnvironment.getApplication(), account);
        activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        LoginService.currUser = null;
    }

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
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void theNewPasswordIsSentForTheCurrentUser() throws Exception {
        server.answer("/api/User/ChangePassword", "{\"code\":0,\"data\":\"\"}");
        type("old1", "new1", "new1");

        long end = System.currentTimeMillis() + 10000;
        while (server.requests().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ErpServer.Request sent = server.requests().get(0);
        assertTrue(sent.path.endsWith("/api/User/ChangePassword"));
        JSONObject body = new JSONObject(sent.body);
        assertEquals("u7", body.getString("userId"));
        assertEquals("old1", body.getString("oldPassword"));
        assertEquals("new1", body.getString("newPassword"));
    }
}
