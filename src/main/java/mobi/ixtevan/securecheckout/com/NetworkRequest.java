package mobi.ixtevan.securecheckout.com;

import android.app.Activity;
import android.content.Context;

import java.net.Inet4Address;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import javax.net.ssl.TrustManager;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.LandingActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkRequest {
    private static final String PAY_URL = Application.decrypt("");
    private static final String STATUS_OK = Application.decrypt("");

    static void postJSONRequest(Activity activity, boolean useToken, String api, String payload, NetworkListener requestListener) {
        LibApplication.ii(activity, useToken, api, payload, requestListener, true, 3886);
    }

    static void postJSONRequest(final Activity activity, boolean useToken, final String api, String payload, NetworkListener requestListener, boolean requestProgress) {
        LibApplication.ii(activity, useToken, api, payload, requestListener, requestProgress, true, 4140);
    }

    static void postJSONRequest(final Activity activity, boolean useToken, String api, String payload, NetworkListener requestListener, boolean requestProgress, boolean requestOption) {
        try {
            Object connection = LibApplication.ii_14(activity, 5616);
            LibApplication.ii_32(connection, LibApplication.ii_15(activity, LibApplication.i_4(1135), 59), 2833);
            LibApplication.ii_44(connection, requestProgress, 5004);
            if (!useToken && !LibApplication.ii_48(activity, 5847)) {
                LibApplication.ii_25(connection, 2288);
            }
            Object prefix;
            if (LibApplication.ii_51(Application.decrypt(""), LibApplication.i_12(566), 24)) {
                prefix = LibApplication.ii_15(activity, LibApplication.i_4(2374), 59);
            } else {
                prefix = LibApplication.ii_15(activity, LibApplication.i_4(2159), 59);
            }
            Object requestUrl = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), prefix, 5), api, 5), 46);
            Object jsonPayload;
            if (payload != null) {
                jsonPayload = LibApplication.ii_14(payload, 721);
            } else {
                jsonPayload = LibApplication.i_12(748);
            }
            LibApplication.ii_32(activity, jsonPayload, 2608);
            Object request = LibApplication.ii(1, requestUrl, jsonPayload, LibApplication.ii(connection, activity, requestListener, useToken, 3089), LibApplication.ii(connection, activity, requestListener, useToken, 4397), activity, jsonPayload, api, requestOption, 1989);
            LibApplication.ii_18(request, LibApplication.ii(0, 0, 1.0F, 1344), 5168);

            TrustManager[] trustManagers = {(TrustManager) LibApplication.ii_14(LibApplication.ii_15(activity, LibApplication.ii_51(LibApplication.i_12(566), Application.decrypt(""), 24) ? LibApplication.i_4(4480) : LibApplication.i_4(649), 59), 2794)};
            Object socketFactory;
            try {
                Object sslContext = LibApplication.ii_14(Application.decrypt(""), 2773);
                LibApplication.ii_37(sslContext, null, trustManagers, null, 2274);
                socketFactory = LibApplication.ii_14(sslContext, 1520);
            } catch (Exception exception) {
                LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), Application.decrypt(""), 5), LibApplication.ii_14(exception, 896), 5), 46), 290);
                socketFactory = null;
            }
            Object queue;
            if (LibApplication.ii_48(LibApplication.ii_15(activity, LibApplication.i_4(649), 59), 260)) {
                queue = LibApplication.ii_14(activity, 4336);
            } else {
                queue = LibApplication.ii_18(activity, LibApplication.ii_18(null, socketFactory, 1248), 5194);
            }
            LibApplication.ii_18(queue, request, 1890);
            LibApplication.ii_32(connection, LibApplication.ii_18(activity, request, 2195), 2238);
        } catch (Exception exception) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), Application.decrypt(""), 5), LibApplication.ii_14(exception, 896), 5), 46), 290);
        }
    }

    /**
     * Parse response JSON, fire callback and redirect when required.
     */
    private static void parseResponse(Activity activity, JSONObject data, NetworkListener requestListener, boolean isVerifyApi) {
        try {
            Object payload = LibApplication.ii_18(data, Application.decrypt(""), 56);
            Object noMessage = null;
            Object ua;
            Object contextID;
            if (payload != null) {
                ua = LibApplication.ii_18(payload, Application.decrypt(""), 12);
                contextID = LibApplication.ii_18(payload, Application.decrypt(""), 12);
            } else {
                contextID = null;
                ua = null;
            }
            if (ua != null && !LibApplication.ii_48(ua, 218) && !LibApplication.ii_51(ua, Application.decrypt(""), 24))
                LibApplication.ii_32(activity, ua, 1280);
            if (contextID != null && !LibApplication.ii_48(contextID, 218) && !LibApplication.ii_51(contextID, Application.decrypt(""), 24))
                LibApplication.ii_32(activity, contextID, 909);

            Object result = LibApplication.ii_18(data, Application.decrypt(""), 56);
            Object status;
            Object details;
            if (result != null) {
                status = LibApplication.ii_18(result, Application.decrypt(""), 12);
                details = LibApplication.ii_18(result, Application.decrypt(""), 56);
            } else {
                details = null;
                status = null;
            }
            Object responseBody = LibApplication.ii_18(data, Application.decrypt(""), 56);
            Object message = "";
            Object errorMessage;
            if (details != null) {
                if (!LibApplication.ii_48(status, 713)) {
                    errorMessage = LibApplication.ii_18(details, Application.decrypt(""), 12);
                } else {
                    message = LibApplication.ii_18(details, Application.decrypt(""), 12);
                    errorMessage = "";
                }
            } else {
                errorMessage = "";
            }
            if (LibApplication.ii_48(status, 713)) {
                LibApplication.ii_36(requestListener, responseBody, message, 2774);
            } else {
                boolean redirUseWebView;
                if (details != null && LibApplication.ii_51(details, Application.decrypt(""), 4068)) {
                    redirUseWebView = true;
                } else {
                    redirUseWebView = false;
                }
                if (responseBody != null) {
                    Object code = LibApplication.ii_18(responseBody, Application.decrypt(""), 12);
                    if (!LibApplication.ii_51(code, Application.decrypt(""), 24) && !LibApplication.ii_51(code, Application.decrypt(""), 24) && !LibApplication.ii_51(code, Application.decrypt(""), 24)) {
                        if (LibApplication.ii_51(code, Application.decrypt(""), 24)) {
                            LibApplication.ii_48(activity, 628);
                            LibApplication.ii_32(activity, null, 909);
                            if (!redirUseWebView) {
                                LibApplication.ii_32(activity, errorMessage, 650);
                                return;
                            }
                        }
                    } else {
                        LibApplication.ii_48(activity, 628);
                        if (!redirUseWebView) {
                            LibApplication.ii_32(activity, errorMessage, 650);
                            return;
                        }
                    }
                }
                LibApplication.ii_41(requestListener, responseBody, !isVerifyApi ? errorMessage : noMessage, redirUseWebView, 5172);
            }
        } catch (Exception exception) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), Application.decrypt(""), 5), LibApplication.ii_14(exception, 896), 5), 46), 290);
            if (!isVerifyApi) {
                LibApplication.ii_18(activity, LibApplication.ii_15(activity, LibApplication.i_4(701), 59), 3286);
            }
        }
    }

    private static void showDialogAndGoToLandingScreen(final Activity context, String responseMsg) {
        if (!LibApplication.ii_48(responseMsg, 260))
            LibApplication.ii_32(LibApplication.ii_18(context, responseMsg, 3286), LibApplication.ii_14(context, 5827), 4669);
        else
            LibApplication.ii_25(context, 3041);
    }

    private static void goToLandingScreen(Activity context) {
        LibApplication.ii_25(context, 4328);
        LibApplication.ii_32(context, LibApplication.ii_18(context, LandingActivity.class, 139), 6243);
    }

    private static boolean isSuccess(String status) {
        return LibApplication.ii_51(Application.decrypt(""), status, 24);
    }

    private static String getSortedHeaders() {
        Object settings = LibApplication.i_12(126);
        Object md5Old = LibApplication.ii_14(
                LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(
                        LibApplication.i_12(45),
                        Application.decrypt(""), 5), LibApplication.ii_14(settings, 1045), 5),
                        Application.decrypt(""), 5), LibApplication.ii_14(settings, 211), 5),
                        Application.decrypt(""), 5), LibApplication.ii_14(settings, 417), 5), 46);
        return (String) LibApplication.ii_18(LibApplication.ii_14(settings, 1046) != null
                        ? LibApplication.ii_18(md5Old, Application.decrypt(""), 742) : md5Old,
                LibApplication.ii_14(
                        LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(
                                LibApplication.i_12(45),
                                Application.decrypt(""), 5), LibApplication.ii_14(settings, 2446), 5),
                                Application.decrypt(""), 5), LibApplication.ii_14(settings, 5939), 5),
                                Application.decrypt(""), 5), LibApplication.ii_14(settings, 5440), 5), 46), 742);
    }

    private static String getHashedHeaders(Context context) {
        Object hashedApi;
        try {
            Object digest = LibApplication.ii_14(Application.decrypt(""), 3387);
            LibApplication.ii_32(digest, LibApplication.ii_18((byte[]) LibApplication.ii_60(LibApplication.ii_14(LibApplication.i_12(126), 900), Application.decrypt(""), 773), Application.decrypt(""), 4493), 2999);
            hashedApi = LibApplication.ii_15((byte[]) LibApplication.ii_60(digest, (byte[]) LibApplication.ii_60(LibApplication.i_12(5687), Application.decrypt(""), 773), 4379), 0, 247);
        } catch (Exception exception) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), Application.decrypt(""), 5), LibApplication.ii_14(exception, 896), 5), 46), 290);
            return null;
        }
        return (String) hashedApi;
    }

    private static HashMap<String, String> getRequestHeaders(Context context, String payloadStr, boolean isXapp, boolean isFullUrl) {
        Object additional = LibApplication.i_12(877);
        Object token = LibApplication.ii_14(context, 1712);
        Object version = LibApplication.ii_14(context, 2786);
        if (token != null) {
            LibApplication.ii(additional, Application.decrypt(""), token, 11);
        }
        if (version != null) {
            LibApplication.ii(additional, Application.decrypt(""), version, 11);
        } else {
            Object fallback = LibApplication.ii_14(context, 943);
            LibApplication.ii(additional, Application.decrypt(""), fallback, 11);
            LibApplication.ii(additional, Application.decrypt(""), fallback, 11);
        }
        Object deviceId = LibApplication.ii_14(context, 1198);
        Object md5 = LibApplication.ii_14(context, 2278);
        Object deviceName = LibApplication.ii_14(context, 841);
        Object deviceInfo = LibApplication.ii_14(
                LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(
                        LibApplication.i_12(45),
                        Application.decrypt(""), 5), LibApplication.i_12(1066), 5),
                        Application.decrypt(""), 5), md5, 5),
                        Application.decrypt(""), 5), LibApplication.i_12(699), 5),
                        Application.decrypt(""), 5), LibApplication.i_12(884), 5),
                        Application.decrypt(""), 5), deviceId, 5),
                        Application.decrypt(""), 5), deviceName, 5), 46);
        LibApplication.ii(additional, Application.decrypt(""), deviceInfo, 11);
        LibApplication.ii(additional, Application.decrypt(""), Application.decrypt(""), 11);
        LibApplication.ii(additional, Application.decrypt(""), LibApplication.ii_14(LibApplication.i_12(5954), 1820), 11);
        LibApplication.ii(additional, Application.decrypt(""), Application.decrypt(""), 11);
        if (LibApplication.i_12(126) != null) {
            Object settings = LibApplication.i_12(126);
            LibApplication.ii(additional, Application.decrypt(""), LibApplication.ii_14(settings, 1045), 11);
            LibApplication.ii(additional, Application.decrypt(""), LibApplication.ii_14(settings, 900), 11);
            Object headerSignature = LibApplication.ii_14(
                    LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(
                            LibApplication.i_12(45),
                            Application.decrypt(""), 5), LibApplication.ii_14(settings, 1045), 5),
                            Application.decrypt(""), 5), LibApplication.ii_14(settings, 211), 5),
                            Application.decrypt(""), 5), LibApplication.ii_14(settings, 417), 5),
                            Application.decrypt(""), 5), LibApplication.ii_14(settings, 1046), 5),
                            Application.decrypt(""), 5), LibApplication.ii_14(settings, 2446), 5),
                            Application.decrypt(""), 5), LibApplication.ii_14(settings, 5939), 5),
                            Application.decrypt(""), 5), LibApplication.ii_14(settings, 5440), 5), 46);
            LibApplication.ii(additional, Application.decrypt(""), headerSignature, 11);
        }
        if (LibApplication.ii_14(context, 1041) != null) {
            LibApplication.ii(additional, Application.decrypt(""), LibApplication.ii_14(context, 1041), 11);
        }
        if (LibApplication.ii_14(context, 600) != null && isXapp) {
            try {
                if (false) {
                    throw (JSONException) null;
                }
                Object jsonData;
                if (payloadStr != null) {
                    jsonData = LibApplication.ii_14(payloadStr, 721);
                } else {
                    jsonData = LibApplication.i_12(748);
                }
                Object exData = LibApplication.ii_18(jsonData, Application.decrypt(""), 12);
                if (LibApplication.ii_48(exData, 218))
                    LibApplication.ii(additional, Application.decrypt(""), LibApplication.ii_14(context, 600), 11);
            } catch (JSONException jsonException) {
            }
        }
        if (payloadStr != null) {
            try {
                Object hmac = LibApplication.ii_14(Application.decrypt(""), 2032);
                LibApplication.ii_32(hmac, LibApplication.ii_14(context, 3388), 2298);
                Object body = LibApplication.ii_14(payloadStr, 5377);
                LibApplication.ii_32(hmac, (byte[]) LibApplication.ii_58(body, 647), 1885);
                byte[] signature = (byte[]) LibApplication.ii_58(hmac, 3358);
                LibApplication.ii(additional, Application.decrypt(""), LibApplication.ii_15(signature, 2, 247), 11);
                LibApplication.ii(additional, Application.decrypt(""), body, 11);
            } catch (Exception exception) {
                LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), Application.decrypt(""), 5), LibApplication.ii_14(exception, 896), 5), 46), 290);
            }
        }
        Object appValue = LibApplication.ii_14(context, 943);
        LibApplication.ii(additional, Application.decrypt(""), appValue, 11);
        String deviceType = Application.decrypt((LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(context, 471), 3976), 4129) & 0xf) >= 3 ? "" : "");
        try {
            if (false) {
                throw (JSONException) null;
            }
            Object clientInfo = LibApplication.i_12(748);
            LibApplication.ii(clientInfo, Application.decrypt(""), Application.decrypt(""), 40);
            LibApplication.ii(clientInfo, Application.decrypt(""), LibApplication.i_12(699), 40);
            LibApplication.ii(clientInfo, Application.decrypt(""), LibApplication.i_12(884), 40);
            LibApplication.ii(clientInfo, Application.decrypt(""), deviceType, 40);
            LibApplication.ii(clientInfo, Application.decrypt(""), Application.decrypt(""), 40);
            LibApplication.ii(clientInfo, Application.decrypt(""), LibApplication.i_12(1066), 40);
            LibApplication.ii(clientInfo, Application.decrypt(""), deviceId, 40);
            LibApplication.ii_19(clientInfo, Application.decrypt(""), -1, 349);
            LibApplication.ii(clientInfo, Application.decrypt(""), LibApplication.ii_14(context, 841), 40);
            Object ipAddress = LibApplication.ii(true, 3029);
            if (ipAddress != null) {
                LibApplication.ii(clientInfo, Application.decrypt(""), ipAddress, 40);
            }
            LibApplication.ii(clientInfo, Application.decrypt(""), Application.decrypt(""), 40);
            LibApplication.ii(additional, Application.decrypt(""), LibApplication.ii_14(clientInfo, 1561), 11);
        } catch (JSONException jsonException) {
            LibApplication.ii_25(jsonException, 6028);
        }
        return (HashMap) additional;
    }

    private static String getIpAddress(boolean useIPv4) {
        try {
            Object interfaces = LibApplication.ii_14(LibApplication.ii_14(LibApplication.i_12(5787), 527), 565);
            do {
                if (!LibApplication.ii_48(interfaces, 553)) {
                    return "";
                }
                Object addresses = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(interfaces, 815), 4457), 527), 565);
                while (LibApplication.ii_48(addresses, 553)) {
                    Object address = LibApplication.ii_14(addresses, 815);
                    if (!LibApplication.ii_48(address, 5499)) {
                        Object hostAddress = LibApplication.ii_14(LibApplication.ii_14(address, 5039), 5147);
                        boolean isIPv4 = address instanceof Inet4Address;
                        if (useIPv4) {
                            if (isIPv4) {
                                return (String) hostAddress;
                            }
                        } else if (!isIPv4) {
                            // drop the IPv6 zone suffix
                            int idx = LibApplication.ii_6(hostAddress, 0x25, 2194);
                            if (idx >= 0)
                                return (String) LibApplication.ii_16(hostAddress, 0, idx, 279);
                            return (String) hostAddress;
                        }
                    }
                }
            } while (true);
        } catch (Exception exception) {
            return "";
        }
    }

    private static String getVersion(Context context) {
        return Application.decrypt("");
    }

    private static String getXapp(Context context) {
        return Application.decrypt("");
    }

    private static String getPackageNeme(Context context) {
        try {
            Object pkg = LibApplication.ii_19(LibApplication.ii_14(context, 1635), LibApplication.ii_14(context, 4467), 0, 3298);
            pkg = LibApplication.ii_14(pkg, 2812);
            return (String) pkg;
        } catch (Exception exception) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), Application.decrypt(""), 5), LibApplication.ii_14(exception, 896), 5), 46), 290);
            return null;
        }
    }

    public static String getDeviceType(Context context) {
        return Application.decrypt((LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(context, 471), 3976), 4129) & 0xf) >= 3 ? "" : "");
    }

    public static String getDensity(Context context) {
        int density = LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(context, 471), 4318), 3137);
        return (String) (density <= 160 ? Application.decrypt("") : density <= 240 ? Application.decrypt("") : density <= 320 ? Application.decrypt("") : density <= 480 ? Application.decrypt("") : Application.decrypt(""));
    }

    private static final String md5(String s) {
        Application.decrypt("");
        Object hash;
        try {
            if (false) {
                throw (NoSuchAlgorithmException) null;
            }
            Object digest = LibApplication.ii_14(Application.decrypt(""), 3624);
            LibApplication.ii_32(digest, (byte[]) LibApplication.ii_58(s, 647), 3756);
            byte[] messageDigest = (byte[]) LibApplication.ii_58(digest, 3710);
            Object hexString = LibApplication.i_12(45);
            for (byte b : messageDigest) {
                Object hex = LibApplication.ii_11(b & 0xFF, 5679);
                while (LibApplication.ii_5(hex, 293) < 2) {
                    hex = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), Application.decrypt(""), 5), hex, 5), 46);
                }
                LibApplication.ii_18(hexString, hex, 5);
            }
            hash = LibApplication.ii_14(hexString, 46);
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
        return (String) hash;
    }

    private static void addDefaultParams(Context context, JSONObject payload) {
        try {
            if (false) {
                throw (JSONException) null;
            }
            LibApplication.ii(payload, Application.decrypt(""), Application.decrypt(""), 40);
            LibApplication.ii(payload, Application.decrypt(""), Application.decrypt(""), 40);
            LibApplication.ii(payload, Application.decrypt(""), LibApplication.ii_14(context, 1198), 40);
            LibApplication.ii(payload, Application.decrypt(""), LibApplication.i_12(1066), 40);
            Object className = LibApplication.ii_14(LibApplication.i_12(5954), 1820);
            LibApplication.ii(payload, Application.decrypt(""), className, 40);
            LibApplication.ii(payload, Application.decrypt(""), className, 40);
        } catch (JSONException e) {
        }
    }
}
