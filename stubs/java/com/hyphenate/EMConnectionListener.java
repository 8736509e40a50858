// Stand-in for the Hyphenate (Easemob) chat SDK (com.hyphenate): connection state of the chat client.
package com.hyphenate;

public interface EMConnectionListener {

    void onConnected();

    /** @param errorCode an EMError code, e.g. 206 when the account logged in on another device */
    void onDisconnected(int errorCode);
}
