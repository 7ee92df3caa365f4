/*
 * Displays the shopping cart for one of two sites, the store cart or the mall cart, chosen by the
 * "isMallCart" intent extra and switchable from the header or popup tabs. Loading goes through
 * loadCart, which issues a CartUtil request whose callback is expected to hand the result to
 * bindCart. bindCart rebuilds one CartBagView per bag inside bagsLayout, and the counting,
 * checking and edit-mode helpers all walk those bag views. The isMall and isEditing fields hold
 * the shared mode state. Each outgoing request is kept in a field so onDestroy can cancel it.
 */
package com.mivilor.main.cart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.AppConstants.AppState;
import com.mivilor.util.UserPrefs;
import com.mivilor.main.view.FloatScrollView;
import com.mivilor.main.view.PullToRefreshScrollView;
import com.mivilor.main.view.cart.CartBagView;
import com.mivilor.main.view.cart.CartBottomSummaryView;
import com.mivilor.main.view.cart.CartBottomView;
import com.mivilor.main.view.cart.CartCheckView;
import com.mivilor.main.view.cart.CartEmptyView;
import com.mivilor.main.view.cart.CartNumView;
import com.mivilor.main.view.cart.CartSwitchTabWrapper;
import com.mivilor.main.view.cart.OnCartOperationListener;
import com.mivilor.net.NetCallback;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.mivilor.util.CartUtil;
import com.mivilor.util.DialogUtil;
import com.wbtech.ums.api.UmsAgent;
import com.prinevo.shoppingmobileinterface.enums.CartType;
import com.prinevo.shoppingmobileinterface.enums.ItemType;
import com.prinevo.shoppingmobileinterface.input.AddPromotionInput;
import com.prinevo.shoppingmobileinterface.input.DeleteItemInput;
import com.prinevo.shoppingmobileinterface.input.ModifyNumInput;
import com.prinevo.shoppingmobileinterface.input.ShoppingMobileInput;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileInitOrderInputVo;
import com.prinevo.shoppingmobileinterface.output.Output;
import com.prinevo.shoppingmobileinterface.vo.cart.Bag;
import com.prinevo.shoppingmobileinterface.vo.cart.Item;
import com.prinevo.shoppingmobileinterface.vo.cart.ItemGroup;
import com.prinevo.shoppingmobileinterface.vo.cart.MobileCart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车界面
 */
public class CartActivity2 extends MainActivity {

	public final static String TAG = CartActivity2.class.getSimpleName();

	/**
	 * Selects the site for every request and count split; it starts from the intent extra and
	 * changes only through the two switch-tab clicks.
	 */
	boolean isMall=false;//是否是商城版
	/**
	 * Toggled by the right title button; while true, setEditMode hides the checkout and summary
	 * bars.
	 */
	boolean isEditing=false;
	
	/**
	 * Tested by CartUtil.isCartEmpty to decide whether the bottom bars and the edit button appear;
	 * switching sites resets it to null.
	 */
	Output<MobileCart> cartData;//购物车数据
	/**
	 * The cart last passed to bindCart; checkout walks its bags to find items carrying warning
	 * codes.
	 */
	MobileCart mobileCart;
	
	private LinearLayout cartLayout;
	private CartEmptyView emptyView;
	
	//购物车多个部分容器
	PullToRefreshScrollView refreshScrollView;
	LinearLayout bagsLayout;
	CartCheckView checkView;//顶部是否全选
	/**
	 * bottomView comes from the activity layout and floatingBottomView from the inflated scroll
	 * content; both get the same cart data and click listeners.
	 */
	CartBottomView bottomView,floatingBottomView;//底部结算
	CartBottomSummaryView summaryView;//底部件数/重量汇总
	
	/**
	 * topSwitchTab sits in the pull-to-refresh header and popupSwitchTab in popupWindow; counts
	 * and mall mode are always set on both together.
	 */
	CartSwitchTabWrapper topSwitchTab,popupSwitchTab;//顶部/弹出切换
	PopupWindow popupWindow;
	ImageView titleImage;
	
