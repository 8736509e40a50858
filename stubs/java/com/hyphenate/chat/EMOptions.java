// Stand-in for the Hyphenate (Easemob) chat SDK (com.hyphenate.chat): options of the chat client.
package com.hyphenate.chat;

public class EMOptions {
    private boolean autoLogin = true;
    private boolean acceptInvitationAlways = true;
    private boolean requireAck;
    private boolean requireDeliveryAck;

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    boolean getAutoLogin() {
        return autoLogin;
    }

    public void setAcceptInvitationAlways(boolean acceptInvitationAlways) {
        this.acceptInvitationAlways = acceptInvitationAlways;
    }

    public void setRequireAck(boolean requireAck) {
        this.requireAck = requireAck;
    }

    /**
     * When set, a sender's listeners get onMessageDelivered once the server has handed a message
     * to its recipients.
     */
    public void setRequireDeliveryAck(boolean requireDeliveryAck) {
        this.requireDeliveryAck = requireDeliveryAck;
    }

    boolean getRequireDeliveryAck() {
        return requireDeliveryAck;
    }

    @Override
    public String toString() {
        return "EMOptions[autoLogin=" + autoLogin + ", acceptInvitationAlways=" + acceptInvitationAlways
                + ", requireAck=" + requireAck + ", requireDeliveryAck=" + requireDeliveryAck + "]";
    }
}
