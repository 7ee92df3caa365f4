/*
 * Turns a SearchParameterVO and values kept in DataStorage into SearchTracker or Tracker calls,
 * picking the call from the search type stored under the TYPE key. Each method reads that type,
 * which is 0 when never stored, and most branches also read the result count under the RESULTNUM
 * key, which is 0L when never stored. TrackerSettings must therefore write both for the current
 * search before these methods run, or the last stored values are sent. Where a branch adds a
 * search argument, type 0 and type 1 use keywordOf, type 2 uses categoryIdOf and type 3 uses the
 * stored merchant name. A type with no matching case makes no call.
 */
package com.mivilor.main.app.search.tracker;

import android.text.TextUtils;

import com.mivilor.main.app.search.vo.ProductVO;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.track.Tracker;

import java.util.ArrayList;
import java.util.List;

public final class SearchTrackHelper {

    /**
     * 跟踪搜索数量
     *
     * @param vo 参数
     */
    public static void trackKeywordSearch(SearchParameterVO vo) {
        // The stored count becomes text through + "", so 42L is sent as "42". For type 2, a
        // missing category id is sent as "0".
        switch (DataStorage.getInt("com.mivilor.main.search.tracker.TYPE", 0)) {
            case 0:
                SearchTracker.trackKeywordPair(keywordOf(vo),
                        DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L) + "");
                break;
            case 1:
                SearchTracker.trackFilterValue(keywordOf(vo),
                        DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L) + "");
                break;
            case 2:
                SearchTracker.trackFilterSelect(categoryIdOf(vo) + "",
                        DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L) + "");
                break;
            default:
                break;
        }
    }

    /**
     * Only types 0 and 2 make a call here. Each sends the stored count with either the search
     * keyword or the category id as text, and the keyword argument goes last as col2 after col1
     * "5_1".
     */
    public static void trackKeywordWithName(String keyword, SearchParameterVO vo) {
        switch (DataStorage.getInt("com.mivilor.main.search.tracker.TYPE", 0)) {
            case 0:
                SearchTracker.trackSearchResult(keyword, keywordOf(vo),
                        DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L));
                break;
            case 2:
                SearchTracker.trackSortCount(keyword, categoryIdOf(vo).toString(),
                        DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L));
                break;
            default:
                break;
        }
    }

    /**
     * 跟踪搜索数量
     *
     * @param keyword 参数
     */
    public static void trackKeywordPairWithVo(String keyword, String origin, SearchParameterVO vo) {
        // String.valueOf turns a null keyword or origin into the text "null" instead of passing
        // null on. Type 3 reads the MERCHANTNAME key, which is "" if never stored. For type 0,
        // keyword "tea" and origin "2" give the last string "tea_2" through trackSearchStat.
        switch (DataStorage.getInt("com.mivilor.main.search.tracker.TYPE", 0)) {
            case 0:
                SearchTracker.trackSearchStat(String.valueOf(keyword), String.valueOf(origin), keywordOf(vo),
                        DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L));
                break;
            case 1:
                SearchTracker.trackSevenPair(String.valueOf(keyword), String.valueOf(origin));
                break;
            case 2:
                SearchTracker.trackKeywordStat232(String.valueOf(keyword), String.valueOf(origin), categoryIdOf(vo) + "",
                        DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L));
                break;
            case 3:
                SearchTracker.trackStat1200002(String.valueOf(keyword), String.valueOf(origin),
                        DataStorage.getString("com.mivilor.main.search.tracker.MERCHANTNAME", ""),
                        DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L));
                break;
            default:
                break;
        }
    }

    /**
     * When newSearch is true, the version text is 3.0.21.<clientTrick>.<versionName>, so 5 and 7
     * give "3.0.21.5.7"; when it is false, null is passed instead. Keyword and version go to a put
     * method that uses putCachedValue rather than track, under code 200000, 231000, 232000 or
     * 1200002 for types 0 to 3.
     */
    public static void trackVersionedEvent(String keyword, boolean newSearch, int clientTrick, int versionName) {
        int type = DataStorage.getInt("com.mivilor.main.search.tracker.TYPE", 0);
        String version = newSearch ? "3.0.21." + clientTrick + "." + versionName : null;
        switch (type) {
            case 0:
                SearchTracker.putPairRecord(keyword, version);
                break;
            case 1:
                SearchTracker.putThreeValue(keyword, version);
                break;
            case 2:
                SearchTracker.putThreePair232(keyword, version);
                break;
            case 3:
                SearchTracker.putThreePair1200(keyword, version);
                break;
            default:
                break;
        }
    }

    /**
     * Builds three parallel lists with one entry per product, in product order, and passes them to
     * Tracker.trackBatchWithExtras for types 0 and 2 only. A null list makes no call, while an
     * empty list still makes one with empty lists. parameterVO must be non-null, because hasFilter
     * is called before the loop.
     */
    public static void trackProductExposure(List<ProductVO> productVOs, SearchParameterVO parameterVO) {

        if (productVOs != null) {
            List<String> purl = new ArrayList<String>();
            List<String> plogo = new ArrayList<String>();
            List<String> skuIds = new ArrayList<String>();
            List<String> tcEx = new ArrayList<String>();
            List<String> labels = new ArrayList<String>();

            // Every product gets the same label: "filtertype-0" when parameterVO has no filter and
            // "filtertype-1" when it has one.
            String label = new StringBuilder("filtertype-")
                    .append(!parameterVO.hasFilter() ? 0 : 1)
                    .toString();

            for (ProductVO vo : productVOs) {
                Integer isAdProduct = vo.getIsAdProduct();
                if (isAdProduct != null
                        && isAdProduct == 1
                        && vo.getLandingPage() != null
                        && vo.getTc() != null
                        && vo.getTcExt() != null) {
                    purl.add(vo.getTc());
                    plogo.add(vo.getTcExt());
                }
                // tc and tcExt are added for every product, ad or not, even when null, so index i
                // of each list stays aligned with product i.
                skuIds.add(vo.getTc());
                tcEx.add(vo.getTcExt());
                labels.add(label);
            }

            switch (DataStorage.getInt("com.mivilor.main.search.tracker.TYPE", 0)) {
                case 0:
                    Tracker.trackBatchWithExtras("200000",
                            keywordOf(parameterVO),
                            "search_productIds_exposure", skuIds, tcEx, labels);
                    break;
                case 2:
                    Tracker.trackBatchWithExtras("232000",
                            categoryIdOf(parameterVO) + "",
                            "search_productIds_exposure", skuIds, tcEx, labels);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 获得关键词
     *
     * @param parameterVO 搜索参数
     * @return 关键词
     */
    public static String keywordOf(SearchParameterVO parameterVO) {
        // Null and empty keywords both become "", so callers never pass a null keyword onward.
        // getKeyword is called directly, so parameterVO must not be null.
        String keyword = parameterVO.getKeyword();
        return TextUtils.isEmpty(keyword) ? "" : keyword;
    }

    /**
     * Every branch ends with lab "2", col1 "9" and the keyword as col2, under code 200000, 231000,
     * 232000 or 1200002 for types 0 to 3. Type 1 adds nothing else; the other types add the stored
     * count plus the search keyword, the category id or the stored merchant name.
     */
    public static void trackCategoryClick(String keyword, SearchParameterVO parameterVO) {
        switch (DataStorage.getInt("com.mivilor.main.search.tracker.TYPE", 0)) {
            case 0:
                SearchTracker.trackSearchSort(keyword, keywordOf(parameterVO),
                        DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L));
                break;
            case 1:
                SearchTracker.trackNineWord(keyword);
                break;
            case 2:
                SearchTracker.trackSortNine(keyword, categoryIdOf(parameterVO) + "",
                        DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L));
                break;
            case 3:
                SearchTracker.trackNineCount(keyword,
                        DataStorage.getString("com.mivilor.main.search.tracker.MERCHANTNAME", ""),
                        DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L));
                break;
            default:
                break;
        }
    }

    /**
     * 类目编号  非空保护
     *
     * @param parameterVO 参数
     * @return 类目ID，默认为0
     */
    public static Long categoryIdOf(SearchParameterVO parameterVO) {
        // Callers concatenate the result with "", so a null category id is sent as "0". As with
        // keywordOf, parameterVO must not be null.
        Long id = parameterVO.getCategoryid();
        return id == null ? new Long(0) : id;
    }
}
