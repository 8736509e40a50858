// Stand-in for EaseUI 3.x (com.hyphenate.easeui): the argument keys and chat types of the chat screen.
package com.hyphenate.easeui;

public class EaseConstant {
    /** Fragment argument / intent extra: CHATTYPE_SINGLE or CHATTYPE_GROUP. */
    public static final String EXTRA_CHAT_TYPE = "chatType";
    /** Fragment argument / intent extra: the other user's or the group's chat id. */
    public static final String EXTRA_USER_ID = "userId";

    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
}
