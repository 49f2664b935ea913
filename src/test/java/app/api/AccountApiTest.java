/*
 * Tests the login and registration calls of the ApiService from TokenApiClient.getInstance()
 * against a StubServer. The server is started before each test and closed after it. Each call
 * returns an observable that is read with blockingFirst, so every assertion runs after the
 * response is in. A code of "0" marks an accepted request and "-1" a refused one.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountApiTest {
    private StubServer server;

    @Before
    public void startServer() {
        // startServer sets the gwo.server system property to this server's base URL before the
        // test sends any request.
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void loginChecksThePassword() {
        BaseBean<UserBean> accepted = TokenApiClient.getInstance().loginCustomer("13800000001", "123456").blockingFirst();
        // The same phone with a different password must come back with code "-1".
        BaseBean<UserBean> refused = TokenApiClient.getInstance().loginCustomer("13800000001", "654321").blockingFirst();

        assertEquals("0", accepted.getCode());
        assertEquals("13800000001", accepted.getResult().getPhone());
        assertNotNull(accepted.getCustomerId().getCustomerId());
        assertEquals("-1", refused.getCode());
    }

    @Test
    public void aRegisteredUserCanLogInAndCannotRegisterTwice() {
        ApiService api = TokenApiClient.getInstance();

        // The phone is registered twice in a row. The first call is accepted and the second
        // refused, so the account outlives a single call. It then logs in only with the password
        // it was registered with.
        assertEquals("0", api.registerCust("13911112222", "secret1").blockingFirst().getCode());
        assertEquals("-1", api.registerCust("13911112222", "secret1").blockingFirst().getCode());
        assertEquals("0", api.loginCustomer("13911112222", "secret1").blockingFirst().getCode());
        assertEquals("-1", api.loginCustomer("13911112222", "secret2").blockingFirst().getCode());
    }
}
