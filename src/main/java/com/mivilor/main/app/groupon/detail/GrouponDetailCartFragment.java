/*
 * Drives the bottom action bar of the groupon detail screen: the quantity stepper, the main buy
 * button, the cart badge and, for seckill items, the delivery-address row and captcha dialog.
 * updateGrouponInfo stores the item and sets the quantity limits and address row, then
 * refreshButtonState or refreshSeckillButton decides the button's text, colours and click
 * listener. Clicks on the stepper, cart and address row go through onClick, and network replies
 * for seckill and captcha arrive in handleMessage, which opens the verify dialog or navigates
 * onward. Fields with package access (buyNum, grouponInfo, tdpKeys, captchaKey, tccCount, verify
 * views) are shared with the Cart* listener classes in this package.
 */
package com.mivilor.main.app.groupon.detail;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.groupon.GrouponResources;
import com.mivilor.main.app.groupon.api.DateTextUtil;
import com.mivilor.main.app.groupon.api.GrouponPageLoader;
import com.mivilor.main.app.groupon.detail.view.GrouponDetailView;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.app.groupon.vo.GrouponSeckillVO;
import com.mivilor.main.app.groupon.vo.GrouponVerifyCodeVO;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestType;
import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.schedule.PlanScheduler;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.CipherUtil;
import com.mivilor.main.core.vo.HciTokenVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 详情页的底部按钮区域
 */
public class GrouponDetailCartFragment extends AbstractFragment {

  /**
   * Implemented by the host activity; onCreate assigns the activity to viewProvider through this
   * type, so the host must be a GrouponSummaryActivity.
   */
  interface DetailViewProvider {
    GrouponDetailView getDetailView();
  }

  /**
   * Inclusive quantity bounds used by onClick; updateGrouponInfo replaces maxNum with the item's
   * upper limit and replaces minNum only when the item's lower limit is positive, so minNum
   * otherwise keeps its previous value, starting at 1.
   */
  int minNum = 1;
  int maxNum = 99;

  private View dividerView;
  Button subNumButton;
  private Button addNumButton;
  private Button addCartButton;
  EditText numEditText;
  private TextView tipsView;
  public LinearLayout cartLayout;
  private LinearLayout editLayout;
  private RelativeLayout seckillLayout;
  private TextView addressNameView;
  private TextView addressView;
  public LinearLayout addressLayout;
  public TextView noAddressInfoView;

  private int pendingCount = 0;

  /**
   * True only after bindSeckillBuy and false after bindNormalBuy; read by callers through
   * isSeckillMode.
   */
  private boolean seckillMode = false;


  /**
   * Builds the reminder Plan for an item: it fires at the current time plus startTime
   * milliseconds, carries a URL intent whose data holds the groupon id, and shows the item name
   * followed by the formatted start date of grouponInfo. refreshSeckillButton passes 0, so that
   * plan is stamped with the current time.
   */
  Plan buildPlan(GrouponMobileOut mobileOut, long startTime) {
    String text = mobileOut.getName()
            + DateTextUtil.formatDate(new Date(grouponInfo.getStartTime()), "")
            + "开抢，点击查看详情>>";
    HashMap<String, String> data = new HashMap<String, String>();
    long timeStamp = System.currentTimeMillis() + startTime;
    data.put("grouponid", String.valueOf(mobileOut.getId()));
    Plan plan = new Plan(timeStamp, 1, getUrlIntent("yhd://" + "grouponsummary", "notification", data).toURI(), text, "示例商城消息助手");
    plan.extra = "";
    return plan;
  }

  /**
   * Used when no matching reminder exists: clears seckill mode and routes button clicks to
   * CartReminderSetClickListener with the given id.
   */
  final void bindNormalBuy(Long seckillVid) {
    seckillMode = false;
    addCartButton.setText("");
    addCartButton.setOnClickListener(new CartReminderSetClickListener(this, seckillVid));
  }

  /**
   * Counterpart of bindNormalBuy, chosen when a matching reminder exists: sets seckill mode and
   * routes clicks to CartReminderCancelClickListener.
   */
  final void bindSeckillBuy(Long seckillVid) {
    seckillMode = true;
    addCartButton.setText("");
    addCartButton.setOnClickListener(new CartReminderCancelClickListener(this, seckillVid));
  }

