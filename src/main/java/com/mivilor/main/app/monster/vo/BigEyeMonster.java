/*
 * Big-eye variant of MonsterData that passes the big-eye normal, catch and show drawables and the
 * number 7 to the shared constructor.
 */
package com.mivilor.main.app.monster.vo;

import android.content.Context;

import com.mivilor.main.app.scan.ScanRes;

public class BigEyeMonster extends MonsterData {

	public BigEyeMonster(Context context, Point area, GamePoolVO poolVO) {
		super(context, area, ScanRes.DrawableRes.big_eye_normal, ScanRes.DrawableRes.big_eye_chtch, ScanRes.DrawableRes.big_eye_show, 7, poolVO);

	}
}
