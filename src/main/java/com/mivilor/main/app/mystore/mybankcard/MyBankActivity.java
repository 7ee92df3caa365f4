/*
 * Shows a list of bank cards and lets the user unbind one. onCreate wires the custom action bar
 * and the views, then loadBankCards posts a request whose response returns to handleMessage under
 * loadWhat. That branch either fills the list with a new BankCardAdapter or shows the empty panel
 * with a reason. An unbind confirmed in a row calls unbindCard, whose response arrives under
 * unbindWhat; on success a toast is shown and the list is reloaded two seconds later. A progress
 * indicator is shown before each request and cancelled when its message is handled.
 */
package com.mivilor.main.app.mystore.mybankcard;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.vo.ConvenientPayVO;
import com.mivilor.main.app.mystore.vo.MyyhdServiceListResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.HashMap;
import java.util.List;

/**
 * @Description: 我的银行卡
 */
public class MyBankActivity extends MainActivity {

    private View actionBarView;
    private ImageView backIv;
    private LinearLayout emptyLayout;//空页面显示
    private ListView listView;
    private BankCardAdapter adapter;
    private LinearLayout contentLayout;
    private TextView emptyTextView;
    private List<ConvenientPayVO> bankCards;

    /**
     * Message codes that route each request's response to its branch in handleMessage; they must
     * differ from each other.
     */
    private final int loadWhat = 100000;// 加载银行卡列表
    private final int unbindWhat = 100001;// 解绑银行卡

    /**
     * Posts the list request with no parameters; the token gives the response type, and the parsed
     * result reaches handleMessage under loadWhat.
     */
    final void loadBankCards() {
        showProgress();
        RequestBuilder http = AppContext.newRequest();
        http.setRequest("/myyhdmobile/convenientpay/getConvenientPay", null,
                new ConvenientPayListType(MyBankActivity.this).getType());
        http.setHttpMethod("post");
        http.setCallBack(handler, loadWhat);
        http.execute();
    }

    /**
     * Hides the list, shows the empty panel with its local image, and sets the given reason text.
     */
    private void showEmptyState(String errname) {
        listView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        BitmapUtil.getInstance().loadFrescoImageWithListener(
                Uri.parse("res://com.mivilor.main.app.mystore/" + MyStoreResources.Drawable3.mybankempty),
                (SimpleDraweeView) findViewById(MyStoreResources.Id.my_bank_empty_sdv));
        emptyTextView.setText(errname);
    }

    /**
     * Unbinds the card identified by signNo, sent under the key "signno"; the result is parsed as
     * a boolean and handled under unbindWhat.
     */
    public final void unbindCard(String signNo) {
        showProgress();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("signno", signNo);
        RequestBuilder http = AppContext.newRequest();
        http.setRequest("/myyhdmobile/convenientpay/unsignConvenientPay", RequestParams.build(
                "unsignConvenientPay", (Object) params), new UnsignResultType(MyBankActivity.this)
                .getType());
        http.setHttpMethod("post");
        http.setCacheTime(0L);
        http.setCallBack(handler, unbindWhat);
        http.execute();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == MyStoreResources.Id.mystore_my_bank_card_back_iv) {
            StatsTracker.recordRegionAction();
            this.finish();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case loadWhat:
                this.cancelProgress();
                ResultVO<MyyhdServiceListResult<ConvenientPayVO>> rs = (ResultVO<MyyhdServiceListResult<ConvenientPayVO>>) msg.obj;
                if (rs.isOKHasData()) {
                    // Clears the previous list, which the old adapter still holds, before the new
                    // response list replaces it.
                    if (bankCards != null) {
                        bankCards.clear();
                    }
                    bankCards = rs.getData().getResultList();
                    // A null or empty result list counts as having no cards, not as a failure.
                    if (bankCards != null && !bankCards.isEmpty()) {
                        listView.setVisibility(View.VISIBLE);
                        // A new adapter is built on each load and bound to this activity, so the
                        // row listeners can cast its context back to it.
                        adapter = new BankCardAdapter(this, bankCards);
                        listView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        emptyLayout.setVisibility(View.GONE);
                        contentLayout.setBackgroundColor(0xFF383838);
                    } else {
                        showEmptyState("您尚未添加银行卡");
                    }
                } else {
                    // Any response for which isOKHasData is false shows the network message in the
                    // empty panel.
                    showEmptyState("网络似乎不通");
                }
                break;
            case unbindWhat:
                this.cancelProgress();
                ResultVO<MyyhdServiceResult<Boolean>> resultVO = (ResultVO<MyyhdServiceResult<Boolean>>) msg.obj;
                if (resultVO.isOKHasData()) {
                    MyyhdServiceResult<Boolean> result = (MyyhdServiceResult<Boolean>) resultVO
                            .getData();
                    // Only a TRUE result counts as success, and the reload is delayed two seconds
                    // through the handler; a FALSE result or a response without data shows the
                    // failure toast.
                    if (result.getResult().equals(Boolean.TRUE)) {
                        UiUtils.showToastMessage("解绑银行卡成功");
                        handler.postDelayed(new LoadBankCardsTask(MyBankActivity.this), 2000L);
                    } else
                        UiUtils.showToastMessage("解绑银行卡失败");
                } else {
                    UiUtils.showToastMessage("解绑银行卡失败");
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MyStoreResources.Layout2.mystore_my_bank);
        setActionBar();
        actionBarView = this.getLayoutInflater().inflate(
                MyStoreResources.Layout2.mystore_bankcard_actionbar_title_layout, null);
        // The custom title view fills the action bar, with the logo, home button and default title
        // all hidden.
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        actionBar.setCustomView(actionBarView, params);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setIcon(new ColorDrawable(this.getResources().getColor(android.R.color.transparent)));
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        // The back button exists only inside the custom title layout; its tap is handled by
        // onClick, which records it and finishes the screen.
        if (actionBarView != null) {
            backIv = (ImageView) actionBarView.findViewById(MyStoreResources.Id.mystore_my_bank_card_back_iv);
            setOnclickListener(backIv);
        }

        emptyLayout = (LinearLayout) findViewById(MyStoreResources.Id.my_bank_empty_ll);
        listView = (ListView) findViewById(MyStoreResources.Id.my_bank_lv);
        contentLayout = (LinearLayout) findViewById(MyStoreResources.Id.my_bank_ll);
        emptyTextView = (TextView) findViewById(MyStoreResources.Id.my_bank_empty_tv);
        // The first load starts as soon as the views are found, because handleMessage uses them.
        loadBankCards();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatsTracker.trackRegionPage();
    }
}
