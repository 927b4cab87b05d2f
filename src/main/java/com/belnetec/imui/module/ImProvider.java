package com.belnetec.imui.module;

import android.app.Application;

import com.belnetec.common.componentization.IProvider;
import com.belnetec.imlib.IMManager;

/**
 * The IM module's entry, registered by class name at the application's start: sets up the IM SDK
 * with the app id it was last set up with.
 */
public class ImProvider implements IProvider {

    private static final ImProvider INSTANCE = new ImProvider();

    public static ImProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(Application application) {
        IMManager.getInstance().initSDK(application, null);
    }
}
