package com.mivilor.main.core.datastorage.location;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.schedule.Plan;

import java.util.HashMap;

/*package*/ final class ScheduleTypeToken extends TypeToken<HashMap<Integer, Plan>> {
    /*package*/ ScheduleTypeToken() {
    }
}
