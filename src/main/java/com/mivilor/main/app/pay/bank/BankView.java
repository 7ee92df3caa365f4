/*
 * Renders one row of a checkout payment-method list in one of three forms: a regular payment such
 * as card swipe or bank transfer (bindPayment), an online bank gateway (bindOnlinePayment), or a
 * collapsed cash-on-delivery header (showCashOnDelivery). The constructors inflate the row layout
 * once through initViews and cache its child views. The bind methods then rewrite text, colours,
 * visibility and click handlers, setting many states both on and off so a row bound again to other
 * data is restored. Inner listener classes carry bound data into clicks: rule badges open an HTML
 * dialog, the exclamation icon pushes a product-list fragment, and online method buttons report
 * through OnBankMethodListener, which must be set with setListener first.
 */
package com.mivilor.main.app.pay.bank;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPayment;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingSelectedPayment;
import com.mivilor.main.app.pay.vo.output.mystore.MyyhdOnlineBankMethod;
import com.mivilor.main.app.pay.vo.output.mystore.MyyhdOnlinePaymentVo;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <b>银行卡条目</b>
 */
public class BankView extends LinearLayout {

    private ImageView bankIcon;
    private TextView bankName;
    private TextView bankDescribe;
    private CheckBox bankChooseCheck;
    private View bottomDivider;
    private View headerDivider;
    private View bottomDividerMargin;
    private View bottomBankMoreLayout;
    private ImageView bottomBankMoreIcon;
    private TextView specialDescribeText;
    private ImageView chooseNotes;
    /**
     * Text colours read from the layout at inflation, so bindPayment can restore the name's normal
     * colour after an unsupported payment greyed it out.
     */
    private ColorStateList bankNameColors;

    /**
     * Line under the cash-on-delivery header; showCashOnDelivery shows it only when its flag is
     * true.
     */
    private View suspendLine;

    /**
     * Main row content; showCashOnDelivery hides it so only the 'more' header remains visible.
     */
    private LinearLayout chooseBankLayout;

    /**
     * 在线支付独有的控件
     */
    private TextView isBindText;
    /**
     * Holds the two online method buttons; bindOnlinePayment shows it only for a selected gateway
     * with at least one usable method.
     */
    private LinearLayout typeSelectLayout;
    private TextView leftCardText;
    private TextView rightCardText;
    private View dividerView;


    /**
     * Kept for the dialog and fragment listeners, which cast it to Activity or BaseActivity.
     */
    private Context context;


    //回调
    OnBankMethodListener listener;
    //在线支付的gateWay
    MyyhdOnlinePaymentVo paymentVo;
    // 当前checkoutDTO结果
    ShoppingCheckoutDTO checkoutDto;

