/*
 * Serializable holder pairing a title and subtitle with a list of BiddingProductVO entries;
 * accessors are plain with no defaults, so every field, the list included, is null until its
 * setter runs.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;
import java.util.List;

/**
 * CMS竞价广告
 *
 */
public class BiddingProductResult implements Serializable
{

    private static final long serialVersionUID = 6056801186438023558L;

    private String subTitle;
    private String title;

    private List<BiddingProductVO> result;

    public List<BiddingProductVO> getResult()
    {
        return result;
    }

    public String getSubTitle()
    {
        return subTitle;
    }

    public String getTitle()
    {
        return title;
    }

    public void setResult(List<BiddingProductVO> result)
    {
        this.result = result;
    }

    public void setSubTitle(String subTitle)
    {
        this.subTitle = subTitle;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }
}
