package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The price comparison of a product: the competitors' price lines.
 */
public class DetailAnimalVo implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<String> competitorList;

    public List<String> getCompetitorList() {
        return competitorList;
    }

    public void setCompetitorList(List<String> competitorList) {
        this.competitorList = competitorList;
    }
}
