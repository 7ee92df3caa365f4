/*
 * Fills in MonsterData with the vip_ normal, catch and show drawables and type code 1, given
 * context, position and pool.
 */
package com.mivilor.main.app.monster.vo;

import android.content.Context;

import com.mivilor.main.app.scan.ResourceIds;

public class VipMonster extends MonsterData {
    public VipMonster(Context context, Point point, GamePoolVO gamePoolVO) {
        super(context, point, ResourceIds.DrawableRes.vip_nromal,ResourceIds.DrawableRes.vip_catch,ResourceIds.DrawableRes.vip_show,1,gamePoolVO);
    }
}
