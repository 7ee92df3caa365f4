/*
 * Keeps a map from integer sku ids to Plan objects as one JSON string under the storage key
 * core.Schedule, using Gson with ScheduleTypeToken to restore the generic map type. Every change
 * reloads the whole map, edits it and writes all of it back, so each call costs a full parse and a
 * full serialization.
 */
package com.mivilor.main.core.datastorage.location;

import android.text.TextUtils;

import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.schedule.Plan;

import java.util.HashMap;

public final class ScheduleStore {

    public static  HashMap<Integer, Plan>  loadSchedules() {
        String strValue = DataStorage.getString("core.Schedule", "");
        if (!TextUtils.isEmpty(strValue)) {
            HashMap<Integer, Plan> schedules = DataHelper.gson.fromJson(strValue, new ScheduleTypeToken().getType());
            return schedules;
        }

        // Returns null, not an empty map, when nothing is stored, so callers must check for null.
        return null;
    }


    private static void saveSchedules(HashMap<Integer, Plan>  plans) {
        if (plans != null)
            DataStorage.put("core.Schedule", DataHelper.gson.toJson(plans));
    }

    public static HashMap<Integer, Plan> removePlan(int skuId){

        HashMap<Integer, Plan> plans = loadSchedules();
        if( plans != null){
            plans.remove(skuId);
        }

        // When nothing was stored, plans stays null and saveSchedules writes nothing, so
        // removePlan returns null.
        saveSchedules(plans);

        return plans;
    }

    public static HashMap<Integer, Plan> addPlan(int skuId, Plan plan){

        HashMap<Integer, Plan> plans = loadSchedules();
        if( plans == null){
             // The map is created only on the first add, when storage is still empty.
             plans = new HashMap<Integer, Plan>(5);
        }

        plans.put(skuId, plan);

        saveSchedules(plans);

        return plans;
    }
    public static boolean hasPlan(int skuId){

        HashMap<Integer, Plan> plans = loadSchedules();
        // A key that maps to a null Plan counts as having no plan.
        if( plans != null && plans.get(skuId) != null){
            return true;
        }
        return false;
    }

}
