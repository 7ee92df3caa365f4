/*
 * Shows the user's favorites in two tabs, products (favoriteType 0) and shops (1), loaded page by
 * page from the getFavoriteList API. loadFavorites sends a request, and handleResult receives the
 * reply through the handler, appending the page, updating totalCount and advancing page.
 * FavoriteScrollListener calls loadFavorites again at the list end while loading is false. Edit
 * mode, toggled by the title buttons, makes FavoriteAdapter show delete buttons, and a confirmed
 * delete resets to page 1 and reloads.
 */
package com.mivilor.main.mystore.favorite;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.model.User;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.mivilor.util.DebugLog;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.cart.AddProductResult;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.favorite.MyyhdFavoriteVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Favorite extends MainActivity {
    /**
     * footer
     */
    private View footerView;
    /**
     * 是否加载中
     */
    boolean loading;
    /**
     * 当前页码
     */
    private int page = 1;
    /**
     * 数据适配器
     */
    FavoriteAdapter adapter;
    /**
     * ListView
     */
    private ListView listView;
    /**
     * 编辑模式
     */
    boolean editMode = false;
    /**
     * 收藏列表项
     */
    List<MyyhdFavoriteVo> favorites = new ArrayList();
    /**
     * 收藏类型
     */
    int favoriteType = 0;
    /**
     * 无收藏时显示的布局
     */
    private LinearLayout nullLayout;

    /**
     * Total number of favorites the server reports for the current tab; a favorites.size() below
     * it means more pages remain.
     */
    int totalCount;

    /**
     * 获取收藏列表
     */
    final void loadFavorites() {
        // loading stays true until the list reply is handled, which keeps the scroll listener and
        // the tab switches from sending a second request.
        loading = true;
        // Only the first page shows the progress indicator; later pages rely on the list footer.
        if (page == 1) {
            showProgress();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", UserPrefs.getInstance().getLoginToken());
        params.put("provinceId", User.provinceId);
        params.put("favoriteType", favoriteType);
        params.put("pageSize", pageSize);
        params.put("currentPage", page);
        // The reply returns through handler with what = R.id.favorite_getmyfavoritelist and is
        // parsed into the FavoriteListTypeToken type.
        new ApiRequestTask("getFavoriteList", handler, R.id.favorite_getmyfavoritelist, new FavoriteListTypeToken(this).getType(), params).execute();
    }

    /**
     * 业务逻辑数据处理回调
     */
    @SuppressWarnings("unchecked")
    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            case R.id.favorite_getmyfavoritelist: {
                cancelProgress();
                ResultVO<MyyhdServiceListResult<MyyhdFavoriteVo>> result = (ResultVO<MyyhdServiceListResult<MyyhdFavoriteVo>>) msg.obj;
                // A null result skips all list updates but still clears loading below.
                if (result != null) {
                    MyyhdServiceListResult<MyyhdFavoriteVo> listResult = result.getData();
                    List<MyyhdFavoriteVo> favoriteList = listResult.getResultList();
                    // Page 1 replaces the list and later pages append to it, so a reload after a
                    // tab switch or a delete starts clean.
                    if (page == 1) {
                        favorites.clear();
                    }
                    favorites.addAll(favoriteList);
                    totalCount = Long.valueOf(listResult.getTotalNum()).intValue();

                    // On an empty first page the list is hidden, the right button removed, and the
                    // last child of nullLayout gets a tab-specific message; page is not advanced.
                    if (page == 1 && totalCount == 0) {//判断是否有收藏
                        listView.setVisibility(View.GONE);
                        boolean isEditMode = editMode;
                        hideRightButton();
                        nullLayout.setVisibility(View.VISIBLE);
                        final TextView nullTitle = (TextView) nullLayout.getChildAt(nullLayout.getChildCount() - 1);
                        if (favoriteType == 1) {
                            nullTitle.setText("还没有收藏过店铺");
                        } else {
                            nullTitle.setText(getResources().getString(R.string.favorite_null));
                        }
                    } else {
                        if (editMode) {
                            setRightButton("确定", true);
                        } else {
                            setRightButton("编辑");
                        }
                        listView.setVisibility(View.VISIBLE);
                        nullLayout.setVisibility(View.GONE);
                        // The footer is removed and then re-added only while more remain, e.g. 20
                        // of 45 loaded adds it, while 45 of 45 leaves it off.
                        if (listView.getFooterViewsCount() > 0) {
                            listView.removeFooterView(footerView);
                        }
                        if (favorites.size() < totalCount && favorites.size() != 0) {
                            listView.addFooterView(footerView, null, false);
                        }

                        // page now names the next page to request.
                        page++;
                        // page is 2 only right after a first page, so each reload from page 1 that
                        // returns favorites creates a fresh adapter; later pages reuse it because
                        // it shares the favorites list.
                        if (page == 2 && favorites != null) {
                            Handler handler = this.handler;
                            adapter = new FavoriteAdapter(this, this, favorites);
                            listView.setAdapter(adapter);
                        }
                        if (editMode) {
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }

                        //监听事件
                        listView.setOnItemClickListener(new FavoriteItemClickListener(this));
                        listView.setOnScrollListener(new FavoriteScrollListener(this));
                    }
                    // Records the page number after the increment, e.g. "2" once the first page is
                    // in.
                    StatTracker.trackEvent960000("" + page);
                }
                loading = false;
                break;
            }
            case R.id.favorite_delfavorite: {
                if (msg.obj != null) {
                    ResultVO<Boolean> resultVo = (ResultVO<Boolean>) msg.obj;
                    // On true the list is cleared and reloaded from page 1, so totalCount and the
                    // footer match the server again.
                    if (resultVo.getData()) {
                        showToast(R.string.cart_del_succes);
                        page = 1;
                        favorites.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        loadFavorites();
                    } else {
                        showToast(R.string.cart_del_fail);
                        cancelProgress();
                    }
                } else {
                    showNetNull();
                }
                break;
            }
            case R.id.cart_addproductv2:
                cancelProgress();
                if (msg.obj != null) {
                    AddProductResult result = (AddProductResult) msg.obj;
                    // resultCode 1 counts as success and adds one to the cart total; any other
                    // code shows the server's error text.
                    if (result.getResultCode().intValue() == 1) {
                        showToast(R.string.search_buy_succes);
                        CartHelper.addCartTotal(this, Long.valueOf(1L));
                    } else {
                        showToast(result.getErrorInfo());
                    }
                }
                break;

            default:
                super.handleResult(msg);
        }
    }

    @Override
    public void initializeView(Activity activity) {
        listView = (ListView) activity.findViewById(R.id.favorite_listview);
        nullLayout = (LinearLayout) activity.findViewById(R.id.favorite_product_null_linear);
        // The footer is inflated once and reused, added and removed in handleResult as pages load.
        footerView = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.groupon_progressbar, null);
        super.initializeView(this);
    }


    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.common_title_left_btn:
                // In edit mode the left button acts as cancel and leaves edit mode; otherwise it
                // closes the screen. The right button stays hidden when the tab has no favorites.
                if (editMode) {
                    editMode = false;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    setLeftButton();
                    if (totalCount > 0) {
                        setRightButton("编辑");
                    } else {
                        hideRightButton();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.common_title_right_btn:
                // The right button toggles edit mode; each change calls notifyDataSetChanged so
                // rows show or hide their delete buttons.
                if (editMode) {
                    editMode = false;
                    setLeftButton();
                    setRightButton("编辑");
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    editMode = true;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    setRightButton("确定", true);
                    setLeftButton("取消");
                }
                break;
            case R.id.common_title_store_linear:
                // Ignored on the active tab or while a page is loading; otherwise page resets to 1
                // and the product tab is fetched, replacing the list in handleResult.
                if (favoriteType != 0 && !loading) {
                    StatService.onEvent(this, "myfavoritestabclick", "商品收藏");
                    DebugLog.error("统计：我的收藏tab切换按钮点击事件点击：商品收藏");
                    favoriteType = 0;
                    setToggleButton(false, "商品收藏", "店铺收藏");
                    page = 1;
                    loadFavorites();
                }
                break;
            case R.id.common_title_mall_linear:
                // Same as above for the shop tab, favoriteType 1.
                if (favoriteType != 1 && !loading) {
                    StatService.onEvent(this, "myfavoritestabclick", "店铺收藏");
                    DebugLog.error("统计：我的收藏tab切换按钮点击事件点击：店铺收藏");
                    favoriteType = 1;
                    setToggleButton(true, "商品收藏", "店铺收藏");
                    page = 1;
                    loadFavorites();
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }


    /**
     * 初始化
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favorite);
        initializeView(this);
        loadFavorites();

        //商品收藏和店铺收藏分开显示
        setToggleButton(false, "商品收藏", "店铺收藏");
        // Starts with the right button set to 编辑; handleResult hides it if the first page is
        // empty.
        setRightButton("编辑");
        setLeftButton();
    }

    @Override
    protected void onPause() {
        // Pairs with onPageStart in onResume for the myfavorites page statistics.
        StatService.onPageEnd(this, "myfavorites");
        DebugLog.error("统计：我的收藏结束");
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen after logging out closes it, since the requests here send the
        // login token.
        if (!UserPrefs.getInstance().isLoggedIn()) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        StatService.onPageStart(this, "myfavorites");
        DebugLog.error("统计：我的收藏启动");
        super.onResume();
    }
}
