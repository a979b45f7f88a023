// Stand-in for AgentWeb's com.just.agentweb.WebCreator (Justson/AgentWeb, not served by a registry).
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