	public CartNumView cartNumView;
	
	/**
	 * A single listener instance shared by every bag view that bindCart creates.
	 */
	OnCartOperationListener operationListener=new CartItemOperationListener(this);
	
	/**
	 * Holds the cart-load request (built from an AddPromotionInput); loadCart cancels it before
	 * starting a new one.
	 */
	private NetRequestTask addPromotionRequest;
	NetRequestTask deleteRequest;
	NetRequestTask modifyNumRequest;
	private NetRequestTask orderRequest;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        
        // Must run before setMallMode, because it creates topSwitchTab and refreshScrollView,
        // which setMallMode uses.
        initializeView(this);
        
        final boolean isMallCart=getIntent().getBooleanExtra("isMallCart", false);
        isMall=isMallCart;
        
		// The popup tab is built before setMallMode is called, since setMallMode also sets mall
		// mode on popupSwitchTab.
		popupSwitchTab=new CartSwitchTabWrapper(this);
		popupSwitchTab.swichToTheStore.setOnClickListener(this);
		popupSwitchTab.swichToTheMall.setOnClickListener(this);
        popupWindow=new PopupWindow(popupSwitchTab.viewSwith,LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setOnDismissListener(new CartBottomDismissListener(this));
        popupSwitchTab.viewSwith.setFocusable(true);
        
        setMallMode(isMallCart);
        
        // Hides the cart and all bottom bars, then the next line also hides the empty view, so the
        // screen stays blank until the first load result arrives.
        showEmptyState(true);
        this.emptyView.setVisibility(View.GONE);
        loadCart(isMallCart);
    }
	
	void refreshBottomBar(){
		// The bar is shown through a posted task only when the cart has data and edit mode is off;
		// otherwise only bottomView is hidden here and floatingBottomView is left as it is.
		if(!CartUtil.isCartEmpty(cartData) && !isEditing){
			handler.post(new ToolbarVisibilityTask(this));
		}else{
			bottomView.setVisibility(View.GONE);
		}
	}
	
	// 更新店/商城购物车数量并广播总数
	void updateCartNum(long storeNum, long mallNum) {
		// With a merged cart the badge count is the sum, so 3 store items and 2 mall items give 5;
		// otherwise it is just the store count, 3.
		if (AppState.mergedCart) {
			AppState.cartCount = storeNum + mallNum;
		} else {
			AppState.cartCount = storeNum;
		}
		topSwitchTab.setCartNumBoth(storeNum, mallNum);
		popupSwitchTab.setCartNumBoth(storeNum, mallNum);
		CartUtil.updateCartBadge(this, Long.valueOf(AppState.cartCount));
		// Broadcasts the new total under the extra key "CART_GETCARTCOUNT.cartCount" so other
		// screens can refresh their counts.
		Intent intent = new Intent();
		intent.setAction("BROADCAST_GETCARTCOUNT_SUCCESS");
		intent.putExtra("CART_GETCARTCOUNT.cartCount", AppState.cartCount);
		sendBroadcast(intent);
	}
	
	void showDeleteItemDialog(Item item) {
		// Picks the noun in the prompt from the item type: gift items, price-promotion items, and
		// any other type as a plain product.
		DialogUtil.showConfirm(this, "温馨提示",
				item.getType() == ItemType.GIFT_ITEM
				? String.format("是否要删除该%s呢？", "赠品")
				: item.getType() == ItemType.PRICE_PROMO_ITEM
				? String.format("是否要删除该%s呢？", "活动")
				: String.format("是否要删除该%s呢？", "商品"),
				this.getResources().getString(R.string.common_ok), "取消", new ItemDeleteListener(this, item), null);
	}
	
	/**
	 * Builds a quantity-change request for one item; num and type are passed through unchanged,
	 * and the task is kept in modifyNumRequest so onDestroy can cancel it.
	 */
	void modifyItemNum(Item item, int num, int type) {
		ModifyNumInput param = new ModifyNumInput();
		param.setModifyItemId(item.getId());
		param.setNum(num);
		param.setType(type);
		CartUtil.fillCommonParams(param, CartUtil.getSiteTypeCode(isMall));
		this.showProgress();
		modifyNumRequest = CartUtil.modifyNum(param, new CartToastCallback(this), isMall);
	}
	
