package com.mivilor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.mivilor.main.ServerConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The older layer's answer cache: an entry is answered only for its own condition, within its
 * rule's duration and for the session it was written in; anything else is a miss and is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheMgrTest {

    private static final String METHOD = "getHotSearchKeywords";
    private static final String DOMAIN = "interface.m.yhd.com";

    @Before
    public void setUp() {
        ServerConfig.setApp(RuntimeEnvironment.getApplication());
        ServerConfig.setSessionToken("session-1");
        CacheMgr.clearAll();
    }

    @Test
    public void storedAnswerComesBackForItsConditionOnly() {
        CacheMgr.putCache(METHOD, DOMAIN, "trader-10", Arrays.asList("milk", "rice"));

        CacheMgr.CacheResult<Object> hit = CacheMgr.getCache(METHOD, "trader-10", DOMAIN);
        assertNotNull(hit);
        assertEquals(Arrays.asList("milk", "rice"), (List<?>) hit.getContent());
        assertNull(CacheMgr.getCache(METHOD, "trader-20", DOMAIN));
    }

    @Test
    public void entryOlderThanTheRuleIsAMissAndIsDropped() {
        CacheMgr.putCache(METHOD, DOMAIN, "trader-10", Arrays.asList("milk"));
        CacheRule rule = CacheMgr.getRule(METHOD, DOMAIN);
        long duration = rule.getMaxCacheduring();
        try {
            // A rule that keeps nothing makes the stored entry older than the rule allows.
            rule.setMaxCacheduring(-1L);
            assertNull(CacheMgr.getCache(METHOD, "trader-10", DOMAIN));
        } finally {
            rule.setMaxCacheduring(duration);
        }
        // It was dropped: with the rule's own duration back it is still a miss.
        assertNull(CacheMgr.getCache(METHOD, "trader-10", DOMAIN));
    }

    @Test
    public void entryOfAnEarlierSessionIsAMiss() {
        CacheMgr.putCache(METHOD, DOMAIN, "trader-10", Arrays.asList("milk"));
        ServerConfig.setSessionToken("session-2");

        assertNull(CacheMgr.getCache(METHOD, "trader-10", DOMAIN));
    }
}
