/*
 * Adds no fields; an instance carries only the shared AbsColumnVO column fields.
 */
package com.mivilor.main.app.nativecms.venue.vo.floor;

import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;

import java.io.Serializable;

public class ColumnGnoticeVO extends AbsColumnVO implements Serializable {
}