  //跳转结算页
  void goToCheckout() {
    // Checkout parameters come from the current buyNum and the stored grouponInfo, so
    // updateGrouponInfo must have run first; fastBuyFlag is fixed at "1".
    HashMap<String, String> param = new HashMap<String, String>();
    param.put("num", String.valueOf(buyNum));
    param.put("", String.valueOf(grouponInfo.getPmInfoId()));
    param.put("showPrice", String.valueOf(grouponInfo.getPrice()));
    param.put("", String.valueOf(grouponInfo.getPriceChangeRemind()));
    param.put("fastBuyFlag", "1");
    Intent intent = getUrlIntent("yhd://checkout", "yhd://grouponsummary", param);
    // A guest does not start checkout directly; the prepared checkout intent is handed to
    // AppContext.startLogin instead.
    if (!UserSession.isLoggedIn()) {
      AppContext.startLogin(getActivity(), intent);
    } else {
      startActivity(intent);
    }
  }

  //隐藏验证码错误提示
  void hideVerifyError() {
    // verifyErrorView exists only after a seckill reply has built the captcha dialog, hence the
    // null check.
    if (verifyErrorView != null && verifyErrorView.getVisibility() == View.VISIBLE) {
      verifyErrorView.setVisibility(View.GONE);
    }
  }

  //生成 HciToken 的 json
  String buildHciToken() {
    HciTokenVO tokenVO = new HciTokenVO();
    // The e field is "1" when CipherUtil reports an emulator and "0" otherwise.
    if (CipherUtil.isEmulator(getActivity().getApplicationContext())) {
      tokenVO.setE("1");
    } else {
      tokenVO.setE("0");
    }
    tokenVO.setDc(AppContext.getClientInfo().getDeviceCode());
    tokenVO.setAv(AppContext.getClientInfo().getClientAppVersion());
    tokenVO.setNt(AppContext.getClientInfo().getNettype());
    tokenVO.setG(AppContext.getClientInfo().getLatitude() + "," + AppContext.getClientInfo().getLongitude());
    AppContext.getClientInfo();
    tokenVO.setAon("androidSystem");
    tokenVO.setAov(AppContext.getClientInfo().getClientVersion());
    // sd is the elapsed milliseconds since onStart recorded startTime; startTime is a Long, so
    // calling this before onStart fails when it is unboxed.
    tokenVO.setSd("" + (AppContext.getCurrentTime() - startTime));
    tokenVO.setTcc("" + tccCount);
    // tdpKeys and tdpValues are parallel lists and must have the same length; each key is written
    // followed by its value, and pairs are separated by commas with no comma after the last pair.
    // Empty lists give an empty tdp.
    StringBuffer tdp = new StringBuffer();
    for (int index = 0; index < tdpKeys.size(); index++) {
      if (index == tdpKeys.size() - 1) {
        tdp.append(tdpKeys.get(index));
        tdp.append("");
        tdp.append(tdpValues.get(index));
      } else {
        tdp.append(tdpKeys.get(index));
        tdp.append("");
        tdp.append(tdpValues.get(index));
        tdp.append(",");
      }
    }
    tokenVO.setTdp(tdp.toString());
    // The object is serialised twice with the shared Gson instance, once for the debug log and
    // once for the return value.
    Logger.debug(DataHelper.gson.toJson(tokenVO));
    return DataHelper.gson.toJson(tokenVO);
  }

  //不可购买的情况
  public final void disableButtons() {
    // Unlike the sold-out branch of refreshButtonState, this disables only this fragment's
    // controls and does not call the activity's disableBuy.
    subNumButton.setEnabled(false);
    numEditText.setEnabled(false);
    addNumButton.setEnabled(false);
    addCartButton.setEnabled(false);
    addCartButton.setText("");
    dividerView.setBackgroundColor(AppContext.context.getResources().getColor(GrouponResources.ColorResources.groupon_detail_gray_bdbdbd));
  }

