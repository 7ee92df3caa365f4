/*
 * Big-mouse variant of MonsterData that passes the big_mounse normal, catch and show drawables and
 * the number 4 to the shared constructor.
 */
package com.mivilor.main.app.monster.vo;

import android.content.Context;

import com.mivilor.main.app.scan.ScanRes;

public class BigMouseMonsterData extends MonsterData {

	public BigMouseMonsterData(Context context, Point area, GamePoolVO poolVO) {
		super(context, area, ScanRes.DrawableRes.big_mounse_normal, ScanRes.DrawableRes.big_mounse_catch, ScanRes.DrawableRes.big_mounse_show, 4, poolVO);

	}
}
