// Stand-in for AgentWeb's WebViewClient (com.just.agentweb, not served): the client type the app's clients extend.
package com.just.agentweb;

/** A chainable WebViewClient; what a subclass does not handle goes on to AgentWeb's own client. */
public class WebViewClient extends MiddlewareWebClientBase {
}
