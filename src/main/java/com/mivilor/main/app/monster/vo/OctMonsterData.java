/*
 * Fills in MonsterData with the oct_ normal, catch and show drawables and type code 3, so callers
 * give only context, position and pool.
 */
package com.mivilor.main.app.monster.vo;

import android.content.Context;

import com.mivilor.main.app.scan.ResourceIds;

/**
 * 章鱼
 */
public class OctMonsterData extends MonsterData {
    public OctMonsterData(Context context, Point point, GamePoolVO gamePoolVO) {
        super(context, point, ResourceIds.DrawableRes.oct_normal,ResourceIds.DrawableRes.oct_normal_catch,ResourceIds.DrawableRes.oct_show,3,gamePoolVO);
    }
}
