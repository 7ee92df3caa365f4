package com.mivilor.main;

import com.prinevo.mobile.vo.bussiness.Trader;

/**
 * The process-wide state of the older screens: the signed-in session (token, user, province, the
 * client description sent with calls) and the cart's count. The token and the province follow the
 * app's own sign-in and province: MyApplication takes them at the start, and the app's token and
 * province setters (core.datastorage.location.UserSession, CoreSettings) at each change.
 */
public final class AppConstants {

    /** The signed-in user's token as some screens read it beside {@link UserSession#token}. */
    public static String userToken;

    /** The chosen province as some screens read it beside {@link UserSession#provinceId}. */
    public static long provinceId = 1L;

    private AppConstants() {
    }

    public static final class UserSession {

        public static String token;
        public static long userId;
        public static long provinceId = 1L;
        public static long grouponProvinceId = 1L;
        public static long grouponAreaId;
        public static Trader clientInfo;
        /** The Alipay user's id when the user signed in through Alipay. */
        public static String alipayUserId;
        public static boolean isAlipayLogin;

        private UserSession() {
        }
    }

    public static final class AppState {

        /** Whether the normal and the coupled-goods carts count as one. */
        public static boolean mergedCart;
        public static long cartCount;

        private AppState() {
        }
    }
}