  public final void updateGrouponInfo(GrouponMobileOut grouponMobileOut) {
    if (grouponMobileOut != null) {
      grouponInfo = grouponMobileOut;
      //购买限制
      maxNum = grouponInfo.getLimitUpper();
      if (grouponInfo.getLimitLower() != null && grouponInfo.getLimitLower() > 0)
        minNum = grouponInfo.getLimitLower();
      numEditText.setText(Integer.toString(minNum));
      buyNum = minNum;
      //保税仓跨国购买
      if (grouponMobileOut.getAbroadBuyOut() != null) {
        // Cross-border mode needs both the abroad flag and site type 1; tax values stay at their
        // previous values (initially 0.0) when the server sends null.
        if (grouponMobileOut.getAbroadBuyOut().isAbroadBuy() && grouponMobileOut.getSiteType().intValue() == 1) {
          abroadBuy = true;
          if (grouponMobileOut.getAbroadBuyOut().getAbroadBuyTax() != null) {
            abroadTax = grouponMobileOut.getAbroadBuyOut().getAbroadBuyTax();
          }
          if (grouponMobileOut.getAbroadBuyOut().getAbroadBuyFreeTax() != null) {
            abroadFreeTax = grouponMobileOut.getAbroadBuyOut().getAbroadBuyFreeTax();
          }
        }
      }
      //如果为秒杀商品，加载收货方式
      if (grouponMobileOut != null && grouponMobileOut.getIsIntoCart() != null && grouponMobileOut.getIsIntoCart() == 3) {
        seckillLayout.setVisibility(View.VISIBLE);
        //加载用户的上次选择的收货方式
        if (!UserSession.isLoggedIn()) {
          addressLayout.setVisibility(View.GONE);
          noAddressInfoView.setVisibility(View.VISIBLE);
        } else {
          //30分钟以内直接使用上次记录的地址
          long saveAddressTime = DataStorage.getLong("groupoon.seckill.save.address.time", 0);
          long currentTime = AppContext.getCurrentTime();
          // The saved address counts as fresh for 30 minutes (1,800,000 ms). Example: saved 20
          // minutes ago gives 1,200,000, which is under the limit, so it may be reused.
          boolean saveTimeFlag = currentTime - saveAddressTime < 1000 * 60 * 30;
          String addressVoString = DataStorage.getString("groupoon.seckill.address", "");
          MyyhdGoodReceiverVo vo = DataHelper.gson.fromJson(addressVoString, MyyhdGoodReceiverVo.class);
          String past_token = DataStorage.getString("groupoon.seckill.token", "");

          // Reuse needs all three: fresh save time, the stored token equal to the current user
          // token, and at least one of province, city or county matching the current location
          // settings; otherwise the prompt is shown.
          if (saveTimeFlag && past_token.equals(UserSession.getUserToken()) && (vo.getProvinceId() == CoreSettings.getProvinceId() || vo.getCityId() == CoreSettings.getCityId(getActivity()) || vo.getCountyId() == CoreSettings.getCountyId(getActivity()))) {
            addressLayout.setVisibility(View.VISIBLE);
            noAddressInfoView.setVisibility(View.GONE);
            showAddress(vo);
          } else {
            addressLayout.setVisibility(View.GONE);
            noAddressInfoView.setVisibility(View.VISIBLE);
          }
        }
      } else {
        seckillLayout.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Opens the series chooser with the item, its id and the chosen quantity. It calls
   * startActivityForResult on the activity with request code 0, so the result goes to the
   * activity's onActivityResult, not this fragment's.
   */
  public final void openChooseSerials(GrouponMobileOut grouponMobileOut, int num) {
    GrouponTracker.trackChooseSerials();
    Intent intent = new Intent(getActivity(), GrouponChooseSerialsActivity.class);
    intent.putExtra("GROUPON_DETAIL_INTENT", grouponMobileOut);
    intent.putExtra("grouponid", grouponMobileOut.getId());
    intent.putExtra("buy_num_text", num);
    intent.putExtra("isAnim", true);
    getActivity().startActivityForResult(intent, 0);
    getActivity().overridePendingTransition(GrouponResources.AnimationResources.groupon_menu_enter_up, GrouponResources.AnimationResources.groupon_menu_exit_up);
    // Records the open time in lastOpenTime.
    lastOpenTime = new Date().getTime();
  }

  /**
   * 显示收货地址
   */
  public final void showAddress(MyyhdGoodReceiverVo myyhdGoodReceiverVo) {
    // receiverId is kept so a later tap on the address row can pass it as addressId to the address
    // chooser.
    receiverId = myyhdGoodReceiverVo.getId();
    if (myyhdGoodReceiverVo.getReceiveName() != null) {
      if (myyhdGoodReceiverVo.getReceiverMobile() != null) {
        String mobile = myyhdGoodReceiverVo.getReceiverMobile();
        // Mobiles of 9 or more characters keep the first three characters and everything from
        // index 9, with six asterisks between; example "12345678901" becomes "123******01".
        // Shorter numbers are shown unmasked.
        String hideMobile = mobile.length() >= 9 ? mobile.substring(0, 3) + "******" + mobile.substring(9, mobile.length()) : mobile;
        addressNameView.setText(myyhdGoodReceiverVo.getReceiveName() + "(" + hideMobile + ")");
      } else if (myyhdGoodReceiverVo.getReceiverPhone() != null) {
        addressNameView.setText(myyhdGoodReceiverVo.getReceiveName() + "(" + myyhdGoodReceiverVo.getReceiverPhone() + ")");
      } else {
        addressNameView.setText(myyhdGoodReceiverVo.getReceiveName());
      }
    }
    // Province, city, county and street are joined with no separators, and null parts are skipped.
    StringBuffer myyhdGoodReceiverStr = new StringBuffer();
    if (myyhdGoodReceiverVo.getProvinceName() != null) {
      myyhdGoodReceiverStr.append(myyhdGoodReceiverVo.getProvinceName());
    }
    if (myyhdGoodReceiverVo.getCityName() != null) {
      myyhdGoodReceiverStr.append(myyhdGoodReceiverVo.getCityName());
    }
    if (myyhdGoodReceiverVo.getCountyName() != null) {
      myyhdGoodReceiverStr.append(myyhdGoodReceiverVo.getCountyName());
    }
    if (myyhdGoodReceiverVo.getAddress1() != null) {
      myyhdGoodReceiverStr.append(myyhdGoodReceiverVo.getAddress1());
    }
    addressView.setText(myyhdGoodReceiverStr);
  }

  /**
   * 设置购物车数量
   */
  public final void setTipsCount(Integer c) {
    // Null and zero hide the badge; counts above 99 show "99+". Example: 120 shows "99+", 5 shows
    // "5".
    if (c != null && !Integer.valueOf(0).equals(c)) {
      if (c > 99) {
        tipsView.setText("99+");
        tipsView.setVisibility(View.VISIBLE);
      } else {
        tipsView.setText(String.valueOf(c));
        tipsView.setVisibility(View.VISIBLE);
      }
    } else {
      tipsView.setVisibility(View.GONE);
    }
  }

  /**
   * The blue divider and blue selector are applied only while the fragment is attached, but the
   * reminder check and listener binding run regardless. Requires grouponInfo to be set.
   */
  public final void refreshSeckillButton(Long seckillVid) {
    if (isAdded()) {
      dividerView.setBackgroundColor(AppContext.context.getResources()
              .getColor(GrouponResources.ColorResources.groupon_detail_blue_4c92f4));
      addCartButton.setBackgroundResource(GrouponResources.DrawableResources.groupon_detail_addcart_btn_blue_selector);
    }
    Plan plan = buildPlan(grouponInfo, 0);
    // A plan for the current item decides the mode: when PlanScheduler.hasRecord accepts it the
    // cancel-reminder listener is bound, otherwise the set-reminder listener.
    if (PlanScheduler.hasRecord(plan))
      bindSeckillBuy(seckillVid);
    else
      bindNormalBuy(seckillVid);
  }

  /**
   * 刷新购买按钮状态
   */
  public final void refreshButtonState() {
    // Returns early when detached, because the resources and the activity cast below need an
    // attached fragment.
    if (!isAdded()) return;
    // Red styling is applied first as the default; the sold-out branch then overrides the divider
    // with gray.
    dividerView.setBackgroundColor(AppContext.context.getResources()
            .getColor(GrouponResources.ColorResources.groupon_detail_red_ffabab));
    addCartButton.setBackgroundResource(GrouponResources.DrawableResources.groupon_detail_addcart_btn_selector);
    // Zero available stock or status 102 disables every control and tells the host activity to
    // disable buying; a null stock or status does not trigger this branch.
    if ((grouponInfo.getStockAvailable() != null && grouponInfo.getStockAvailable() == 0) || (grouponInfo.getStatus() != null && grouponInfo.getStatus() == 102)) {
      ((GrouponSummaryActivity) getActivity()).disableBuy();
      subNumButton.setEnabled(false);
      numEditText.setEnabled(false);
      addNumButton.setEnabled(false);
      addCartButton.setEnabled(false);
      addCartButton.setText("");
      dividerView.setBackgroundColor(AppContext.context.getResources()
              .getColor(GrouponResources.ColorResources.groupon_detail_gray_bdbdbd));
    } else {
      ((GrouponSummaryActivity) getActivity()).enableBuy();
      // A drug type of 2 switches the button to the drug label and CartActionClickListener; a null
      // drug type counts as not 2.
      boolean isShengYao = (grouponInfo != null && grouponInfo.getDrugType() != null) ? (grouponInfo.getDrugType() == 2) : false;
      if (isShengYao) {
        addCartButton.setText(GrouponResources.GrouponStringIds.good_add_to_cart_drug);
        addCartButton.setOnClickListener(new CartActionClickListener(this));
      } else {
        // An isIntoCart value of 1 shows the add-to-cart label, any other value the buy-now label;
        // both use CartBuyClickListener.
        if (grouponInfo != null && grouponInfo.getIsIntoCart() == 1) {
          addCartButton.setText(GrouponResources.GrouponStringIds.good_add_to_cart_default);
        } else {
          addCartButton.setText(GrouponResources.GrouponStringIds.groupon_detail_buy_now);
        }
        addCartButton.setOnClickListener(new CartBuyClickListener(this));
      }
    }
  }

  /**
   * 返回当前购买的数量
   */
  public final int getBuyNum() {
    return buyNum;
  }

  public final String getButtonText() {
    return addCartButton.getText().toString();
  }

  public final boolean isButtonEnabled() {
    return addCartButton.isEnabled();
  }

  public final boolean isSeckillMode() {
    return seckillMode;
  }

  /**
   * Selected delivery address id, set by showAddress and sent to the address chooser.
   */
  Long receiverId;//地址receiverId
  private boolean captchaOk;//验证码处理
  /**
   * Parallel key and value lists that buildHciToken joins into the tdp field.
   */
  List<String> tdpKeys = new ArrayList<String>();
  List<String> tdpValues = new ArrayList<String>();
  /**
   * Captcha client key from the latest successful captcha reply.
   */
  String captchaKey = "";//验证码的key

  /**
   * Current quantity, kept within minNum to maxNum by the stepper buttons and reset by
   * updateGrouponInfo.
   */
  int buyNum;//商品购买数量

  GrouponMobileOut grouponInfo;//商品信息
  DetailViewProvider viewProvider;

  GrouponVerifyCodeVO verifyCodeVo;
  ImageView verifyCodeImage;
  TextView verifyErrorView;
  AlertDialog verifyDialog;
  /**
   * Count written into the token's tcc field.
   */
  int tccCount;
  //进入页面的时间
  Long startTime;
  private boolean abroadBuy = false;
  private double abroadTax = 0.0;
  private double abroadFreeTax = 0.0;
  private long lastOpenTime = 0;

  @Override
  public void handleMessage(Message msg) {
    // Replies that arrive after the page has finished are dropped, so no views or dialogs are
    // touched.
    if (isFinished()) return;
    //异步回调
    if (GrouponResources.GrouponRequestIds.find_groupon_seclkill == msg.what) {
      cancelProgress();
      ResultVO<GrouponSeckillVO> resultVO = (ResultVO<GrouponSeckillVO>) msg.obj;
      // A reply without data shows the generic interface-error toast.
      if (resultVO.isOKHasData() && resultVO.getData() != null) {
        GrouponSeckillVO grouponSeckillVO = resultVO.getData();
        int code = grouponSeckillVO.getCode();
        // Code 5 starts an asynchronous captcha load, whose reply comes back under
        // find_groupon_verify, then builds and shows the verify dialog and wires its image, clear,
        // confirm and cancel controls to the Cart* listeners.
        if (code == 5) {
          GrouponPageLoader.loadCaptcha(handler, GrouponResources.GrouponRequestIds.find_groupon_verify);
          Context context = getActivity();
          LayoutInflater factory = LayoutInflater.from(context);
          View verifyCode = factory.inflate(GrouponResources.LayoutResources.groupon_detail_verify_code_dialog, null);
          verifyDialog = new AlertDialog.Builder(getActivity())
                  .setView(verifyCode)
                  .show();
          // verifyCodeImage and verifyErrorView are stored in fields so the captcha reply and
          // later codes can update this dialog.
          verifyCodeImage = (ImageView) verifyCode.findViewById(GrouponResources.GrouponRequestIds.vercode_img);
          EditText editTextView = (EditText) verifyCode.findViewById(GrouponResources.GrouponRequestIds.editText);
          ImageView clearButton = (ImageView) verifyCode.findViewById(GrouponResources.GrouponRequestIds.clear_vertify);
          verifyErrorView = (TextView) verifyCode.findViewById(GrouponResources.GrouponRequestIds.vercode_error);
          TextView enterButton = (TextView) verifyCode.findViewById(GrouponResources.GrouponRequestIds.enter_button);
          TextView cancelButton = (TextView) verifyCode.findViewById(GrouponResources.GrouponRequestIds.cancel_button);

          verifyCodeImage.setOnClickListener(new CartCaptchaRefreshClickListener(this, editTextView));
          clearButton.setOnClickListener(new CartCaptchaResetClickListener(this, editTextView));
          enterButton.setOnClickListener(new CartVerifySeckillClickListener(this, editTextView));
          enterButton.setOnTouchListener(new CartTouchListener(this));
          cancelButton.setOnClickListener(new CartDismissClickListener(this));
          editTextView.addTextChangedListener(new CartQuantityTextWatcher(this));
        } else if (code == 6) {
          // Code 6 shows the verify error inside the dialog; this relies on an earlier code-5
          // reply having set verifyErrorView.
          verifyErrorView.setVisibility(View.VISIBLE);
        } else if (code == 50) {
          if (verifyDialog != null && verifyDialog.isShowing()) {
            verifyDialog.dismiss();
          }
          Map<String, String> param = new HashMap<String, String>();
          param.put("token", grouponSeckillVO.getData());
          AppContext.openIntent(AppContext.buildUrlIntent("yhd://seckill", "grouponsummary", param));
        } else if (code == 1) {
          Map<String, String> param = new HashMap<String, String>();
          param.put("orderId", grouponSeckillVO.getData());
          AppContext.openIntent(AppContext.buildUrlIntent("yhd://seckill", "grouponsummary", param));
        } else {
          // Any other code hides a visible error and shows the server's message as a toast when
          // one is present.
          if (verifyErrorView != null) {
            if (verifyErrorView.getVisibility() == View.VISIBLE) {
              verifyErrorView.setVisibility(View.GONE);
            }
          }

          if (grouponSeckillVO.getMessage() != null) {
            UiUtils.showToastMessage(grouponSeckillVO.getMessage());
          }
        }
      } else {
        UiUtils.showToastResId(GrouponResources.GrouponStringIds.groupon_detail_interface_error);
      }
    } else if (GrouponResources.GrouponRequestIds.find_groupon_verify == msg.what) {
      // Reset for each captcha reply and set to true only on rtn_code "0" with data.
      captchaOk = false;
      ResultVO<GrouponVerifyCodeVO> resultVO = (ResultVO<GrouponVerifyCodeVO>) msg.obj;
      if (resultVO != null) {
        verifyCodeVo = resultVO.getData();
        if ("0".equals(resultVO.getRtn_code()) && resultVO.getData() != null) {
          captchaOk = true;
          captchaKey = resultVO.getData().getCaptchaClientKey();
          String _captchaKey = verifyCodeVo.getCaptchaClientKey();
          String _captchaUrl = verifyCodeVo.getCaptchaUrl();
          // A URL ending in "?clientCode=" gets the client key appended; example key "K1" yields
          // "...?clientCode=K1".
          if (_captchaUrl != null && _captchaUrl.endsWith("?clientCode="))
            _captchaUrl = _captchaUrl + verifyCodeVo.getCaptchaClientKey();
          // With the request loader the possibly extended URL is fetched through RequestBuilder
          // and handled by CartCaptchaHandler together with the key; otherwise BitmapUtil loads
          // getCaptchaUrl as received into verifyCodeImage.
          if (AppContext.useRequestLoader()) {
            RequestBuilder request = AppContext.newRequest(RequestType.CAPTCHA);
            request.setUrl(_captchaUrl, null, null);
            request.setCallback(new CartCaptchaHandler(this, _captchaKey));
            request.execute();
          } else {
            BitmapUtil.getInstance().displayImageWithCacheAndResize(verifyCodeImage, resultVO.getData().getCaptchaUrl(), false, false);
            captchaKey = resultVO.getData().getCaptchaClientKey();
          }
        } else {
          UiUtils.showToastMessage(resultVO.getRtn_msg());
        }
        if (!captchaOk) {
          UiUtils.showToastMessage("");
        }
      }
    }
  }

  @Override
  public void onClick(View v) {
    int currentid = v.getId();
    if (GrouponResources.GrouponRequestIds.groupon_detail_cart_sub_num_btn == (currentid)) {
      // Example: with minNum 2 and buyNum 2, the candidate 1 is below the minimum, so the value
      // stays at 2 and a toast is shown.
      int at = buyNum - 1;
      if (at >= minNum) {
        numEditText.setText(String.valueOf(at));
        buyNum = at;
      } else {
        UiUtils.showToastMessage("" + minNum + "");
      }
    } else if (GrouponResources.GrouponRequestIds.groupon_detail_cart_add_num_btn == (currentid)) {
      // Increments stop at maxNum; example: with maxNum 99 and buyNum 99, the candidate 100 is
      // rejected.
      int at = buyNum + 1;
      if (at <= maxNum) {
        numEditText.setText(String.valueOf(at));
        buyNum = at;
      } else {
        UiUtils.showToastMessage("" + maxNum + "");
      }
    } else if (GrouponResources.GrouponRequestIds.groupon_detail_cart_layout == (currentid)) {
      //点击购物车
      GrouponTracker.trackCartClick();
      Intent intent = getUrlIntent("", "home", null);
      startActivity(intent);
    } else if (currentid == GrouponResources.GrouponRequestIds.groupon_detail_seckill_layout) {
      // The address chooser is launched through the activity with request code 13, so the
      // selection goes to the activity's onActivityResult; guests are sent to login with no
      // follow-up intent.
      if (UserSession.isLoggedIn()) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("getAddressFlag", "true");
        if (receiverId != null) {
          param.put("addressId", receiverId.toString());
        }
        Intent intent = getUrlIntent("yhd://chooseaddress", "yhd://grouponsummary", param);
        getActivity().startActivityForResult(intent, 13);
        //收货方式点击监控
        GrouponTracker.trackSeckillClick();
      } else {
        AppContext.startLogin(getActivity(), null);
      }

    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The host must be a GrouponSummaryActivity; other methods in this file cast getActivity() to
    // that type as well.
    viewProvider = (GrouponSummaryActivity) getActivity();
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // The layout must contain every id looked up here; the stepper, cart and seckill views are
    // registered through setOnclickListener so their taps go to onClick, and the quantity field
    // gets focus and text listeners.
    View mainView = inflater.inflate(GrouponResources.LayoutResources.groupon_detail_cart_layout, container, false);
    subNumButton = (Button) mainView.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_cart_sub_num_btn);
    numEditText = (EditText) mainView.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_cart_edit_num_btn);
    addNumButton = (Button) mainView.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_cart_add_num_btn);
    addCartButton = (Button) mainView.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_cart_add_cart_btn);
    tipsView = (TextView) mainView.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_cart_tips);
    cartLayout = (LinearLayout) mainView.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_cart_layout);
    editLayout = (LinearLayout) mainView.findViewById(GrouponResources.GrouponRequestIds.edit_linear);
    dividerView = mainView.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_cart_divider);
    seckillLayout = (RelativeLayout) mainView.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_seckill_layout);
    addressLayout = (LinearLayout) mainView.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_address);
    addressNameView = (TextView) mainView.findViewById(GrouponResources.GrouponRequestIds.graoupon_detail_address_name);
    addressView = (TextView) mainView.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_address_address);
    noAddressInfoView = (TextView) mainView.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_no_address_info);
    setOnclickListener(seckillLayout);

    numEditText.setOnFocusChangeListener(new CartQuantityFocusListener(this));
    numEditText.addTextChangedListener(new CartQuantityEnableWatcher(this));
    setOnclickListener(subNumButton);
    setOnclickListener(addNumButton);
    setOnclickListener(cartLayout);
    return mainView;
  }

  @Override
  public void onStart() {
    // Records the entry time on every start, so after returning to the page buildHciToken measures
    // from the latest start.
    startTime = AppContext.getCurrentTime();
    super.onStart();
  }

}
