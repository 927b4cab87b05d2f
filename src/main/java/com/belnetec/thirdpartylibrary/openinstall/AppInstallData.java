package com.belnetec.thirdpartylibrary.openinstall;

/**
 * What the install link carried: the channel and the inviter's code, each "" when absent.
 */
public class AppInstallData {
    private final String channel;
    private final String invitecode;

    public AppInstallData(String channel, String invitecode) {
        this.channel = channel;
        this.invitecode = invitecode;
    }

    public String getChannel() {
        return channel;
    }

    public String getInvitecode() {
        return invitecode;
    }
}
