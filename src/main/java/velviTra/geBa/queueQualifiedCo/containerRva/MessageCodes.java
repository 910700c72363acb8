/*
 * Integer codes for MessageBus.post's what argument, received by listeners as onMessage's code;
 * all nine values are distinct.
 */
package velviTra.geBa.queueQualifiedCo.containerRva;

/**
 * 消息标识
 */
public class MessageCodes {

    public static final int HIDE_LOADING = 11;
    public static final int MSG_CODE_4 = 4;
    public static final int MSG_CODE_7 = 7;
    public static final int MSG_CODE_5 = 5;
    public static final int MSG_CODE_2 = 2;
    public static final int MSG_CODE_6 = 6;
    public static final int MSG_CODE_1 = 1;
    public static final int SHOW_LOADING = 10;
    public static final int MSG_CODE_3 = 3;
}
