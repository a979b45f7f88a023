// Stand-in for AgentWeb's com.just.agentweb.PreAgentWeb (Justson/AgentWeb, not served by a registry).
package com.just.agentweb;

/** The built AgentWeb before its first page: {@code go(url)} loads it. */
public class PreAgentWeb {
    private final AgentWeb mAgentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        mAgentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        return mAgentWeb.go(url);
    }
}
