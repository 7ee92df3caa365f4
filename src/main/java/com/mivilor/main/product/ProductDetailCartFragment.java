/*
 * Shows a quantity stepper and one action button on a product detail screen, and sends a tap on
 * that button to one of several purchase or reminder flows. onCreate takes the product and the
 * daily and notice flags from the arguments. onCreateView then binds the views, so setters that
 * touch editNum or addCartButton work only after it has run. The host supplies stockChecker,
 * merchantId, provinceId, promotionId and pointBuy, which refreshButton reads to pick the button
 * label. onClick reads the typed count through getEditNum and then chooses between a reminder
 * toggle, a login screen, a virtual checkout, a community order screen, a series chooser, a
 * landing-page add, a points add and a normal cart add.
 */
package com.mivilor.main.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.mivilor.main.ChooseSerialsActivity;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.ThestoreService;
import com.mivilor.main.groupon.CmsNativeActivity;
import com.mivilor.main.model.User;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.main.mystore.order.CommunityOrderActivity;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.util.CartHelper;
import com.mivilor.util.DebugLog;
import com.mivilor.util.UserPrefs;
import com.mivilor.unionpay.UnionPayStringUtil;
import com.prinevo.central.model.ProductDetailVO;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.shoppingmobileinterface.input.AddNormalInput;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileVirtualCheckoutInputVo;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileVirtualProduct;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailCartFragment extends Fragment implements View.OnClickListener {

    private ProductDetailVO productDetail;
    Button subNumButton;
    EditText editNum;
    private Button addNumButton;
    private Button addCartButton;
    Context context;
    /**
     * Copy of the count parsed at the most recent action-button tap. It is only written before a
     * series, landing-page, points or normal add.
     */
    private long buyNum;
    private ProductPriceHelper stockChecker;
    private String promotionId;
    private boolean isNotice = false;
    /**
     * True when arguments say so or once setNotice is called. It selects the StatTracker event ids
     * and requires login before any purchase.
     */
    private boolean isFromDaily = false;
    /**
     * Minimum purchase count. It is set from shoppingCount when that is above 1, the minus button
     * never goes below it, and a plain add is refused under it.
     */
    int quantity = 1;
    private boolean pointBuy = false;
    private boolean reserved = false;
    private String provinceId = null;
    private String merchantId = null;
    /**
     * Stored by setNumText, which also pushes the value into editNum.
     */
    private String numText = null;
    ProductDetailHandler helper = null;
    private ProductViewCallback cartListener = null;

    /**
     * Builds the minimal product key used to look up, schedule and cancel a sale reminder. The
     * promotion id is attached only when non-empty.
     */
    private ProductVO toProductVO(ProductDetailVO product) {
        ProductVO productVO = new ProductVO();
        productVO.setCnName(product.getCnName());
        productVO.setPmId(product.getPmId());
        productVO.setProductId(product.getProductId());
        if (!UnionPayStringUtil.isEmpty(promotionId)) {
            productVO.setPromotionId(promotionId);
        }
        return productVO;
    }

    /**
     * The result decides whether the button offers to set a reminder or to cancel it.
     */
    private boolean isNoticeSet() {
        return ThestoreService.isScheduled(ProductSummaryActivity.createNotificationIntent(context, toProductVO(productDetail)));
    }

    /**
     * Empty text gives 0, and so does text that Long.parseLong rejects, such as "abc" or a number
     * beyond long range. " 12 " gives 12 after trimming. No upper or lower bound is applied here.
     */
    public final long getEditNum() {
        String num = editNum.getText().toString().trim();
        long q = 0l;
        try {
            if (num.length() > 0) {
                q = Long.parseLong(num);
            }
        } catch (Exception e) {
            //ignore
        }
        return q;
    }

    /**
     * State 2 and state 3 relabel the button and state 4 disables it. Any other value re-enables
     * the button and leaves its text unchanged.
     */
    public final void setButtonStatus(int state) {
        addCartButton.setEnabled(true);
        if (state == 2) {
            addCartButton.setText("立即抢购");
        } else if (state == 3) {
            addCartButton.setText("加入购物车");
        } else if (state == 4) {
            addCartButton.setText("已过期");
            addCartButton.setEnabled(false);
        }
    }

    public final void requestNotice(long startTime) {
        // The context is cast to MainActivity. The reminder is scheduled in groupon notify mode
        // for startTime.
        CmsNativeActivity.toggleProductReminder((MainActivity) context, toProductVO(productDetail), ThestoreService.GROUPON_NOTIFY_MODE, startTime);
        addCartButton.setText("取消提醒");
    }

    public final void setStockChecker(ProductPriceHelper checker) {
        this.stockChecker = checker;
    }

    public final void setCartListener(ProductViewCallback cartListener) {
        this.cartListener = cartListener;
    }

    /**
     * A shoppingCount of 3 sets quantity to 3 and shows "3". A null or 1 count gives 1. A null
     * product leaves the quantity and the text unchanged. The minus button is disabled because the
     * field starts at the minimum.
     */
    public final void setProductDetail(ProductDetailVO productDetail) {
        this.productDetail = productDetail;

        if (this.productDetail != null) {
            if (this.productDetail.getShoppingCount() != null && this.productDetail.getShoppingCount() > 1) {
                quantity = this.productDetail.getShoppingCount();
            } else {
                quantity = 1;
            }
            editNum.setText(String.valueOf(quantity));
            Editable etext = editNum.getText();
            // Moves the cursor to the end so that further typing appends digits.
            Selection.setSelection(etext, etext.length());
            subNumButton.setEnabled(false);
        }

    }

    public final void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }


    public final void setNotice(boolean notice) {
        // Calling this always switches to the daily flow, even when notice is false.
        isFromDaily = true;
        isNotice = notice;
    }


    /**
     * Labels are chosen in priority order: the daily reminder state first, then the buyable
     * labels, then the unbuyable ones. A null canBuy counts as not buyable, because
     * Boolean.TRUE.equals(null) is false.
     */
    public final void refreshButton() {
        addCartButton.setEnabled(true);
        if (isFromDaily && isNotice) {
            if (isNoticeSet()) {
                addCartButton.setText("取消提醒");
            } else {
                addCartButton.setText("开卖提醒我");
            }
        } else if (Boolean.valueOf(true).equals(productDetail.getCanBuy())) {
            // && binds tighter than ||. One-key-go counts only without points buy, while a special
            // type or any merchant id is enough alone. stockChecker is consulted only when the
            // first test fails.
            if (productDetail.getIsSupportOnekeyGo() == 1 && !pointBuy
                    || stockChecker.isSpecialType() || merchantId != null) {
                addCartButton.setText("立即抢购");
            } else {
                addCartButton.setText("加入购物车");
                // Later setText calls override earlier ones. With points buy the label is always
                // "立即兑换", even when a start count of more than one exists.
                if (productDetail.getShoppingCount() != null && productDetail.getShoppingCount() > 1) {
                    addCartButton.setText(productDetail.getShoppingCount() + "件起购");
                }
                if (pointBuy) {
                    addCartButton.setText("立即兑换");
                }
            }
        } else {
            // Not buyable, but the checker still offers other options. Otherwise the button shows
            // sold out and is disabled.
            if (stockChecker.isBuyable()) {
                addCartButton.setText("更多选择");
            } else {
                addCartButton.setText("已售完");
                addCartButton.setEnabled(false);
            }
        }
    }

    public final void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public final void setPointBuy(boolean pointBuy) {
        this.pointBuy = pointBuy;
        // Refreshes at once, so productDetail must already be set, and stockChecker may also be
        // needed.
        refreshButton();
    }

    public final String getProvinceId() {
        return provinceId;
    }

    public final void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public final String getMerchantId() {
        return merchantId;
    }

    public final void setNumText(String numText) {
        this.numText = numText;
        // Setting the text fires numWatcher like user input.
        editNum.setText(numText);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.product_detail_cart_sub_num_btn) {
            if(isFromDaily) {
                StatTracker.trackEvent81000_3("1");
            } else {
                StatTracker.trackEvent300000_3(1);
            }
            // Decrements only while the result stays at or above quantity. With quantity 2, a
            // field of 3 becomes 2, while a field of 2 stays. An empty field reads 0 and so never
            // changes.
            long num = getEditNum() - 1;
            if (this.quantity <= num) {
                editNum.setText(String.valueOf(num));
                Editable etext = editNum.getText();
                Selection.setSelection(etext, etext.length());
            }
            StatService.onEvent(this.context, "productbriefminusclick", "");
            DebugLog.e("统计：" + "商品简介页数量选择点击事件" + "点击");
        } else if(id == R.id.product_detail_cart_add_num_btn) {
            if(isFromDaily) {
                StatTracker.trackEvent81000_3("3");
            } else {
                StatTracker.trackEvent300000_3(3);
            }
            long num = getEditNum() + 1;
            // The plus button never writes 99 or more. 98+1=99 is rejected, so 98 is the highest
            // value it reaches. The cursor is moved to the end in either case.
            if(num < 99) {
                editNum.setText(String.valueOf(num));
            }
            Editable etext = editNum.getText();
            Selection.setSelection(etext, etext.length());
            StatService.onEvent(this.context, "productbriefplusclick", "");
            DebugLog.e("统计：" + "商品简介页数量选择点击事件" + "点击");
        } else if(id == R.id.product_detail_cart_add_cart_btn) {
            // In reminder mode, a product with no reminder set is passed to the host's listener.
            // Otherwise the existing reminder is cancelled and the label resets.
            if (isNotice) {
                if (!isNoticeSet()) {
                    if (cartListener != null) {
                        cartListener.onUpdate();
                    }
                } else {
                    CmsNativeActivity.toggleProductReminder((MainActivity) context, toProductVO(productDetail), ThestoreService.CANCEL_GROUPON_NOTIFY_MODE, 0);
                    addCartButton.setText("开卖提醒我");
                }
            } else {
                StatService.onEvent(getActivity(), "productbriefcartaddclick", "");
                DebugLog.e("统计：" + "商品简介页加入购物车按钮" + "点击");
                // The daily flow sends logged-out users to login before any purchase path.
                if(isFromDaily && !UserPrefs.getInstance().isLoggedIn()) {
                    Intent intent = new Intent(getActivity(), UserLand.class);
                    getActivity().startActivity(intent);
                } else {
                    if(productDetail == null) {
                        return;
                    }
                    // Stores the pm id in a static field before any branch runs, so it is set even
                    // for flows that only open another screen.
                    User.pmId = String.valueOf(productDetail.getPmId());
                    ((MainActivity)getActivity()).imm.hideSoftInputFromWindow(editNum.getWindowToken(), 0);
                    // Product type 7 needs a login token. It posts a one-item virtual checkout as
                    // Gson JSON through an asynchronous ApiRequestTask. The progress indicator is
                    // shown first, and GiftCardCheckoutCallback receives the result. The typed
                    // count is not compared with quantity here.
                    if(productDetail.getProductType().intValue() == 7) {
                        if (TextUtils.isEmpty(UserPrefs.getInstance().getLoginToken())) {
                            Intent intent = new Intent(context, UserLand.class);
                            context.startActivity(intent);
                            return;
                        }
                        final MainActivity activity = (MainActivity) context;
                        activity.showProgress();
                        final MobileVirtualCheckoutInputVo vo = new MobileVirtualCheckoutInputVo();
                        CartHelper.fillCommonParams(vo);
                        MobileVirtualProduct input = new MobileVirtualProduct();
                        input.setBuyNum(Long.valueOf(getEditNum()).intValue());
                        input.setPmInfoId(productDetail.getPmId());
                        List<MobileVirtualProduct> list = new ArrayList<MobileVirtualProduct>();
                        list.add(input);
                        vo.setProducts(list);
                        ApiRequestTask task = new ApiRequestTask("checkoutVirtualOrder", new GiftCardCheckoutCallback(this), new GiftCardResultToken(this).getType(), new Gson().toJson(vo));
                        task.execute();
                    } else if(productDetail.getSourceId() != null && productDetail.getSourceId() == 4) {
                        Intent intent = new Intent(getActivity(), CommunityOrderActivity.class);
                        intent.putExtra("flash_buy_merchant_id", merchantId);
                        intent.putExtra("provinceID", provinceId);
                        intent.putExtra("PRODUCT_PMID", String.valueOf(productDetail.getPmId()));
                        intent.putExtra("flash_buy_num", String.valueOf(getEditNum()));
                        getActivity().startActivity(intent);
                    }else if (productDetail.getSeriesProductVOList() != null) {
                        DebugLog.d("购买系列商品");
                        long temp = getEditNum();
						buyNum = temp;
						// A count below the minimum is raised to the minimum in the field, but
						// temp keeps the value that was read first.
						if(quantity > buyNum) {
							editNum.setText("" + quantity);
						}

						if(productDetail.getLandingPageVo()!=null && productDetail.getLandingPageVo().getLandpageId()!=null){
							DebugLog.d("landingpage商品，不进入系列商品选择页面， 直接加购物车");
							if(isFromDaily) {
								StatTracker.trackEvent81000_4_1("4", String.valueOf(productDetail.getPmId()));
							}
       		 			   // A null or negative limit means no cap. With a limit of 5, a count of
       		 			   // 6 shows a toast, and a count of 5 is added.
       		 			   Integer limit = productDetail.getLandingPageVo().getSaleProductLimit();
       		 			   if(limit!=null && limit >=0 && temp>limit){
       		 				   ((MainActivity)getActivity()).showToast("购物数量不能高于"+limit+"件！");
       		 			   }else{
       		 				   CartHelper.addDetailToCart((MainActivity)getActivity(), productDetail, (int)temp, new CartNoOpCallback(this), null);
       		 			   }
       		 		    }else{

       		 				if(isFromDaily) {
       		 					StatTracker.trackEvent81000_4_1("3", String.valueOf(productDetail.getPmId()));
       		 				}
       		 				DebugLog.d("非landingpage商品，进入系列商品选择页面");
						   // The chooser receives the field text read again after any reset, along
						   // with the points flag and the whole product. It opens with a slide-up
						   // animation.
						   Intent intent = new Intent(getActivity(), ChooseSerialsActivity.class);
						   intent.putExtra("point_buy", pointBuy);
						   intent.putExtra("buy_num_text", String.valueOf(getEditNum()));
						   intent.putExtra("PRODUCTDETAILVO", productDetail);
						   getActivity().startActivity(intent);
						   getActivity().overridePendingTransition(R.anim.menu_enter_up, R.anim.menu_exit_up);
       		 			}
                    } else {
                        if(isFromDaily) {
                            StatTracker.trackEvent81000_4_1("4", String.valueOf(productDetail.getPmId()));
                        }
						final long temp = getEditNum();
						buyNum = temp;
						// With quantity 3 and a typed 1, the field is reset to 3, a toast is shown
						// and nothing is added.
						if(quantity > buyNum) {
							editNum.setText("" + quantity);
							((MainActivity) context).showToast("购物数量不能低于" + quantity
									+ "件！");
						} else {
							if (pointBuy) {
								// Points buy requires login. It sends the pm id and the int count
								// to the points cart call, and AddToCartCallback receives the
								// activity and the count.
								if (!UserPrefs.getInstance().isLoggedIn()) {
									Intent intent = new Intent(getActivity(), UserLand.class);
									getActivity().startActivity(intent);
								} else {
									DebugLog.d("积分购");
									final long pmId = productDetail.getPmId();
									final int num = (int) buyNum;
									final MainActivity activity = (MainActivity) context;
									activity.showProgress();
									final AddNormalInput input = new AddNormalInput();
									input.setPmId(pmId);
									input.setNum(num);
									CartHelper.fillCommonParams(input);
									CartHelper.addPoint(input, new AddToCartCallback(this, activity, num));
								}
							} else {
								DebugLog.d("普通购");
                                if(productDetail != null) {
                                    StatTracker.trackEvent300000_4_4(String.valueOf(productDetail.getPmId()));
                                }
								// A normal purchase adds the typed count to the cart through
								// CartHelper.
								CartHelper.addDetailToCart((MainActivity)getActivity(), productDetail, (int)temp, new CartNoOpCallbackSecond(this), null);
							}
						}
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave the field defaults in place, so productDetail stays null until
        // setProductDetail is called.
        if(getArguments() != null) {
            productDetail = (ProductDetailVO) getArguments().getSerializable("product_detail_vo");
            isFromDaily = getArguments().getBoolean("is_from_daily", false);
            isNotice = getArguments().getBoolean("is_notice", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The stored context is cast to MainActivity by several click paths.
        context = inflater.getContext();
        View v = inflater.inflate(R.layout.product_detail_cart_layout, container, false);
        subNumButton = (Button) v.findViewById(R.id.product_detail_cart_sub_num_btn);
        editNum = (EditText) v.findViewById(R.id.product_detail_cart_edit_num_btn);
        addNumButton = (Button) v.findViewById(R.id.product_detail_cart_add_num_btn);
        addCartButton = (Button) v.findViewById(R.id.product_detail_cart_add_cart_btn);
        editNum.addTextChangedListener(numWatcher);
        subNumButton.setOnClickListener(this);
        addNumButton.setOnClickListener(this);
        addCartButton.setOnClickListener(this);
        return v;
    }

    /**
     * Created when the fragment is constructed and attached to editNum in onCreateView.
     */
    private TextWatcher numWatcher = new QuantityTextWatcher2(this);
}
