/*
 * Displays the outcome of a barcode scan. It reads a result key and a JSON product list from the
 * hosting activity's intent, switches between a no-result panel and a result panel, and fills a
 * list with the decoded products. The two tracking codes of each product are gathered and sent in
 * one batch, and the tracking id depends on whether the key is "1". The cart badge is refreshed by
 * a network request on every start and on each cart-add event, and CartCountHandler receives the
 * reply. Back, cart and footprint clicks each open their own app address.
 */
package com.mivilor.main.app.scan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.view.MenuItem;
import com.google.gson.Gson;
import com.mivilor.main.app.scan.statistics.ScanStatistics;
import com.mivilor.main.app.scan.vo.SearchProductVO;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.track.Tracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CaptureResultFragment extends AbstractFragment implements View.OnClickListener {

    private String barcode = "";

    private String productTypeBarcode = "";

    /**
     * Values "1" and "3" show the result panel, "2" and "-1" show the no-result panel, and any
     * other value, null included, leaves both panels as the layout defines them.
     */
    String resultKey = "";

    private RelativeLayout nullResultLayout;
    private LinearLayout resultContentLayout;
    private LinearLayout tipLayout;
    private TextView resultTextView;
    private ListView productListView;
    private Button backButton;

    ImageButton cartButton;
    private ImageButton footprintButton;
    TextView cartNumText;
    private RelativeLayout rootView;

    /**
     * Sends the value stored under cart.session_id to the count-cart endpoint. The reply is parsed
     * with the type from CountCartResultType and delivered to CartCountHandler, which is given
     * this fragment.
     */
    private void refreshCartCount() {
        RequestBuilder builder = AppContext.newRequestBuilder();
        final HashMap<String, Object> body = new HashMap<String, Object>();
        body.put("sessionId", DataStorage.get("cart.session_id", ""));
        String url = "/shoppingmobile/cart/countCart";

        builder.setRequest(url, body, new CountCartResultType(this).getType());
        builder.setHandler(new CartCountHandler(this));
        builder.execute();
    }

    /**
     * Records a not-found statistic and hides the content panel; the tip text and product list are
     * left as they were.
     */
    private void showNoResult() {
        ScanStatistics.onResultNotFound();
        nullResultLayout.setVisibility(View.VISIBLE);
        resultContentLayout.setVisibility(View.GONE);
    }

    /**
     * Only statuses "1" and "3" restyle the tip row: "1" gets a white background with the found
     * message, and "3" gets a grey background with the recommendation message plus a not-found
     * statistic. Any other status only swaps the panels and keeps the tip's last styling.
     */
    private void showResult(String resultStatus) {
        nullResultLayout.setVisibility(View.GONE);
        resultContentLayout.setVisibility(View.VISIBLE);
        if ("1".equals(resultStatus)){
            ScanStatistics.onResultFound();
            tipLayout.setBackgroundColor(getResources().getColor(android.R.color.white));
            resultTextView.setTextColor(getResources().getColor(R.ColorRes.gray_666666));
            resultTextView.setText("我们为您找到了以下商品");
        }else if ("3".equals(resultStatus)){
            ScanStatistics.onResultNotFound();
            tipLayout.setBackgroundColor(getResources().getColor(R.ColorRes.gray_eeeeee));
            resultTextView.setTextColor(getResources().getColor(R.ColorRes.gray_999999));
            resultTextView.setText(">_<抱歉这个商品暂时没找到，猜您会喜欢");
        }

    }


    @Override
    public void onClick(View v) {
        // The back button opens the home address instead of finishing, while the action-bar home
        // item below calls finish().
        if (R.IdRes.scan_result_back_btn == v.getId()) {
            this.startActivity(getUrlIntent("yhd://home", "scan", null));
        }else if (R.IdRes.search_ghost_cart == v.getId() || R.IdRes.search_ghost_cart_num == v.getId()){
            this.startActivity(getUrlIntent("yhd://cart", "yhd://search", null));
        }else if (R.IdRes.search_ghost_footprint == v.getId() ){
            // footprint
            this.startActivity(getUrlIntent("yhd://footprint", "scan", null));
        }else{
            super.onClick(v);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Only the home item has an effect; false is returned even for home, so the event is
            // never consumed here.
            case android.R.id.home:
                getActivity().finish();
                break;
            default:
        }
        return  false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBar();
        mLeftOperationImageView.setBackgroundResource(R.DrawableRes.back_normal);
        mTitleName.setText(R.StringRes.scan_result_title_text);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Logger.log("onCreateView");
        // With no parent given, the layout parameters on the root tag of scan_result are not
        // resolved against the container.
        rootView = (RelativeLayout) inflater.inflate(R.LayoutRes.scan_result, null, false);
        cartButton = (ImageButton)rootView.findViewById(R.IdRes.search_ghost_cart);
        cartNumText = (TextView) rootView.findViewById(R.IdRes.search_ghost_cart_num);
        footprintButton = (ImageButton)rootView.findViewById(R.IdRes.search_ghost_footprint);
        cartButton.setOnClickListener(this);
        footprintButton.setOnClickListener(this);
        nullResultLayout = (RelativeLayout)rootView.findViewById(R.IdRes.scan_null);
        resultContentLayout = (LinearLayout)rootView.findViewById(R.IdRes.scan_result_content_linear);
        tipLayout = (LinearLayout)rootView.findViewById(R.IdRes.scan_result_tip_linear);
        resultTextView = (TextView)rootView.findViewById(R.IdRes.scan_result_tv);
        productListView = (ListView)rootView.findViewById(R.IdRes.scan_list);
        backButton = (Button)rootView.findViewById(R.IdRes.scan_result_back_btn);
        setOnclickListener(backButton);

        // The extras are read from the activity's launch intent on each view creation, so a
        // recreated view shows the same scan result again.
        Intent intent = getActivity().getIntent();
        barcode = intent.getStringExtra("SCAN_INTENT_BARCODE");
        productTypeBarcode = intent.getStringExtra("TYPE_PRODUCT_INTENT_BARCODE");
        resultKey = intent.getStringExtra("SCAN_INTENT_RESULT_KEY");
        // Cart and footprint buttons are made visible only for keys "1" and "3"; for other keys
        // they keep their layout visibility.
        if ("1".equals(resultKey)){
            cartButton.setVisibility(View.VISIBLE);
            footprintButton.setVisibility(View.VISIBLE);
            showResult(resultKey);
        } else if ("2".equals(resultKey)){
            showNoResult();
        } else if ("3".equals(resultKey)){
            cartButton.setVisibility(View.VISIBLE);
            footprintButton.setVisibility(View.VISIBLE);
            showResult(resultKey);
        } else if ("-1".equals(resultKey)){
            showNoResult();
        }

        String productTypeBarcodeValue = productTypeBarcode;
        Gson gson = new Gson();
        // A null or empty extra makes Gson return null, which skips the list and tracking below;
        // text that is not valid JSON makes fromJson throw JsonSyntaxException.
        List<SearchProductVO> tmpList = gson.fromJson(productTypeBarcodeValue, new SearchProductListType(this).getType());
        if(tmpList != null && tmpList.size()>0){
            SearchProductAdapter searchProductAdapter = new SearchProductAdapter(getActivity(),tmpList, R.LayoutRes.products_list_item_view);
            productListView.setAdapter(searchProductAdapter);
            productListView.setOnItemClickListener(new ProductItemClickListener(this));

            // Both code lists follow the adapter's item order, so index i in tcCodes and in
            // tceCodes belongs to product i; null codes are added as null.
            int len = tmpList.size();
            List<String> tcCodes = new ArrayList<String>();
            List<String> tceCodes = new ArrayList<String>();

            for (int x =0;x<len;x++){
                tcCodes.add(tmpList.get(x).getTcCode());
                tceCodes.add(tmpList.get(x).getTceCode());
            }
            // Key "1" is tracked as 234000; every other key that reaches this point with products,
            // such as "3", is tracked as 234001.
            String trackerId = "1".equals(resultKey)?"234000":"234001";
            Tracker.trackBatch(trackerId, null, "brain", tcCodes, tceCodes);
        }

        return rootView;
    }

    @Override
    public void onEvent(String event, Bundle data) {
        // A cart-add event refreshes the badge, and the base class still receives every event
        // afterwards.
        if("com.mivilor.main.event.EVENT_CARTADD".equals(event)) {
            refreshCartCount();
        }
        super.onEvent(event, data);
    }

    @Override
    public void onStart() {
        // Refreshing on each start updates the badge when the screen comes back into view; the
        // request is issued before the base onStart runs.
        refreshCartCount();
        super.onStart();
    }

}
