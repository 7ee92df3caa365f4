/*
 * Fills in MonsterData with the unicon_ normal, catch and show drawables and type code 6, so
 * callers pass only context, position and pool.
 */
package com.mivilor.main.app.monster.vo;

import android.content.Context;

import com.mivilor.main.app.scan.ResourceIds;

/**
 * 独角兽
 */
public class UniconMosterData extends MonsterData {
    public UniconMosterData(Context context, Point point, GamePoolVO gamePoolVO) {
        super(context, point, ResourceIds.DrawableRes.unicon_normal,ResourceIds.DrawableRes.unicon_cathch,ResourceIds.DrawableRes.unicon_show,6,gamePoolVO);
    }
}
