/*
 * Lets the user choose how many units of one item to add, bounded by stock, a minimum and a
 * purchase limit. The host must set the minimum, limits, stock, pmId, listener and addable before
 * the view is created. onCreateView binds the widgets and immediately calls loadCartState, which
 * reads the stored cart list to learn how many units are already held. Plus and reduce change
 * quantity, notify the listener when the running total crosses the limit, and refresh the buttons.
 * Add merges the new total into the stored list and returns it as JSON in the activity result.
 */
package com.mivilor.main.app.detail.raybuydetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mivilor.main.app.detail.DetailResourceIds;
import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RaybuyProductDetailCartFragment extends AbstractFragment {

	public interface OnCartActionListener {
	    public void onQuantityChanged(boolean added, boolean full);
    }
	
    /**
     * Units in stock, compared against pmNum + quantity to cap the plus button and to disable
     * adding.
     */
    private long stockNum;
    /**
     * Units of this item already in the stored cart, taken from getCartNum when the state loads.
     */
    private long pmNum;
    /**
     * Smallest quantity the reduce button allows; loadCartState lowers it by the units already
     * held.
     */
    private int minNum;
    private long quantity;
    /**
     * Purchase limit, where 0 or less skips every limit check; otherNum is counted toward it along
     * with pmNum and quantity.
     */
    private int limit;
    private int otherNum;
    private String pmId;
    private boolean addable = true;

    private Context context;
    private View rootView;

    /**
     * Each entry maps "pmId" and "num" to numbers; the list stays empty when nothing is stored.
     */
    private List<HashMap<String, Long>> cartItems = new ArrayList<HashMap<String, Long>>();
    private OnCartActionListener listener;

    private TextView stockText, numText;
    private ImageButton reduceButton, plusButton;
    private Button addCartButton;
	private String trackParam;
	
	private String h5CallId;

    public final void setMinNum(int min) {
        // Any value below 1, including 0 and negatives, becomes 1; for example 0 gives 1 and 3
        // stays 3.
        minNum = min > 1 ? min : 1;
    }

    public final void setLimits(int limit, int other) {
        this.limit = limit;
        this.otherNum = other;
    }

    public final void setStockNum(long num) {
        stockNum = num;
    }

    public final void setListener(OnCartActionListener listener) {
        this.listener = listener;
    }

    public final void setPmId(String pmId) {
        this.pmId = pmId;
    }

    public final void setAddable(boolean addable) {
    	this.addable = addable;
    }
    
    /**
     * Scans every entry and keeps the num of the last one whose pmId, compared as a string, equals
     * pmId; returns 0 when none match, truncated to int.
     */
    public final int getCartNum() {
        long num = 0;
        for (HashMap<String, Long> item : cartItems) {
            if (item.get("pmId") != null && String.valueOf(item.get("pmId")).equals(pmId)) {
                num = item.get("num");
            }
        }
        return (int) num;
    }
    
    public final void setTrackParam(String trackParam) {
    	this.trackParam = trackParam;
    }

    /**
     * Needs the widgets bound by onCreateView, and a listener whenever the limit is already
     * reached; the unchecked cast expects the stored object to be a list of maps.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final void loadCartState() {
        // read the local pminfo storage
        Serializable object = DataStorage.get("com.mivilor.raybuy.pminfo");
        if (object != null) {
            cartItems = (List) object;
        }
        pmNum = getCartNum();
        
        // set the initial qunatity to 'minNum'
        if (pmNum >= minNum) {
            minNum = 1;
        } else {
            minNum -= pmNum;
        }
        // Example: minNum 3 with 1 already held gives minNum 2 and quantity 2; with 5 held, minNum
        // becomes 1, so the user still picks at least one more.
        quantity = minNum;

        // disable the add-cart button when sold out or not addable
        if (stockNum < quantity || !addable) {
        	stockText.setVisibility(View.GONE);
            // This sold-out label is also used when addable is false, even if stock remains.
            addCartButton.setText("已抢完");
            addCartButton.setEnabled(false);
        } else {
        	// The remaining-count hint appears only for stock below 10; for example, stock 8 with
        	// 3 held shows 5.
        	if (stockNum < 10) {
        		stockText.setVisibility(View.VISIBLE);
        		int num = (int) (stockNum - pmNum);
        		stockText.setText(String.format("您还可以购买%1$d件", num));
        	} else {
        		stockText.setVisibility(View.GONE);
        	}
        	addCartButton.setText("加入购物袋");
        }

        // Fires added=true, full=false when the held, chosen and other counts already meet the
        // limit; for example, limit 4, pmNum 2, quantity 1 and otherNum 1 give 4 >= 4.
        if (limit > 0 && pmNum + quantity + otherNum >= limit) {
            listener.onQuantityChanged(true, false);
        }
        
        updateButtons();
    }

    /**
     * Redraws the count and enables each control from the current totals; every quantity change
     * calls this afterward.
     */
    private void updateButtons() {
    	numText.setText(String.valueOf(quantity));
        // Plus stays on only while another unit fits in stock; stock 5, pmNum 1 and quantity 3
        // give 5 > 4, so it is on, and one more click gives 5 > 5, so it turns off.
        if (stockNum > pmNum + quantity) {
             plusButton.setEnabled(true);
             plusButton.setClickable(true);
             plusButton.setImageDrawable(context.getResources().getDrawable(DetailResourceIds.DrawableIds.raybuy_add_btn_drawable));
         } else {
             plusButton.setEnabled(false);
             plusButton.setClickable(false);
             plusButton.setImageDrawable(context.getResources().getDrawable(DetailResourceIds.DrawableIds.detail_raybuy_add_press));
         }
        
        // Adding stays allowed when the total exactly equals stock, unlike plus, which needs room
        // for one more unit.
        if (pmNum + quantity > stockNum || !addable) {
            addCartButton.setEnabled(false);
        } else {
            addCartButton.setEnabled(true);
        }

        // Reduce turns off at the minimum as adjusted by loadCartState.
        if (quantity <= minNum) {
            reduceButton.setEnabled(false);
            reduceButton.setClickable(false);
            reduceButton.setImageDrawable(context.getResources().getDrawable(DetailResourceIds.DrawableIds.detail_raybuy_subtract_press));
        } else {
            reduceButton.setEnabled(true);
            reduceButton.setClickable(true);
            reduceButton.setImageDrawable(context.getResources().getDrawable(DetailResourceIds.DrawableIds.raybuy_subtract_btn_drawable));
        }
    }

    /**
     * Lowers quantity by one with no lower bound and no listener call, then redraws, so the caller
     * decides whether the drop is allowed.
     */
    public final void decrement() {
        quantity--;
        updateButtons();
    }

    public final void setH5CallId(String h5CallId) {
		this.h5CallId = h5CallId;
	}
    
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void onClick(View view) {
        int vid = view.getId();
        if (vid == DetailResourceIds.ViewIds.raybuy_detail_plus) {
	        ProductDetailTracker.trackEvent1320(pmId, "3");
            // Stock of 0 skips this toast; in that case updateButtons has already disabled plus.
            if (stockNum > 0 && pmNum + quantity >= stockNum) {
                UiUtils.showToastMessage("您已经把仓库买空了！");
            } else {
                // The check runs before the increment, so full=true is reported on the click that
                // takes the total one past the limit; limit 5, pmNum 1, quantity 2 and otherNum 2
                // equal 5, then quantity becomes 3.
                if (limit > 0 && pmNum + quantity + otherNum == limit) {
                    listener.onQuantityChanged(true, true);
                }
                quantity++;
                updateButtons();
            }

        } else if (vid == DetailResourceIds.ViewIds.raybuy_detail_reduce) {
	        ProductDetailTracker.trackEvent1320(pmId, "1");
            // At the minimum the click only records the tracking event and changes nothing.
            if (quantity > minNum) {
                // This mirrors the plus check: a total one above the limit that is about to drop
                // back to it is reported as added=false, full=false.
                if (limit > 0 && pmNum + quantity + otherNum == limit + 1) {
                    listener.onQuantityChanged(false, false);
                }
                quantity--;
                updateButtons();
            }

        } else if (vid == DetailResourceIds.ViewIds.raybuy_add_cart_btn) {
	        ProductDetailTracker.trackEvent3Twenty(pmId);
            UiUtils.showToastMessage("已加入购物袋");
            
            Intent intent = new Intent();
            intent.putExtra("h5_callId", h5CallId);
            
            List cartList = new ArrayList();
            // Storage is read again here rather than using cartItems, so the merge starts from
            // what is stored now.
            Serializable pminfo = DataStorage.get("com.mivilor.raybuy.pminfo");
            if (pminfo != null) {
                cartList = (List) pminfo;
            }
            boolean update = false;
            Map itemData;
            for (int i = 0; i < cartList.size(); ++i) {
                itemData = (Map) cartList.get(i);
                // Ids are compared in string form because new entries store pmId as a Long.
                if (itemData.get("pmId") != null && pmId.equals(itemData.get("pmId").toString())) {
                    update = true;
                    // With a new total of 0, the entry is dropped. update is already true, so
                    // no new entry is added.
                    if (pmNum + quantity > 0) {
                        itemData.put("num", pmNum + quantity);
                    } else {
                        cartList.remove(itemData);
                    }
                    break;
                }
            }
            if (!update) {
                itemData = new HashMap();
                // A non-numeric pmId makes Long.valueOf throw NumberFormatException; stockNum is
                // recorded only when an entry is first created.
                itemData.put("pmId", Long.valueOf(pmId));
                itemData.put("num", pmNum + quantity);
                itemData.put("stockNum", stockNum);
                cartList.add(itemData);
            }
            // The whole merged list, not just this item, goes back as JSON under result_to_h5,
            // next to the h5_callId given through setH5CallId.
            intent.putExtra("result_to_h5", DataHelper.gson.toJson(cartList));
            getActivity().setResult(Activity.RESULT_OK, intent);
	        finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Kept so that updateButtons can load drawables.
        context = inflater.getContext();
        rootView = inflater.inflate(DetailResourceIds.LayoutIds.raybuy_product_detail_cart_layout, container, false);
        
        stockText = (TextView) rootView.findViewById(DetailResourceIds.ViewIds.raybuy_detail_stock_text);
        reduceButton = (ImageButton) rootView.findViewById(DetailResourceIds.ViewIds.raybuy_detail_reduce);
        numText = (TextView) rootView.findViewById(DetailResourceIds.ViewIds.raybuy_detail_num);
        plusButton = (ImageButton) rootView.findViewById(DetailResourceIds.ViewIds.raybuy_detail_plus);
        addCartButton = (Button) rootView.findViewById(DetailResourceIds.ViewIds.raybuy_add_cart_btn);

        setOnclickListener(reduceButton);
        setOnclickListener(plusButton);
        setOnclickListener(addCartButton);
        
        // Runs last, after every widget is bound, because it writes to stockText, addCartButton
        // and the counters.
        loadCartState();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