    /**
     * Code-only constructor; like the XML one below, it inflates the row at once, so the cached
     * child views exist before any bind call.
     */
    public BankView(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    /**
     * Used when the row is declared in a layout file.
     */
    public BankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    private void initViews(Context context) {
        // Attaches the inflated layout to this LinearLayout itself, so the findViewById calls
        // below search the row's own children.
        LayoutInflater.from(context).inflate(PayResourceIds.LayoutIds.pay_choose_bank_item, this, true);
        chooseBankLayout = (LinearLayout)findViewById(PayResourceIds.Id2.pay_choose_bank_ll);
        bankIcon = (ImageView) findViewById(PayResourceIds.Id2.bank_icon_img);
        bankName = (TextView) findViewById(PayResourceIds.Id2.bank_name_tv);
        bankNameColors = bankName.getTextColors();
        bankDescribe = (TextView) findViewById(PayResourceIds.Id2.bank_describe_tv);
        isBindText = (TextView) findViewById(PayResourceIds.Id2.is_bind_tv);
        bankChooseCheck = (CheckBox) findViewById(PayResourceIds.Id2.bank_choose_check);
        typeSelectLayout = (LinearLayout) findViewById(PayResourceIds.Id2.type_select_layout);
        dividerView = findViewById(PayResourceIds.Id2.divider_view);
        bottomDivider = (View) findViewById(PayResourceIds.Id2.bottom_divider_view);
        headerDivider = (View) findViewById(PayResourceIds.Id2.header_divider_view);
        leftCardText = (TextView) findViewById(PayResourceIds.Id2.left_card_tv);
        rightCardText = (TextView) findViewById(PayResourceIds.Id2.right_card_tv);
        bottomDividerMargin = (View) findViewById(PayResourceIds.Id2.bottom_divider_margin_view);
        bottomBankMoreLayout = (View) findViewById(PayResourceIds.Id2.bottom_bank_more_layout);
        bottomBankMoreIcon = (ImageView) findViewById(PayResourceIds.Id2.bottom_bank_more_text);
        specialDescribeText = (TextView) findViewById(PayResourceIds.Id2.bank_special_describe_tv);
        chooseNotes = (ImageView)findViewById(PayResourceIds.Id2.bank_choose_notes);
        suspendLine = findViewById(PayResourceIds.Id2.bank_suspend_line);
    }

    //绑定支付方式的点击事件
    private void bindBankMethod(TextView textView, MyyhdOnlineBankMethod bankMethod) {
        // Usable methods (flag true) get dark text and a click handler that reports the method;
        // others get the '(暂不支持)' suffix on a new line, grey text and no handler, so tapping them
        // does nothing.
        String typeName = bankMethod.getDescription();
        if (bankMethod.isFlag()) {
            textView.setText(typeName);
            textView.setTextColor(Color.parseColor("#212121"));
            textView.setOnClickListener(new BankMethodClickListener(bankMethod));
        } else {
            textView.setText(typeName + "\n(暂不支持)");
            textView.setTextColor(Color.parseColor("#bbbbbb"));
            textView.setOnClickListener(null);
        }
    }

    /**
     * 弹出活动说明对话框，内容按HTML显示
     */
    private void showPromotionDialog(String message) {
        // Dialogs need an Activity window; with any other Context the rule text is not shown at
        // all.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            View dialogView = LayoutInflater.from(context).inflate(PayResourceIds.LayoutIds.pay_dlg_single_btn, null);
            // The dialog is created before its text is filled in; the same dialogView is then
            // searched for the message view and the confirm button.
            Dialog dialog = DialogHelper.showCustomDialog(activity, "活动说明", dialogView);
            TextView messageText = (TextView) dialogView.findViewById(PayResourceIds.Id2.choose_bank_promotion_msg);
            // Lets long rule text scroll inside the dialog's TextView.
            messageText.setMovementMethod(ScrollingMovementMethod.getInstance());
            // The rule text is parsed as HTML, so its tags render as formatting instead of
            // appearing as raw text.
            messageText.setText(Html.fromHtml(message));
            dialogView.findViewById(PayResourceIds.Id2.choose_bank_promotion_got_it).setOnClickListener(new DialogDismissListener(dialog));
        }
    }

    /**
     * Hides the bottom divider only; among these methods only setDividerMarginVisibility can make
     * it visible again.
     */
    public final void hideDivider() {
        bottomDivider.setVisibility(View.GONE);
    }

