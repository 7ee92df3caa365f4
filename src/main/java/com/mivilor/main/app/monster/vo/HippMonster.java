/*
 * Hipp variant of MonsterData that passes the hipp normal, catch and show drawables and the number
 * 2 to the shared constructor.
 */
package com.mivilor.main.app.monster.vo;

import android.content.Context;

import com.mivilor.main.app.scan.ScanRes;

public class HippMonster extends MonsterData {

	public HippMonster(Context activity, Point area, GamePoolVO gamePoolVO) {
		super(activity, area, ScanRes.DrawableRes.hipp_normal, ScanRes.DrawableRes.hipp_catch, ScanRes.DrawableRes.hipp_show, 2, gamePoolVO);
	}
}
