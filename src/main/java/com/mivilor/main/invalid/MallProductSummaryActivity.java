/*
 * Hosts a three-tab summary for mall products (basic info, product detail and appraisals), with
 * each tab backed by its own activity intent. onCreate reads PRODUCT_ID, sets up the title bar and
 * builds the tabs, keeping the third tab's spec so child activities can later replace its intent
 * through setAppraisalIntent and relabel it through setAppraisalCount. Child activities reach this
 * host through from(). The favorite button sends an add-favorite request whose Integer reply is
 * handled by MallSummaryHandler, which updates favoriteButton and closes progressDialog.
 */
package com.mivilor.main.invalid;

import android.app.Activity;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.mivilor.main.R;
import com.mivilor.main.AppConstants.UserSession;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.main.product.MallProductBasicInfoActivity;
import com.mivilor.main.product.ProductAppraisal;
import com.mivilor.main.product.ProductDetail;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.mivilor.util.CommonUtils;
import com.prinevo.mobile.vo.product.ProductVO;

public class MallProductSummaryActivity extends TabActivity implements
        View.OnClickListener {
    /**
     * Package-visible so MallSummaryHandler can enable or disable it and change its background
     * after a reply.
     */
    Button favoriteButton;
    private LayoutInflater inflater;
    /**
     * Extras for the appraisal tab. This is null until setAppraisalIntent runs, so the first
     * appraisal intent carries only isMall and withtitle.
     */
    private Intent appraisalIntent;
    /**
     * -1 when the starting intent has no PRODUCT_ID, and the favorite click then does nothing.
     */
    private long productId;
    /**
     * The appraisal tab's spec, kept so its content can be replaced after the tab has been added.
     */
    private TabHost.TabSpec tabSpec;
    private ProductVO product;
    private Handler handler = new MallSummaryHandler(this);
    Toast toast;
    Dialog progressDialog;

    /**
     * Pressed and selected states use the given drawable, and any other state falls back to
     * tab_hover. The empty state set goes last because StateListDrawable uses the first entry that
     * matches.
     */
    private StateListDrawable createTabBackground(int bgId) {
        Resources res = getResources();
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed},
                res.getDrawable(bgId));
        stateListDrawable.addState(new int[]{android.R.attr.state_selected},
                res.getDrawable(bgId));
        stateListDrawable.addState(new int[]{},
                res.getDrawable(R.drawable.tab_hover));
        return stateListDrawable;
    }

    /**
     * Tags "1", "2" and "3" set the label and the left, middle or right background. Any other tag
     * returns the view with neither set.
     */
    private View createTabView(String tag) {
        TextView tabTextView = (TextView) inflater.inflate(
                R.layout.mall_product_summmary_tab_view, null);
        if (tag.equals("1")) {
            tabTextView.setText("基本信息");
            tabTextView.setBackgroundDrawable(createTabBackground(R.drawable.tab_left));
        } else if (tag.equals("2")) {
            tabTextView.setText("商品详情");
            tabTextView.setBackgroundDrawable(createTabBackground(R.drawable.tab_middle));
        } else if (tag.equals("3")) {
            tabTextView.setText("评价");
            tabTextView.setBackgroundDrawable(createTabBackground(R.drawable.tab_right));
        }
        return tabTextView;
    }

    /**
     * Index 1 is the detail tab, the second tab added in onCreate.
     */
    public final void selectDetailTab() {
        getTabHost().setCurrentTab(1);
    }

    /**
     * Returns null unless the given activity's parent is this tab activity.
     */
    public static MallProductSummaryActivity from(Activity context) {
        Activity parent = context.getParent();
        if (parent != null && parent instanceof MallProductSummaryActivity) {
            return (MallProductSummaryActivity) parent;
        } else {
            return null;
        }
    }

    private Intent createTabIntent(String tag) {
        Intent intent = new Intent();
        // Every tab intent starts with withtitle false. For tab 1, an incoming withtitle extra
        // replaces this value, because the copy of the starting intent's extras comes afterwards.
        intent.putExtra("withtitle", false);
        if (tag.equals("1")) {
            intent.setClass(this, MallProductBasicInfoActivity.class);
            // Copies all extras of the starting intent, then overrides PRODUCT_ID with the value
            // parsed in onCreate.
            intent.putExtras(getIntent());
            intent.putExtra("PRODUCT_ID", productId);
        } else if (tag.equals("2")) {
            intent.setClass(this, ProductDetail.class);
            intent.putExtra("isMall", true);
            // Reads the raw extra again, with the same -1 default as productId.
            intent.putExtra("PRODUCT_ID", getIntent().getLongExtra(
                    "PRODUCT_ID", -1));
        } else if (tag.equals("3")) {
            intent.setClass(this, ProductAppraisal.class);
            intent.putExtra("isMall", true);
            // The stored extras are copied after isMall, so a matching key in them replaces it.
            if (appraisalIntent != null) {
                intent.putExtras(appraisalIntent);
            }
        }
        return intent;
    }

    /**
     * The third tab indicator must be the TextView made by createTabView. With a count of 12, the
     * label becomes 评价(12).
     */
    public final void setAppraisalCount(long count) {
        ((TextView) getTabWidget().getChildTabViewAt(2)).setText("评价(" + count
                + ")");
    }

    /**
     * Keeps the new extras and sets a freshly built third-tab intent on the kept spec.
     */
    public final void setAppraisalIntent(Intent intent) {
        this.appraisalIntent = intent;
        tabSpec.setContent(createTabIntent("3"));
    }

    public final void setProduct(ProductVO product) {
        this.product = product;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_left_btn:
                finish();
                break;
            case R.id.common_title_image_btn:
                // Without a product id, there is no favorite action at all.
                if (productId == -1) {
                    break;
                }
                try {
                    // Exceptions from PageRouter.addFavorite are printed and ignored, so the
                    // request below still goes out.
                    PageRouter.addFavorite("" + productId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (productId == 0) {
                } else {
                    // A session token is required. Without one, UserLand is started instead of
                    // sending a request.
                    if (UserSession.token != null) {
                        // Any dialog left open from an earlier click is closed before a new one is
                        // shown.
                        CommonUtils.dismissSafely(this.progressDialog);
                        this.progressDialog = CommonUtils
                                .showLoadingDialog((Context) this);
                        // The reply comes back to handler under favorite_addfavorite and is typed
                        // as an Integer by IntegerTypeToken.
                        NetRequestTask task = new NetRequestTask(
                                "addFavoriteForMobileClient",
                                handler,
                                R.id.favorite_addfavorite,
                                true,
                                new IntegerTypeToken(this).getType()
                        );
                        // Without a product set, the dialog is closed and no request is sent.
                        if (product != null) {
                            task.execute(UserSession.token,
                                    product.getMerchantId(),
                                    product.getProductId(),
                                    0
                            );
                        } else {
                            CommonUtils.dismissSafely(this.progressDialog);
                        }
                    } else {
                        startActivity(new Intent(this, UserLand.class));
                    }
                }
                break;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_product_summary2);
        TextView titleTextView = (TextView) findViewById(R.id.common_title_tv);
        titleTextView.setText("商品简介");
        titleTextView.setVisibility(View.VISIBLE);
        Button leftButton = (Button) findViewById(R.id.common_title_left_btn);
        leftButton.setText("返回");
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(this);
        favoriteButton = (Button) findViewById(R.id.common_title_image_btn);
        favoriteButton
                .setBackgroundResource(R.drawable.common_title_favorite_btn_bg);
        favoriteButton.setVisibility(View.VISIBLE);
        favoriteButton.setOnClickListener(this);

        inflater = LayoutInflater.from(this);
        // Read before the tabs are built, because createTabIntent puts it into tab 1's intent.
        productId = getIntent().getLongExtra("PRODUCT_ID", -1);

        TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabHost.addTab(tabHost.newTabSpec("1")
                .setIndicator(createTabView("1"))
                .setContent(createTabIntent("1")));

        tabHost.addTab(tabHost.newTabSpec("2")
                .setIndicator(createTabView("2"))
                .setContent(createTabIntent("2")));

        // The third spec is kept in a field instead of being passed straight to addTab, so
        // setAppraisalIntent can reach it later.
        tabSpec = tabHost.newTabSpec("3")
                .setIndicator(createTabView("3"))
                .setContent(createTabIntent("3"));

        tabHost.addTab(tabSpec);
        // The summary opens on the basic info tab.
        tabHost.setCurrentTab(0);
    }
}
