/*
 * Names the two kinds of cart deletion: a single item or a batch.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

public enum DeleteType {
    /**
     * 单个删除
     */
    SINGLE,
    /**
     * 批量删除
     */
    BATCH
}
