/*
 * Lets search fragments read and write search state held by their host activity without knowing
 * which activity that is. getActivityClass maps the fragment's type to SearchResultActivity or
 * SearchPromotionActivity, and each accessor casts getActivity() to that class and calls its
 * matching getter or setter. For fragments of any other type the getters return fresh default
 * objects or 0 and the setters do nothing. Because the cast follows the fragment's type, a
 * fragment must be attached to the activity its type maps to, or the cast throws
 * ClassCastException.
 */
package com.mivilor.main.app.search.helper;

import com.mivilor.main.app.search.NYuanNJianFragment;
import com.mivilor.main.app.search.SearchFragment;
import com.mivilor.main.app.search.SearchPromotionActivity;
import com.mivilor.main.app.search.SearchPromotionChangeBuyFragment;
import com.mivilor.main.app.search.SearchPromotionFragment;
import com.mivilor.main.app.search.SearchPromotionNewFragment;
import com.mivilor.main.app.search.SearchResultActivity;
import com.mivilor.main.app.search.SearchResultFragment;
import com.mivilor.main.app.search.vo.ProductSift;
import com.mivilor.main.app.search.vo.PromotionParamVO;
import com.mivilor.main.app.search.vo.SearchFilterVO;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.app.search.vo.SiftItem;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class SearchActivityBridge {
    public static SearchParameterVO getSearchParameter(SearchFragment searchFragment) {
        Type clz = getActivityClass(searchFragment);
        if (clz == SearchResultActivity.class) {
            return ((SearchResultActivity) searchFragment.getActivity()).getSearchParam();
        } else if (clz == SearchPromotionActivity.class) {
            return ((SearchPromotionActivity) searchFragment.getActivity()).getSearchParameter();
        }
        // This fallback is a new object held nowhere, so edits to it are lost; the same holds for
        // the fallbacks of the other getters.
        return new SearchParameterVO();
    }

    public static void setSearchParameter(SearchParameterVO searchParameter, SearchFragment searchFragment) {
        Type clz = getActivityClass(searchFragment);
        if (clz == SearchResultActivity.class) {
            ((SearchResultActivity) searchFragment.getActivity()).setSearchParam(searchParameter);
        } else if (clz == SearchPromotionActivity.class) {
            ((SearchPromotionActivity) searchFragment.getActivity()).setSearchParameter(searchParameter);
        }
    }

    public static void setSiftItem(SiftItem siftItem, SearchFragment searchFragment) {
        Type clz = getActivityClass(searchFragment);
        if (clz == SearchResultActivity.class) {
            ((SearchResultActivity) searchFragment.getActivity()).setSiftItem(siftItem);
        } else if (clz == SearchPromotionActivity.class) {
            ((SearchPromotionActivity) searchFragment.getActivity()).setSiftItem(siftItem);
        }
    }

    /**
     * The two activities expose this list under different method names, setSiftList and
     * setProductSifts, so each branch calls its own.
     */
    public static void setProductSifts(ArrayList<ProductSift> productSifts, SearchFragment searchFragment) {
        Type clz = getActivityClass(searchFragment);
        if (clz == SearchResultActivity.class) {
            ((SearchResultActivity) searchFragment.getActivity()).setSiftList(productSifts);
        } else if (clz == SearchPromotionActivity.class) {
            ((SearchPromotionActivity) searchFragment.getActivity()).setProductSifts(productSifts);
        }
    }

    public static SiftItem getSiftItem(SearchFragment searchFragment) {
        Type clz = getActivityClass(searchFragment);
        if (clz == SearchResultActivity.class) {
            return ((SearchResultActivity) searchFragment.getActivity()).getSiftItem();
        } else if (clz == SearchPromotionActivity.class) {
            return ((SearchPromotionActivity) searchFragment.getActivity()).getSiftItem();
        }
        return new SiftItem();
    }

    public static ArrayList<ProductSift> getProductSifts(SearchFragment searchFragment) {
        Type clz = getActivityClass(searchFragment);
        if (clz == SearchResultActivity.class) {
            return ((SearchResultActivity) searchFragment.getActivity()).getSiftList();
        } else if (clz == SearchPromotionActivity.class) {
            return ((SearchPromotionActivity) searchFragment.getActivity()).getProductSifts();
        }
        return new ArrayList<ProductSift>();
    }

    public static SearchFilterVO getSearchFilter(SearchFragment searchFragment) {
        Type clz = getActivityClass(searchFragment);
        if (clz == SearchResultActivity.class) {
            return ((SearchResultActivity) searchFragment.getActivity()).getFilterVO();
        } else if (clz == SearchPromotionActivity.class) {
            return ((SearchPromotionActivity) searchFragment.getActivity()).getSearchFilter();
        }
        return new SearchFilterVO();
    }

    /**
     * The value comes from getMode on SearchResultActivity but from getSelectedIndex on
     * SearchPromotionActivity; other fragments get 0.
     */
    public static int getCurrentPage(SearchFragment searchFragment) {
        Type clz = getActivityClass(searchFragment);
        if (clz == SearchResultActivity.class) {
            return ((SearchResultActivity) searchFragment.getActivity()).getMode();
        } else if (clz == SearchPromotionActivity.class) {
            return ((SearchPromotionActivity) searchFragment.getActivity()).getSelectedIndex();
        }
        return 0;
    }

    /**
     * The returned class is only a key that the accessors compare by identity;
     * SearchResultFragment maps to the result activity, four promotion fragment types map to the
     * promotion activity, and anything else, including null, gives null.
     */
    public static Type getActivityClass(SearchFragment searchFragment) {
        if (searchFragment instanceof SearchResultFragment) {
            return SearchResultActivity.class;
        } else if (searchFragment instanceof SearchPromotionFragment || searchFragment instanceof NYuanNJianFragment || searchFragment instanceof SearchPromotionChangeBuyFragment || searchFragment instanceof SearchPromotionNewFragment) {
            return SearchPromotionActivity.class;
        }
        return null;
    }

    public static PromotionParamVO getPromotionParam(SearchFragment searchFragment) {
        Type clz = getActivityClass(searchFragment);
        if (clz == SearchResultActivity.class) {
            return ((SearchResultActivity) searchFragment.getActivity()).getPromotionParam();
        } else if (clz == SearchPromotionActivity.class) {
            return ((SearchPromotionActivity) searchFragment.getActivity()).getPromotionParam();
        }
        return new PromotionParamVO();
    }

    public static void setPromotionParam(PromotionParamVO promotionParam, SearchFragment searchFragment) {
        Type clz = getActivityClass(searchFragment);
        if (clz == SearchResultActivity.class) {
            ((SearchResultActivity) searchFragment.getActivity()).setPromotionParam(promotionParam);
        } else if (clz == SearchPromotionActivity.class) {
            ((SearchPromotionActivity) searchFragment.getActivity()).setPromotionParam(promotionParam);
        }
    }

    /**
     * 以新的搜索参数重新搜索
     */
    public static void startSearch(SearchParameterVO searchParameter, SearchFragment searchFragment) {
        // The parameter is stored on the activity before refreshData runs, so the refresh can see
        // the new values.
        setSearchParameter(searchParameter, searchFragment);
        searchFragment.refreshData();
    }
}
