package com.belnetec.thirdpartylibrary.openinstall;

import android.content.Intent;
import android.net.Uri;

import androidx.core.util.Pair;

import com.belnetec.devpkg.utils.SpUtils;

import io.reactivex.rxjava3.core.Observable;

/**
 * Install attribution: the channel and invite code of the link the app was installed or opened
 * from. No attribution service is reachable here, so they are read from the link that opens the
 * app (the "channel" and "invitecode" query parameters of the launch intent's data) and kept for
 * later reads.
 */
public class OpenInstallManager {
    private static final String KEY_CHANNEL = "open_install_channel";
    private static final String KEY_INVITE_CODE = "open_install_invitecode";

    /**
     * Emits (channel, invite code) of the intent's link, "" for each that it lacks; a link that
     * carries either replaces the kept values.
     */
    public static Observable<Pair<String, String>> getWakeUp(Intent intent) {
        return Observable.fromCallable(() -> {
            Uri data = intent == null ? null : intent.getData();
            String channel = null;
            String inviteCode = null;
            if (data != null && data.isHierarchical()) {
                channel = data.getQueryParameter("channel");
                inviteCode = data.getQueryParameter("invitecode");
            }
            if (channel != null || inviteCode != null) {
                SpUtils.getPreferences().putString(KEY_CHANNEL, channel == null ? "" : channel);
                SpUtils.getPreferences().putString(KEY_INVITE_CODE, inviteCode == null ? "" : inviteCode);
            }
            return new Pair<>(channel == null ? "" : channel, inviteCode == null ? "" : inviteCode);
        });
    }

    /**
     * Emits the kept install data, empty values when the app was never opened from such a link.
     */
    public static Observable<AppInstallData> getInstall() {
        return Observable.fromCallable(() -> new AppInstallData(
                SpUtils.getPreferences().getString(KEY_CHANNEL, ""),
                SpUtils.getPreferences().getString(KEY_INVITE_CODE, "")));
    }
}
