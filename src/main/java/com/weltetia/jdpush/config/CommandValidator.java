package com.weltetia.jdpush.config;

/**
 * 命令校验：the commands of the push protocol. The client sends the heartbeat (0), asks for a
 * device token (2000), logs in (2002), binds (2012) and unbinds (2014) a client id, reports a
 * message opened (2016) and confirms a message received (2019). The server answers a request with
 * its command plus one (2001 the device token, 2003 the login, 2013, 2015, 2017) and sends a
 * message with 2018, which the receipt 2019 confirms.
 */
public final class CommandValidator {

    public static final short HEARTBEAT = 0;
    public static final short MAKE_DEVTOKEN = 2000;
    public static final short DEVTOKEN = 2001;
    public static final short LOGIN = 2002;
    public static final short LOGIN_RESULT = 2003;
    public static final short BIND_CLIENT_ID = 2012;
    public static final short BIND_RESULT = 2013;
    public static final short UNBIND_CLIENT_ID = 2014;
    public static final short UNBIND_RESULT = 2015;
    public static final short OPEN_MSG = 2016;
    public static final short OPEN_RESULT = 2017;
    public static final short MESSAGE = 2018;
    public static final short RECEIPT = 2019;

    private CommandValidator() {
    }

    public static boolean isValidRequest(short command) {
        switch (command) {
            case HEARTBEAT:
            case MAKE_DEVTOKEN:
            case LOGIN:
            case BIND_CLIENT_ID:
            case UNBIND_CLIENT_ID:
            case OPEN_MSG:
            case RECEIPT:
                return true;
            default:
                return false;
        }
    }

    public static boolean isValidResponse(short command) {
        switch (command) {
            case DEVTOKEN:
            case LOGIN_RESULT:
            case BIND_RESULT:
            case UNBIND_RESULT:
            case OPEN_RESULT:
            case MESSAGE:
                return true;
            default:
                return false;
        }
    }
}
