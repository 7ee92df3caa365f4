/*
 * Supplies a session id kept in DataStorage, replaced by a new random token once a day has passed
 * since it was created. Also encodes the current time in milliseconds as compact text, six bits
 * per character, drawn from a 64-character alphabet.
 */
package com.mivilor.main.core.track;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.util.AppUtils;

import java.util.Calendar;

public final class SessionHelper {
    // sessionId
    public static String getSessionId() {
        long saveCreatedTime = DataStorage.getLong("core.CreatedTime", 0L);

        // With no saved time the default 0 makes this true, so the first call creates the id;
        // 1*24*60*60*1000 is one day in milliseconds.
        if (saveCreatedTime + 1 * 24 * 60 * 60 * 1000 < AppContext.getCurrentTime()) {
            DataStorage.put("core.CreatedTime", AppContext.getCurrentTime());
            DataStorage.put("core.SessionId", AppUtils.randomToken());
        }

        String sessionId = DataStorage.getString("core.SessionId", "");
        return sessionId;
    }

    public static String encodeTimestamp() {
        String str = "";

        String chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ`^abcdefghijklmnopqrstuvwxyz";
        Calendar current = Calendar.getInstance();
        long timestamp = current.getTimeInMillis();

        String sixbits = Long.toBinaryString(timestamp);
        StringBuffer buffer=new StringBuffer();
        // Groups are read from the most significant bit, so only the last may be shorter than six
        // bits; e.g. binary 1000001 gives 100000 → 32 → 'W', then 1 → '1'.
        for(int i=0; i < sixbits.length(); i+=6){
            if(i+6 < sixbits.length()){
                buffer.append(chars.charAt(Integer.parseInt(sixbits.substring(i, i+6), 2)));
            }else{
                buffer.append(chars.charAt(Integer.parseInt(sixbits.substring(i, sixbits.length()), 2)));
            }
        }
        str = buffer.toString();

        return str;
    }
}
