/*
 * Replacement for the self-care back end that the app's client (qa.ooredoo.selfcare.sdk) talks to,
 * which cannot be had here. A small working server on the JDK's HTTP server, with in-memory state
 * seeded from seed.json beside this file: subscribers and their lines, plans, add-ons, boosters,
 * offers, wallets, vouchers, free and easy-to-remember numbers, stores, countries, languages,
 * labels, configurations, requests, inbox messages and orders. Calls change that state and later
 * calls return it; nothing is written back to the file.
 *
 * Protocol (what HttpTransporter sends): GET on any path with the query parameter "request" holding
 * {"version", "appId", "sessionId", "language", "appEnv", "method", "params": [Strings]}. The reply
 * is one flat JSON object with result, operationResult, operationCode, hasAlert and alertMessage
 * beside the payload fields, named as the client's reply classes read them. Calls on an account
 * need a session logged in by mtxVerifyPin or mtxAuthenticateByToken; without one, or after 15
 * minutes without a call, they answer operationCode "1004".
 *
 * GET /img/<name> serves the placeholder images in img/ beside the default seed (one solid shape
 * each, a colour per offer and event type); answers name them on the host that the app called.
 *
 * One-time codes are not sent anywhere: each is printed on standard output ("OTP for <key>: <code>")
 * and kept, so that a test can read it through lastOtp(key).
 *
 * Run: java stubs/selfcare/server/SelfcareServer.java [port] [seed.json]   (port 0 = any free port)
 * In-process: SelfcareServer.start(0) returns the port; SelfcareServer.stop().
 */
package selfcare.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Each GET has its request parameter parsed as JSON and run through dispatch while this instance's
 * lock is held, so calls and the static lastOtp, pushToken and lastPayment helpers see the seeded
 * lists and the session, code, token and reservation maps one at a time. Dispatch first handles
 * the calls allowed without login, then requires the session's number to be on an account and
 * routes the rest, mostly resolving the line through target. Handlers refuse by throwing
 * IllegalStateException, which dispatch turns into a failure reply. Reservations tie numbers to a
 * holder and feed the spending limit, the cart and orders.
 */
public class SelfcareServer {

    static final String SESSION_EXPIRED_CODE = "1004";
    static final String FAILURE_CODE = "1001";
    static final long SESSION_MINUTES = 15;
    static final long OTP_MINUTES = 5;
    static final String DEFAULT_SEED = "stubs/selfcare/server/seed.json";
    /** Placeholder images that the seed names relatively ("img/tv.png"), served from img/ beside the default seed. */
    static final String IMAGES = "img/";