    public final void setDividerMarginVisibility(int state) {
        bottomDividerMargin.setVisibility(state);
        // The margin view and the full divider are kept mutually exclusive: passing VISIBLE hides
        // the divider, while GONE or INVISIBLE shows it.
        bottomDivider.setVisibility(state == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Only clicks on online method buttons are reported through this listener; with none set they
     * are ignored.
     */
    public final void setListener(OnBankMethodListener listener) {
        this.listener = listener;
    }

    /**
     * 绑定支付方式
     *
     * @param pay           支付方式
     * @param selectedParam 选择支付记录
     * @param position      列表中的位置
     * @param totalCount    总共的个数
     */
    public final void bindPayment(ShoppingPayment pay, ShoppingSelectedPayment selectedParam, int position, int totalCount, ShoppingCheckoutDTO checkoutDTO) {
        // Compares by id, so a selected payment with the same id checks the box even if it is a
        // different object; a null selected payment leaves the row unchecked.
        if (selectedParam.getPayment() != null && pay.getId() == selectedParam.getPayment().getId()) {
            bankChooseCheck.setChecked(true);
        } else {
            bankChooseCheck.setChecked(false);
        }
        checkoutDto = checkoutDTO;
        // Padding for the promotion badge, 2dp vertical and 10dp horizontal, converted to pixels
        // on each bind.
        int topBottom = DensityUtil.dpToPx(getContext(), 2);
        int leftRight = DensityUtil.dpToPx(getContext(), 10);
        bankName.setText(pay.getName());
        // Only these five types set an icon; any other type keeps whatever drawable the row
        // already showed.
        switch (pay.getType()) {
            case 5://刷卡
                bankIcon.setImageDrawable(getContext().getResources().getDrawable(PayResourceIds.Drawable2.pay_cod_card));
                break;
            case 12://支付宝
                bankIcon.setImageDrawable(getContext().getResources().getDrawable(PayResourceIds.Drawable2.pay_cod_alipay));
                break;
            case 4://银行转账
                bankIcon.setImageDrawable(getContext().getResources().getDrawable(PayResourceIds.Drawable2.pay_code_transfer));
                break;
            case 2://货到付款
                bankIcon.setImageDrawable(getContext().getResources().getDrawable(PayResourceIds.Drawable2.pay_cod_money));
                break;
            case 14://斯玛特卡
                bankIcon.setImageDrawable(getContext().getResources().getDrawable(PayResourceIds.Drawable2.pay_smart));
                break;
            default:
                break;
        }
        // Made visible first and hidden again in the final else, so types 5, 12 and 14 show the
        // extra line and every other type hides it.
        specialDescribeText.setVisibility(View.VISIBLE);
        if (pay.getType() == 5 || pay.getType() == 12) {
            specialDescribeText.setText(pay.getPaymentNotice());
            // Type 12 replaces the notice just set with fixed text, so only type 5 shows the
            // payment's own notice.
            if (pay.getType() == 12) {
                specialDescribeText.setText("暂不支持信用卡付款，给您带来不便敬请谅解");
            }
            specialDescribeText.setTextColor(Color.parseColor("#bbbbbb"));
        } else if (pay.getType() == 14) {
            specialDescribeText.setText("仅支持刷黄色以8开头的普通斯玛特卡，及杉德巍康卡");
        } else {
            specialDescribeText.setVisibility(View.GONE);
        }
        //判断支付是否支持
        boolean isSupport = pay.getIsSupport();
        //如果不支持该支付方式
        if (!isSupport) {
            // A missing error gives an empty code, which matches no suffix and falls to the final
            // default message. Only the code's ending decides: a code such as 003006700005 ends in
            // 700005 and yields the low-amount text. Every branch assigns msg, so the error's own
            // message is always replaced.
            String code = pay.getError() != null ? String.valueOf(pay.getError().getCode()) : "";
            String msg = pay.getError() != null ? pay.getError().getMsg() : null;
            if (code.endsWith("700004")) {
                msg = "你购买了部分限制银行转账的商品，不支持该支付方式。";
            } else if (code.endsWith("700005")) {
                msg = "订单金额过低不支持该支付方式。";
            } else if (code.endsWith("700006")) {
                msg = "你购买了部分商品由于限制不支持该支付方式";
            } else if (code.endsWith("700007")) {
                msg = "订单金额过低，不支持该支付方式";
            } else if (code.endsWith("700008")) {
                msg = "收货地址限制不支持该支付方式";
            } else if (code.endsWith("700009")) {
                msg = "账号限制不支持该支付方式";
            } else {
                msg = "请选择在线支付。";
            }
            bankDescribe.setText(msg);
            // Grey name plus a disabled row; setClickable and setEnabled on this view are turned
            // back on only in the supported branch below.
            bankName.setTextColor(getResources().getColor(PayResourceIds.Color.pay_checkout_payment_method_not_suppor_text_color));
            bankDescribe.setVisibility(View.VISIBLE);
            bankDescribe.setTextColor(Color.parseColor("#bbbbbb"));
            setClickable(false);
            setEnabled(false);
            // The error's full code picks which product lists back the exclamation icon; any other
            // code leaves the icon and check box as an earlier bind left them.
            ShoppingCheckoutResult checkoutResult = pay.getError();
            if (null != checkoutResult) {
                if ("003006700007".equals(checkoutResult.getCode())) {
                    // getData() is cast to a Map; a payload of any other type throws
                    // ClassCastException. If prinevoItems is missing or empty, the check box
                    // stays in place of the notice.
                    final Map map = (Map) checkoutResult.getData();
                    // The list is handed to the click listener as is; the listener later puts it
                    // into a Bundle as a Serializable.
                    final ArrayList<ShoppingCheckoutProductSupportDTO> tempProducts = (ArrayList<ShoppingCheckoutProductSupportDTO>) map.get("prinevoItems");
                    if (null != tempProducts && tempProducts.size() > 0) {
                        chooseNotes.setVisibility(View.VISIBLE);
                        //支付方式不支持商品提示framgemnt
                        chooseNotes.setOnClickListener(new NoSupportProductClickListener(map, tempProducts));
                        bankChooseCheck.setVisibility(View.GONE);//显示叹号必须隐藏选择按钮
                    } else {
                        chooseNotes.setVisibility(View.GONE);
                        bankChooseCheck.setVisibility(View.VISIBLE);
                    }

                } else if ("003006700006".equals(checkoutResult.getCode())) {
                    // Gathers up to eight named lists from the error data into one list in a fixed
                    // order, skipping missing or empty ones; for example, two flash items and one
                    // gift card item give three entries, flash items first.
                    final Map map = (Map) checkoutResult.getData();
                    List<ShoppingCheckoutProductSupportDTO> totalProducts = new ArrayList<ShoppingCheckoutProductSupportDTO>();

                    ArrayList<ShoppingCheckoutProductSupportDTO> tempProducts = (ArrayList<ShoppingCheckoutProductSupportDTO>) map.get("sendByInshopItems");
                    if (null != tempProducts && tempProducts.size() > 0) {
                        totalProducts.addAll(tempProducts);
                    }
                    tempProducts = (ArrayList<ShoppingCheckoutProductSupportDTO>) map.get("commissionItems");
                    if (null != tempProducts && tempProducts.size() > 0) {
                        totalProducts.addAll(tempProducts);
                    }
                    tempProducts = (ArrayList<ShoppingCheckoutProductSupportDTO>) map.get("flashItems");
                    if (null != tempProducts && tempProducts.size() > 0) {
                        totalProducts.addAll(tempProducts);
                    }
                    tempProducts = (ArrayList<ShoppingCheckoutProductSupportDTO>) map.get("giftCardItems");
                    if (null != tempProducts && tempProducts.size() > 0) {
                        totalProducts.addAll(tempProducts);
                    }
                    tempProducts = (ArrayList<ShoppingCheckoutProductSupportDTO>) map.get("secondItems");
                    if (null != tempProducts && tempProducts.size() > 0) {
                        totalProducts.addAll(tempProducts);
                    }
                    tempProducts = (ArrayList<ShoppingCheckoutProductSupportDTO>) map.get("preSellItems");
                    if (null != tempProducts && tempProducts.size() > 0) {
                        totalProducts.addAll(tempProducts);
                    }
                    tempProducts = (ArrayList<ShoppingCheckoutProductSupportDTO>) map.get("sendBySupplyItems");
                    if (null != tempProducts && tempProducts.size() > 0) {
                        totalProducts.addAll(tempProducts);
                    }
                    tempProducts = (ArrayList<ShoppingCheckoutProductSupportDTO>) map.get("sensitiveItems");
                    if (null != tempProducts && tempProducts.size() > 0) {
                        totalProducts.addAll(tempProducts);
                    }
                    // The icon appears only if at least one of the eight lists had entries;
                    // otherwise the check box is shown again.
                    if (totalProducts.size() > 0) {
                        chooseNotes.setVisibility(View.VISIBLE);
                        //支付方式不支持商品提示framgemnt
                        chooseNotes.setOnClickListener(new NoSupportProductTapListener(map, totalProducts));
                        bankChooseCheck.setVisibility(View.GONE);//显示叹号必须隐藏选择按钮
                    } else {
                        chooseNotes.setVisibility(View.GONE);
                        bankChooseCheck.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // No error object at all: the row stays disabled but shows its check box instead
                // of the icon.
                chooseNotes.setVisibility(View.GONE);
                bankChooseCheck.setVisibility(View.VISIBLE);
            }
        } else {
            // Undoes each disabling step of the unsupported branch, so a row bound earlier to an
            // unsupported payment becomes tappable with its normal name colour.
            setClickable(true);
            setEnabled(true);
            bankName.setTextColor(bankNameColors);
            chooseNotes.setVisibility(View.GONE);
            bankChooseCheck.setVisibility(View.VISIBLE);
            // Promotion text is shown as an orange badge with a right arrow; the two trailing
            // spaces add a gap between the text and the arrow drawable.
            if (!TextUtils.isEmpty(pay.getPromotion())) {
                bankDescribe.setText(pay.getPromotion() + "  ");
                bankDescribe.setVisibility(View.VISIBLE);
                bankDescribe.setTextColor(Color.parseColor("#ff9800"));
                bankDescribe.setBackgroundResource(PayResourceIds.Drawable2.pay_choose_bank_promotion_bg);
                bankDescribe.setPadding(leftRight, topBottom, leftRight, topBottom);
                Drawable drawable = getResources().getDrawable(PayResourceIds.Drawable2.pay_promotion_right_arrow);
                // setCompoundDrawables needs explicit bounds; the left edge starts at 3px, so the
                // drawn width is the minimum width minus 3.
                drawable.setBounds(3, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                bankDescribe.setCompoundDrawables(null, null, drawable, null);
                // The badge opens the rule dialog only when a rule exists; otherwise any earlier
                // listener is cleared.
                if (!TextUtils.isEmpty(pay.getRule())) {
                    bankDescribe.setOnClickListener(new ShoppingPaymentRuleListener(pay));
                } else {
                    bankDescribe.setOnClickListener(null);
                }
            } else {
                // No promotion: the description line is hidden entirely.
                bankDescribe.setVisibility(View.GONE);
            }
        }
        // The last row's divider spans the full width and others are inset 64dp; with totalCount
        // 3, positions 0 and 1 get the inset and position 2 gets none.
        LayoutParams params = (LayoutParams) bottomDivider.getLayoutParams();
        if (position == (totalCount - 1)) {
            params.setMargins(0, 0, 0, 0);
        } else {
            params.setMargins(DensityUtil.dpToPx(getContext(), 64), 0, 0, 0);
        }
        // Regular payment rows never show the top divider; bindOnlinePayment shows it for position
        // 0.
        headerDivider.setVisibility(View.INVISIBLE);
        bottomDivider.setLayoutParams(params);
    }


    /**
     * 在线支付绑定数据
     *
     * @param paymentVo     更多的在线支付数据
     * @param isSelected    是否被选中
     * @param position      所处的位置
     * @param totalCount    总共显示个数
     */
    public final void bindOnlinePayment(MyyhdOnlinePaymentVo paymentVo, boolean isSelected, int position, int totalCount) {
        // Saved for BankMethodClickListener, which reads this field at click time rather than
        // holding its own copy.
        this.paymentVo = paymentVo;
        int topBottom = DensityUtil.dpToPx(getContext(), 2);
        int leftRight = DensityUtil.dpToPx(getContext(), 10);

        // List type 1 is a bound card: the description shows the card kind and number ending
        // instead of any promotion.
        if (paymentVo.getListType() == 1) {
            isBindText.setText("已绑定");
            isBindText.setVisibility(View.VISIBLE);
            // Only the exact string CREDITCARD gives 信用卡; any other value, null included, shows
            // 借记卡.
            String cardType = String.valueOf("CREDITCARD").equals(paymentVo.getBankCardType()) ? "信用卡" : "借记卡";
            bankDescribe.setText("已签约" + cardType + " 尾号" + paymentVo.getCardNo());
            bankDescribe.setTextColor(Color.parseColor("#bbbbbb"));
            // These resets remove the promotion badge styling that an earlier bind may have
            // applied to the same view.
            bankDescribe.setBackgroundColor(getContext().getResources().getColor(PayResourceIds.Color.white));
            bankDescribe.setPadding(0, topBottom, 0, topBottom);
            bankDescribe.setCompoundDrawables(null, null, null, null);
            bankDescribe.setClickable(false);
        } else {
            isBindText.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(paymentVo.getPromotion())) {
                bankDescribe.setText(paymentVo.getPromotion() + "  ");
                bankDescribe.setTextColor(Color.parseColor("#ff9800"));
                bankDescribe.setBackgroundResource(PayResourceIds.Drawable2.pay_choose_bank_promotion_bg);
                Drawable drawable = getResources().getDrawable(PayResourceIds.Drawable2.pay_promotion_right_arrow);
                drawable.setBounds(3, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                bankDescribe.setCompoundDrawables(null, null, drawable, null);
                bankDescribe.setPadding(leftRight, topBottom, leftRight, topBottom);
                // With a rule, the badge is made clickable and opens the rule dialog; without one,
                // both the listener and clickability are removed.
                if (!TextUtils.isEmpty(paymentVo.getRule())) {
                    bankDescribe.setClickable(true);
                    bankDescribe.setOnClickListener(new BankRuleClickListener(paymentVo));
                } else {
                    bankDescribe.setOnClickListener(null);
                    bankDescribe.setClickable(false);
                }
            } else {
                // No promotion: the gateway's plain description in grey, with badge background,
                // padding and arrow cleared.
                bankDescribe.setText(paymentVo.getDescription());
                bankDescribe.setTextColor(Color.parseColor("#bbbbbb"));
                bankDescribe.setBackgroundColor(getContext().getResources().getColor(PayResourceIds.Color.white));
                bankDescribe.setPadding(0, topBottom, 0, topBottom);
                bankDescribe.setCompoundDrawables(null, null, null, null);
                bankDescribe.setClickable(false);
            }
        }

        bankChooseCheck.setChecked(isSelected);
        // The icon comes from the gateway's image address through BitmapUtil rather than from a
        // local drawable.
        BitmapUtil.getInstance().displayImage(bankIcon, paymentVo.getImgSrc());
        bankName.setText(paymentVo.getGateWayName());

        //选中时显示可用的在线支付方式
        List<MyyhdOnlineBankMethod> onlineList = paymentVo.getCanUseOnlineBankMethodList();
        // Method buttons appear only on the selected row and show at most two methods: a list of
        // three fills left and right with the first two and leaves out the third, while a list of
        // one clears the right button's text and handler.
        if (onlineList != null && onlineList.size() > 0 && isSelected) {
            typeSelectLayout.setVisibility(VISIBLE);
            dividerView.setVisibility(VISIBLE);
            bindBankMethod(leftCardText, onlineList.get(0));
            if (onlineList.size() > 1) {
                bindBankMethod(rightCardText, onlineList.get(1));
            } else {
                rightCardText.setText("");
                rightCardText.setOnClickListener(null);
            }
        } else {
            typeSelectLayout.setVisibility(GONE);
            dividerView.setVisibility(GONE);
        }

        LayoutParams params = (LayoutParams) bottomDivider.getLayoutParams();
        if (position == (totalCount - 1)) {
            params.setMargins(0, 0, 0, 0);
        } else {
            params.setMargins(DensityUtil.dpToPx(getContext(), 64), 0, 0, 0);
        }
        // Unlike bindPayment, the first online row shows the top divider.
        if (position == 0) {
            headerDivider.setVisibility(View.VISIBLE);
        } else {
            headerDivider.setVisibility(View.INVISIBLE);
        }
        bottomDivider.setLayoutParams(params);
    }

    /**
     * true sets the right-pointing drawable and false the down-pointing one, applied as the icon's
     * background rather than its image.
     */
    public final void setArrowDirection(boolean down) {
        if (down) {
            bottomBankMoreIcon.setBackgroundResource(PayResourceIds.Drawable2.pay_checkout_arrow_right);
        } else {
            bottomBankMoreIcon.setBackgroundResource(PayResourceIds.Drawable2.pay_bank_arrow_down);
        }
    }

    /**
     * 底部“更多”布局
     * @return
     */
    public final View getMoreLayout() {
        // The same view object whose visibility setMoreLayoutVisibility changes.
        return bottomBankMoreLayout;
    }

    public final void setMoreLayoutVisibility(int state){
        bottomBankMoreLayout.setVisibility(state);
    }

    /**
     * 显示货到付款的Item
     *
     * @param down
     */
    public final void showCashOnDelivery(boolean down) {
        // Turns the row into a header: the normal payment content and bottom divider are hidden
        // and only the 'more' layout shows, with fixed cash-on-delivery text and icon.
        chooseBankLayout.setVisibility(GONE);
        bottomDivider.setVisibility(View.GONE);
        setMoreLayoutVisibility(View.VISIBLE);
        ((TextView) findViewById(PayResourceIds.Id2.bank_suspend_tv)).setText("货到付款");
        ((ImageView) findViewById(PayResourceIds.Id2.bank_suspend_iv)).setImageDrawable(getContext().getResources().getDrawable(PayResourceIds.Drawable2.pay_cod_cash));
        // Same arrow choice as setArrowDirection, plus the suspend line shown only for true.
        if (down) {
            bottomBankMoreIcon.setBackgroundResource(PayResourceIds.Drawable2.pay_checkout_arrow_right);
            suspendLine.setVisibility(View.VISIBLE);
        } else {
            bottomBankMoreIcon.setBackgroundResource(PayResourceIds.Drawable2.pay_bank_arrow_down);
            suspendLine.setVisibility(View.GONE);
        }
    }

    /**
     * 当前不支持该支付方式时的提示商品
     */
    class NoSupportProductClickListener implements OnClickListener {

        Map map;
        ArrayList<ShoppingCheckoutProductSupportDTO> tempProducts;

        public NoSupportProductClickListener(Map map, ArrayList<ShoppingCheckoutProductSupportDTO> tempProducts) {
            this.map = map;
            this.tempProducts = tempProducts;
        }

        @Override
        public void onClick(View v) {
            // Casts the context to BaseActivity and its visible fragment to PayMainFragment; any
            // other type throws ClassCastException on tap.
            PayMainFragment fragmentOnTop = (PayMainFragment) ((BaseActivity) context).getVisiableFragment();
            int id = v.getId();
            // Acts only when attached to the exclamation icon, the one view bindPayment gives this
            // listener.
            if (id == PayResourceIds.Id2.bank_choose_notes) {
                NoSupportProductListFragment noSupportProductListFragment = new NoSupportProductListFragment();
                fragmentOnTop.addStackFragment(noSupportProductListFragment, true);
                Bundle bundle = new Bundle();
                // Products go under the key tempProducts; NoSupportProductTapListener uses
                // totalProducts instead.
                bundle.putSerializable("tempProducts", tempProducts);
                // The flag's key is the three constants joined in this order.
                bundle.putBoolean(Constants.FROM_PAYMENT_YHD + Constants.FROM_PAYMENT_NOT_SUPPORT_PRODUCT_LIST + Constants.FROM_PAYMENT, true);
                noSupportProductListFragment.setArguments(bundle);
            }
        }
    }

    /**
     * 购买了部分不支持货到付款的商品
     */
    class NoSupportProductTapListener implements OnClickListener {
        Map map;
        List<ShoppingCheckoutProductSupportDTO> totalProducts;

        public NoSupportProductTapListener(Map map, List<ShoppingCheckoutProductSupportDTO> totalProducts) {
            this.map = map;
            this.totalProducts = totalProducts;
        }

        @Override
        public void onClick(View v) {
            // Same casts as the other product listener; a context or visible fragment of another
            // type throws on tap.
            PayMainFragment fragmentOnTop = (PayMainFragment) ((BaseActivity) context).getVisiableFragment();
            int id = v.getId();
            if (id == PayResourceIds.Id2.bank_choose_notes) {

                if (map.containsKey("shopId")) {
                    NoSupportProductListFragment noSupportProductListFragment = new NoSupportProductListFragment();
                    fragmentOnTop.addStackFragment(noSupportProductListFragment, true);
                    Bundle bundle = new Bundle();
                    // The List is cast to Serializable; bindPayment builds it as an ArrayList,
                    // which satisfies the cast.
                    bundle.putSerializable("totalProducts", (Serializable) totalProducts);
                    bundle.putBoolean(Constants.FROM_PAYMENT_YHD + Constants.FROM_PAYMENT_NOT_SUPPORT_PRODUCT_LIST + Constants.FROM_PAYMENT, true);
                    noSupportProductListFragment.setArguments(bundle);

                } else {

                    NoSupportProductListFragment noSupportProductListFragment = new NoSupportProductListFragment();
                    fragmentOnTop.addStackFragment(noSupportProductListFragment, true);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("totalProducts", (Serializable) totalProducts);
                    bundle.putBoolean(Constants.FROM_PAYMENT_YHD + Constants.FROM_PAYMENT_NOT_SUPPORT_PRODUCT_LIST + Constants.FROM_PAYMENT, true);
                    noSupportProductListFragment.setArguments(bundle);
                }
            }
        }
    }

    /**
     * 银行支付规则点击事件
     */
    class BankRuleClickListener implements OnClickListener {

        MyyhdOnlinePaymentVo paymentVo;

        public BankRuleClickListener(MyyhdOnlinePaymentVo paymentVo) {
            this.paymentVo = paymentVo;
        }

        @Override
        public void onClick(View v) {
            // Opens the rule dialog for the gateway this listener was created with.
            showPromotionDialog(paymentVo.getRule());
        }
    }

    /**
     * 返回在线支付选项
     */
    class BankMethodClickListener implements OnClickListener {

        MyyhdOnlineBankMethod bankMethod;

        public BankMethodClickListener(MyyhdOnlineBankMethod bankMethod) {
            this.bankMethod = bankMethod;
        }

        @Override
        public void onClick(View v) {
            // Passes the row's current paymentVo together with the method this button was bound
            // to.
            if (listener != null) {
                listener.onBankMethodClick(paymentVo, bankMethod);
            }
        }
    }

    /**
     * 点击促销规则弹出促销规则
     */
    class ShoppingPaymentRuleListener implements OnClickListener {

        ShoppingPayment pay;

        public ShoppingPaymentRuleListener(ShoppingPayment pay) {
            this.pay = pay;
        }

        @Override
        public void onClick(View v) {
            // Opens the rule dialog with the rule of the payment this listener was created with.
            showPromotionDialog(pay.getRule());
        }
    }

    /**
     * 关闭活动说明对话框
     */
    class DialogDismissListener implements OnClickListener {

        Dialog dialog;

        public DialogDismissListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // Closes the dialog this button was created with.
            dialog.dismiss();
        }
    }

    /**
     * 返回银行点击接口
     */
    public interface OnBankMethodListener {
        /**
         * Called with the gateway and the chosen method when a usable method button is tapped.
         */
        public void onBankMethodClick(MyyhdOnlinePaymentVo paymentVo, MyyhdOnlineBankMethod method);
    }

}
