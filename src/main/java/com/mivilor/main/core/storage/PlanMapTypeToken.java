/*
 * Captures the HashMap<Integer, Plan> generic type for Gson deserialization.
 */
package com.mivilor.main.core.storage;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.schedule.Plan;

import java.util.HashMap;

final class PlanMapTypeToken extends TypeToken<HashMap<Integer, Plan>> {
}
