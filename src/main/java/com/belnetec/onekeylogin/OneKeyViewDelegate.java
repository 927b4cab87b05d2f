package com.belnetec.onekeylogin;

import android.view.View;

/**
 * Called with the app's own layout once the carrier login page has inflated it.
 */
public interface OneKeyViewDelegate {

    void onViewCreated(View view);
}
