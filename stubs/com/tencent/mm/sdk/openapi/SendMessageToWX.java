package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the older WeChat SDK's SendMessageToWX (in openapi): the share request to a chat
 * (scene 0) or the timeline (scene 1).
 */
public final class SendMessageToWX {

    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;

        public WXMediaMessage message;
        public int scene;

        @Override
        public int getType() {
            return 2;
        }
    }
}
