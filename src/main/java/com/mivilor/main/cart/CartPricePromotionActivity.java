/*
 * Lists the cart's price promotions grouped by shop and lets the user join one. start launches the
 * page with a serialized MobileCart. onCreate reads the cart and calls loadPromotions, which
 * merges the ready and buy-more promotion lists and maps each bag's merchant name to its merchant
 * id set. It then groups the promotions into one single-key map per shop for PromotionListAdapter.
 * addPromotion sends the join request. When needsRefresh is set, onResume cancels any pending cart
 * request, asks for the cart again and empties both lists.
 */
package com.mivilor.main.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.view.PinnedHeaderListView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.util.CartHelper;
import com.mivilor.util.DebugLog;
import com.prinevo.shoppingmobileinterface.input.AddPromotionInput;
import com.prinevo.shoppingmobileinterface.vo.cart.Bag;
import com.prinevo.shoppingmobileinterface.vo.cart.MobileCart;
import com.prinevo.shoppingmobileinterface.vo.cart.Promotion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CartPricePromotionActivity extends MainActivity implements AdapterView.OnItemClickListener{
	private List<Promotion> promotions = new ArrayList<Promotion>();
	/**
	 * Each element maps one shop name to that shop's promotions; list order is the order in which
	 * groupPromotionsByMerchant first meets each shop.
	 */
	private List<HashMap<String,List<Promotion>>> groups = new ArrayList<HashMap<String,List<Promotion>>>();
	MobileCart cart;
	private PinnedHeaderListView listView;
	private PromotionListAdapter adapter;
	/**
	 * Read in onResume; while true, every resume fetches the cart again.
	 */
	boolean needsRefresh=false;
	private ApiRequestTask request;
	
	public static void start(Context context,MobileCart cart) {
		Intent intent = new Intent(context, CartPricePromotionActivity.class);
		intent.putExtra("MobileCart", cart);
		context.startActivity(intent);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cashlist);
		cart = (MobileCart) getIntent().getSerializableExtra("MobileCart");
		setTitle("促销推荐");
		setLeftButton();
		listView = (PinnedHeaderListView) findViewById(R.id.cash_listview);
		listView.setOnItemClickListener(this);
		loadPromotions();
		
	}
	
	final void loadPromotions() {
		if(cart!=null){ 
			List<Promotion> readyPricePromotions = cart.getReadyPricePromotions();
			promotions.addAll(readyPricePromotions);
			List<Promotion> buyMorePricePromotions = cart.getBuyMorePricePromotions();
			promotions.addAll(buyMorePricePromotions);
			// An empty merged list shows a toast and finishes the page, but the method carries on
			// and still builds the adapter.
			if(promotions.isEmpty()){
				showToast("促销参加成功");
				finish();
			}
			HashMap<String, Set<Long>> hashmap = new HashMap<String, Set<Long>>();
			List<Bag> bags = cart.getBags();
			Bag itembag = null;
			for(int i=0;i<bags.size();i++){
				itembag = bags.get(i);
				// Bags that share a merchant name overwrite each other here, so only the last
				// bag's id set is kept for that name.
				hashmap.put(itembag.getMerchantName(), itembag.getMerchantIds());
			}
			groupPromotionsByMerchant(hashmap);
			adapter = new PromotionListAdapter(this, groups,this);
			for(int a=0;a<groups.size();a++){
				for (Map.Entry<String, List<Promotion>> entry : groups.get(a).entrySet()) {  
					DebugLog.info(entry.getKey() + " ");  
					for(int j=0;j<entry.getValue().size();j++){
						Promotion pr = entry.getValue().get(j);
						DebugLog.info("DisplayName:" + pr.getDisplayName() + " BuyMore:" + pr.getBuyMore());  
					}
				}  
			}
			listView.setAdapter(adapter);;
		}
	}

	/**
	 * 参加该促销。
	 */
	void addPromotion(Promotion promotion, View view) {
		// 根据促销类型确定操作类型
		int opType = promotion.getContentType() != 15 && promotion.getContentType() != 16 && promotion.getContentType() != 17
				? promotion.getContentType() == 18 ? 3 : 1 : 2;
		AddPromotionInput input = new AddPromotionInput();
		CartHelper.fillCommonParams(input);
		// opType is 2 for content types 15, 16 and 17, 3 for type 18 and 1 otherwise; for example,
		// a type 18 promotion sends 3.
		input.setOpType(opType);
		input.setPromotionId(promotion.getPromotionId());
		input.setPromotionLevelId(promotion.getPromotionLevelId());
		input.setMerchantId(promotion.getMerchantId());
		showProgress();
		// The callback gets the tapped view along with this activity.
		CartHelper.addPromotion(input, new PromotionJoinCallback(this, view));
	}
	
	/**
	 * 将促销信息按照店铺分组
	 * @param hshmap 店铺名称到商家ID集合的映射
	 */
	private void groupPromotionsByMerchant(HashMap<String, Set<Long>> hshmap)
	{
		// Shop order follows the HashMap's iteration order over names, not the order of the bags.
		for (Map.Entry<String, Set<Long>> entry : hshmap.entrySet()) {
			for (int i = 0; i < promotions.size(); i++) {
				// A promotion whose merchant id sits in several shops' id sets is added to each of
				// those groups.
				if (entry.getValue().contains(promotions.get(i).getMerchantId())) {
					boolean isHaveKey = false;
					for (int j = 0; j < groups.size(); j++) {
						// Appends to the group already holding this shop name; a new single-key
						// map is created only when no group has the name yet.
						if (groups.get(j).containsKey(entry.getKey())) {
							groups.get(j).get(entry.getKey()).add(promotions.get(i));
							isHaveKey = true;
						}
					}
					if (!isHaveKey) {
						HashMap<String, List<Promotion>> hashmap = new HashMap<String, List<Promotion>>();
						List<Promotion> listpm = new ArrayList<Promotion>();
						listpm.add(promotions.get(i));
						hashmap.put(entry.getKey(), listpm);
						groups.add(hashmap);
					}
				}
			}
		}	
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}
	
	@Override
    protected void onPause() {
		StatService.onPageEnd(this, "cartrecommendedpromotion");
		DebugLog.error("统计：促销推荐结束");
        super.onPause();
    }
	@Override
    protected void onResume() {
		StatService.onPageStart(this, "cartrecommendedpromotion");
		DebugLog.error("统计：促销推荐启动");
		StatTracker.trackEvent21000("");
		if(needsRefresh){ //重新请求购物车，刷新列表
			// Cancels the earlier cart request, so only the newest one keeps running.
			CartHelper.cancelTask(request);
			CartActivity.MyShoppingMobileInput input =new CartActivity.MyShoppingMobileInput();
			CartHelper.fillCommonParams(input);
			showProgress();
			request =CartHelper.getCart(input, new PricePromotionCallBack(
					CartPricePromotionActivity.this));
			// Both lists are emptied because loadPromotions and groupPromotionsByMerchant only
			// ever append.
			promotions.clear();
			groups.clear();
		}
        super.onResume();
    }

}
