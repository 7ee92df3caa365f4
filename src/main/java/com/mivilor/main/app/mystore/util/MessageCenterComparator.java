/*
 * Sorts message-center entries so that type-6008 entries come first, the rest run newest first,
 * and entries with no create time go last.
 */
package com.mivilor.main.app.mystore.util;

import com.mivilor.main.app.mystore.message.MessageCenterInfo;

import java.util.Comparator;

public final class MessageCenterComparator implements Comparator<Object> {

    private final long systemMessageType = 6008;

    @Override
    public final int compare(Object lhs, Object rhs) {
        int result = 0;
        // Every element must be a MessageCenterInfo, or these casts throw ClassCastException.
        MessageCenterInfo source = (MessageCenterInfo) lhs;
        MessageCenterInfo target = (MessageCenterInfo) rhs;
        // The left side is tested first, so two type-6008 entries compare as -1 rather than 0.
        if (Long.valueOf(systemMessageType).equals(source.getMessageTypeCode())) {
            result = -1;
        } else if (Long.valueOf(systemMessageType).equals(target.getMessageTypeCode())) {
            result = 1;
        } else {
            // A null left time returns 1 even when the right time is also null.
            if (source.getCreateTime() == null) {
                result = 1;
            } else if (target.getCreateTime() == null) {
                result = -1;
            } else {
                result = target.getCreateTime().compareTo(source.getCreateTime());
            }
        }
        return result;
    }
}
