/*
 * Bundles a search response: a Page of SearchProductVO items and a list of MerchantStoreVO
 * entries, each exposed through accessors that store and return the given references unchanged.
 */
package com.mivilor.main.app.nativecms.o2o.search.vo;

import java.io.Serializable;
import java.util.List;
import com.mivilor.main.core.vo.core.Page;

public class SearchDaojiaResultVO implements Serializable {

    /**
     * Fixed serial version; changing it breaks reading earlier serialized responses.
     */
    private static final long serialVersionUID = -7910316196041209386L;
    private Page<SearchProductVO> page;
    private List<MerchantStoreVO> storeInfos;

    public Page<SearchProductVO> getPage() {
        return page;
    }

    public List<MerchantStoreVO> getStoreInfos() {
        return storeInfos;
    }

    public void setPage(Page<SearchProductVO> page) {
        this.page = page;
    }

    public void setStoreInfos(List<MerchantStoreVO> storeInfos) {
        this.storeInfos = storeInfos;
    }
}
