// Stand-in for AgentWeb's AgentWebConfig (com.just.agentweb, not served): the debug switch.
package com.just.agentweb;

public final class AgentWebConfig {

    /** When true, handled errors print their stack traces. */
    public static boolean DEBUG = false;

    private AgentWebConfig() {
    }
}
