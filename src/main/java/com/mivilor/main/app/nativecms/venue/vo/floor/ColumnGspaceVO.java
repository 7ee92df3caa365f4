package com.mivilor.main.app.nativecms.venue.vo.floor;

import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;

import java.io.Serializable;

/**
 * 空白块
 */
public class ColumnGspaceVO extends AbsColumnVO implements Serializable {

}
