/*
 * Persists scheduled plans as one JSON map from integer ids to Plan in the "core.Schedule"
 * preference, using the shared Gson instance. Each public call reads and parses the whole map,
 * changes it, and writes all of it back. No state lives in this class between calls.
 */
package com.mivilor.main.core.storage;

import android.text.TextUtils;

import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.storage.GsonHolder;
import com.mivilor.main.core.storage.PreferenceStore;

import java.util.HashMap;

public final class ScheduleStore {

    /**
     * 读出备份在本地的排期任务列表
     */
    public static HashMap<Integer, Plan> loadSchedules() {
        HashMap<Integer, Plan> planMap = null;

        String planString = PreferenceStore.getString("core.Schedule", "");
        // An empty or missing string yields null rather than an empty map, so callers of
        // loadSchedules must handle null.
        if (!TextUtils.isEmpty(planString)) {
            // The type token keeps the Integer key and Plan value types, so Gson builds a
            // HashMap<Integer, Plan> rather than a map of generic objects.
            planMap = GsonHolder.gson.fromJson(planString, new PlanMapTypeToken().getType());
        }
        return planMap;
    }

    public static HashMap<Integer, Plan> removeSchedule(int keyValue) {
        HashMap<Integer, Plan> planMap = loadSchedules();
        // When nothing is stored the map stays null, persistSchedules writes nothing, and null is
        // returned.
        if (planMap != null) planMap.remove(keyValue);
        ScheduleStore.persistSchedules(planMap);
        return planMap;
    }

    public static HashMap<Integer, Plan> saveSchedule(int key, Plan value) {
        HashMap<Integer, Plan> planMap = loadSchedules();
        // The first save starts a new map. The capacity of 5 is only an initial size.
        if (planMap == null) planMap = new HashMap<Integer, Plan>(5);
        planMap.put(key, value);

        ScheduleStore.persistSchedules(planMap);
        return planMap;
    }

    private static void persistSchedules(HashMap<Integer, Plan> plans) {
        // A null map is skipped, so nothing is written in that case.
        if (plans != null) {
            String planString = GsonHolder.gson.toJson(plans);
            PreferenceStore.put("core.Schedule", planString);
        }
    }

    public static boolean hasSchedule(int keyPlanId) {
        HashMap<Integer, Plan> planMap = ScheduleStore.loadSchedules();
        // Returns false for an unknown id and also for an id mapped to a null Plan.
        return planMap != null && planMap.get(keyPlanId) != null;
    }

}
