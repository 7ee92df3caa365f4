/*
 * Read-only view of review statistics: a total count, plus good, middle and bad counts as strings,
 * each paired with a double rate.
 */
package com.mivilor.main.groupon.view.inf;

import java.io.Serializable;

public interface IGetDataFromExperienceRateVo extends Serializable {
	public abstract String getTotalExpierenceCount();

	public abstract String getGoodCount();

	public abstract double getGoodRate();

	public abstract String getMiddleCount();

	public abstract double getMiddleRate();

	public abstract String getBadCount();

	public abstract double getBadRate();
}
