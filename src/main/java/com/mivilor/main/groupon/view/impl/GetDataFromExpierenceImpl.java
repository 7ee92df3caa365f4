/*
 * Wraps one experience-rate value object and exposes its bad, middle, good and total counts as
 * strings and its three rates as doubles, through the experience-rate view interface. Every getter
 * first checks the wrapped object. When it is null, count getters give null and rate getters give
 * 0.
 */
package com.mivilor.main.groupon.view.impl;

import com.mivilor.main.groupon.view.inf.IGetDataFromExperienceRateVo;
import com.prinevo.mobile.vo.address.ExperienceRateVO;

public class GetDataFromExpierenceImpl implements IGetDataFromExperienceRateVo {

    private static final long serialVersionUID = 8201305738095468288L;
    /**
     * Set once in the constructor and may be null, which is why each getter checks it again.
     */
    private ExperienceRateVO mExperienceRateVO;

    public GetDataFromExpierenceImpl(ExperienceRateVO experienceRateVO) {
        mExperienceRateVO = experienceRateVO;
    }

    @Override
    public String getBadCount() {
        return mExperienceRateVO != null ? mExperienceRateVO.getBadCount().toString() : null;
    }

    @Override
    public double getBadRate() {
        return mExperienceRateVO != null ? mExperienceRateVO.getBadRate() : 0;
    }

    @Override
    public String getGoodCount() {
        return mExperienceRateVO != null ? mExperienceRateVO.getGoodCount().toString() : null;
    }

    @Override
    public double getGoodRate() {
        return mExperienceRateVO != null ? mExperienceRateVO.getGoodRate() : 0;
    }

    @Override
    public String getMiddleCount() {
        return mExperienceRateVO != null ? mExperienceRateVO.getMiddleCount().toString() : null;
    }

    @Override
    public double getMiddleRate() {
        return mExperienceRateVO != null ? mExperienceRateVO.getMiddleRate() : 0;
    }

    @Override
    public String getTotalExpierenceCount() {
        return mExperienceRateVO != null ? mExperienceRateVO.getExperienceCount().toString() : null;
    }

}
