/*
 * Sorts MessageCenterInfo objects newest first by creation time, with entries lacking a creation
 * time placed after all others.
 */
package com.mivilor.main.app.mystore.util;

import com.mivilor.main.app.mystore.message.MessageCenterInfo;

import java.util.Comparator;

/**
 * 
 * 
 * 消息按创建时间倒序比较器，无创建时间的排在最后
 * 
 *
 */
public final class MessageCreateTimeComparator implements Comparator<Object> {
    
    /**
     * 重写compare方法
     */
    @Override
    public int compare(Object lhs, Object rhs) {
        // An argument that is not a MessageCenterInfo throws ClassCastException here.
        MessageCenterInfo oneEntityMessage = (MessageCenterInfo) lhs;
        MessageCenterInfo twoEntityMessage = (MessageCenterInfo) rhs;
        if (oneEntityMessage.getCreateTime() == null) {
            return twoEntityMessage.getCreateTime() == null ? 0 : 1;
        }
        // Comparing rhs to lhs reverses the natural order: when rhs is later, the result is
        // positive and lhs sorts after it.
        return (twoEntityMessage.getCreateTime() == null ? -1 : 
                twoEntityMessage.getCreateTime().compareTo(oneEntityMessage.getCreateTime()));
    }
}
