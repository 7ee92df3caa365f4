/*
 * Bee variant of MonsterData that passes the bee normal, catch and show drawables and the number 5
 * to the shared constructor.
 */
package com.mivilor.main.app.monster.vo;

import android.content.Context;

import com.mivilor.main.app.scan.ScanRes;

public class BeeMonster extends MonsterData {

	public BeeMonster(Context context, Point area, GamePoolVO poolVO) {
		super(context, area, ScanRes.DrawableRes.bee_normal, ScanRes.DrawableRes.bee_catch, ScanRes.DrawableRes.bee_show, 5, poolVO);

	}
}
