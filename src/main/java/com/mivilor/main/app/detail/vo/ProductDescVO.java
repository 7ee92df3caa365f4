/*
 * Describes one product description tab: its name, its type, detail text, a parameter list, a
 * channel id, and optional admission-related QualifyVo data. Fields are set through setters,
 * except qualifyVo and channelId. The qualifyVo field is package-private, so code in this package
 * can assign it directly.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.List;

public class ProductDescVO implements Serializable {


    private static final long serialVersionUID = -4148503562186438145L;
    /**
     * 商品描述tab名称
     */
    private String tabName;
    /**
     * tab类型
     */
    private int tabType;
    /**
     * 商品描述详情
     */
    private String tabDetail;
    /**
     * 商品参数详情
     */
    private List<ProductParamsVo> productParamsVoList;
    /**
     * 渠道id
     */
    private int channelId;

    /**
     * 高考资格
     */
    QualifyVo qualifyVo;

    /**
     * This is a non-static inner class, so creating one needs an enclosing ProductDescVO
     * (outer.new QualifyVo()), and each instance keeps a reference to that outer object, which is
     * serialized with it.
     */
    public class QualifyVo implements Serializable {
        // 百科手册跳转
        public List<String> desc;
        public List<String> picUrls;
        // 跳转查看高考招生
        public String queryUrl;
        // 是否显示高考跳转专区 0 不显示 1显示查看高考招生 2获取高考资格手册
        public int type;
    }

    /**
     * Returns null until code in the same package assigns the field.
     */
    public QualifyVo getQualifyVo() {

        return qualifyVo;
    }

    /**
     * Returns 0 unless channelId has been assigned, since an int field defaults to 0.
     */
    public int getChannelId() {
        return channelId;
    }

    public List<ProductParamsVo> getProductParamsVoList() {
        return productParamsVoList;
    }

    public String getTabDetail() {
        return tabDetail;
    }

    public String getTabName() {
        return tabName;
    }

    public int getTabType() {
        return tabType;
    }

    public void setProductParamsVoList(List<ProductParamsVo> productParamsVoList) {
        this.productParamsVoList = productParamsVoList;
    }

    public void setTabDetail(String tabDetail) {
        this.tabDetail = tabDetail;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

}
