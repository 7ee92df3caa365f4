package com.mivilor.main.app.province;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The rules the province list rests on: which provinces a search finds, which rows change the
 * region at once (a saved address or the location) and which open the province's cities, and
 * which section's header a row shows under.
 */
@RunWith(RobolectricTestRunner.class)
public class ProvinceRulesTest {

    @Test
    public void aSearchMatchesTheLettersInOrderAndReadsChongqingsFirstCharacterAsChong() {
        ProvinceSwitchFragment fragment = new ProvinceSwitchFragment();
        for (String name : Arrays.asList("广东", "广西", "甘肃", "贵州", "重庆", "云南")) {
            fragment.pinyinNameMap.put("重庆".equals(name) ? "CHONGQING" : PinyinUtil.toPinyin(name), name);
        }
        assertEquals(Arrays.asList("广东"), ProvinceSwitchFragment.matchProvinces(fragment, "GD"));
        assertEquals(Arrays.asList("重庆"), ProvinceSwitchFragment.matchProvinces(fragment, "重"));
        // A doubled letter: the second N is looked for after the first.
        assertEquals(Arrays.asList("云南"), ProvinceSwitchFragment.matchProvinces(fragment, "云南"));
        List<String> gs = ProvinceSwitchFragment.matchProvinces(fragment, "G");
        Collections.sort(gs);
        assertEquals(Arrays.asList("广东", "广西", "甘肃", "贵州"), gs);
    }

    @Test
    public void rowsWithACityChangeAtOnceAndEachRowShowsItsSectionsHeader() {
        ProvinceListAdapter adapter = new ProvinceListAdapter(RuntimeEnvironment.getApplication());
        adapter.updateData(new ArrayList<String>(Arrays.asList("北京 北京市 朝阳区 建国路1号", "定位失败  ", "安徽", "澳门")),
                new ArrayList<Integer>(Arrays.asList(0, 1, 2)),
                new ArrayList<String>(Arrays.asList("快捷选取", "定位地址", "A")));

        HashMap<?, ?> saved = (HashMap<?, ?>) adapter.getItem(0);
        assertEquals("北京市", saved.get("city"));
        assertEquals("朝阳区", saved.get("county"));
        assertEquals(4, saved.size());
        assertEquals(1, ((HashMap<?, ?>) adapter.getItem(1)).size());
        assertEquals(1, ((HashMap<?, ?>) adapter.getItem(2)).size());

        assertEquals("定位地址".hashCode(), adapter.getHeaderId(1));
        assertEquals("A".hashCode(), adapter.getHeaderId(3));
    }
}
