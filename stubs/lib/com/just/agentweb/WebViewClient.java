// Stand-in for AgentWeb's com.just.agentweb.WebViewClient (Justson/AgentWeb, not served by a registry).
package com.just.agentweb;

/** The client the page's events go to; loads stay inside the WebView. */
public class WebViewClient extends android.webkit.WebViewClient {
}
