package com.belnetec.onekeylogin;

import com.mobile.auth.gatewayauth.AuthUIConfig;

/**
 * The carrier login page's look, as built by the app, handed to {@link ALiOneKeyLoginManager}.
 */
public class ALiAuthUIConfig {
    private final AuthUIConfig authUIConfig;

    public ALiAuthUIConfig(AuthUIConfig authUIConfig) {
        this.authUIConfig = authUIConfig;
    }

    public AuthUIConfig getAuthUIConfig() {
        return authUIConfig;
    }
}
