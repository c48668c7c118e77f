/*
 * Hosts a WebView page flow and watches where that flow navigates. The nested CallBack client
 * checks URLs that a load requests or starts against callbackUrl. When the page type differs from
 * the excluded constant and the URL holds callbackUrl followed by one of two suffixes, it sets
 * webTerminated and hands the URL to continueToNextPage. continueToNextPage reads the URL's query
 * values and picks one of two finishing branches. One loader is shown when pages start and hidden
 * when they finish or fail, and isLoaderShowing keeps the show and hide calls paired across
 * redirects.
 */
package mobi.ixtevan.securecheckout.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.SdkCard;
import mobi.ixtevan.securecheckout.com.SdkTransaction;
import mobi.ixtevan.securecheckout.com.TransactionData;
import mobi.ixtevan.securecheckout.util.Utils;
import mobi.ixtevan.securecheckout.widget.MasterpassHeader;

import org.json.JSONException;

public class PagesActivity extends BaseActivity {

    private static final String SUCCESS = Application.decrypt("");
    public static final String EXTRA_CARD = Application.decrypt("");
    private static final String DESCRITION = Application.decrypt("");
    public static final String EXTRA_IS_FROM_PAY_TEMPORARY = Application.decrypt("");
    public static final String TYPE_TERMS = Application.decrypt("");
    private static final String CODE = Application.decrypt("");
    public static final String EXTRA_TRANSACTION = Application.decrypt("");
    public static final String EXTRA_ENCRYPTED_DATA = Application.decrypt("");
    private static final String TERMS_AND_CONDITIONS_URL = Application.decrypt("");
    public static final String EXTRA_AUTHORIZATION_URL = Application.decrypt("");
    public static final String EXTRA_PAGE_TYPE = Application.decrypt("");
    public static final String EXTRA_CALLBACK_URL = Application.decrypt("");
    private static final String FAIL = Application.decrypt("");
    private CallBack webViewCallBack;
    /**
     * Compared against constants in checkWebTermination and onPageStarted; when it equals the
     * constant in checkWebTermination, no URL is ever treated as a callback.
     */
    private String type;
    private SdkTransaction transaction;
    private MasterpassHeader masterpassHeader;
    private TransactionData transactionData;
    private WebView webView;
    private String authorizationUrl;
    /**
     * When null, checkWebTermination never matches, so every navigation loads in the WebView as
     * usual.
     */
    private String callbackUrl;
    private SdkCard card;
    /**
     * Set when onPageStarted shows the loader and cleared in onPageFinished, so a chain of
     * redirects shows the loader only once.
     */
    private boolean isLoaderShowing;
    private boolean showRegister;
    private String webToken;
    public static final String TYPE_THREED_SECURE = Application.decrypt("");
    private String encryptedData;
    /**
     * Set whenever a callback URL is intercepted in shouldOverrideUrlLoading; after that,
     * onPageStarted skips its own check, so a later page start does not run continueToNextPage a
     * second time.
     */
    private boolean webTerminated;

