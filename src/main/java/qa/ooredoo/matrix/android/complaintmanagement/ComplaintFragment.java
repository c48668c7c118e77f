/*
 * Shows a fixed web page in a WebView with JavaScript enabled and reports its loading state.
 * onCreateView finds the views, attaches two clients and starts the load: the WebChromeClient
 * subclass feeds 0–100 progress to the bar through setValue, and the WebViewClient swaps the
 * reload icon and shows or hides the bar around each page. Back, forward and reload clicks go
 * through onClick, which then calls enableControllerButton to set button states from the WebView's
 * history. Share sends the current URL as plain text.
 */
package qa.ooredoo.matrix.android.complaintmanagement;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.R;

public class ComplaintFragment extends BaseFragment implements View.OnClickListener {
    Unbinder unbinder;
    private WebView wv;
    private ImageButton prevIB = null, nextIB = null, reloadIB = null, shareIB = null;
    private WebViewClient mWebViewClient;
    private String communityLink = "";
    /**
     * False until onPageFinished runs once; nothing in this class sets it back, so every later
     * enableControllerButton call takes the history branch.
     */
    private boolean mIsLoadFinish = false;
    private ProgressBar progress = null;
    LinearLayout toolBarLL;

    /**
     * Always attaches an empty Bundle, so getArguments is non-null for instances made here, which
     * decides the share subject in onClick.
     */
    public static ComplaintFragment newInstance() {
        Bundle args = new Bundle();
        ComplaintFragment fragment = new ComplaintFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public ComplaintFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complaint_management, container, false);
        unbinder = ButterKnife.bind(this, view);
        wv = (WebView) view.findViewById(R.id.webView1);
        prevIB = (ImageButton) view.findViewById(R.id.prevIB);
        nextIB = (ImageButton) view.findViewById(R.id.nextIB);
        reloadIB = (ImageButton) view.findViewById(R.id.reloadIB);
        shareIB = (ImageButton) view.findViewById(R.id.shareIB);
        toolBarLL = (LinearLayout) view.findViewById(R.id.toolBarLL);
        // Back and forward stay disabled until a page has finished and history lets
        // enableControllerButton turn them on.
        prevIB.setEnabled(false);
        nextIB.setEnabled(false);
        progress = (ProgressBar) view.findViewById(R.id.progressBar);
        progress.setMax(100);
        prevIB.setOnClickListener(this);
        nextIB.setOnClickListener(this);
        reloadIB.setOnClickListener(this);
        shareIB.setOnClickListener(this);
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);

        wv.setWebChromeClient(new MyWebViewClient());

        wv.loadUrl("https://www.ooredoo.qa/complaint-management/#/");
        // The button bar is hidden, and nothing in this class makes it visible again.
        toolBarLL.setVisibility(View.GONE);

        mWebViewClient = new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The default returns false, so links open inside this WebView rather than being
                // handed to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // While a page loads, the reload button shows the remove icon and the progress bar
                // appears.
                reloadIB.setImageResource(R.drawable.ic_action_remove);
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The flag is set before enableControllerButton so that call enables reload and
                // checks history instead of stopping the load.
                mIsLoadFinish = true;
                enableControllerButton();
                reloadIB.setImageResource(R.drawable.ic_action_refresh);
                progress.setVisibility(View.GONE);
            }
        };
        wv.setWebViewClient(mWebViewClient);

        return view;
    }

    /**
     * Despite its name this is a WebChromeClient; it only relays progress to the bar before
     * deferring to the default handling.
     */
    private class MyWebViewClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            setValue(newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }

    public void setValue(int progress) {
        // The parameter shadows the progress field, hence this.progress; values come from
        // onProgressChanged, so for example 45 leaves the bar at 45 of 100.
        this.progress.setProgress(progress);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.prevIB:
                wv.goBack();
                enableControllerButton();
                break;
            case R.id.nextIB:
                wv.goForward();
                enableControllerButton();
                break;

            case R.id.reloadIB:
                wv.reload();
                enableControllerButton();
                break;

            case R.id.shareIB:
                //---set the URL to share---
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // With arguments present, the subject is set only when they contain
                // urlForAdBanner; the second subject is used only when there are no arguments at
                // all.
                if (getArguments() != null) {
                    if (getArguments().containsKey("urlForAdBanner")) {
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Ooredoo");
                    }
                } else {
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Ooredoo Community");

                }
                // The WebView's current URL is the shared text, and the chooser lets the user pick
                // the receiving app.
                shareIntent.putExtra(Intent.EXTRA_TEXT, wv.getUrl());
                startActivity(Intent.createChooser(shareIntent, "Share Via"));
                break;
        }


    }

    @SuppressWarnings("deprecation")
    private void enableControllerButton() {
        // Before the first page finishes, both arrows are disabled with their greyed icons, any
        // load is stopped and reload keeps the remove icon; afterwards each arrow follows
        // canGoBack or canGoForward.
        if (mIsLoadFinish) {
            reloadIB.setEnabled(true);
            if (wv.canGoBack()) {
                prevIB.setEnabled(true);
                prevIB.setImageResource(R.drawable.ic_action_previous_item);
            } else {
                prevIB.setEnabled(false);
                prevIB.setImageResource(R.drawable.ic_action_previous_item_disabled);
            }

            if (wv.canGoForward()) {
                nextIB.setEnabled(true);
                nextIB.setImageResource(R.drawable.ic_nex_arrow);
            } else {
                nextIB.setEnabled(false);
                nextIB.setImageResource(R.drawable.ic_action_next_item_disabled);
            }
        } else {
            prevIB.setEnabled(false);
            nextIB.setEnabled(false);
            prevIB.setImageResource(R.drawable.ic_action_previous_item_disabled);
            nextIB.setImageResource(R.drawable.ic_action_next_item_disabled);
            wv.stopLoading();
            reloadIB.setImageResource(R.drawable.ic_action_remove);
        }


    }

    @Override
    public void onResume() {
        wv.onResume();
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

    }


}