	// 根据购物车数据重建各包裹视图
	void bindCart(MobileCart cart) {
		// storeNum stays 0 in mall mode, so the tabs then show only a mall count.
		int storeNum = 0;
		this.mobileCart = cart;
		// Resetting the check-all box and removing the old bag views happen even when cart is
		// null, leaving an empty list.
		checkView.mCheckBox.setChecked(true);
		bagsLayout.removeAllViews();
		this.cartNumView = null;
		if (cart != null) {
			// Types other than the store and mall values leave the check-all row visibility
			// unchanged.
			if (cart.getType() == CartType.YHD.getTypeValue()) {
				checkView.setVisibility(View.VISIBLE);
			} else if (cart.getType() == CartType.MALL.getTypeValue()) {
				checkView.setVisibility(View.GONE);
			}
			for (Bag bag : cart.getBags()) {
				CartBagView bagView = new CartBagView(this);
				bagView.setImageLoaderUtil(imageLoaderUtil);
				bagView.setOnCartOperationListener(operationListener);
				bagView.setMobileCart(cart);
				bagView.setBag(bag);
				bagsLayout.addView(bagView);
			}
			summaryView.setMobileCart(cart);
			bottomView.setData(cart);
			floatingBottomView.setData(cart);
			// Overwrites the global count with this cart's summary count only, even when
			// AppState.mergedCart is set.
			AppState.cartCount = cart.getSummary().getCount();
			CartUtil.updateCartBadge(this, Long.valueOf(AppState.cartCount));
			int mallNum;
			if (isMall) {
				mallNum = cart.getSummary().getCount();
			} else {
				storeNum = cart.getSummary().getCount();
				mallNum = 0;
			}
			topSwitchTab.setCartNumBoth(storeNum, mallNum);
			popupSwitchTab.setCartNumBoth(storeNum, mallNum);
			// Reapplies the current edit state to the newly created bag views, then the next call
			// brings the check-all box into line with their item checks.
			setEditMode(isEditing);
			syncCheckAllBox();
		}
	}
	
	void showErrorDialog(String message) {
		DialogUtil.showConfirm(this, "温馨提示", message, this.getResources().getString(R.string.common_ok), null, null, null);
	}
	
	void showDeleteConfirm(String message) {
		DialogUtil.showConfirm(this, "温馨提示", message, this.getResources().getString(R.string.common_ok),
				"取消", new DeleteCheckedConfirmListener(this), null);
	}
	