    public PagesActivity() {
        LibApplication.ii_44(this, false, 5279);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LibApplication.ii_32(this, savedInstanceState, 2942);
        LibApplication.ii_27(this, LibApplication.i_4(2406), 5871);
        LibApplication.ii_32(this,
                LibApplication.ii_18(LibApplication.ii_14(this, 75),
                Application.decrypt(""),
                130), 3054);
        LibApplication.ii_32(this,
                LibApplication.ii_18(LibApplication.ii_14(this, 75),
                Application.decrypt(""), 140), 5192);
        // The four calls in this block run only when the looked-up object is non-null; each one
        // passes on a different value read from that same object.
        if (LibApplication.ii_14(this, 89) != null) {
            LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(this, 89), 2679), 1056);
            LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(this, 89), 3107), 599);
            LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(this, 89), 1985), 2373);
            LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(this, 89), 4537), 6129);
        }
        if (LibApplication.ii_51(LibApplication.ii_14(this, 75),
                Application.decrypt(""),
                333)) {
            LibApplication.ii_32(this,
                    LibApplication.ii_18(LibApplication.ii_14(this, 75),
                    Application.decrypt(""),
                    140), 4913);
        }
        if (LibApplication.ii_51(LibApplication.ii_14(this, 75),
                Application.decrypt(""), 333)) {
            LibApplication.ii_44(this,
                    LibApplication.ii_56(LibApplication.ii_14(this, 75),
                    Application.decrypt(""),
                    true, 693), 5082);
        }
        // The try block runs only when the test against the constant fails; if either call in it
        // raises UnsupportedEncodingException, the rest of the try is skipped.
        if (!LibApplication.ii_51(LibApplication.ii_14(this, 202),
                Application.decrypt(""), 24)) {
            try {
                // Lets the compiler accept the catch clause below.
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                LibApplication.ii_32(this,
                        LibApplication.ii_18(LibApplication.ii_14(this, 401),
                        Application.decrypt(""), 1031), 1056);
                LibApplication.ii_32(this,
                        LibApplication.ii_18(LibApplication.ii_14(this, 583),
                        Application.decrypt(""), 1031), 599);
            } catch (UnsupportedEncodingException unsupportedEncodingException) {
                // The exception's detail is combined with a constant and passed to one call, then
                // an empty string is supplied in place of the missing result, so onCreate goes on
                // instead of failing.
                LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                        Application.decrypt(""),
                        5), LibApplication.ii_14(unsupportedEncodingException, 3443), 5), 46), 290);
                LibApplication.ii_32(this, "", 3723);
            }
        }
        LibApplication.ii_32(this,
                LibApplication.ii_18(LibApplication.ii_14(this, 75),
                Application.decrypt(""), 140), 1611);
        // These last two calls run after all the value-setting calls above, so they see whatever
        // this method has stored.
        LibApplication.ii_25(this, 3138);
        LibApplication.ii_25(LibApplication.ii_14(this, 473), 4407);
    }

    /**
     * WebViewClient that turns navigation to the callback URL into an in-app step instead of a
     * page load, and ties the loader to page start, finish and error events.
     */
    private class CallBack extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (checkWebTermination(view, url)) {
                webTerminated = true;
                return true;
            }
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {
            // On API 21 and up, a URL holding a second constant is also cancelled but does not
            // reach continueToNextPage; below that level every request loads.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                if (checkWebTermination(view, request.getUrl().toString())) {
                    webTerminated = true;
                    return true;
                } else if (request.getUrl().toString().contains(Application.decrypt(""))) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A null URL returns before super is called, so neither the check nor the loader runs
            // for it.
            if (url == null) {
                return;
            }
            if (!webTerminated) {
                // Catches callback URLs that reach the page start without passing through
                // shouldOverrideUrlLoading; the result is ignored here, so the page still starts
                // loading.
                checkWebTermination(view, url);
            }
            if (!isLoaderShowing) {
                // The loader style depends on whether type equals a constant. For example, three
                // redirects in a row call showLoader once, because the flag stays true until
                // onPageFinished.
                Utils.showLoader(PagesActivity.this, Application.decrypt("").equals(type));
                isLoaderShowing = true;
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the loader only when this client showed it, so a finish with no matching start
            // does not call hideLoader.
            if (isLoaderShowing) {
                Utils.hideLoader();
                isLoaderShowing = false;
            }
        }

        @Override
        public void onReceivedError(WebView view, final WebResourceRequest request, final WebResourceError e) {
            // Error code -6 leaves the loader showing; any other code hides it before the default
            // handling runs.
            if (e.getErrorCode() != -6) {
                Utils.hideLoader();
            }
            super.onReceivedError(view, request, e);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Same rule as the request-based overload, for platforms that deliver errors through
            // this older signature.
            if (errorCode != -6) {
                Utils.hideLoader();
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        // Hands a redirect to the callback URL over to continueToNextPage.
        private boolean checkWebTermination(WebView view, String url) {
            // Both sides are lowercased, so a difference in letter case between the URL and
            // callbackUrl still matches. The URL must contain callbackUrl directly followed by one
            // of two suffixes.
            if (!Application.decrypt("").equals(type) && callbackUrl != null && (url.toLowerCase().contains(callbackUrl.toLowerCase() + Application.decrypt("")) || url.toLowerCase().contains(callbackUrl.toLowerCase() + Application.decrypt("")))) {
                Uri uri = Uri.parse(url);
                uri.getQueryParameter(Application.decrypt(""));
                uri.getQueryParameter(Application.decrypt(""));
                // continueToNextPage is given the full URL, not the parsed Uri, and it parses the
                // URL again itself.
                continueToNextPage(url);
                return true;
            }
            return false;
        }
    }

    private void setLayout() {
        // When the looked-up value is null or matches neither constant, the object at lookup 473
        // gets no value from the two branches below; the later steps still run.
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4281), 846), 1435);
        if (LibApplication.ii_14(this, 202) != null) {
            if (LibApplication.ii_51(LibApplication.ii_14(this, 202),
                    Application.decrypt(""), 24)) {
                LibApplication.ii_32(LibApplication.ii_14(this, 473),
                        LibApplication.ii_15(this, LibApplication.i_4(3859), 329), 1011);
            } else if (LibApplication.ii_51(LibApplication.ii_14(this, 202),
                    Application.decrypt(""),
                    24)) {
                LibApplication.ii_32(LibApplication.ii_14(this, 473),
                        LibApplication.ii_15(this, LibApplication.i_4(2157), 329), 1011);
            }
        }
        LibApplication.ii_32(LibApplication.ii_14(this, 473), LibApplication.ii_14(this, 2219), 2239);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2883), 846), 5766);
        LibApplication.ii_32(this, LibApplication.ii_18(this, null, 1366), 1360);
        LibApplication.ii_32(LibApplication.ii_14(this, 175), LibApplication.ii_14(this, 1774), 5949);
        // Three flags are set on the settings object returned here: the first two true and the
        // last false.
        Object settings = LibApplication.ii_14(LibApplication.ii_14(this, 175), 4490);
        LibApplication.ii_44(settings, true, 2365);
        LibApplication.ii_44(settings, true, 1579);
        LibApplication.ii_44(settings, false, 2091);
        LibApplication.ii_32(LibApplication.ii_14(this, 175), LibApplication.ii_14(this, 2819), 5506);
        // Only for one page type is a URI built and loaded here. It gets three query pairs, and
        // the third value falls back to a constant when the looked-up value fails its test.
        if (LibApplication.ii_51(Application.decrypt(""),
                LibApplication.ii_14(this, 202), 24)) {
            Object uriBuilder = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    LibApplication.ii_15(this, LibApplication.i_4(2159), 329), 5),
                    Application.decrypt(""),
                    5), 46), 504), 869);
            LibApplication.ii(uriBuilder, Application.decrypt(""),
                    Application.decrypt(""),
                    228);
            LibApplication.ii(uriBuilder, Application.decrypt(""),
                    LibApplication.ii_14(this, 1950), 228);
            LibApplication.ii(uriBuilder, Application.decrypt(""),
                    !LibApplication.ii_48(LibApplication.ii_14(LibApplication.i_12(126), 499), 260)
                    ? LibApplication.ii_14(LibApplication.i_12(126), 499) : Application.decrypt(""), 228);
            LibApplication.ii_32(LibApplication.ii_14(this, 175),
                    LibApplication.ii_14(LibApplication.ii_14(uriBuilder, 1000), 683), 633);
        }
        // A second load runs when this value is non-null and passes its test. It adds its one pair
        // only when another value passes, so when both branches run, this load comes last.
        if (LibApplication.ii_14(this, 401) != null && !LibApplication.ii_48(LibApplication.ii_14(this, 401), 218)) {
            Object uriBuilder = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 401), 504), 869);
            if (!LibApplication.ii_48(LibApplication.ii_14(this, 551), 260)) {
                LibApplication.ii(uriBuilder,
                        Application.decrypt(""),
                        LibApplication.ii_14(this, 551), 228);
            }
            LibApplication.ii_32(LibApplication.ii_14(this, 175),
                    LibApplication.ii_14(LibApplication.ii_14(uriBuilder, 1000), 683), 633);
        }
    }

    /**
     * A null view skips the HTML step, but the type check below still runs, so the final call can
     * happen without a view.
     */
    public void loadErrorPage(WebView view) {
        if (view != null) {
            LibApplication.ii_32(LibApplication.ii_14(this, 175), LibApplication.ii_14(this, 3836), 5949);
            String unencodedHtml = Application.decrypt("");
            LibApplication.ii_32(view,
                    Application.decrypt(""), 633);
            // unencodedHtml is passed with two constants and two null arguments, after a constant
            // has first been passed to the same view.
            LibApplication.ii_39(view, null, unencodedHtml,
                    Application.decrypt(""),
                    Application.decrypt(""), null, 5652);
        }
        if (LibApplication.ii_51(Application.decrypt(""),
                LibApplication.ii_14(this, 202), 24)) {
            LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4040), 329), 3723);
        }
    }

    /**
     * Reads values from the callback URL's query to update the stored objects, then passes the
     * flow's result on. A status value that passes its test is recorded as a comparison with a
     * constant, and only when the object at lookup 89 exists.
     */
    private void continueToNextPage(String url) {
        Object uri = LibApplication.ii_14(url, 504);
        Object status = LibApplication.ii_18(uri,
                Application.decrypt(""),
                107);
        if (LibApplication.ii_14(this, 89) != null && !LibApplication.ii_48(status, 260)) {
            LibApplication.ii_44(LibApplication.ii_14(this, 89), LibApplication.ii_51(status, Application.decrypt(""), 24),
                    3707);
        }
        // successFlag is null when the looked-up value is null, and otherwise wraps the result of
        // comparing that value with a constant. For example, an absent parameter gives null, and
        // null is still passed on by the next call.
        Object successFlag = LibApplication.ii_18(uri,
                Application.decrypt(""),
                107) == null ? null
                : LibApplication.ii(LibApplication.ii_51(LibApplication.ii_18(uri,
                Application.decrypt(""),
                107), Application.decrypt(""), 24), 636);
        LibApplication.ii_32(LibApplication.i_12(2352), successFlag, 3082);
        // The JSON block runs only when the URL passes this test; a parse failure is reported, and
        // displayJson is set to null, so both writes below are skipped.
        if (LibApplication.ii_51(LibApplication.ii_14(url, 136),
                Application.decrypt(""), 351)) {
            Object displayJson;
            try {
                // Lets the compiler accept the catch clause below.
                if (false) {
                    throw (JSONException) null;
                }
                displayJson = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_18(uri,
                        Application.decrypt(""), 107), 5678), 721);
            } catch (JSONException e) {
                LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                        Application.decrypt(""),
                        5), LibApplication.ii_14(e, 1507), 5), 46), 290);
                displayJson = null;
            }
            if (displayJson != null) {
                // Each write from the payload needs its target object to be non-null; the object
                // at lookup 62 is updated on its own, even when the object at lookup 19 is
                // missing.
                if (LibApplication.ii_14(this, 19) != null) {
                    LibApplication.ii_32(LibApplication.ii_14(this, 19),
                            LibApplication.ii_18(uri, Application.decrypt(""), 107),
                            3732);
                    LibApplication.ii_32(LibApplication.ii_14(this, 19),
                            LibApplication.ii(LibApplication.ii_9(displayJson, Application.decrypt(""), 1898),
                            3863), 2338);
                    LibApplication.ii_23(LibApplication.ii_14(this, 19),
                            LibApplication.ii(displayJson, Application.decrypt(""), 4682), 4285);
                    // A boolean read from the payload is turned into 1 or 0 before it is passed
                    // on.
                    LibApplication.ii_27(LibApplication.ii_14(this, 19),
                            LibApplication.ii_51(displayJson, Application.decrypt(""), 4068)
                            ? 1 : 0, 2974);
                    LibApplication.ii_32(LibApplication.ii_14(this, 19),
                            LibApplication.ii_18(displayJson, Application.decrypt(""),
                            12), 6006);
                    // The filled object is then handed to the object at lookup 89, after all its
                    // fields from the payload have been set.
                    LibApplication.ii_32(LibApplication.ii_14(this, 89), LibApplication.ii_14(this, 19), 2907);
                }
                if (LibApplication.ii_14(this, 62) != null) {
                    LibApplication.ii_32(LibApplication.ii_14(this, 62),
                            LibApplication.ii_18(displayJson,
                            Application.decrypt(""), 12), 2969);
                }
            }
        }
        // queryValue is taken from a fresh parse of the URL and is used only in the second branch
        // below.
        Object queryValue = LibApplication.ii_18(LibApplication.ii_14(url, 504), Application.decrypt(""), 107);
        // Both tests compare the URL with a value built from the same field and a constant;
        // because of else-if, at most one branch runs, and a URL that matches neither leads to no
        // finishing call.
        if (LibApplication.ii_51(LibApplication.ii_14(url, 136),
                LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                LibApplication.ii_14(LibApplication.ii_14(this, 583), 136), 5),
                Application.decrypt(""), 5), 46), 351)) {
            if (LibApplication.ii_14(this, 19) != null && LibApplication.ii_14(this, 62) != null) {
                // When both objects exist, two values from the object at lookup 62 are stored
                // before the finishing call, which is passed true.
                LibApplication.ii_32(this, LibApplication.ii_14(this, 62), 2015);
                LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(this, 62), 416), 5849);
                LibApplication.ii(this, LibApplication.ii_14(this, 89),
                        LibApplication.ii_14(LibApplication.ii_14(this, 62), 335), "", true, 219);
            } else {
                Object dataValue;
                if (LibApplication.ii_14(this, 19) != null) {
                    dataValue = LibApplication.ii_14(LibApplication.ii_14(this, 19), 679);
                } else {
                    dataValue = null;
                }
                // Without both objects, the call gets a value cut from dataValue at a position
                // four less than the count ii_5 gives for it; for a count of 10 that position is
                // 6. When dataValue fails its test, null is passed.
                LibApplication.ii(this, LibApplication.ii_14(this, 89),
                        !LibApplication.ii_48(dataValue, 260) ? LibApplication.ii_15(dataValue, LibApplication.ii_5(dataValue, 293) - 4, 331)
                        : null, "", true, 219);
            }
        } else if (LibApplication.ii_51(LibApplication.ii_14(url, 136),
                LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                LibApplication.ii_14(LibApplication.ii_14(this, 583), 136), 5),
                Application.decrypt(""), 5), 46), 351)) {
            if (LibApplication.ii_14(this, 19) != null && LibApplication.ii_14(this, 62) != null) {
                // Unlike the first branch, queryValue is written into the object first, and with
                // both objects present the finishing call is passed false instead of true.
                LibApplication.ii_32(LibApplication.ii_14(this, 19), queryValue, 1049);
                LibApplication.ii(this, LibApplication.ii_14(this, 89),
                        LibApplication.ii_14(LibApplication.ii_14(this, 62), 335), "", false, 219);
            } else {
                Object dataValue;
                if (LibApplication.ii_14(this, 19) != null) {
                    // queryValue is stored before dataValue is read, so dataValue comes from the
                    // updated object.
                    LibApplication.ii_32(LibApplication.ii_14(this, 19), queryValue, 1049);
                    dataValue = LibApplication.ii_14(LibApplication.ii_14(this, 19), 679);
                } else {
                    dataValue = null;
                }
                LibApplication.ii(this, LibApplication.ii_14(this, 89),
                        !LibApplication.ii_48(dataValue, 260) ? LibApplication.ii_15(dataValue, LibApplication.ii_5(dataValue, 293) - 4, 331)
                        : null, "", true, 219);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // For the matching page type, one call on the object at lookup 175 runs before a second
        // call on the activity; every other type takes a single, different call.
        if (LibApplication.ii_51(Application.decrypt(""),
                LibApplication.ii_14(this, 202), 24)) {
            LibApplication.ii_25(LibApplication.ii_14(this, 175), 2577);
            LibApplication.ii_25(this, 3973);
        } else {
            LibApplication.ii_25(this, 5875);
        }
    }
}
