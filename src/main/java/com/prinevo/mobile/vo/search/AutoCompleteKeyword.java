package com.prinevo.mobile.vo.search;

import java.io.Serializable;
import java.util.List;

/**
 * 获得用户输入的关键词的自动补全关键词
 */
public class AutoCompleteKeyword implements Serializable {

    /**
     * Fixed so that instances serialized earlier still deserialize after fields are added. Change
     * it only when old serialized forms must be rejected.
     */
    private static final long serialVersionUID = -1620702592629940890L;

    /**
     * 自动补全的关键词
     */
    private List<SearchKeywordVO> keywordList;

    /**
     * 关键词对应的分类1id
     */
    private long recommendCID1;

    /**
     * 关键词对应的分类2id
     */
    private long recommendCID2;

    /**
     * 关键词对应的分类1name
     */
    private String recommendCNA1;

    /**
     * 关键词对应的分类2name
     */
    private String recommendCNA2;

    /**
     * 
     * @return keywordList
     */
    public List<SearchKeywordVO> getKeywordList() {
        // Returns the stored list itself, not a copy, so edits by the caller change this object.
        // It is null until setKeywordList is called.
        return keywordList;
    }

    /**
     * 
     * @return the recommendCID1
     */
    public long getRecommendCID1() {
        // This is a primitive long, so it reads 0 when never set, and 0 cannot be told apart from
        // an unset id. The same holds for recommendCID2.
        return recommendCID1;
    }

    /**
     * 
     * @return the recommendCID2
     */
    public long getRecommendCID2() {
        return recommendCID2;
    }

    /**
     * 
     * @return the recommendCNA1
     */
    public String getRecommendCNA1() {
        return recommendCNA1;
    }

    /**
     * 
     * @return the recommendCNA2
     */
    public String getRecommendCNA2() {
        return recommendCNA2;
    }

    /**
     * 
     * @param keywordList
     *            the keywordList to set
     */
    public void setKeywordList(List<SearchKeywordVO> keywordList) {
        // Keeps the caller's list reference as given, without a null check or a copy.
        this.keywordList = keywordList;
    }

    /**
     * 
     * @param recommendCID1
     *            the recommendCID1 to set
     */
    public void setRecommendCID1(long recommendCID1) {
        this.recommendCID1 = recommendCID1;
    }

    /**
     * 
     * @param recommendCID2
     *            the recommendCID2 to set
     */
    public void setRecommendCID2(long recommendCID2) {
        this.recommendCID2 = recommendCID2;
    }

    /**
     * 
     * @param recommendCNA1
     *            the recommendCNA1 to set
     */
    public void setRecommendCNA1(String recommendCNA1) {
        this.recommendCNA1 = recommendCNA1;
    }

    /**
     * 
     * @param recommendCNA2
     *            the recommendCNA2 to set
     */
    public void setRecommendCNA2(String recommendCNA2) {
        this.recommendCNA2 = recommendCNA2;
    }

}
