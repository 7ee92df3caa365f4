package com.mivilor.main.app.groupon.brandgroupon.common;

public final class GrouponConstants {

    public static final Integer PAGE_SIZE = 100;

    /**
     * Pages requested with this constant are numbered from 1.
     */
    public static final Integer FIRST_PAGE = 1;

    /** Sent when a group-buy screen opened from a group-buy container returns to it. */
    public static final String CONTAINER_FINISH_ANIM = "com.mivilor.main.event.CONTAINER_FINISH_ANIM";

}
