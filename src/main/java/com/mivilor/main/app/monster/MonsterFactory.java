/*
 * Builds the monsters shown in the catch game from a list of prize pools. When there are more than
 * three pools, three are drawn by weight without replacement: each draw lays the pools'
 * percentages end to end on a number line, picks a random point, finds the slice that holds it,
 * and removes that pool. Each chosen pool then gets a distinct random screen area, which sets its
 * starting point. Its pool level picks the monster subclass. All state is per call apart from the
 * static point set.
 */
package com.mivilor.main.app.monster;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import com.mivilor.main.app.monster.vo.BeeMonster;
import com.mivilor.main.app.monster.vo.BigEyeMonster;
import com.mivilor.main.app.monster.vo.BigMouseMonsterData;
import com.mivilor.main.app.monster.vo.GamePoolVO;
import com.mivilor.main.app.monster.vo.HippMonster;
import com.mivilor.main.app.monster.vo.MonsterData;
import com.mivilor.main.app.monster.vo.OctMonsterData;
import com.mivilor.main.app.monster.vo.Point;
import com.mivilor.main.app.monster.vo.UniconMosterData;
import com.mivilor.main.app.monster.vo.VipMonster;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public final class MonsterFactory {
    private static Set<Point> pointSet = new HashSet<>();

    /**
     * One pool's slice of the cumulative weight line, inclusive at both ends; index is the pool's
     * position in the list.
     */
    static final class Range {
        float start;
        float end;
        int index;
    }
    /**
     * Scans the slices in order and returns the first one that contains value. A value on a shared
     * boundary therefore goes to the earlier slice, and a value that no slice holds falls back to
     * index 0.
     */
    private static int findRangeIndex(float value, SparseArray<Range> ranges) {
        int i = 0;

        int j = 0;
        while (j < ranges.size()) {
            Range range = ranges.get(j);
            if (value >= range.start && value <= range.end) {
                i = j;
                return i;
            }
            j += 1;
        }
        return i;
    }

    /**
     * Returns null for a null pool list, and otherwise one monster per pool whose level is between
     * 1 and 7. The list can be shorter than the pool count.
     */
    public static ArrayList<MonsterData> createMonsters(Context context, List<GamePoolVO> pools, int screenWidth,
                                                        int screenHeight, int catchWidth, int catchHeight) {
        ArrayList<MonsterData> monsters = null;
        if (pools == null) {
            return monsters;
        }
        // This draws from and shrinks the caller's list, leaving it with three fewer entries, and
        // replaces the local reference with the three drawn pools.
        if (pools.size() > 3) {
            pools = selectRandomPools(pools);
        }

        log("getMonster: screenWidht = " + screenWidth + "screenHight = " + screenHeight + " catchWidth = " +
                catchWidth + " catchHright = " + catchHeight + "pool size = " + pools.size());
        monsters = new ArrayList<MonsterData>();
        // Slot index of areas matches the pool index, so no two monsters share an area.
        int[] areas = randomDistinctAreas(pools.size());

        for (int index = 0; index < pools.size(); index++) {
            int areaNum = areas[index];
            Point point = new Point();
            int x = 0;
            int y = 0;
            int i = 0;
            int j = 0;
            int k = 0;
            int m = 0;

            switch (areaNum) {
                // With width 1080, height 1920 and catchWidth 200, x lands in 440 minus 0..539,
                // that is -99..440, and y lands in 0..959 minus 200, that is -200..759.
                // Random.nextInt throws if screenWidth/2 or screenHeight/2 is not positive.
                case 1:
                    Random random = new Random();
                    m = (screenWidth - catchWidth) / 2;
                    j = m - screenWidth / 2;
                    k = screenHeight / 2 - catchWidth;
                    i = -catchWidth;
                    x = (screenWidth - catchWidth) / 2 - random.nextInt(screenWidth / 2);
                    y = random.nextInt(screenHeight / 2) - catchWidth;
                    break;
                // Same x range as area 1, but y is shifted down by catchWidth instead of up, so
                // the spawn band sits lower than area 1.
                case 2:
                    Random random2 = new Random();
                    m = (screenWidth - catchWidth) / 2;
                    j = (screenWidth - catchWidth) / 2 - screenWidth / 2;
                    k = screenHeight / 2 + catchWidth;
                    x = (screenWidth - catchWidth) / 2 - random2.nextInt(screenWidth / 2);
                    y = random2.nextInt(screenHeight / 2) + catchWidth;
                    i = catchWidth;
                    break;
                case 3:
                    m = screenHeight + catchWidth / 2;
                    j = m - screenWidth / 2;
                    k = screenHeight / 2 - catchWidth;
                    i = -catchWidth;
                    Random random3 = new Random();
                    x = catchWidth / 2 + screenHeight - random3.nextInt(screenHeight);
                    y = random3.nextInt(screenHeight / 2) - catchWidth;
                    break;
                case 4:
                    Random random1 = new Random();
                    m = screenHeight + catchWidth / 2;
                    j = m - screenWidth;
                    i = catchWidth - screenHeight / 2;
                    x = catchWidth / 2 + screenHeight - random1.nextInt(screenHeight);
                    y = catchWidth - random1.nextInt(screenHeight / 2);
                    k = catchWidth;
                    break;
            }
            // The four setters receive the helper values m, k, j and i computed for the chosen
            // area.
            point.setAngleX(m);
            point.setAngleY(k);
            point.setAngleZ(j);
            point.setScale(i);
            point.setX(x);
            point.setY(y);
            point.setArea(areaNum);
            log("generatePointByArea: point = " + point + " areaNum");

            GamePoolVO po = pools.get(index);
            log("po = " + po);
            MonsterData monster = null;
            // The level is truncated to int before matching; any level other than 1 to 7 leaves
            // monster null, and that pool is then skipped.
            switch ((int) po.getPoolLevel()) {
                case 1:
                    monster = new VipMonster(context, point, po);
                    break;
                case 2:
                    monster = new HippMonster(context, point, po);
                    break;
                case 3:
                    monster = new OctMonsterData(context, point, po);
                    break;
                case 4:
                    monster = new BigMouseMonsterData(context, point, po);
                    break;
                case 5:
                    monster = new BeeMonster(context, point, po);
                    break;
                case 6:
                    monster = new UniconMosterData(context, point, po);
                    break;
                case 7:
                    monster = new BigEyeMonster(context, point, po);
                    break;
            }

            if (monster != null) {
                monsters.add(monster);
            }
        }
        return monsters;
    }

    /**
     * Three calls to drawPool, each removing its pick, so the three pools are distinct entries.
     * The caller only reaches this with more than three pools, so every draw has a pool to take.
     */
    private static synchronized List<GamePoolVO> selectRandomPools(List<GamePoolVO> pools) {
        ArrayList<GamePoolVO> selected = new ArrayList<>();
        selected.add(drawPool(pools));
        selected.add(drawPool(pools));
        selected.add(drawPool(pools));
        return (List<GamePoolVO>) selected;
    }

    /**
     * Output depends on the activity's static debug flag and goes under a fixed tag.
     */
    private static void log(String message) {
        if (!CatchMonsterActivity.debugEnabled) {
            return;
        }
        Log.d("MonsterFactroy", message);
    }

    /**
     * Returns null for a count above 4. Otherwise it returns count distinct area numbers in random
     * order.
     */
    private static int[] randomDistinctAreas(int count) {
        int[] areas = null;
        if (count > 4) {
            return areas;
        }

        areas = new int[count];
        int i = 0;

        // keep drawing until every slot holds a distinct area
        while (i < count) {
            // Yields 1, 2 or 3. Unfilled slots still hold 0, which no draw can equal, so the
            // duplicate check can safely scan the whole array.
            int range = (int) (Math.random() * 3.0F) + 1;
            int k = 1;
            int m = 0;

            // Example with count 2: draw 2 gives [2,0]; a second 2 is rejected; a draw of 1 gives
            // [2,1].
            while (m < count) {
                if (range == areas[m]) {
                    k = 0;
                    break;
                }
                m ++;
            }
            if (k != 0) {
                areas[i] = range;
                i ++ ;
            }
        }
        return areas;
    }

    /**
     * Weighted pick without replacement. With percents 0.2, 0.5 and 0.3 the slices are [0,0.2],
     * [0.2,0.7] and [0.7,1.0]; a random value of 0.45 selects index 1, and that pool is removed
     * from the list.
     */
    private static GamePoolVO drawPool(List<GamePoolVO> pools) {
        float f = 0.0F;
        SparseArray<Range> ranges = new SparseArray<Range>();
        for (int i = 0; i < pools.size(); i++) {
            GamePoolVO po = pools.get(i);
            float percent = po.getPoolPercent().floatValue();
            log("poolPer " + percent);
            Range range = new Range();
            float start = f;
            // A running sum, so each slice starts where the previous one ended and a pool with a
            // percent of 0 gets an empty-width slice.
            f = start + percent;
            range.start = start;
            range.index = i;
            ranges.put(i, range);
            log("subPeccent " + f);
            range.end = f;
        }
        log("pool.size = " + pools.size() + "subPeccent = " + f);
        // nextFloat is in [0,1), so scaling by the total maps it across all slices whether or not
        // the percents add up to 1.
        float f1 = new Random().nextFloat() * f;
        log("lucknum = " + f1);
        int j = findRangeIndex(f1, ranges);
        log("luckIndex = " + j);
        GamePoolVO drawn = new GamePoolVO();
        drawn = pools.get(j);
        pools.remove(j);
        return drawn;
    }
}