    private static HttpServer server;
    private static SelfcareServer instance;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path seed = Paths.get(args.length > 1 ? args[1] : System.getProperty("selfcare.seed", DEFAULT_SEED));
        int bound = start(port, seed);
        System.out.println("Self-care server listening on http://localhost:" + bound + "/api/");
        System.out.println("Point the app at it with -Dselfcare.baseUrl=http://localhost:" + bound + "/api/");
    }

    /** Starts the server on the loopback interface with the default seed; returns the port it got. */
    public static int start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("selfcare.seed", DEFAULT_SEED)));
    }

    public static synchronized int start(int port, Path seed) throws IOException {
        if (server != null) {
            throw new IllegalStateException("Self-care server already running on port " + server.getAddress().getPort());
        }
        SelfcareServer state = new SelfcareServer(Json.object(Json.parse(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8))));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", state::handle);
        http.createContext("/" + IMAGES, SelfcareServer::image);
        http.start();
        instance = state;
        server = http;
        return http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            instance = null;
        }
    }

    /** The last one-time code made for a number, e-mail address or ID, or null. */
    public static synchronized String lastOtp(String key) {
        if (instance == null) {
            return null;
        }
        synchronized (instance) {
            Otp otp = instance.otps.get(key);
            return otp == null ? null : otp.code;
        }
    }

    /** The push token the app last registered for a number, or null. */
    public static synchronized String pushToken(String msisdn) {
        if (instance == null) {
            return null;
        }
        synchronized (instance) {
            Map<String, Object> line = instance.lineAnywhere(msisdn);
            return line == null || !line.containsKey("pushToken") ? null : Json.str(line, "pushToken");
        }
    }

    /** The card payment session matrixxLogger opened last (correlationId, msisdn, amount, apiName, apiParams, paymentType), or null. */
    public static synchronized Map<String, Object> lastPayment() {
        if (instance == null) {
            return null;
        }
        synchronized (instance) {
            return instance.lastPayment;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // State

    private static final class Session {
        String msisdn;
        LocalDateTime lastSeen = LocalDateTime.now();
        String cartPlanPrice = "0";
        Map<String, Object> cartPlan;
    }

    private static final class Otp {
        final String code;
        final LocalDateTime expires;

        Otp(String code) {
            this.code = code;
            this.expires = LocalDateTime.now().plusMinutes(OTP_MINUTES);
        }
    }

    private final Map<String, Object> seed;
    private final List<Object> accounts;
    private final List<Object> customers;
    private final List<Object> legacyLines;
    private final List<Object> vouchers;
    private final List<Object> etrNumbers;
    private final List<Object> freeNumbers;
    private final List<Object> orders;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** Number reserved → who holds it (a QID, customer id or reference the app sent). */
    private final Map<String, String> reservations = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> payments = new HashMap<>();
    private Map<String, Object> lastPayment;
    private final SecureRandom random = new SecureRandom();
    private int sequence = 1000;

    SelfcareServer(Map<String, Object> seed) {
        this.seed = seed;
        this.accounts = Json.list(seed.get("accounts"));
        this.customers = Json.list(seed.get("customers"));
        this.legacyLines = Json.list(seed.get("legacyLines"));
        this.vouchers = Json.list(seed.get("vouchers"));
        this.etrNumbers = Json.list(seed.get("etrNumbers"));
        this.freeNumbers = Json.list(seed.get("freeNumbers"));
        this.orders = Json.list(seed.get("orders"));
        for (Object account : accounts) {
            renew(Json.object(account));
        }
    }

    /** Plans renew monthly: a renewal date already past moves on to the next one due. */
    private static void renew(Map<String, Object> account) {
        LocalDate renewal = LocalDate.parse(Json.str(account, "renewalDate"));
        while (renewal.isBefore(LocalDate.now())) {
            renewal = renewal.plusMonths(1);
        }
        account.put("renewalDate", renewal.toString());
        Map<String, Object> plan = Json.object(account.get("mainPlan"));
        plan.put("startDate", renewal.minusMonths(1).toString());
        plan.put("endDate", renewal.toString());
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            String request = queryParameter(exchange.getRequestURI().getRawQuery(), "request");
            if (request == null) {
                status = 400;
                body = Json.write(failure("No request parameter"));
            } else {
                Map<String, Object> call = Json.object(Json.parse(request));
                synchronized (this) {
                    body = Json.write(dispatch(call));
                }
                // images are named on the host that the app called
                body = body.replace("\"" + IMAGES, "\"http://" + exchange.getRequestHeaders().getFirst("Host") + "/" + IMAGES);
            }
        } catch (IllegalArgumentException e) {
            status = 400;
            body = Json.write(failure("Malformed request: " + e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = Json.write(failure("The server failed: " + e));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void image(HttpExchange exchange) throws IOException {
        Path file = Paths.get(DEFAULT_SEED).resolveSibling(IMAGES)
                .resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
        byte[] bytes = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(bytes.length > 0 ? 200 : 404, bytes.length > 0 ? bytes.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String queryParameter(String rawQuery, String name) {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    Map<String, Object> dispatch(Map<String, Object> call) {
        String method = Json.str(call, "method");
        List<Object> rawParams = Json.list(call.get("params"));
        String[] p = new String[rawParams.size()];
        for (int i = 0; i < p.length; i++) {
            p[i] = rawParams.get(i) == null ? "" : rawParams.get(i).toString().trim();
        }
        String sessionId = Json.str(call, "sessionId");
        Session session = sessionId.isEmpty() ? new Session() : sessions.computeIfAbsent(sessionId, k -> new Session());
        if (session.msisdn != null && session.lastSeen.plusMinutes(SESSION_MINUTES).isBefore(LocalDateTime.now())) {
            session.msisdn = null;
        }
        session.lastSeen = LocalDateTime.now();
        try {
            switch (method) {
                // login and one-time codes
                case "matrixxLogin": return matrixxLogin(arg(p, 0));
                case "mtxVerifyPin": return mtxVerifyPin(session, arg(p, 0), arg(p, 1));
                case "mtxAuthenticateByToken": return mtxAuthenticateByToken(session, arg(p, 0));
                case "verifyPin": return verifyPin(arg(p, 0), arg(p, 1));
                case "sendEmailVerfnForOffer": return sendEmailVerfnForOffer(arg(p, 0));
                case "sendPinForMaskedNumber": return sendPinForMaskedNumber(arg(p, 0));
                case "verifyPinForMaskedNumber": return verifyPinForMaskedNumber(arg(p, 0), arg(p, 1));
                case "logout": sessions.remove(sessionId); return ok();
                // catalogues
                case "matrixxConfigurations": return matrixxConfigurations(Json.str(call, "version"));
                case "matrixxLanguages": return ok().with("languages", seed.get("languages"));
                case "appLabels": return ok().with("lables", seed.get("lables"));
                case "ooredooRoamingCountries": return ok().with("countries", seed.get("countries"));
                case "storeLocations": return ok().with("ooredooStores", seed.get("ooredooStores"));
                case "matrixxCorePlan": return ok().with("matrixxMainPlan", seed.get("corePlan"))
                        .with("reserveChildMsisdnPrice", seed.get("reserveChildMsisdnPrice"));
                case "matrixxPreBuiltCorePlans": return ok().with("matrixxPreBuiltPlan", seed.get("preBuiltPlans"))
                        .with("reserveChildMsisdnPrice", seed.get("reserveChildMsisdnPrice"));
                case "matrixxBoosterPacks": return ok().with("matrixxMainPlan", seed.get("boosterPacks"));
                // new customers and the purchase path
                case "validateIDForMatrixx": return validateID(arg(p, 0));
                case "verifyQidDetails": return verifyQidDetails(arg(p, 0), arg(p, 2));
                case "createCustomer": return createCustomer(p);
                // a logged-in account asks with an empty ID for its holder's older lines
                case "myNumbers": return myNumbers(arg(p, 0).isEmpty() && session.msisdn != null && accountOf(session.msisdn) != null
                        ? Json.str(accountOf(session.msisdn), "qid") : arg(p, 0));
                case "viewBill": return viewBill(arg(p, 0));
                case "migrateToMatrixx": return arg(p, 0).isEmpty() ? releaseOlderLine(session, arg(p, 3)) : migrateToMatrixx(session, arg(p, 0));
                case "freeNumbers": return freeNumbersReply(arg(p, 0));
                case "myAvailableETRs": return myAvailableETRs(arg(p, 1), arg(p, 2), arg(p, 3));
                case "reserveFreeNumber": return reserveFreeNumber(arg(p, 0), holder(session, arg(p, 1)));
                case "unreserveFreeNumber": return unreserve(arg(p, 0), holder(session, arg(p, 1)));
                case "unreserveFreeNumberWithinLimit": return unreserveWithinLimit(session, arg(p, 0), arg(p, 1));
                case "reserveNumberWithinLimit": return reserveNumberWithinLimit(session, arg(p, 0), arg(p, 1), arg(p, 2));
                case "matrixxAddMainPlan": return matrixxAddMainPlan(session, "", arg(p, 3), arg(p, 0) + "," + arg(p, 1) + "," + arg(p, 2));
                case "matrixxLogger": return matrixxLogger(p);
                case "updateMasterpassCardToken": return nonEmpty(arg(p, 0), "No card was given");
                case "matrixxNewOrder": return matrixxNewOrder(session, p);
                case "matrixxRetrieveOrder": return matrixxRetrieveOrder(arg(p, 0), arg(p, 1));
                default: break;
            }
            // every other call acts on the logged-in account
            if (session.msisdn == null || accountOf(session.msisdn) == null) {
                return sessionExpired();
            }
            Map<String, Object> account = accountOf(session.msisdn);
            switch (method) {
                case "mtxGenerateAuthToken": return mtxGenerateAuthToken(session, account, arg(p, 0));
                case "generatePin": return generatePin(session);
                case "matrixxHomeScreen": return matrixxHomeScreen(account, target(session, p, 1));
                case "matrixxSubscriptions": return matrixxSubscriptions(account, target(session, p, 1));
                case "matrixxUsage": return matrixxUsage(account, target(session, p, 1));
                case "changeCorePlan": return changeCorePlan(session, account, p);
                case "manageBoosterAndAddons": return manageBooster(account, target(session, p, 0), p);
                case "matrixxInitiateRequest": return matrixxInitiateRequest(session, account, target(session, p, 0), p);
                case "matrixxUpdateNotification": return matrixxUpdateNotification(account, arg(p, 2), arg(p, 3));
                case "matrixxShowNotifications": return matrixxShowNotifications(account, target(session, p, 1));
                case "matrixxInbox": return matrixxInbox(account, target(session, p, 1));
                case "matrixxPurchaseAddOn": return matrixxPurchaseAddOn(account, target(session, p, 1), arg(p, 2), arg(p, 5));
                case "unsubscribeVasService": return unsubscribeVasService(account, target(session, p, 1), arg(p, 3), arg(p, 4));
                case "mtxBlockedSMSList": return blockedList(target(session, p, 1));
                case "mtxAddToBlockedSMSList": return addBlocked(target(session, p, 1), arg(p, 2));
                case "mtxRemoveFromBlockedSMSList": return removeBlocked(target(session, p, 1), arg(p, 2));
                case "mtxAcceptOffer": return offer(target(session, p, 1), arg(p, 2), true);
                case "mtxUnsubscribeOffer": return offer(target(session, p, 1), arg(p, 2), false);
                case "matrixxTerminateSIM": return matrixxTerminateSIM(session, account, arg(p, 1));
                case "matrixxSwaptoEsim": return matrixxSwaptoEsim(account, target(session, p, 1));
                case "matrixxUpdatePaymentToken": return matrixxUpdatePaymentToken(account, arg(p, 1));
                case "updateMatrixxSubscriber": return updateMatrixxSubscriber(account, p);
                case "verifyUserById": return verifyUserById(account, arg(p, 1));
                case "matrixxAddSIM": return matrixxAddSIM(session, account, p);
                case "topupDenominations": return ok().with("topupDenominations", seed.get("topupDenominations"));
                case "matrixxTopup": return matrixxTopup(account, target(session, p, 1), p);
                case "transactionsHistory": return transactionsHistory(account, target(session, p, 1), p);
                case "transferOwnership": return transferOwnership(session, account, arg(p, 0), arg(p, 1));
                case "manageAllowances": return manageAllowances(session, account, arg(p, 1), allowance(p, 2)[0], allowance(p, 2)[1]);
                case "removeReservedAllowance": return removeReservedAllowance(session, account, arg(p, 2), allowance(p, 3)[0]);
                case "addToBill": return addToBill(account, target(session, p, 0), arg(p, 1), arg(p, 2));
                default: return failure("Unknown call " + method);
            }
        } catch (IllegalStateException e) {
            return failure(e.getMessage());
        }
    }

    private static String arg(String[] p, int i) {
        return i < p.length ? p[i] : "";
    }

    /** The line a call is about: the argument when given, else the logged-in line; it must be on the account. */
    private Map<String, Object> target(Session session, String[] p, int index) {
        String msisdn = arg(p, index);
        Map<String, Object> account = accountOf(session.msisdn);
        if (msisdn.isEmpty() || msisdn.equals(Json.str(account, "accountId"))) {
            msisdn = session.msisdn;
        }
        Map<String, Object> line = lineOf(account, msisdn);
        if (line == null) {
            throw new IllegalStateException("The number " + msisdn + " is not on your account");
        }
        return line;
    }

    // ---------------------------------------------------------------------------------------------
    // Replies

    static final class Reply extends LinkedHashMap<String, Object> {
        Reply with(String key, Object value) {
            put(key, value);
            return this;
        }
    }

    static Reply ok() {
        return new Reply().with("result", true).with("operationResult", "SUCCESS").with("operationCode", "0")
                .with("hasAlert", false).with("alertMessage", "");
    }

    static Reply failure(String message) {
        return new Reply().with("result", false).with("operationResult", "FAILURE").with("operationCode", FAILURE_CODE)
                .with("hasAlert", true).with("alertMessage", message);
    }

    static Reply sessionExpired() {
        return new Reply().with("result", false).with("operationResult", "SESSION_EXPIRED")
                .with("operationCode", SESSION_EXPIRED_CODE).with("hasAlert", false)
                .with("alertMessage", "Your session has expired. Please log in again.");
    }

    private static Reply nonEmpty(String value, String message) {
        return value.isEmpty() ? failure(message) : ok();
    }

    // ---------------------------------------------------------------------------------------------
    // Look-ups

    private List<Object> lines(Map<String, Object> account) {
        return Json.list(account.get("lines"));
    }

    private Map<String, Object> accountOf(String msisdn) {
        if (msisdn == null) {
            return null;
        }
        for (Object account : accounts) {
            if (lineOf(Json.object(account), msisdn) != null) {
                return Json.object(account);
            }
        }
        return null;
    }

    private Map<String, Object> lineOf(Map<String, Object> account, String msisdn) {
        if (account == null) {
            return null;
        }
        for (Object line : lines(account)) {
            if (Json.str(Json.object(line), "msisdn").equals(msisdn)) {
                return Json.object(line);
            }
        }
        return null;
    }

    private Map<String, Object> lineAnywhere(String msisdn) {
        return lineOf(accountOf(msisdn), msisdn);
    }

    private Map<String, Object> master(Map<String, Object> account) {
        for (Object line : lines(account)) {
            if (Json.bool(Json.object(line), "isMaster")) {
                return Json.object(line);
            }
        }
        throw new IllegalStateException("The account has no master line");
    }

    private void requireMaster(Session session, Map<String, Object> account) {
        if (!Json.str(master(account), "msisdn").equals(session.msisdn)) {
            throw new IllegalStateException("Only the master line of the account can do this");
        }
    }

    private Map<String, Object> customer(String qid) {
        for (Object customer : customers) {
            Map<String, Object> c = Json.object(customer);
            if (Json.str(c, "qid").equals(qid) || Json.str(c, "customerId").equals(qid)) {
                return c;
            }
        }
        return null;
    }

    private static Map<String, Object> find(List<Object> items, String key, String value) {
        for (Object item : items) {
            if (Json.str(Json.object(item), key).equals(value)) {
                return Json.object(item);
            }
        }
        return null;
    }

    private String otp(String key) {
        return otp(key, 6);
    }

    private String otp(String key, int digits) {
        String code = String.format("%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
        otps.put(key, new Otp(code));
        System.out.println("OTP for " + key + ": " + code);
        return code;
    }

    /** Checks and uses up a one-time code; null when it is right, else the reason. */
    private String checkOtp(String key, String code) {
        Otp otp = otps.get(key);
        if (otp == null) {
            return "No code was sent for " + key;
        }
        if (otp.expires.isBefore(LocalDateTime.now())) {
            otps.remove(key);
            return "The code has expired. Ask for a new one.";
        }
        if (!otp.code.equals(code)) {
            return "The code is not correct";
        }
        otps.remove(key);
        return null;
    }

    private String nextId(String prefix) {
        return prefix + (++sequence);
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    private static double number(String text, String what) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("Not a valid " + what + ": " + text);
        }
    }

    private static String amount(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.2f", value);
    }

    private static String address(String... parts) {
        List<String> given = new ArrayList<>();
        for (String part : parts) {
            if (!part.isEmpty()) {
                given.add(part);
            }
        }
        return String.join(", ", given);
    }

    private static boolean validQid(String qid) {
        return qid.matches("\\d{11}");
    }

    // ---------------------------------------------------------------------------------------------
    // Login and one-time codes

    private Reply matrixxLogin(String msisdn) {
        Map<String, Object> line = lineAnywhere(msisdn);
        if (line == null) {
            return failure("The number " + msisdn + " is not registered");
        }
        Reply reply = ok().with("viewOrder", false).with("orderNumber", "");
        for (Object order : orders) {
            Map<String, Object> o = Json.object(order);
            if (Json.str(o, "primaryMSISDN").equals(msisdn) && !Json.bool(o, "collected")) {
                reply.with("viewOrder", true).with("orderNumber", Json.str(o, "orderNumber"));
            }
        }
        otp(msisdn);
        return reply;
    }

    private Reply mtxVerifyPin(Session session, String msisdn, String code) {
        String error = checkOtp(msisdn, code);
        if (error != null) {
            return failure(error).with("verified", false);
        }
        session.msisdn = msisdn;
        return ok().with("verified", true);
    }

    private Reply mtxGenerateAuthToken(Session session, Map<String, Object> account, String msisdn) {
        if (!msisdn.equals(session.msisdn)) {
            return failure("A token can only be made for the number that logged in");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, msisdn);
        return ok().with("token", token);
    }

    private Reply mtxAuthenticateByToken(Session session, String token) {
        String msisdn = tokens.get(token);
        if (msisdn == null || lineAnywhere(msisdn) == null) {
            return failure("The saved login is no longer valid").with("hasAlert", false).with("isAuthenticated", false);
        }
        session.msisdn = msisdn;
        return ok().with("isAuthenticated", true).with("msisdn", msisdn);
    }

    private Reply generatePin(Session session) {
        otp(session.msisdn);
        return ok();
    }

    /**
     * Checks a code sent by generatePin or sendEmailVerfnForOffer; with no code pending for the
     * first argument, checks instead that the ID (QID) in it holds the number in the second.
     */
    private Reply verifyPin(String key, String code) {
        if (otps.containsKey(key)) {
            String error = checkOtp(key, code);
            return error == null ? ok().with("verified", true) : failure(error).with("verified", false);
        }
        for (Object account : accounts) {
            Map<String, Object> a = Json.object(account);
            if (Json.str(a, "qid").equals(key) && lineOf(a, code) != null) {
                return ok().with("verified", true);
            }
        }
        return failure("The details could not be verified").with("verified", false);
    }

    private Reply sendEmailVerfnForOffer(String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return failure("Enter a valid e-mail address");
        }
        otp(email, 4);
        return ok();
    }

    /** A legacy line by its number, its masked number or its index (as validateIDForMatrixx lists it). */
    private Map<String, Object> legacyLine(String numberOrMasked) {
        for (Object line : legacyLines) {
            Map<String, Object> l = Json.object(line);
            String msisdn = Json.str(l, "msisdn");
            if (msisdn.equals(numberOrMasked) || mask(msisdn).equals(numberOrMasked)
                    || String.valueOf(legacyLines.indexOf(line)).equals(numberOrMasked)) {
                return l;
            }
        }
        return null;
    }

    private static String mask(String msisdn) {
        return msisdn.length() < 4 ? msisdn : msisdn.substring(0, 2) + "****" + msisdn.substring(msisdn.length() - 2);
    }

    private Reply sendPinForMaskedNumber(String masked) {
        Map<String, Object> line = legacyLine(masked);
        if (line == null) {
            return failure("Unknown number");
        }
        otp(Json.str(line, "msisdn"));
        return ok();
    }

    private Reply verifyPinForMaskedNumber(String masked, String code) {
        Map<String, Object> line = legacyLine(masked);
        String error = line == null ? "Unknown number" : checkOtp(Json.str(line, "msisdn"), code);
        return error == null ? ok().with("verified", true) : failure(error).with("verified", false);
    }

    // ---------------------------------------------------------------------------------------------
    // Catalogues

    private Reply matrixxConfigurations(String version) {
        Map<String, Object> versions = Json.object(seed.get("versions"));
        String minimum = Json.str(versions, "minimumVersion");
        String latest = Json.str(versions, "latestVersion");
        boolean force = !version.isEmpty() && compareVersions(version, minimum) < 0;
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("isForceUpdateRequired", force);
        details.put("isLatestVersion", version.isEmpty() || compareVersions(version, latest) >= 0);
        details.put("latestVersion", latest);
        details.put("forceUpdateMsg", force ? Json.str(versions, "forceUpdateMsg") : "");
        return ok().with("mtxVsDetails", details).with("keyValues", seed.get("keyValues"));
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int u = i < x.length ? leadingNumber(x[i]) : 0;
            int v = i < y.length ? leadingNumber(y[i]) : 0;
            if (u != v) {
                return Integer.compare(u, v);
            }
        }
        return 0;
    }

    private static int leadingNumber(String part) {
        String digits = part.replaceAll("^(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    // ---------------------------------------------------------------------------------------------
    // New customers, numbers and orders

    /** A value of the configuration (keyValues) as a number. */
    private double config(String key) {
        Map<String, Object> entry = find(Json.list(seed.get("keyValues")), "key", key);
        if (entry == null) {
            throw new IllegalStateException("The configuration has no " + key);
        }
        return number(Json.str(entry, "value"), key);
    }

    private int maxLines() {
        return (int) config("MAX_NUMBER_PURCHASE");
    }

    private double simPrice() {
        return config("PRIMARY_SIM_PRICE");
    }

    private Map<String, Object> accountOfQid(String qid) {
        return find(accounts, "qid", qid);
    }

    private List<Object> msisdnsOf(String qid) {
        List<Object> result = new ArrayList<>();
        for (Object line : legacyLines) {
            Map<String, Object> l = Json.object(line);
            if (Json.str(l, "qid").equals(qid)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("msisdn", Json.str(l, "msisdn"));
                m.put("index", legacyLines.indexOf(line));
                m.put("pack", Json.str(l, "pack"));
                m.put("accountNumber", Json.str(l, "accountNumber"));
                m.put("type", Json.str(l, "type"));
                m.put("isMigrationAllowed", Json.bool(l, "isMigrationAllowed"));
                m.put("displayType", Json.str(l, "displayType"));
                result.add(m);
            }
        }
        return result;
    }

    private Reply validateID(String qid) {
        if (!validQid(qid)) {
            return failure("Enter a valid 11-digit ID number");
        }
        Map<String, Object> customer = customer(qid);
        Map<String, Object> account = accountOfQid(qid);
        int held = account == null ? 0 : lines(account).size();
        Reply reply = ok().with("id", qid).with("isNewCustomer", customer == null)
                .with("remainingSims", String.valueOf(Math.max(0, maxLines() - held)))
                .with("msisdns", masked(msisdnsOf(qid)));
        if (customer != null) {
            reply.with("nationality", Json.str(customer, "nationality")).with("idType", Json.str(customer, "idType"));
        }
        return reply;
    }

    /** The lines with their numbers masked, as they are shown before the holder proved them with a PIN. */
    private static List<Object> masked(List<Object> msisdns) {
        for (Object m : msisdns) {
            Json.object(m).put("msisdn", mask(Json.str(Json.object(m), "msisdn")));
        }
        return msisdns;
    }

    private Reply verifyQidDetails(String qid, String birthDate) {
        if (!validQid(qid)) {
            return failure("Enter a valid 11-digit ID number");
        }
        LocalDate born = parseDate(birthDate);
        if (born == null) {
            return failure("Enter a valid date of birth");
        }
        if (born.plusYears(18).isAfter(LocalDate.now())) {
            return failure("The ID holder must be 18 or older");
        }
        Map<String, Object> customer = customer(qid);
        if (customer != null && !born.equals(parseDate(Json.str(customer, "dateOfBirth")))) {
            return failure("The date of birth does not match the ID");
        }
        return ok();
    }

    private static LocalDate parseDate(String text) {
        for (String pattern : new String[]{"yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy"}) {
            try {
                return LocalDate.parse(text, DateTimeFormatter.ofPattern(pattern));
            } catch (DateTimeParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    private Reply createCustomer(String[] p) {
        String qid = arg(p, 3);
        String email = arg(p, 5);
        if (!validQid(qid)) {
            return failure("Enter a valid 11-digit ID number");
        }
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return failure("Enter a valid e-mail address");
        }
        if (customer(qid) == null) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("qid", qid);
            c.put("customerId", nextId("C"));
            c.put("moid", arg(p, 0));
            c.put("nationality", arg(p, 1));
            c.put("dateOfBirth", arg(p, 2));
            c.put("qidExpiry", arg(p, 4));
            c.put("emailAddress", email);
            c.put("idType", "QID");
            c.put("address", address(arg(p, 8), arg(p, 6), arg(p, 9), arg(p, 10), arg(p, 7)));
            c.put("contactNumber", arg(p, 11));
            c.put("preferredLanguage", arg(p, 12));
            customers.add(c);
        }
        return ok().with("onboardingOptionsAvailable", seed.get("onboardingOptions"));
    }

    private Reply myNumbers(String qid) {
        List<Object> msisdns = msisdnsOf(qid);
        if (msisdns.isEmpty() && customer(qid) == null) {
            return failure("No numbers were found for this ID");
        }
        return ok().with("msisdns", msisdns);
    }

    /** The bill of an older line; the app sends the number first (then its type, not read here). */
    private Reply viewBill(String msisdn) {
        Map<String, Object> line = legacyLine(msisdn);
        if (line == null) {
            return failure("The number " + msisdn + " is not an older line");
        }
        return ok().with("totalBill", Json.str(line, "totalBill")).with("availableCredit", Json.str(line, "availableCredit"))
                .with("description", Json.str(line, "pack"));
    }

    /** Reserves an older line for the new plan, held by its ID; the app sends the number first. */
    private Reply migrateToMatrixx(Session session, String msisdn) {
        Map<String, Object> line = legacyLine(msisdn);
        if (line == null) {
            return failure("The number " + msisdn + " is not an older line");
        }
        String qid = Json.str(line, "qid");
        if (!Json.bool(line, "isMigrationAllowed")) {
            return failure("The number " + msisdn + " cannot be moved yet");
        }
        double bill = number(Json.str(line, "totalBill"), "bill");
        reservations.put(msisdn, qid);
        return ok().with("matrixxCartResponse", cart(session, qid))
                .with("remainingTransactionLimit", remainingLimit(qid) - bill)
                .with("onboardingOptionsAvailable", seed.get("onboardingOptions"))
                .with("estimatedBill", Json.str(line, "totalBill"));
    }

    /** Gives an older line back: the app sends migrateToMatrixx without a number first, the line fourth. */
    private Reply releaseOlderLine(Session session, String msisdn) {
        Map<String, Object> line = legacyLine(msisdn);
        if (line == null || reservations.remove(msisdn) == null) {
            return failure("The number " + msisdn + " is not reserved");
        }
        String qid = Json.str(line, "qid");
        return ok().with("matrixxCartResponse", cart(session, qid)).with("remainingTransactionLimit", remainingLimit(qid));
    }

    private boolean isFree(String msisdn) {
        return freeNumbers.contains(msisdn) && !reservations.containsKey(msisdn);
    }

    private static Map<String, Object> etr(String msisdn, String price, String type) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("msisdn", msisdn);
        e.put("price", price);
        e.put("type", type);
        return e;
    }

    private Reply freeNumbersReply(String count) {
        int limit = count.matches("\\d+") ? Integer.parseInt(count) : 10;
        List<Object> etr = new ArrayList<>();
        for (Object number : freeNumbers) {
            if (etr.size() < limit && isFree(number.toString())) {
                etr.add(etr(number.toString(), "0", "FREE"));
            }
        }
        return ok().with("etr", etr);
    }

    private Reply myAvailableETRs(String count, String minPrice, String maxPrice) {
        int limit = count.matches("\\d+") ? Integer.parseInt(count) : 10;
        double min = minPrice.matches("[\\d.]+") ? Double.parseDouble(minPrice) : 0;
        double max = maxPrice.matches("[\\d.]+") ? Double.parseDouble(maxPrice) : Double.MAX_VALUE;
        List<Object> available = new ArrayList<>();
        List<Object> reserved = new ArrayList<>();
        for (Object number : etrNumbers) {
            Map<String, Object> e = Json.object(number);
            String msisdn = Json.str(e, "msisdn");
            double price = number(Json.str(e, "price"), "price");
            if (reservations.containsKey(msisdn)) {
                reserved.add(e);
            } else if (available.size() < limit && price >= min && price <= max) {
                available.add(e);
            }
        }
        return ok().with("etr", available).with("reservedEtrs", reserved);
    }

    private static List<String> split(String numbers) {
        List<String> result = new ArrayList<>();
        for (String n : numbers.split("[>,;]")) {
            if (!n.trim().isEmpty()) {
                result.add(n.trim());
            }
        }
        return result;
    }

    /** A reservation's holder: the reference given, or else the logged-in line (a SIM request sends none). */
    private static String holder(Session session, String reference) {
        return reference.isEmpty() && session.msisdn != null ? session.msisdn : reference;
    }

    private Reply reserveFreeNumber(String numbers, String holder) {
        List<String> wanted = split(numbers);
        if (wanted.isEmpty()) {
            return failure("Choose a number first");
        }
        for (String n : wanted) {
            if (!isFree(n) && !holder.equals(reservations.get(n))) {
                return failure("The number " + n + " is no longer available");
            }
        }
        for (String n : wanted) {
            reservations.put(n, holder);
        }
        return ok();
    }

    private Reply unreserve(String numbers, String holder) {
        for (String n : split(numbers)) {
            if (!reservations.containsKey(n)) {
                return failure("The number " + n + " is not reserved");
            }
            reservations.remove(n);
        }
        return ok();
    }

    private double priceOfNumber(String msisdn) {
        Map<String, Object> e = find(etrNumbers, "msisdn", msisdn);
        return e == null ? 0 : number(Json.str(e, "price"), "price");
    }

    private double remainingLimit(String holder) {
        double spent = 0;
        for (Map.Entry<String, String> r : reservations.entrySet()) {
            if (r.getValue().equals(holder)) {
                spent += priceOfNumber(r.getKey());
            }
        }
        return config("MAX_TRNX_LIMIT") - spent;
    }

    private Map<String, Object> cart(Session session, String holder) {
        double charges = 0;
        for (Map.Entry<String, String> r : reservations.entrySet()) {
            if (r.getValue().equals(holder)) {
                charges += simPrice(); // the summary adds the special and moved numbers' prices itself
            }
        }
        Map<String, Object> cart = new LinkedHashMap<>();
        List<Object> allowances = session.cartPlan == null ? new ArrayList<>() : Json.list(session.cartPlan.get("segments"));
        Map<String, Object> account = session.cartPlan == null ? accountOf(session.msisdn) : null;
        if (account != null) {
            // a child line of a logged-in account shares the account's plan, priced from the catalogue
            List<Object> catalogue = Json.list(Json.object(seed.get("corePlan")).get("segments"));
            for (Object segment : Json.list(Json.object(account.get("mainPlan")).get("segments"))) {
                Map<String, Object> allowance = new LinkedHashMap<>(Json.object(segment));
                Map<String, Object> priced = find(catalogue, "id", Json.str(allowance, "id"));
                allowance.put("price", priced == null ? "0" : Json.str(priced, "price"));
                allowances.add(allowance);
            }
        }
        cart.put("allowances", allowances);
        cart.put("oneTimeCharges", amount(charges));
        return cart;
    }

    private Reply reserveNumberWithinLimit(Session session, String free, String etr, String id) {
        // a logged-in account holds the numbers for its own new child lines
        String qid = accountOf(session.msisdn) != null ? session.msisdn : id;
        String number = etr.isEmpty() ? free : etr;
        if (number.isEmpty()) {
            return failure("Choose a number first");
        }
        boolean isEtr = find(etrNumbers, "msisdn", number) != null;
        if (!(isEtr || freeNumbers.contains(number)) || (reservations.containsKey(number) && !qid.equals(reservations.get(number)))) {
            return failure("The number " + number + " is no longer available");
        }
        if (priceOfNumber(number) > remainingLimit(qid)) {
            return failure("This number would take the order over its limit");
        }
        reservations.put(number, qid);
        return ok().with("transactionLimit", remainingLimit(qid) - number(session.cartPlanPrice, "price"))
                .with("matrixxCartResponse", cart(session, qid)).with("coreplanPrice", session.cartPlanPrice);
    }

    private Reply unreserveWithinLimit(Session session, String numbers, String holder) {
        Reply reply = unreserve(numbers, holder);
        if (!Json.bool(reply, "result")) {
            return reply;
        }
        return reply.with("transactionLimit", remainingLimit(holder) - number(session.cartPlanPrice, "price"))
                .with("matrixxCartResponse", cart(session, holder));
    }

    /** Puts a plan in the session's cart: a pre-built plan by id, or core-plan segments by id. */
    private Reply matrixxAddMainPlan(Session session, String holder, String planId, String segmentIds) {
        double price = 0;
        List<Object> chosen = new ArrayList<>();
        Map<String, Object> plan = find(Json.list(seed.get("preBuiltPlans")), "id", planId);
        if (plan != null) {
            price = number(Json.str(plan, "price"), "price");
            chosen.addAll(Json.list(plan.get("matrixxSegmentList")));
        } else {
            List<Object> segments = Json.list(Json.object(seed.get("corePlan")).get("segments"));
            for (String id : split(planId + "," + segmentIds)) {
                Map<String, Object> segment = find(segments, "id", id);
                if (segment != null) {
                    price += number(Json.str(segment, "price"), "price");
                    chosen.add(segment);
                }
            }
        }
        if (chosen.isEmpty()) {
            return failure("Unknown plan " + planId);
        }
        session.cartPlanPrice = amount(price);
        session.cartPlan = plan(plan == null ? "CUSTOM" : planId, price, chosen);
        return ok().with("remainingTrnxLimit", amount(remainingLimit(holder) - price));
    }

    /** A plan as an account holds it: each chosen segment full, nothing used yet. */
    private static Map<String, Object> plan(String offerId, double price, List<Object> segments) {
        List<Object> held = new ArrayList<>();
        for (Object segment : segments) {
            Map<String, Object> s = new LinkedHashMap<>(Json.object(segment));
            String value = Json.str(s, "value");
            s.put("total", value);
            s.put("remaining", value);
            s.put("consumed", "0");
            s.put("displayTotal", value);
            s.put("displayRemaining", value);
            s.put("displayUnit", Json.str(s, "unit"));
            held.add(s);
        }
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("offerId", offerId);
        plan.put("price", amount(price));
        plan.put("status", "ACTIVE");
        plan.put("startDate", today());
        plan.put("endDate", LocalDate.now().plusMonths(1).toString());
        plan.put("segments", held);
        return plan;
    }

    private Reply matrixxLogger(String[] p) {
        String correlationId = UUID.randomUUID().toString();
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("msisdn", arg(p, 1));
        payment.put("amount", arg(p, 2));
        payment.put("apiName", arg(p, 3));
        payment.put("apiParams", arg(p, 4));
        payment.put("paymentType", arg(p, 5));
        payment.put("correlationId", correlationId);
        payments.put(correlationId, payment);
        lastPayment = payment;
        Map<String, Object> merchant = Json.object(seed.get("merchant"));
        String user = arg(p, 0).isEmpty() ? arg(p, 1) : arg(p, 0);
        return ok().with("appId", Json.str(merchant, "appId")).with("merchantId", Json.str(merchant, "merchantId"))
                .with("newOrderAppId", Json.str(merchant, "newOrderAppId")).with("topupAppId", Json.str(merchant, "topupAppId"))
                .with("boosterAppId", Json.str(merchant, "boosterAppId")).with("addOnAppId", Json.str(merchant, "addOnAppId"))
                .with("addNewSIMId", Json.str(merchant, "addNewSIMId")).with("currencyCode", Json.str(merchant, "currencyCode"))
                .with("clientToken", UUID.randomUUID().toString().replace("-", "")).with("userId", user)
                .with("correlationId", correlationId);
    }

    /** An order's total: what its summary asked the card for (logged under its correlation id), else the given price. */
    private double paid(String correlationId, double total) {
        Map<String, Object> payment = payments.get(correlationId);
        return payment == null ? total : number(Json.str(payment, "amount"), "amount");
    }

    private Map<String, Object> newLine(String msisdn, boolean isMaster, String status) {
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("msisdn", msisdn);
        line.put("aliasName", "");
        line.put("isMaster", isMaster);
        line.put("isActive", "ACTIVE".equals(status) ? "true" : "false");
        line.put("status", status);
        line.put("simNumber", "8997401" + String.format("%012d", Math.abs(random.nextLong()) % 1_000_000_000_000L));
        line.put("isEsim", false);
        line.put("addOns", new ArrayList<>());
        line.put("offers", new ArrayList<>());
        line.put("blockedOriginators", new ArrayList<>());
        line.put("allocations", new LinkedHashMap<>());
        return line;
    }

    private Reply matrixxNewOrder(Session session, String[] p) {
        String qid = arg(p, 2);
        String primary = arg(p, 18);
        if (!validQid(qid)) {
            return failure("Enter a valid 11-digit ID number");
        }
        if (primary.isEmpty() || !reservations.containsKey(primary) && legacyLine(primary) == null) {
            return failure("Reserve the main number before ordering");
        }
        List<String> children = split(arg(p, 19));
        Map<String, Object> account = accountOfQid(qid);
        if (account == null) {
            account = new LinkedHashMap<>();
            account.put("accountId", nextId("A"));
            account.put("qid", qid);
            account.put("walletBalance", 0.0);
            account.put("mainPlan", session.cartPlan != null ? session.cartPlan : Json.copy(seed.get("defaultPlan")));
            account.put("renewalDate", LocalDate.now().plusMonths(1).toString());
            account.put("isAutoRenewalOn", true);
            account.put("lines", new ArrayList<>());
            account.put("requests", new ArrayList<>());
            account.put("messages", new ArrayList<>());
            account.put("history", new ArrayList<>());
            accounts.add(account);
        }
        if (lines(account).size() + 1 + children.size() > maxLines()) {
            return failure("An account can hold at most " + maxLines() + " numbers");
        }
        lines(account).add(newLine(primary, lines(account).isEmpty(), "INACTIVE"));
        for (String child : children) {
            lines(account).add(newLine(child, false, "INACTIVE"));
        }
        double total = priceOfNumber(primary);
        for (String child : children) {
            total += priceOfNumber(child);
        }
        total = paid(arg(p, 22), total + (1 + children.size()) * simPrice());
        String orderNumber = nextId("ORD");
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNumber", orderNumber);
        order.put("orderTime", now());
        order.put("deliveryType", arg(p, 11));
        order.put("deliveryAddress", address(arg(p, 12), arg(p, 13), arg(p, 14), arg(p, 15), arg(p, 16)));
        order.put("numberOfDaysTillDelivery", "DOOR_DELIVERY".equals(arg(p, 11)) ? "2" : "0");
        order.put("primaryMSISDN", primary);
        order.put("secondaryMSISDNs", new ArrayList<Object>(children));
        order.put("storeName", arg(p, 17));
        order.put("totalPrice", amount(total));
        order.put("qid", qid);
        order.put("collected", false);
        orders.add(order);
        reservations.remove(primary);
        children.forEach(reservations::remove);
        return ok().with("orderNumber", orderNumber).with("totalPrice", amount(total));
    }

    private Reply matrixxRetrieveOrder(String msisdn, String qid) {
        for (Object order : orders) {
            Map<String, Object> o = Json.object(order);
            // by number and ID (collect at login), or by the order number (after ordering; a SIM request's success screen sends no ID)
            boolean byOrderNumber = Json.str(o, "orderNumber").equals(msisdn) && (qid.isEmpty() || Json.str(o, "qid").equals(qid));
            if (byOrderNumber || Json.str(o, "primaryMSISDN").equals(msisdn) && Json.str(o, "qid").equals(qid)) {
                Map<String, Object> info = new LinkedHashMap<>(o);
                info.remove("qid");
                info.remove("collected");
                return ok().with("matrixxOrderInfo", info);
            }
        }
        return failure("No order was found for this number and ID");
    }

    // ---------------------------------------------------------------------------------------------
    // The account: lines, plans, usage

    /** A line as the app reads it (MatrixxSubscriber), with its add-ons and offers marked. */
    private Map<String, Object> subscriber(Map<String, Object> account, Map<String, Object> line) {
        Map<String, Object> s = new LinkedHashMap<>(line);
        s.remove("addOns");
        s.remove("offers");
        s.remove("blockedOriginators");
        s.remove("allocations");
        s.put("matrixxMainPlan", linePlan(account, line));
        s.put("hasAllowanceAllocated", !Json.object(line.get("allocations")).isEmpty());
        List<Object> subscribed = Json.list(line.get("addOns"));
        List<Object> products = new ArrayList<>();
        for (Object addOn : Json.list(seed.get("addOns"))) {
            Map<String, Object> product = new LinkedHashMap<>(Json.object(addOn));
            boolean on = subscribed.contains(Json.str(product, "id"));
            product.put("isSubscribed", on);
            product.put("subscriptionType", on ? "unsub" : "sub");
            products.add(product);
        }
        Map<String, Object> addOns = new LinkedHashMap<>();
        addOns.put("matrixxProductList", products);
        Map<String, Object> passport = new LinkedHashMap<>();
        passport.put("remaining", "0");
        addOns.put("passportTotalUsage", passport);
        Map<String, Object> roaming = new LinkedHashMap<>();
        roaming.put("isSubscribed", false);
        addOns.put("roamingUsageCounter", roaming);
        s.put("matrixxAddOns", addOns);
        s.put("mtxOffersResponse", ok().with("offersDataList", offers(line)));
        return s;
    }

    /** The line's share of the plan: the account's plan with this line's allocations applied. */
    private Map<String, Object> linePlan(Map<String, Object> account, Map<String, Object> line) {
        Map<String, Object> plan = Json.object(Json.copy(account.get("mainPlan")));
        Map<String, Object> allocations = Json.object(line.get("allocations"));
        for (Object segment : Json.list(plan.get("segments"))) {
            Map<String, Object> s = Json.object(segment);
            Object allocated = allocations.get(Json.str(s, "segment"));
            s.put("sliderTotal", s.get("total"));
            if (allocated != null) {
                s.put("total", allocated.toString());
                s.put("displayTotal", allocated.toString());
                s.put("remaining", amount(Math.min(number(allocated.toString(), "allowance"), number(Json.str(s, "remaining"), "remaining"))));
                s.put("displayRemaining", s.get("remaining"));
                s.put("isSubscriberLevel", true);
            }
        }
        plan.put("renewalDate", account.get("renewalDate"));
        plan.put("matrixxWallet", wallet(account, allocations.get("wallet")));
        return plan;
    }

    /** The account's plan as bought: its segments with their catalogue prices, and its renewal date. */
    private Map<String, Object> corePlan(Map<String, Object> account) {
        Map<String, Object> plan = Json.object(Json.copy(account.get("mainPlan")));
        List<Object> catalogue = Json.list(Json.object(seed.get("corePlan")).get("segments"));
        for (Object segment : Json.list(plan.get("segments"))) {
            Map<String, Object> bought = find(catalogue, "id", Json.str(Json.object(segment), "id"));
            if (bought != null) {
                Json.object(segment).put("price", bought.get("price"));
            }
        }
        plan.put("renewalDate", account.get("renewalDate"));
        return plan;
    }

    /** The account's wallet as a line sees it: with the line's wallet allowance, at most that much. */
    private Map<String, Object> wallet(Map<String, Object> account, Object allocated) {
        Map<String, Object> wallet = new LinkedHashMap<>();
        String balance = amount(Json.num(account, "walletBalance"));
        String available = allocated == null ? balance
                : amount(Math.min(number(allocated.toString(), "allowance"), Json.num(account, "walletBalance")));
        wallet.put("status", "ACTIVE");
        wallet.put("availableAmount", available);
        wallet.put("displayRemaining", available);
        wallet.put("displayTotal", allocated == null ? balance : allocated.toString());
        wallet.put("sliderTotal", balance);
        wallet.put("isShared", true);
        wallet.put("isSubscriberLevel", allocated != null);
        return wallet;
    }

    private List<Object> subscribers(Map<String, Object> account) {
        List<Object> result = new ArrayList<>();
        for (Object line : lines(account)) {
            result.add(subscriber(account, Json.object(line)));
        }
        return result;
    }

    private int pendingRequests(Map<String, Object> account, String msisdn) {
        int count = 0;
        for (Object request : Json.list(account.get("requests"))) {
            Map<String, Object> r = Json.object(request);
            if (Json.str(r, "msisdn").equals(msisdn) && "PENDING".equals(Json.str(r, "status"))) {
                count++;
            }
        }
        return count;
    }

    private double recurringAmount(Map<String, Object> account) {
        double total = number(Json.str(Json.object(account.get("mainPlan")), "price"), "price");
        for (Object line : lines(account)) {
            for (Object id : Json.list(Json.object(line).get("addOns"))) {
                Map<String, Object> product = find(Json.list(seed.get("addOns")), "id", id.toString());
                if (product != null) {
                    total += number(Json.str(product, "price"), "price");
                }
            }
        }
        return total;
    }

    private Reply matrixxHomeScreen(Map<String, Object> account, Map<String, Object> line) {
        String masterMsisdn = Json.str(master(account), "msisdn");
        int held = lines(account).size();
        return ok().with("aliasName", Json.str(line, "aliasName"))
                .with("isMasterScreen", Json.bool(line, "isMaster"))
                .with("matrixxMainPlan", linePlan(account, line))
                .with("corePlanRenewalDate", account.get("renewalDate"))
                .with("matrixxSubscribers", subscribers(account))
                .with("simPrice", amount(simPrice()))
                .with("replaceSIMPrice", seed.get("replaceSIMPrice"))
                .with("preferredLanguage", Json.str(line, "preferredLangauge"))
                .with("requestNotificationCount", pendingRequests(account, masterMsisdn))
                .with("recurringAmount", amount(recurringAmount(account)))
                .with("payBeforeDate", account.get("renewalDate"))
                .with("transactionEventTypes", seed.get("transactionEventTypes"))
                .with("remainingSims", Math.max(0, maxLines() - held))
                .with("maxMatrixxNumbers", maxLines())
                .with("isAddSIMFreezed", held >= maxLines());
    }

    private List<Object> requestsOf(Map<String, Object> account, String msisdn) {
        List<Object> result = new ArrayList<>();
        for (Object request : Json.list(account.get("requests"))) {
            Map<String, Object> r = Json.object(request);
            if (Json.str(r, "msisdn").equals(msisdn) || Json.str(r, "subMsisdn").equals(msisdn)) {
                result.add(r);
            }
        }
        return result;
    }

    private Reply matrixxSubscriptions(Map<String, Object> account, Map<String, Object> line) {
        String msisdn = Json.str(line, "msisdn");
        return ok().with("isMasterScreen", Json.bool(line, "isMaster"))
                .with("matrixxSubscriber", subscriber(account, line))
                .with("matrixxRequestList", requestsOf(account, msisdn))
                .with("requestNotificationCount", pendingRequests(account, msisdn));
    }

    private Reply matrixxUsage(Map<String, Object> account, Map<String, Object> line) {
        Reply reply = ok().with("isMasterScreen", Json.bool(line, "isMaster"))
                .with("isAutoRenewalOn", Json.bool(account, "isAutoRenewalOn"))
                .with("matrixxCurrentMainPlanGroupUsage", linePlan(account, master(account)))
                .with("matrixxOrginalCorePlan", corePlan(account))
                .with("matrixxSubscribers", subscribers(account));
        if (account.get("pendingPlan") != null) {
            reply.with("matrixxPendingPlan", account.get("pendingPlan"));
        }
        return reply;
    }

    private Reply changeCorePlan(Session session, Map<String, Object> account, String[] p) {
        requireMaster(session, account);
        // the segments chosen for the new plan travel by id among the arguments
        List<Object> catalogue = Json.list(Json.object(seed.get("corePlan")).get("segments"));
        List<Object> segments = new ArrayList<>();
        double price = 0;
        for (int i = 2; i < p.length; i++) {
            Map<String, Object> chosen = find(catalogue, "id", p[i]);
            if (chosen != null) {
                Map<String, Object> segment = new LinkedHashMap<>(chosen);
                segment.put("total", segment.get("value"));
                segment.put("displayTotal", segment.get("value"));
                segment.put("displayUnit", segment.get("unit"));
                segments.add(segment);
                price += number(Json.str(chosen, "price"), "price");
            }
        }
        if (segments.isEmpty()) {
            return failure("Choose the new plan");
        }
        String newPrice = amount(price);
        Map<String, Object> pending = new LinkedHashMap<>();
        pending.put("offerId", "CUSTOM");
        pending.put("status", "PENDING");
        pending.put("price", newPrice);
        pending.put("startDate", account.get("renewalDate"));
        pending.put("segments", segments);
        account.put("pendingPlan", pending);
        history(account, session.msisdn, "PLAN", "Plan change", "New plan from " + account.get("renewalDate"), newPrice);
        return ok().with("alertMessage", "Your new plan starts on " + account.get("renewalDate"));
    }

    /**
     * Adds the boosters the app chose, by their values for data, units and international minutes
     * (arguments 1 to 3), to the plan of the line (argument 0); paid by card when a receipt
     * (argument 5) is given, else from the wallet.
     */
    private Reply manageBooster(Map<String, Object> account, Map<String, Object> line, String[] p) {
        String[] segments = {"Local_Data", "Local_Units", "IDD"};
        List<Map<String, Object>> chosen = new ArrayList<>();
        double price = 0;
        for (Object pack : Json.list(Json.object(seed.get("boosterPacks")).get("segments"))) {
            Map<String, Object> booster = Json.object(pack);
            for (int i = 0; i < segments.length; i++) {
                if (segments[i].equals(Json.str(booster, "segment")) && Json.str(booster, "value").equals(arg(p, i + 1))) {
                    chosen.add(booster);
                    price += number(Json.str(booster, "price"), "price");
                }
            }
        }
        if (chosen.isEmpty()) {
            return failure("Unknown booster pack");
        }
        if (arg(p, 5).isEmpty()) {
            charge(account, price);
        }
        for (Map<String, Object> booster : chosen) {
            applyBooster(account, booster);
            history(account, Json.str(line, "msisdn"), "BOOST", Json.str(booster, "name"), "Booster added", Json.str(booster, "price"));
        }
        return ok().with("alertMessage", "Your allowance is boosted");
    }

    private void applyBooster(Map<String, Object> account, Map<String, Object> booster) {
        for (Object segment : Json.list(Json.object(account.get("mainPlan")).get("segments"))) {
            Map<String, Object> s = Json.object(segment);
            if (Json.str(s, "segment").equalsIgnoreCase(Json.str(booster, "segment"))) {
                double add = number(Json.str(booster, "value"), "value");
                s.put("total", amount(number(Json.str(s, "total"), "total") + add));
                s.put("remaining", amount(number(Json.str(s, "remaining"), "remaining") + add));
                s.put("displayTotal", s.get("total"));
                s.put("displayRemaining", s.get("remaining"));
                return;
            }
        }
        throw new IllegalStateException("The plan has no " + Json.str(booster, "segment") + " allowance to boost");
    }

    private Reply matrixxInitiateRequest(Session session, Map<String, Object> account, Map<String, Object> line, String[] p) {
        String type = arg(p, 1);
        String from = Json.str(line, "msisdn");
        if (type.isEmpty()) {
            return failure("Choose what to ask for");
        }
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("id", nextId("R"));
        request.put("msisdn", Json.str(master(account), "msisdn"));
        request.put("subMsisdn", from);
        request.put("type", type);
        request.put("value", arg(p, 2));
        request.put("externalId", arg(p, 3));
        request.put("status", "PENDING");
        request.put("title", "Request from " + from);
        request.put("description", from + " asks for " + type + (arg(p, 2).isEmpty() ? "" : " " + arg(p, 2)));
        request.put("createdDate", now());
        Json.list(account.get("requests")).add(request);
        return ok().with("alertMessage", "Your request was sent to " + request.get("msisdn"));
    }

    private Reply matrixxUpdateNotification(Map<String, Object> account, String id, String status) {
        Map<String, Object> request = find(Json.list(account.get("requests")), "id", id);
        if (request == null) {
            return failure("Unknown request " + id);
        }
        if (!"PENDING".equals(Json.str(request, "status"))) {
            return failure("This request has already been answered");
        }
        if (status.isEmpty()) {
            return failure("Accept or reject the request");
        }
        if ((status.toUpperCase().startsWith("ACCEPT") || status.toUpperCase().startsWith("APPROV")) && "MATRIXX_BOOST".equalsIgnoreCase(Json.str(request, "type"))) {
            // the request names a plan segment (externalId) and how much to add to it (value)
            if (!Json.str(request, "value").isEmpty()) {
                Map<String, Object> boost = new LinkedHashMap<>();
                boost.put("segment", Json.str(request, "externalId"));
                boost.put("value", Json.str(request, "value"));
                applyBooster(account, boost);
                history(account, Json.str(request, "subMsisdn"), "BOOST", Json.str(request, "description"), "Request accepted", "0");
            }
        }
        request.put("status", status.toUpperCase());
        return ok().with("alertMessage", "The request is " + status.toLowerCase());
    }

    private Reply matrixxShowNotifications(Map<String, Object> account, Map<String, Object> line) {
        return ok().with("matrixxRequestList", requestsOf(account, Json.str(line, "msisdn")));
    }

    private Reply matrixxInbox(Map<String, Object> account, Map<String, Object> line) {
        List<Object> messages = new ArrayList<>();
        for (Object message : Json.list(account.get("messages"))) {
            Map<String, Object> m = Json.object(message);
            String to = Json.str(m, "msisdn");
            if (to.isEmpty() || to.equals(Json.str(line, "msisdn"))) {
                messages.add(m);
            }
        }
        return ok().with("matrixxMessages", messages).with("transactionEventTypes", seed.get("transactionEventTypes"));
    }

    // ---------------------------------------------------------------------------------------------
    // Add-ons, offers, blocked senders, SIMs

    private void charge(Map<String, Object> account, double price) {
        double balance = Json.num(account, "walletBalance");
        if (balance < price) {
            throw new IllegalStateException("Your wallet balance is too low. Top up first.");
        }
        account.put("walletBalance", balance - price);
    }

    /** Subscribes an add-on; paid by card when a receipt is given, else from the wallet. */
    private Reply matrixxPurchaseAddOn(Map<String, Object> account, Map<String, Object> line, String productId, String receipt) {
        Map<String, Object> product = find(Json.list(seed.get("addOns")), "id", productId);
        if (product == null) {
            product = find(Json.list(seed.get("addOns")), "externalId", productId);
        }
        if (product == null) {
            return failure("Unknown add-on " + productId);
        }
        List<Object> subscribed = Json.list(line.get("addOns"));
        if (subscribed.contains(Json.str(product, "id"))) {
            return failure("This add-on is already active on " + Json.str(line, "msisdn"));
        }
        if (receipt.isEmpty()) {
            charge(account, number(Json.str(product, "price"), "price"));
        }
        subscribed.add(Json.str(product, "id"));
        history(account, Json.str(line, "msisdn"), "ADDON", Json.str(product, "name"), "Add-on subscribed", Json.str(product, "price"));
        return ok().with("alertMessage", Json.str(product, "name") + " is added to " + Json.str(line, "msisdn"));
    }

    private Reply unsubscribeVasService(Map<String, Object> account, Map<String, Object> line, String productId, String serviceId) {
        List<Object> subscribed = Json.list(line.get("addOns"));
        for (Object addOn : Json.list(seed.get("addOns"))) {
            Map<String, Object> product = Json.object(addOn);
            String id = Json.str(product, "id");
            if ((id.equals(productId) || (!serviceId.isEmpty() && Json.str(product, "serviceId").equals(serviceId)))
                    && subscribed.remove(id)) {
                history(account, Json.str(line, "msisdn"), "ADDON", Json.str(product, "name"), "Add-on removed", "0");
                return ok().with("alertMessage", Json.str(product, "name") + " is removed from " + Json.str(line, "msisdn"));
            }
        }
        return failure("This add-on is not active on " + Json.str(line, "msisdn"));
    }

    private Reply blockedList(Map<String, Object> line) {
        return ok().with("blockedOriginators", line.get("blockedOriginators"));
    }

    private Reply addBlocked(Map<String, Object> line, String originator) {
        if (originator.isEmpty()) {
            return failure("Enter the sender to block");
        }
        List<Object> blocked = Json.list(line.get("blockedOriginators"));
        if (blocked.contains(originator)) {
            return failure(originator + " is already blocked");
        }
        blocked.add(originator);
        return blockedList(line);
    }

    private Reply removeBlocked(Map<String, Object> line, String originator) {
        if (!Json.list(line.get("blockedOriginators")).remove(originator)) {
            return failure(originator + " is not blocked");
        }
        return blockedList(line);
    }

    private List<Object> offers(Map<String, Object> line) {
        List<Object> result = new ArrayList<>();
        List<Object> taken = Json.list(line.get("offers"));
        for (Object offer : Json.list(seed.get("offers"))) {
            Map<String, Object> o = new LinkedHashMap<>(Json.object(offer));
            o.remove("signupURL");
            o.put("status", taken.contains(Json.str(o, "offerID")) ? 1 : 0);
            result.add(o);
        }
        return result;
    }

    private Reply offer(Map<String, Object> line, String offerId, boolean accept) {
        Map<String, Object> offer = find(Json.list(seed.get("offers")), "offerID", offerId);
        if (offer == null) {
            return failure("Unknown offer " + offerId);
        }
        List<Object> taken = Json.list(line.get("offers"));
        if (accept == taken.contains(offerId)) {
            return failure(accept ? "You already have this offer" : "You do not have this offer");
        }
        if (accept) {
            taken.add(offerId);
        } else {
            taken.remove(offerId);
        }
        Reply reply = ok().with("offersDataList", offers(line));
        return accept ? reply.with("signupURL", Json.str(offer, "signupURL")) : reply;
    }

    private Reply matrixxTerminateSIM(Session session, Map<String, Object> account, String msisdn) {
        requireMaster(session, account);
        Map<String, Object> line = lineOf(account, msisdn);
        if (line == null) {
            return failure("The number " + msisdn + " is not on your account");
        }
        if (Json.bool(line, "isMaster")) {
            accounts.remove(account); // the account goes with its master line
            return ok().with("alertMessage", "The number " + msisdn + " is terminated");
        }
        lines(account).remove(line);
        history(account, session.msisdn, "SIM", "Line terminated", msisdn, "0");
        return ok().with("alertMessage", "The number " + msisdn + " is terminated");
    }

    private Reply matrixxSwaptoEsim(Map<String, Object> account, Map<String, Object> line) {
        if (Json.bool(line, "isEsim")) {
            return failure(Json.str(line, "msisdn") + " already uses an eSIM");
        }
        String code = UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
        line.put("isEsim", true);
        line.put("isEsimActive", false);
        line.put("simNumber", "8997402" + String.format("%012d", Math.abs(random.nextLong()) % 1_000_000_000_000L));
        line.put("lpa", "LPA:1$" + Json.str(seed, "smdpAddress") + "$" + code);
        return ok().with("taskID", nextId("T")).with("simNumber", line.get("simNumber")).with("msisdn", line.get("msisdn"))
                .with("accountNum", account.get("accountId")).with("lpa", line.get("lpa"));
    }

    private Reply matrixxUpdatePaymentToken(Map<String, Object> account, String token) {
        if (token.isEmpty()) {
            return failure("No card was given");
        }
        account.put("paymentToken", token);
        return ok();
    }

    /**
     * As the screens send it: caller, number, push token, nickname, e-mail, first name, last name,
     * language; empty ones are left as they are.
     */
    private Reply updateMatrixxSubscriber(Map<String, Object> account, String[] p) {
        Map<String, Object> line = lineOf(account, arg(p, 1));
        if (line == null) {
            return failure("The number " + arg(p, 1) + " is not on your account");
        }
        String email = arg(p, 4);
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return failure("Enter a valid e-mail address");
        }
        String[] fields = {"", "", "pushToken", "aliasName", "emailAddress", "firstName", "lastName", "preferredLangauge"};
        for (int i = 2; i < fields.length; i++) {
            if (!arg(p, i).isEmpty()) {
                line.put(fields[i], arg(p, i));
            }
        }
        return ok().with("alertMessage", "The details of " + arg(p, 1) + " are saved");
    }

    private Reply verifyUserById(Map<String, Object> account, String qid) {
        if (!Json.str(account, "qid").equals(qid)) {
            return failure("The ID number does not match the account holder");
        }
        otp(Json.str(master(account), "msisdn")); // the holder's check sends the master a code to confirm with (verifyPin)
        return ok().with("id", qid).with("isNewCustomer", false)
                .with("remainingSims", String.valueOf(Math.max(0, maxLines() - lines(account).size())));
    }

    /** New child lines (numbers reserved for or free to the account) and replacement SIMs for existing lines. */
    private Reply matrixxAddSIM(Session session, Map<String, Object> account, String[] p) {
        requireMaster(session, account);
        List<String> newNumbers = split(arg(p, 8));
        List<String> replaced = split(arg(p, 9));
        if (newNumbers.isEmpty() && replaced.isEmpty()) {
            return failure("Choose the numbers for the SIMs");
        }
        if (lines(account).size() + newNumbers.size() > maxLines()) {
            return failure("An account can hold at most " + maxLines() + " numbers");
        }
        for (String n : newNumbers) {
            String holder = reservations.get(n);
            boolean mine = holder != null && (holder.equals(Json.str(account, "qid")) || lineOf(account, holder) != null);
            if (!isFree(n) && !mine) {
                return failure("The number " + n + " is no longer available");
            }
        }
        for (String n : replaced) {
            if (lineOf(account, n) == null) {
                return failure("The number " + n + " is not on your account");
            }
        }
        for (String n : newNumbers) {
            lines(account).add(newLine(n, false, "ACTIVE"));
            reservations.remove(n);
        }
        for (String n : replaced) {
            lineOf(account, n).put("simNumber", "8997401" + String.format("%012d", Math.abs(random.nextLong()) % 1_000_000_000_000L));
        }
        double total = (newNumbers.size() * simPrice())
                + (replaced.size() * number(Json.str(seed, "replaceSIMPrice"), "price"));
        for (String n : newNumbers) {
            total += priceOfNumber(n);
        }
        total = paid(arg(p, 10), total);
        String orderNumber = nextId("ORD");
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNumber", orderNumber);
        order.put("orderTime", now());
        order.put("deliveryType", arg(p, 1));
        order.put("deliveryAddress", address(arg(p, 2), arg(p, 3), arg(p, 4), arg(p, 5), arg(p, 6)));
        order.put("numberOfDaysTillDelivery", "DOOR_DELIVERY".equals(arg(p, 1)) ? "2" : "0");
        order.put("primaryMSISDN", session.msisdn);
        List<Object> secondary = new ArrayList<>(newNumbers);
        secondary.addAll(replaced);
        order.put("secondaryMSISDNs", secondary);
        order.put("storeName", arg(p, 7));
        order.put("totalPrice", amount(total));
        order.put("qid", account.get("qid"));
        order.put("collected", true);
        orders.add(order);
        history(account, session.msisdn, "SIM", "SIM order " + orderNumber, String.join(", ", arg(p, 8), arg(p, 9)), amount(total));
        return ok().with("orderNumber", orderNumber).with("totalPrice", amount(total));
    }

    // ---------------------------------------------------------------------------------------------
    // Wallet

    private void history(Map<String, Object> account, String msisdn, String type, String title, String description, String price) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("transactionTitle", title);
        entry.put("description", description);
        entry.put("price", price);
        entry.put("timeStamp", now());
        entry.put("type", type);
        entry.put("msisdn", msisdn);
        entry.put("master", Json.str(master(account), "msisdn"));
        Json.list(account.get("history")).add(0, entry);
    }

    /** By card (amount and receipt) or by voucher (the sixth argument, with no amount). */
    private Reply matrixxTopup(Map<String, Object> account, Map<String, Object> line, String[] p) {
        String amountText = arg(p, 2);
        String voucherNumber = arg(p, 5);
        double added;
        if (amountText.isEmpty()) {
            Map<String, Object> voucher = find(vouchers, "voucherNumber", voucherNumber);
            if (voucher == null) {
                return failure("This voucher number is not valid");
            }
            if (Json.bool(voucher, "used")) {
                return failure("This voucher has already been used");
            }
            voucher.put("used", true);
            added = number(Json.str(voucher, "amount"), "amount");
        } else {
            added = number(amountText, "amount");
            if (added <= 0) {
                return failure("Enter an amount above zero");
            }
            if (arg(p, 3).isEmpty() && arg(p, 4).isEmpty()) {
                return failure("The payment was not completed");
            }
        }
        account.put("walletBalance", Json.num(account, "walletBalance") + added);
        history(account, Json.str(line, "msisdn"), "TOPUP", "Wallet top-up", amountText.isEmpty() ? "Voucher " + voucherNumber : "Card payment", amount(added));
        return ok().with("alertMessage", amount(added) + " QR were added to your wallet");
    }

    /**
     * The period as the screens send it: months back (2), or from/to dates (3, 4), or the last days
     * (5), the last months (6) or a calendar year (7); empty or "0" means no limit. The numbers to
     * keep, comma-separated, come last (8); none means every line that the caller may see.
     */
    private Reply transactionsHistory(Map<String, Object> account, Map<String, Object> line, String[] p) {
        LocalDate since = null;
        LocalDate until = null;
        if (positive(arg(p, 2))) {
            since = LocalDate.now().minusMonths(Long.parseLong(arg(p, 2)));
        }
        if (parseDate(arg(p, 3)) != null) {
            since = parseDate(arg(p, 3));
        }
        if (parseDate(arg(p, 4)) != null) {
            until = parseDate(arg(p, 4));
        }
        if (positive(arg(p, 5))) {
            since = LocalDate.now().minusDays(Long.parseLong(arg(p, 5)));
        }
        if (positive(arg(p, 6))) {
            since = LocalDate.now().minusMonths(Long.parseLong(arg(p, 6)));
        }
        if (positive(arg(p, 7))) {
            since = LocalDate.of(Integer.parseInt(arg(p, 7)), 1, 1);
            until = LocalDate.of(Integer.parseInt(arg(p, 7)), 12, 31);
        }
        List<Object> entries = new ArrayList<>();
        boolean all = Json.bool(line, "isMaster");
        List<String> numbers = split(arg(p, 8));
        for (Object item : Json.list(account.get("history"))) {
            Map<String, Object> h = Json.object(item);
            String stamp = Json.str(h, "timeStamp");
            LocalDate day = parseDate(stamp.length() >= 10 ? stamp.substring(0, 10) : stamp);
            if ((since == null || day == null || !day.isBefore(since))
                    && (until == null || day == null || !day.isAfter(until))
                    && (all || Json.str(h, "msisdn").equals(Json.str(line, "msisdn")))
                    && (numbers.isEmpty() || numbers.contains(Json.str(h, "msisdn")))) {
                entries.add(h);
            }
        }
        return ok().with("transctionHistoryList", entries).with("transactionEventTypes", seed.get("transactionEventTypes"));
    }

    private static boolean positive(String number) {
        return number.matches("\\d+") && Long.parseLong(number) > 0;
    }

    private Reply transferOwnership(Session session, Map<String, Object> account, String qid, String msisdn) {
        requireMaster(session, account);
        Map<String, Object> from = lineOf(account, qid);
        if (from != null) {
            // master rights move from the caller's line to another line of the account
            Map<String, Object> to = lineOf(account, msisdn);
            if (to == null || to == from) {
                return failure("Choose another number of your account");
            }
            from.put("isMaster", false);
            to.put("isMaster", true);
            sessions.values().removeIf(s -> lineOf(account, s.msisdn) != null);
            tokens.values().removeIf(m -> lineOf(account, m) != null);
            return ok();
        }
        if (!validQid(qid)) {
            return failure("Enter a valid 11-digit ID number");
        }
        if (qid.equals(Json.str(account, "qid"))) {
            return failure("The account already belongs to this ID");
        }
        if (!msisdn.isEmpty() && lineOf(account, msisdn) == null) {
            return failure("The number " + msisdn + " is not on your account");
        }
        account.put("qid", qid);
        sessions.values().removeIf(s -> lineOf(account, s.msisdn) != null);
        tokens.values().removeIf(m -> lineOf(account, m) != null);
        return ok();
    }

    /** Sets how much of a group allowance (Local_Data, Local_Units, IDD or wallet) a line may use. */
    /** The allowance as the app sends it, in the slot of its segment (units, data, international, wallet): area and value. */
    private static String[] allowance(String[] p, int first) {
        String[] areas = {"Local_Units", "Local_Data", "IDD", "wallet"};
        for (int i = 0; i < areas.length; i++) {
            if (!arg(p, first + i).isEmpty()) {
                return new String[]{areas[i], arg(p, first + i)};
            }
        }
        return new String[]{"", ""};
    }

    private Reply manageAllowances(Session session, Map<String, Object> account, String msisdn, String area, String value) {
        requireMaster(session, account);
        Map<String, Object> line = lineOf(account, msisdn);
        if (line == null) {
            return failure("The number " + msisdn + " is not on your account");
        }
        double wanted = number(value, "allowance");
        if (wanted < 0) {
            return failure("Enter an allowance of zero or more");
        }
        double total = -1;
        if ("wallet".equalsIgnoreCase(area)) {
            total = Json.num(account, "walletBalance");
        }
        for (Object segment : Json.list(Json.object(account.get("mainPlan")).get("segments"))) {
            if (Json.str(Json.object(segment), "segment").equalsIgnoreCase(area)) {
                total = number(Json.str(Json.object(segment), "total"), "total");
            }
        }
        if (total < 0) {
            return failure("The plan has no " + area + " allowance");
        }
        if (wanted > total) {
            return failure("The allowance cannot be more than the plan's " + amount(total));
        }
        Json.object(line.get("allocations")).put(area, amount(wanted));
        return ok().with("alertMessage", "The allowance of " + msisdn + " is now " + amount(wanted));
    }

    private Reply removeReservedAllowance(Session session, Map<String, Object> account, String msisdn, String area) {
        requireMaster(session, account);
        Map<String, Object> line = lineOf(account, msisdn);
        if (line == null) {
            return failure("The number " + msisdn + " is not on your account");
        }
        if (Json.object(line.get("allocations")).remove(area) == null) {
            return failure("No " + area + " allowance is set for " + msisdn);
        }
        return ok().with("alertMessage", msisdn + " now shares the plan's allowance");
    }

    private Reply addToBill(Map<String, Object> account, Map<String, Object> line, String productId, String price) {
        double value = number(price, "amount");
        charge(account, value);
        history(account, Json.str(line, "msisdn"), "PLAN", "Charge " + productId, "Added to the bill", amount(value));
        return ok();
    }

    // ---------------------------------------------------------------------------------------------
    // JSON: the wire format and the seed file

    static final class Json {
        private final String text;
        private int pos;

        private Json(String text) {
            this.text = text;
        }

        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.space();
            if (json.pos != text.length()) {
                throw new IllegalArgumentException("unexpected text at " + json.pos);
            }
            return value;
        }

        @SuppressWarnings("unchecked")
        static Map<String, Object> object(Object value) {
            if (!(value instanceof Map)) {
                throw new IllegalArgumentException("expected a JSON object");
            }
            return (Map<String, Object>) value;
        }

        @SuppressWarnings("unchecked")
        static List<Object> list(Object value) {
            return value instanceof List ? (List<Object>) value : new ArrayList<>();
        }

        static String str(Map<String, Object> map, String key) {
            Object value = map.get(key);
            return value == null ? "" : value.toString();
        }

        static boolean bool(Map<String, Object> map, String key) {
            return Boolean.TRUE.equals(map.get(key)) || "true".equals(map.get(key));
        }

        static double num(Map<String, Object> map, String key) {
            Object value = map.get(key);
            return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(str(map, key));
        }

        /** A deep copy, so a plan taken from the catalogue can be changed on one account only. */
        static Object copy(Object value) {
            if (value instanceof Map) {
                Map<String, Object> copy = new LinkedHashMap<>();
                object(value).forEach((k, v) -> copy.put(k, copy(v)));
                return copy;
            }
            if (value instanceof List) {
                List<Object> copy = new ArrayList<>();
                list(value).forEach(v -> copy.add(copy(v)));
                return copy;
            }
            return value;
        }

        private void space() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }

        private Object value() {
            space();
            if (pos >= text.length()) {
                throw new IllegalArgumentException("unexpected end");
            }
            char c = text.charAt(pos);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                pos++;
                space();
                if (peek('}')) {
                    return map;
                }
                do {
                    space();
                    String key = string();
                    space();
                    expect(':');
                    map.put(key, value());
                    space();
                } while (peek(','));
                expect('}');
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                pos++;
                space();
                if (peek(']')) {
                    return list;
                }
                do {
                    list.add(value());
                    space();
                } while (peek(','));
                expect(']');
                return list;
            }
            if (c == '"') {
                return string();
            }
            for (String word : new String[]{"true", "false", "null"}) {
                if (text.startsWith(word, pos)) {
                    pos += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = pos;
            while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
                pos++;
            }
            String number = text.substring(start, pos);
            try {
                return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("bad value at " + start);
            }
        }

        private boolean peek(char c) {
            if (pos < text.length() && text.charAt(pos) == c) {
                pos++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!peek(c)) {
                throw new IllegalArgumentException("expected '" + c + "' at " + pos);
            }
        }

        private String string() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            while (pos < text.length() && text.charAt(pos) != '"') {
                char c = text.charAt(pos++);
                if (c == '\\' && pos < text.length()) {
                    char e = text.charAt(pos++);
                    switch (e) {
                        case 'n': sb.append('\n'); break;
                        case 't': sb.append('\t'); break;
                        case 'r': sb.append('\r'); break;
                        case 'b': sb.append('\b'); break;
                        case 'f': sb.append('\f'); break;
                        case 'u':
                            sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                            pos += 4;
                            break;
                        default: sb.append(e);
                    }
                } else {
                    sb.append(c);
                }
            }
            expect('"');
            return sb.toString();
        }

        static String write(Object value) {
            StringBuilder sb = new StringBuilder();
            write(sb, value);
            return sb.toString();
        }

        private static void write(StringBuilder sb, Object value) {
            if (value == null) {
                sb.append("null");
            } else if (value instanceof Map) {
                sb.append('{');
                Iterator<Map.Entry<String, Object>> it = object(value).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, Object> e = it.next();
                    quote(sb, e.getKey());
                    sb.append(':');
                    write(sb, e.getValue());
                    if (it.hasNext()) {
                        sb.append(',');
                    }
                }
                sb.append('}');
            } else if (value instanceof List) {
                sb.append('[');
                List<Object> list = list(value);
                for (int i = 0; i < list.size(); i++) {
                    if (i > 0) {
                        sb.append(',');
                    }
                    write(sb, list.get(i));
                }
                sb.append(']');
            } else if (value instanceof Number || value instanceof Boolean) {
                sb.append(value);
            } else {
                quote(sb, value.toString());
            }
        }

        private static void quote(StringBuilder sb, String s) {
            sb.append('"');
            for (char c : s.toCharArray()) {
                switch (c) {
                    case '"': sb.append("\\\""); break;
                    case '\\': sb.append("\\\\"); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    default:
                        if (c < 0x20) {
                            sb.append(String.format("\\u%04x", (int) c));
                        } else {
                            sb.append(c);
                        }
                }
            }
            sb.append('"');
        }
    }
}
