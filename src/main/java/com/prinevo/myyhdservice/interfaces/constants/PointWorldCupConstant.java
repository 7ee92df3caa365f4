/*
 * Holds the numbers and string codes for a points-based World Cup guessing game: the cost of a
 * guess, the per-match limits on guess count, and codes for invoker source, match status, whether
 * points were returned, and match result.
 */
package com.prinevo.myyhdservice.interfaces.constants;

import java.math.BigDecimal;

public class PointWorldCupConstant {
    // 10积分猜1场
    public static final int TEN_POINT_ONE_GUESS = 10;

    // 每场最大猜注次数2m
    public static final BigDecimal MAX_GUESS_COUNT_PER_MATCH = new BigDecimal(2000000);

    // 最小下注次数1
    public static final int MATCH_GUESS_MIN_COUNT = 1;

    // 最大下注次数500
    public static final int MATCH_GUESS_MAX_COUNT = 500;

    // 调用来源：1-pc，2-mobile
    public static final String INVOKER_SOURCE_PC = "1";
    public static final String INVOKER_SOURCE_MOBILE = "2";

    // 比赛状态：1-可下注，2-不可下注，3-已结束
    public static final String MATCH_STATUS_CAN_GUESS = "1";
    public static final String MATCH_STATUS_CAN_NOT_GUESS = "2";
    public static final String MATCH_STATUS_FINISHED = "3";

    // 是否已返还积分：0-否，1-是
    public static final String POINT_NOT_RETURNED = "0";
    public static final String POINT_RETURNED = "1";

    // 比赛结果：1-胜，0-平，-1-负
    public static final String MATCH_RESULT_WIN = "1";
    public static final String MATCH_RESULT_TIE = "0";
    /**
     * The status, return-flag and result codes are Strings, so compare them with equals; the loss
     * result "-1" is text, not a negative number.
     */
    public static final String MATCH_RESULT_LOSS = "-1";

    // 夺冠队十倍积分
    public static final int CHAMPION_GUESS_TEN = 10;
}
