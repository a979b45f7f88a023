// Stand-in for AgentWeb's com.just.agentweb.WebLifeCycle (Justson/AgentWeb, not served by a registry).
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
