/*
 * Runs an ApiSession through its HTTP transport against SelfcareServer, which each test starts on
 * a free loopback port and stops afterwards. The tests rely on the base-URL system property taking
 * the place of the URL passed to the HttpTransporter constructor, so every call reaches the local
 * server. Most tests first log in by OTP: matrixxLogin asks the server for a code, and
 * mtxVerifyPin sends back the code the server recorded. They then check account reads, state kept
 * between calls, token login in a second session, and the 1004 answer without a login. The last
 * test swaps in a bare HttpServer to see how unparseable and empty replies come back.
 */
package qa.ooredoo.selfcare.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import qa.ooredoo.selfcare.sdk.model.response.BlockSMSResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxHomeScreenResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxLoginResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxSubscriptionsResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse;
import selfcare.server.SelfcareServer;

/**
 * The client's round trip over HTTP (HttpTransporter → RetrofitTransporterService) against the
 * replacement server in stubs/, started in-process on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiSessionTest {

    /**
     * Passed both as the logged-in number and as the target number of each account call, so every
     * request concerns the caller's own line.
     */
    private static final String MSISDN = "55512345";

    private ApiSession session;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server bind any free port. The port it actually bound is returned and
        // built into the base URL.
        int port = SelfcareServer.start(0);
        // Set before newSession builds the transporter, so the session made next talks to this
        // server.
        System.setProperty(HttpTransporter.BASE_URL_PROPERTY, "http://localhost:" + port + "/api/");
        session = newSession();
    }

    @After
    public void stopServer() {
        SelfcareServer.stop();
        // Cleared so the override does not outlive the test in a shared JVM. The malformed-reply
        // test overwrites the same property, and this clears that value too.
        System.clearProperty(HttpTransporter.BASE_URL_PROPERTY);
    }

    private static ApiSession newSession() {
        ApiRequest.VERSION = "1.0";
        // The factory is initialised again on every call. When aTokenLogsInANewSession calls this
        // mid-test, the earlier session is not used after that.
        SessionFactory.init("APP_ID", new HttpTransporter("https://mobile.operator.example/api/", "1.0", "Init", "Timeout"));
        ApiSession apiSession = SessionFactory.factory().newSession("ENGLISH");
        apiSession.mtxSetAppEnv("test-device");
        return apiSession;
    }

    private void logIn() {
        MatrixxLoginResponse login = session.matrixxLogin(MSISDN);
        assertTrue(login.getResult());
        // lastOtp reads the code the server issued for this number on matrixxLogin, so
        // verification has to follow that login call.
        VerifyPinResponse verified = session.mtxVerifyPin(MSISDN, SelfcareServer.lastOtp(MSISDN));
        // The server's alert message becomes the assertion message, so a failed verification shows
        // the server's reason.
        assertTrue(verified.getAlertMessage(), verified.getResult());
    }

    @Test
    public void loginWithTheOtpThenReadsTheAccount() {
        // A code other than an issued one must be rejected. Here no login request has issued one
        // yet.
        assertFalse(session.mtxVerifyPin(MSISDN, "000000").getResult());
        logIn();

        MatrixxHomeScreenResponse home = session.matrixxHomeScreen(MSISDN, MSISDN);
        assertTrue(home.getResult());
        assertTrue(home.getIsMasterScreen());
        // The server's account for this number holds two subscribers, and the first is the
        // logged-in number itself.
        assertEquals(2, home.getMatrixxSubscribers().length);
        assertEquals(MSISDN, home.getMatrixxSubscribers()[0].getMsisdn());
    }

    @Test
    public void changesMadeByACallShowInTheNextOne() {
        logIn();
        BlockSMSResponse added = session.mtxAddToBlockedSMSList(MSISDN, MSISDN, "SPAMMER");
        assertTrue(added.getResult());

        String[] blocked = session.mtxBlockedSMSList(MSISDN, MSISDN).getBlockedOriginators();
        assertTrue(java.util.Arrays.asList(blocked).contains("SPAMMER"));

        // Adding the same originator again must fail with a non-empty alert. This shows the server
        // keeps the list between calls and refuses duplicates.
        BlockSMSResponse again = session.mtxAddToBlockedSMSList(MSISDN, MSISDN, "SPAMMER");
        assertFalse(again.getResult());
        assertFalse(again.getAlertMessage().isEmpty());
    }

    @Test
    public void aTokenLogsInANewSession() {
        logIn();
        String token = session.mtxGenerateAuthToken(MSISDN).getToken();

        // A fresh session with no OTP login, which only the token can authenticate.
        ApiSession later = newSession();
        MatrixxLoginResponse byToken = later.mtxAuthenticateByToken(token);
        assertTrue(byToken.getIsAuthenticated());
        assertEquals(MSISDN, byToken.getMsisdn());
        // Without a login this call answers 1004, so success here shows the token login took hold.
        assertTrue(later.matrixxSubscriptions(MSISDN, MSISDN).getResult());
    }

    @Test
    public void anAccountCallWithoutLoginAnswers1004() {
        // Before any login the server answers with a false result and operation code "1004", not
        // with a transport error.
        MatrixxSubscriptionsResponse reply = session.matrixxSubscriptions(MSISDN, MSISDN);
        assertFalse(reply.getResult());
        assertEquals("1004", reply.getOperationCode());

        logIn();
        // After logout the same account call is refused with the same code, so logout ends the
        // server-side login.
        Response loggedOut = session.logout();
        assertTrue(loggedOut.getResult());
        assertEquals("1004", session.matrixxSubscriptions(MSISDN, MSISDN).getOperationCode());
    }

    @Test
    public void aMalformedReplyParsesAsAFailureAndAnEmptyOneAsNull() throws Exception {
        // A second server, separate from SelfcareServer, on a free loopback port. The body sits in
        // a one-element array so the lambda reads whatever the test puts there before each
        // request.
        HttpServer broken = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        final String[] body = {"<html>not json</html>"};
        broken.createContext("/", exchange -> {
            byte[] bytes = body[0].getBytes(StandardCharsets.UTF_8);
            // In com.sun.net.httpserver a length of -1 sends no body at all, while 0 would start a
            // chunked body of any length. An empty string therefore gives a reply with no body.
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        broken.start();
        try {
            // Replaces the URL set in startServer for this test only; stopServer clears the
            // property afterwards.
            System.setProperty(HttpTransporter.BASE_URL_PROPERTY, "http://localhost:" + broken.getAddress().getPort() + "/api/");
            ApiSession apiSession = newSession();

            // An HTML body with status 200 still gives a Response object with a false result, not
            // an exception.
            Response reply = apiSession.logout();
            assertNotNull(reply);
            assertFalse(reply.getResult());

            // With an empty body, logout gives null instead of a failed Response.
            body[0] = "";
            assertNull(apiSession.logout());
        } finally {
            // Inside finally, so the port is released even when an assertion above fails; 0 means
            // no wait for open exchanges.
            broken.stop(0);
        }
    }
}
