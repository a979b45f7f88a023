// Stand-in for AgentWeb's com.just.agentweb.AgentWeb (Justson/AgentWeb, not served by a registry).
package com.just.agentweb;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/** A real android.webkit.WebView put into the given parent, with an optional progress line on top. */
public class AgentWeb {
    private final WebView mWebView;
    private final Map<String, Map<String, String>> mHeaders;

    private AgentWeb(WebView webView, Map<String, Map<String, String>> headers) {
        mWebView = webView;
        mHeaders = headers;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    /** Loads the url with the extra headers given for the url it starts with, if any. */
    AgentWeb go(String url) {
        // Headers are picked here by a plain prefix test of the url against each key as given,
        // unlike AgentWeb, which stores and looks them up by the scheme and host of the url.
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, Map<String, String>> entry : mHeaders.entrySet()) {
            if (url != null && url.startsWith(entry.getKey())) {
                headers.putAll(entry.getValue());
            }
        }
        mWebView.loadUrl(url, headers);
        return this;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
                mWebView.resumeTimers();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
                mWebView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                mWebView.stopLoading();
                if (mWebView.getParent() != null) {
                    ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                }
                mWebView.destroy();
            }
        };
    }

    public WebCreator getWebCreator() {
        return () -> mWebView;
    }

    public AgentWeb clearWebCache() {
        mWebView.clearCache(true);
        mWebView.clearHistory();
        return this;
    }

    public static class AgentBuilder {
        private final Activity mActivity;
        private final Map<String, Map<String, String>> mHeaders = new HashMap<>();
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private boolean mIndicator;
        private WebViewClient mClient = new WebViewClient();

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            mParent = parent;
            mLayoutParams = lp;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            mIndicator = true;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            mClient = client;
            return this;
        }

        public AgentBuilder additionalHttpHeader(String baseUrl, Map<String, String> headers) {
            mHeaders.put(baseUrl, headers);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(mActivity);
            WebView webView = new WebView(mActivity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(mClient);
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            if (mIndicator) {
                ProgressBar bar = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
                frame.addView(bar, new FrameLayout.LayoutParams(-1,
                        (int) (3 * mActivity.getResources().getDisplayMetrics().density)));
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        bar.setProgress(newProgress);
                        bar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                    }
                });
            }
            mParent.addView(frame, mLayoutParams);
            return new PreAgentWeb(new AgentWeb(webView, mHeaders));
        }
    }
}
