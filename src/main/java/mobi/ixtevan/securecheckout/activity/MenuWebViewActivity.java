/*
 * Shows a web page in a WebView with JavaScript enabled. The page URL, title, callback list and
 * token come from the launching intent, and the token is appended to the URL as a query parameter.
 * A navigation URL containing a callback URL maps to that callback's key. interceptUrl hides the
 * loader and either leaves the page or stays on it, depending on the action string it receives.
 * The isLoaderShowing flag keeps showLoader and hideLoader from stacking or repeating the shared
 * Utils loader. The static access$ methods expose getCallbackKey, interceptUrl, showLoader and
 * hideLoader to static callers.
 */
package mobi.ixtevan.securecheckout.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.R;
import mobi.ixtevan.securecheckout.com.MenuCallback;
import mobi.ixtevan.securecheckout.util.Utils;
import mobi.ixtevan.securecheckout.widget.MasterpassHeader;

public class MenuWebViewActivity extends BaseActivity {
    public static final String EXTRA_URL = Application.decrypt("");
    public static final String EXTRA_CALLBACKS = Application.decrypt("");
    public static final String EXTRA_WEB_TOKEN = Application.decrypt("");
    public static final String EXTRA_PAGE_TITLE = Application.decrypt("");
    private String url, pageTitle;
    private String webToken;
    private ArrayList<MenuCallback> callbackUrls;
    private MasterpassHeader header;
    /**
     * Starts false, so the first hideLoader call does nothing until showLoader has run.
     */
    private boolean isLoaderShowing;
    WebView webview;

    static String access$000(MenuWebViewActivity activity, String url) {
        return activity.getCallbackKey(url);
    }

    static void access$100(MenuWebViewActivity activity, String url, String action) {
        activity.interceptUrl(url, action);
    }

    static void access$200(MenuWebViewActivity activity) {
        activity.showLoader();
    }

    static void access$300(MenuWebViewActivity activity) {
        activity.hideLoader();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sc_activity_menu_web_view);
        url = getIntent().getStringExtra(Application.decrypt(""));
        pageTitle = getIntent().getStringExtra(Application.decrypt(""));
        // getSerializableExtra returns null when the extra is absent, which getCallbackKey allows
        // for.
        callbackUrls = (ArrayList<MenuCallback>) getIntent().getSerializableExtra(Application.decrypt(""));
        webToken = getIntent().getStringExtra(Application.decrypt(""));
        header = (MasterpassHeader) findViewById(R.id.header);

        webview = (WebView) findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Object webResourceRequest;
                Object intercepted;
                webResourceRequest = LibApplication.ii_14(request, 2600);
                // Both shouldOverrideUrlLoading overloads apply the same test, so navigation is
                // handled the same way whichever overload the platform calls. When the test fails,
                // returning true stops the WebView from loading the URL itself.
                intercepted = LibApplication.ii_18(LibApplication.ii_14(this, 1033), LibApplication.ii_14(webResourceRequest, 683), 5465);
                if (LibApplication.ii_48(intercepted, 260)) return LibApplication.ii_54(this, view, request, 3819);
                 else {
                     LibApplication.ii_36(LibApplication.ii_14(this, 1033), LibApplication.ii_14(webResourceRequest, 683), intercepted, 5386);
                    return true;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Object intercepted;
                intercepted = LibApplication.ii_18(LibApplication.ii_14(this, 1033), url, 5465);
                if (LibApplication.ii_48(intercepted, 260)) return LibApplication.ii_54(this, view, url, 3691);
                 else {
                     LibApplication.ii_36(LibApplication.ii_14(this, 1033), url, intercepted, 5386);
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The LibApplication call comes before the call that passes view, url and favicon
                // on. In onPageFinished the order is reversed, and its activity call runs last.
                LibApplication.ii_25(LibApplication.ii_14(this, 1033), 5600);
                LibApplication.ii_37(this, view, url, favicon, 2245);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LibApplication.ii_36(this, view, url, 5161);
                LibApplication.ii_25(LibApplication.ii_14(this, 1033), 1928);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                LibApplication.ii_37(this, view, request, error, 6236);
            }
        });

        // The URL extra is required, since it is parsed with no null check. If the URL already has
        // a query, it keeps it and gains the token as one more parameter.
        Uri.Builder uri = Uri.parse(url).buildUpon();
        uri.appendQueryParameter(Application.decrypt(""), webToken);
        webview.loadUrl(uri.build().toString());
        header.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LibApplication.ii_25(LibApplication.ii_14(this, 4629), 3596);
            }
        });
        header.setTitle(pageTitle);
    }

    /**
     * Guarded by the flag, so repeated calls show only one loader until hideLoader runs.
     */
    private void showLoader(){
        if (!isLoaderShowing) {
            Utils.showLoader(this, false);
            isLoaderShowing = true;
        }
    }

    private void hideLoader(){
        if (isLoaderShowing){
            Utils.hideLoader();
            isLoaderShowing = false;
        }
    }

    private void interceptUrl(String url, String action) {
        // The loader is hidden first, whichever branch follows.
        hideLoader();
        // Stays -1 unless the action equals one of the three compared strings. action must not be
        // null, because equals is called on it.
        int position = -1;
        if (action.equals(Application.decrypt(""))) {
            position = 0;
        } else if (action.equals(Application.decrypt("")) || action.equals(Application.decrypt(""))) {
            position = 1;
        }
        switch (position){
            case 0:
                onBackPressed();
                break;

            case 1:
                // Do nothing

                break;

            // Catches every action that matched none of the three strings. Like case 0, it leaves
            // the screen, so only the pair of actions mapped to 1 keeps the page open.
            default:
                onBackPressed();
                break;
        }
    }

    /**
     * Returns the key of the first callback in list order whose callback URL occurs in the given
     * URL. For example, a callback URL of /done matches a navigation URL ending in /done?step=2.
     * Returns an empty string when the list is null or empty, or when nothing matches.
     */
    private String getCallbackKey(String url) {
        if (callbackUrls != null && callbackUrls.size() != 0) {
            for (MenuCallback callback : callbackUrls) {
                if (checkUrl(url, callback.getCallbackUrl()))
                    return callback.getKey();
            }
        }
        return "";
    }
    private boolean checkUrl(String url, String action) {
        // A null or empty callback URL never matches. Without this check, contains on an empty
        // string would be true for every URL. url must not be null.
        return !TextUtils.isEmpty(action) && url.contains(action);
    }
}