	/**
	 * Uses initInputVo instead of fillCommonParams; a failure in the PageRouter call is printed
	 * and does not stop the delete request already sent.
	 */
	void deleteItems(List ids) {
		DeleteItemInput param = new DeleteItemInput();
		param.setDeleteIds(ids);
		CartUtil.initInputVo(param, CartUtil.getSiteTypeCode(isMall));
		this.showProgress();
		deleteRequest = CartUtil.deleteItems(param, new DeleteItemCallback(this), isMall);
		UmsAgent.onEvent(this, "cartDeleteBtnClick");
		try {
			PageRouter.clickDeleteCart(isMall);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	void setAllChecked(boolean checked) {
		// Casts every child to CartBagView, so bagsLayout must only ever hold the views that
		// bindCart adds.
		for (int i = 0, length = bagsLayout.getChildCount(); i < length; i++) {
			CartBagView bagView = (CartBagView) bagsLayout.getChildAt(i);
			bagView.setChecked(checked);
		}
	}
	
	/**
	 * Removes in place only items whose id maps to FALSE; ids missing from the check map (null)
	 * are kept, so with checks {a=true, b=false}, items a, b and c leave a and c.
	 */
	private void filterCheckedItems(List<Item> items){
		Map<String,Boolean> checks=this.collectItemChecks();
		for (Iterator<Item> iter=items.iterator();iter.hasNext();) {
			Item temp=iter.next();
			Boolean checked=checks.get(temp.getId());
			if(Boolean.FALSE.equals(checked)){
				iter.remove();
			}
		}
	}
	
	private void setEditMode(boolean isEdit) {
		// Cleared on every mode change as well as in bindCart.
		this.cartNumView=null;
		if (isEdit) {
			this.setRightSquareButton("完成");
		}else{
			this.setRightSquareButton("编辑");
		}
		checkView.setIsEditable(isEdit);
		for (int i = 0, length = bagsLayout.getChildCount(); i < length; i++) {
			CartBagView bagView = (CartBagView) bagsLayout.getChildAt(i);
			bagView.setEditable(isEdit);
		}
		// An empty cart hides the edit button and all three bars whatever the edit flag is.
		if (CartUtil.isCartEmpty(cartData)) {
			this.clearRightSquareButton();
			bottomView.setVisibility(View.GONE);
			floatingBottomView.setVisibility(View.GONE);
			summaryView.setVisibility(View.GONE);
		} else {
			if (isEdit) {
				bottomView.setVisibility(View.GONE);
				floatingBottomView.setVisibility(View.GONE);
				summaryView.setVisibility(View.GONE);
				// In edit mode the check row counts every item in every bag plus gifts, for
				// example 4 items and 1 gift gives 5; outside edit mode it counts only checked
				// items plus gifts.
				int itemsNum=0;
				for (int i = 0, length = bagsLayout.getChildCount(); i < length; i++) {
					CartBagView bagView = (CartBagView) bagsLayout.getChildAt(i);
					itemsNum+=bagView.getCartBagItemsCount();
				}
				itemsNum+=this.countGiftItems();
				checkView.setNum(itemsNum);
			} else {
				bottomView.setVisibility(View.VISIBLE);
				floatingBottomView.setVisibility(View.VISIBLE);
				summaryView.setVisibility(View.VISIBLE);
				summaryView.setVisibility(View.VISIBLE);
				checkView.setNum(this.countCheckedItems()+this.countGiftItems());
			}
		}
		// Runs last, so its posted task may show bottomView again after the visibility set above.
		refreshBottomBar();
	}
	
	final void syncCheckAllBox(){
		Map<String,Boolean> map=this.collectItemChecks();
		// A mix of checked and unchecked items leaves the box as it was; it changes only when all
		// flags or no flags are true.
		if(CartUtil.allFlagsTrue(map)){
			this.checkView.mCheckBox.setChecked(true);
		}else if(CartUtil.noFlagsTrue(map)){
			this.checkView.mCheckBox.setChecked(false);
		}
	}
	
	private void setMallMode(boolean isMallCart){
		topSwitchTab.setIsMall(isMallCart);
		popupSwitchTab.setIsMall(isMallCart);
		if (!isMallCart) {
			this.setTitle("1号店购物车");
		}else{
			this.setTitle("1号商城购物车");
		}
		// Any pull-to-refresh in progress is ended and the popup closed, so switching sites leaves
		// neither open.
		if(refreshScrollView.isRefreshing()){
			refreshScrollView.onRefreshComplete();
		}
		if(popupWindow!=null && popupWindow.isShowing()){
			popupWindow.dismiss();
		}
	}
	
	// 返回数据为空或失败时提示并返回true
	boolean isOutputInvalid(Output output) {
		// Returns false only for a non-null output that CartUtil reports as successful; both
		// failure cases show a toast before returning true.
		boolean invalid = true;
		if (output == null) {
			this.showToast("购物车数据为空");
		} else if (!CartUtil.isSuccess(output)) {
			this.showToast(CartUtil.getErrorMessage(output));
		} else {
			invalid = false;
		}
		return invalid;
	}
	
	/**
	 * Sums checked items over all bag views; checkout refuses to proceed when this is 0.
	 */
	final int countCheckedItems(){
		int count=0;
		for (int i = 0, length = bagsLayout.getChildCount(); i < length; i++) {
			CartBagView bagView = (CartBagView) bagsLayout.getChildAt(i);
			count+=bagView.getItemCheckedCount();
		}
		return count;
	}
	
	final int countGiftItems(){
		int count=0;
		for (int i = 0, length = bagsLayout.getChildCount(); i < length; i++) {
			CartBagView bagView = (CartBagView) bagsLayout.getChildAt(i);
			count+=bagView.getCartBagGiftsCount();
		}
		return count;
	}
	
	/**
	 * Toggles the cart content and the empty view as opposites, together with all three bottom
	 * bars.
	 */
	final void showEmptyState(boolean empty){
		if(empty){
			cartLayout.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
			bottomView.setVisibility(View.GONE);
			floatingBottomView.setVisibility(View.GONE);
			summaryView.setVisibility(View.GONE);
		}else{
			cartLayout.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
			bottomView.setVisibility(View.VISIBLE);
			floatingBottomView.setVisibility(View.VISIBLE);
			summaryView.setVisibility(View.VISIBLE);
		}
		// The login prompt in the empty view appears only when no user token exists.
		emptyView.setLoginViewVisible(!TextUtils.isEmpty(UserPrefs.getInstance().getLoginToken())?true:false);
	}
	
	final void loadCart(boolean isMallCart) {
		// Cancelling first keeps at most one cart load in flight, so a slow earlier response
		// cannot overwrite a newer one.
		CartUtil.cancelTask(addPromotionRequest);
		AddPromotionInput param = new AddPromotionInput();
		// Common parameters use the isMall field while the request uses the argument; every caller
		// here sets isMall before calling, so both name the same site.
		CartUtil.fillCommonParams(param, CartUtil.getSiteTypeCode(isMall));
		this.showProgress();
		addPromotionRequest=CartUtil.getCart((ShoppingMobileInput) param, (NetCallback) new CartLoadCallback(this), isMallCart);
	}
	
	void refreshLoginState() {
		CartUtil.fetchCartCounts(true, true, new LoginStateCallback(this));
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Reloads the cart whenever the activity comes back from being stopped, for example after
		// a login screen started from here.
		this.loadCart(isMall);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds four items to the normal menu group, all at order 0, before the base class adds its
		// own.
		menu.add(R.id.menu_group_normal, R.id.menu_recently, 0,R.string.menu_recently).setIcon(R.drawable.menu_recently);
		menu.add(R.id.menu_group_normal, R.id.menu_myfavorite, 0,R.string.menu_myfavorite).setIcon(R.drawable.menu_myfavorite);
		menu.add(R.id.menu_group_normal, R.id.menu_toggle, 0,R.string.menu_toggle).setIcon(R.drawable.menu_toggle);
		menu.add(R.id.menu_group_normal, R.id.menu_myorder, 0,R.string.menu_myorder).setIcon(R.drawable.menu_myorder);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		// Tapping the title area is handled by CartDropdownClickListener, presumably to show the
		// switch popup.
		this.findViewById(R.id.cart_title_linear).setOnClickListener(new CartDropdownClickListener(this));
		
        setLeftButton("关闭");
        setRightSquareButton("编辑");
        
		titleImage=(ImageView)findViewById(R.id.cart_title_iv);
        bottomView=(CartBottomView)findViewById(R.id.cart_bottom_linear);
		
		refreshScrollView=(PullToRefreshScrollView)findViewById(R.id.cart_scroll);
		FloatScrollView scrollView=(FloatScrollView)refreshScrollView.getRefreshableView();
		scrollView.setBackgroundResource(R.color.cart_gray);
		scrollView.setFadingEdgeLength(0);

        LayoutInflater inflater=LayoutInflater.from(this);
        // The scrollable content (empty view, check row, bags, floating bar and summary) is
        // inflated separately and added as the FloatScrollView's child.
        LinearLayout parentLayout=(LinearLayout)inflater.inflate(R.layout.view_cart_parent, null);
		emptyView=(CartEmptyView) parentLayout.findViewById(R.id.cart_empty_linear);
		cartLayout=(LinearLayout) parentLayout.findViewById(R.id.layout_cart);
		
		emptyView.loginButton.setOnClickListener(new CartLoginClickListener(this));
		//checkView
		checkView=(CartCheckView) parentLayout.findViewById(R.id.cart_check);
		bagsLayout=(LinearLayout) parentLayout.findViewById(R.id.layout_bags);
		floatingBottomView=(CartBottomView) parentLayout.findViewById(R.id.cart_bottom_linear);
		summaryView=(CartBottomSummaryView) parentLayout.findViewById(R.id.count_weight_linear);
		// The summary stays hidden until showEmptyState(false) or setEditMode makes it visible.
		summaryView.setVisibility(View.GONE);
		checkView.mCheckBox.setChecked(true);
		checkView.mCheckBox.setOnCheckedChangeListener(new CartCheckedChangeListener(this));
		
		scrollView.addView(parentLayout);
		scrollView.setOnScrollChangedListener(new CartScrollListener(this));
		
		refreshScrollView.setPullBeyongTop(false);
		refreshScrollView.setDisableScrollingWhileRefreshing(false);
		refreshScrollView.setPullToRefreshEnabled(true);
		refreshScrollView.setOnPullBaseScrollChangedListener(new PullScrollListener(this));
		
		//切换到店/商城
		topSwitchTab=new CartSwitchTabWrapper(this);
		topSwitchTab.swichToTheStore.setOnClickListener(this);
		topSwitchTab.swichToTheMall.setOnClickListener(this);
		// The top switch tab replaces the pull-to-refresh header, so it becomes visible when the
		// list is pulled down.
		refreshScrollView.replaceHeaderLayout(topSwitchTab.viewSwith);
		// Setting the refreshing state is posted to the handler so it runs after this setup
		// finishes.
		handler.post(new SetRefreshingTask(this));
		refreshScrollView.setOnRefreshListener(new EmptyRefreshListener(this));
		
		// click
		bottomView.activityLoginButton.setOnClickListener(this);
		floatingBottomView.activityLoginButton.setOnClickListener(this);
		bottomView.submitBtn.setOnClickListener(this);
		floatingBottomView.submitBtn.setOnClickListener(this);
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	public void finish() {
        try {
            // Router errors are only printed so that closing the cart is never blocked.
            PageRouter.openCloseCart(this.isMall);
        } catch (Exception e) {
            e.printStackTrace();
        }
		super.finish();
	}

	@Override
	protected void onDestroy() {
		// Cancels all four tracked requests so no callback reaches this activity after it is
		// destroyed.
		CartUtil.cancelTask(addPromotionRequest);
		CartUtil.cancelTask(deleteRequest);
		CartUtil.cancelTask(modifyNumRequest);
		CartUtil.cancelTask(orderRequest);
		super.onDestroy();
	}
	
	@Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageRouter.openCartPage(this.isMall);
    }


    @Override
    public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_title_left_btn:
			finish();
			break;
		case R.id.common_title_right_square_btn:
            // The router is notified only when entering edit mode; leaving it just flips the flag
            // and reapplies the mode.
            if(!isEditing) {
                try {
                    PageRouter.openEditCart(this.isMall);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			isEditing=!isEditing;
			setEditMode(isEditing);
			break;
		case R.id.activity_login_button:
            try {
                PageRouter.openCart(isMall);
            } catch (Exception e) {
                e.printStackTrace();
            }
			this.startActivityForLogin(CartActivity2.class);
			break;
		case R.id.cart_submit_btn:
			UmsAgent.onEvent(this, "createOrderBtnClick");//统计点击结算事件
			// Checkout needs a login token; without one the login screen is opened and nothing
			// else runs.
			if(TextUtils.isEmpty(UserPrefs.getInstance().getLoginToken())){
				this.startActivityForLogin(CartActivity2.class);
				break;
			}
			if(this.countCheckedItems()==0){
				this.showToast("未选择结算商品");
				break;
			}
			List<Item>items=new ArrayList<Item>();
			// Gathers every item across all bags and groups that carries one of the three blocking
			// warning codes handled below.
			for (Bag aBag : this.mobileCart.getBags()) {
				for(ItemGroup group:aBag.getItemGroups()){
					for(Item item:group.getItems()){
						if(!TextUtils.isEmpty(item.getWarningCode()) &&
								("300015".equals(item.getWarningCode()) || "300023".equals(item.getWarningCode()) || "300024".equals(item.getWarningCode()))){
							items.add(item);
						}
					}
				}
			}
			// Keeps only the checked ones, so a flagged but unchecked item does not block
			// checkout.
			this.filterCheckedItems(items);
			if(items.size()==0){
				// Serialises every item's check flag for the order request, not only the flagged
				// items.
				String checkedVal=CartUtil.formatFlags(this.collectItemChecks());
				//获取选中为true的ID
				boolean isMallBool=this.isMall;
				PageRouter.openCreateOrder(isMallBool);
				this.showProgress();
				MobileInitOrderInputVo param = new MobileInitOrderInputVo();
				CartUtil.fillCommonParams(param, CartUtil.getSiteTypeCode(isMallBool));
				param.setCheckboxStr(checkedVal);
				orderRequest=CartUtil.initOrder(param, new CheckoutCallback(this,isMallBool),
						isMallBool);
			}else{
				// Only the first remaining flagged item is reported; its code picks the message,
				// and a code matching none of the three leaves warningWhat null.
				Item item=items.get(0);
				String warningWhat=null;
				if ("300015".equals(item.getWarningCode())) {
					warningWhat=String.format("您购物车中的\"%s\"超过每日限额，请修改数量后结算", item.getName());
				}else if ("300023".equals(item.getWarningCode())) {
					warningWhat=String.format("您购物车中的\"%s\"超过每周限额，请修改数量后结算", item.getName());
				}else if ("300024".equals(item.getWarningCode())) {
					warningWhat=String.format("您购物车中的\"%s\"已下架，请删除后结算", item.getName());
				}
				DialogUtil.showConfirm(this, "温馨提示", warningWhat, this.getResources().getString(android.R.string.ok), "", null, null);
			}
            // Reached after both the order request and the warning dialog.
            try {
                PageRouter.openCreateOrderButton(this.isMall);
            } catch (Exception e) {
                e.printStackTrace();
            }
			break;
		case R.id.switch_to_thestore:
			// Acts only when actually changing sites: edit mode is cleared, the old cart dropped,
			// the screen blanked and the other cart loaded, and a tap on the current site does
			// nothing.
			if(isMall){
				isEditing=false;
				cartData=null;
				mobileCart=null;
				isMall=false;
				this.setMallMode(isMall);
				this.showEmptyState(true);
				emptyView.setVisibility(View.GONE);
				this.loadCart(isMall);
                PageRouter.switchCart(this.isMall);
			}
			break;
		case R.id.switch_to_themall:
			if(!isMall){
				isEditing=false;
				cartData=null;
				mobileCart=null;
				isMall=true;
				this.setMallMode(isMall);
				this.showEmptyState(true);
				emptyView.setVisibility(View.GONE);
				this.loadCart(isMall);
                PageRouter.switchCart(this.isMall);
			}
			break;
		default:
			break;
		}
	}
	
	// 收集选中状态
	private Map<String, Boolean> collectItemChecks() {
		// A LinkedHashMap keeps bag order; if two bags report the same item id, the later bag's
		// flag wins.
		Map<String, Boolean> flags = new LinkedHashMap<String, Boolean>();
		for (int i = 0, length = bagsLayout.getChildCount(); i < length; i++) {
			CartBagView bagView = (CartBagView) bagsLayout.getChildAt(i);
			flags.putAll(bagView.getItemChecks());
		}
		return flags;
	}
	
	/**
	 * 手指抬起时结束下拉刷新状态
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {		
		case MotionEvent.ACTION_UP:
			// Ending the refresh here on finger lift stops the pull-down header from staying in
			// the refreshing state; the event is still passed on.
			if(refreshScrollView.isRefreshing()){
				refreshScrollView.onRefreshComplete();
			}
			break;
		default:
			break;
		}
		return super.dispatchTouchEvent(ev);
	}
	
}
