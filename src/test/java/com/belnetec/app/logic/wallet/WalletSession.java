package com.belnetec.app.logic.wallet;

import static com.belnetec.app.SignedInBackend.backend;

import com.google.gson.JsonObject;

/**
 * Test helper of the wallet part, beside SignedInBackend (the backend started before the application, the seed
 * users signed in): the wallets as the server holds them.
 */
public final class WalletSession {

    private WalletSession() {
    }

    /** The wallet as the server holds it now. */
    public static JsonObject wallet(String userId) {
        synchronized (backend.store()) {
            return backend.store().wallet(userId).deepCopy();
        }
    }
}
