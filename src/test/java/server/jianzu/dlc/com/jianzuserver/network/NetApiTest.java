/*
 * Checks the network layer against a local stub server: the forms and files it sends, and how
 * replies reach the callbacks. Each test gets a new stub, and setUp points the rental.server
 * property at it before any request is made. A request's callback stores its outcome in result or
 * failure, and await idles the main looper until one of them is set. Tests then read the request
 * the stub recorded. A reply with code 0 still counts as a success, while a connection that cannot
 * be made counts as a failure.
 */
package server.jianzu.dlc.com.jianzuserver.network;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UpImageResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserResult;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.NetApi;
import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetApiTest {

    private StubServer server;
    /**
     * Written from the callbacks and read by await and the assertions. A new instance per test
     * keeps them empty at the start.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();
    private final AtomicReference<ApiExcetion> failure = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        System.setProperty("rental.server", server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("rental.server");
    }

    private void await() throws InterruptedException {
        // Up to 250 rounds of 20 ms, about five seconds in all. Each round runs whatever was
        // posted to the main looper, where the callbacks are delivered, and the loop stops as soon
        // as either reference is set.
        for (int i = 0; i < 250 && result.get() == null && failure.get() == null; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void postLogin_sendsTheFormAndParsesTheUserOnTheMainThread() throws Exception {
        server.answer("api/login", "{\"code\":\"1\",\"msg\":\"ok\",\"user\":{\"id\":7,\"token\":\"tk-42\"}}");
        final AtomicReference<Boolean> onMain = new AtomicReference<>();
        NetApi.get().postLogin("13800000000", "secret", new DialogNetCallBack<UserResult>() {
            @Override
            public void requestSuccess(UserResult r) {
                // Records whether the success callback ran on the main looper.
                onMain.set(Looper.myLooper() == getMainLooper());
                result.set(r);
            }
        });
        await();

        UserResult user = (UserResult) result.get();
        assertEquals("1", user.getCode());
        assertEquals("tk-42", user.getUser().getToken());
        assertEquals(7, user.getUser().getId());
        assertTrue(onMain.get());
        StubServer.Request sent = server.last("api/login");
        assertEquals("13800000000", sent.fields.get("mobile"));
        assertEquals("secret", sent.fields.get("password"));
        // The caller passes only the phone and password, yet type 0 and a driver_token field are
        // sent as well.
        assertEquals("0", sent.fields.get("type"));
        assertTrue(sent.fields.containsKey("driver_token"));
    }

    @Test
    public void failureCode_reachesRequestSuccessWithTheServersMessage() throws Exception {
        // A reply whose code is 0 still reaches requestSuccess with the server's message, and
        // requestFail is never called.
        server.answer("api/login", "{\"code\":\"0\",\"msg\":\"密码错误\"}");
        NetApi.get().postLogin("13800000000", "wrong", new DialogNetCallBack<UserResult>() {
            @Override
            public void requestSuccess(UserResult r) {
                result.set(r);
            }

            @Override
            public void requestFail(ApiExcetion e) {
                failure.set(e);
            }
        });
        await();

        UserResult r = (UserResult) result.get();
        assertEquals("0", r.getCode());
        assertEquals("密码错误", r.getMsg());
        assertNull(r.getUser());
        assertNull(failure.get());
    }

    @Test
    public void unreachableServer_reachesRequestFail() throws Exception {
        // With the stub stopped, the connection fails and only requestFail is reached.
        server.stop();
        NetApi.get().postLogin("13800000000", "secret", new DialogNetCallBack<UserResult>() {
            @Override
            public void requestSuccess(UserResult r) {
                result.set(r);
            }

            @Override
            public void requestFail(ApiExcetion e) {
                // Calls the default handling too before recording the error.
                super.requestFail(e);
                failure.set(e);
            }
        });
        await();

        assertNull(result.get());
        assertNotNull(failure.get().getErrorMsg());
    }

    @Test
    public void absoluteGatewayAddress_goesToTheSettingWithPathKeptAndNoToken() throws Exception {
        // A saved token is set, but this request must not carry it.
        RentApplication.setToken("tk-9");
        // The code request goes to the fixed Tenant_api/api path, with its API name, api/sendCode,
        // kept as apiName.
        server.answer("Tenant_api/api", "api/sendCode", "{\"code\":\"1\",\"msg\":\"已发送\"}");
        NetApi.get().getCode("13800000000", new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase r) {
                result.set(r);
            }
        });
        await();

        assertEquals("已发送", ((UrlBase) result.get()).getMsg());
        StubServer.Request sent = server.last("Tenant_api/api");
        assertEquals("api/sendCode", sent.apiName);
        assertEquals("13800000000", sent.fields.get("mobile"));
        assertFalse(sent.fields.containsKey("token"));
    }

    @Test
    public void fileUpload_sendsTheFileAsAPartAndTheSavedToken() throws Exception {
        RentApplication.setToken("tk-9");
        server.answer("api/update_tx", "{\"code\":\"1\",\"msg\":\"ok\"}");
        File avatar = File.createTempFile("avatar", ".jpg");
        // The temporary file holds known bytes so they can be compared with the uploaded part.
        Files.write(avatar.toPath(), "picture".getBytes(StandardCharsets.UTF_8));
        MineNetApi.get().modifyAvatar(avatar.getPath(), new DialogNetCallBack<UpImageResult>() {
            @Override
            public void requestSuccess(UpImageResult r) {
                result.set(r);
            }
        });
        await();

        assertEquals("1", ((UpImageResult) result.get()).getCode());
        StubServer.Request sent = server.last("api/update_tx");
        assertArrayEquals("picture".getBytes(StandardCharsets.UTF_8), sent.parts.get("avatar").data);
        // The upload part holds the file's bytes, while the saved token and a uid are sent as form
        // fields beside it.
        assertEquals("tk-9", sent.fields.get("token"));
        assertTrue(sent.fields.containsKey("uid"));
    }
}
