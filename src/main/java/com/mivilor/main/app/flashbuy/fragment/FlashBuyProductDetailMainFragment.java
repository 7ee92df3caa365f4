/*
 * Drives the bottom purchase bar of a product detail screen: a quantity field with minus and plus
 * buttons, an add-to-cart button and a cart-count badge. bindProduct must run before the quantity
 * methods, because it looks up the bar's views and stores the product. It also starts the
 * cart-count request, whose callback writes the static cartCount and redraws the badge. The
 * product's shopping count sets the minimum quantity, and NumberTextWatcher keeps the button
 * states in step with the typed number.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.graphics.Color;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Drawable2;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Id;
import com.mivilor.main.app.flashbuy.format.FormatUtils;
import com.mivilor.main.app.flashbuy.tracking.FlashBuyTracker;
import com.mivilor.main.app.flashbuy.vo.ProductVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;

public class FlashBuyProductDetailMainFragment extends FlashBuyBagFragment {
    /**
     * Smallest allowed quantity. bindProduct sets it from the product's shopping count and falls
     * back to 1 when that is null or 0.
     */
    int minCount = 1;
    /**
     * Set by checkStock to false when the typed quantity exceeds the bound product's stock;
     * markNeedUpdate sets it back to true.
     */
    boolean needUpdate = true;
    private Button buyNowButton;
    EditText numberEdit;
    TextView cartNumView;
    protected RelativeLayout cartLayout;
    protected LinearLayout bottomLayout;
    /**
     * Shared by all instances. It stays null until a cart-count reply supplies a number, and
     * showCartCount does nothing while it is null.
     */
    static Integer cartCount;
    public boolean isSecondPage = false;
    public long sourceId = 0L;
    /**
     * Filled only for business type 3. An amount the product does not supply keeps its previous
     * value, which starts at 0.0.
     */
    private boolean isTaxFreeType = false;
    private double taxAmount = 0.0d;
    private double taxFreeAmount = 0.0d;
    private ProductVO boundProduct;

    /**
     * Parses the trimmed text as a long. Empty text, text such as "12a" and values outside long's
     * range all return 0, so callers cannot tell 0 from bad input.
     */
    public static long parseNumber(EditText pEditText) {
        String numText = pEditText.getText().toString().trim();
        long n = 0;
        try {
            if (numText.length() > 0) {
                n = Long.parseLong(numText);
            }
        } catch (Exception ex) {
        }
        return n;
    }

    /**
     * Sends the stored cart session id, or "" when none is stored, to the count endpoint.
     * CartCountCallback later updates cartCount and redraws textView.
     */
    protected static void loadCartCount(TextView textView) {
        RequestBuilder requestBuilder = AppContext.newRequest();
        HashMap map = new HashMap();
        map.put("sessionId", DataStorage.get("cart.session_id", ""));
        requestBuilder.setParams("/shoppingmobile/cart/countCart", map, new CountCartResultType().getType());
        requestBuilder.setCallback(new CartCountCallback(textView));
        requestBuilder.execute();
    }

    /**
     * Values above 99 show "99+", 1 to 99 show the number, and 0 or less writes "0" and hides the
     * badge. For example, 150 gives "99+" and 7 gives "7".
     */
    static void showCartCount(TextView countView) {
        if (cartCount != null) {
            if (cartCount.intValue() > 0) {
                if (cartCount.intValue() > 99) {
                    countView.setText("99+");
                    countView.setVisibility(View.VISIBLE);
                } else {
                    countView.setText(String.valueOf(cartCount));
                    countView.setVisibility(View.VISIBLE);
                }
            } else {
                countView.setText("0");
                countView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 库存不够本次购买数量时 needUpdate 为 false；没有库存数的商品不限。
     */
    final void checkStock() {
        Long stock = boundProduct == null ? null : boundProduct.getStockNumber();
        // With a stock of 5, typing 6 gives false and 5 gives true. Unparsable text counts as 0
        // and so passes.
        needUpdate = stock == null || parseNumber(numberEdit) <= stock.longValue();
    }

    static boolean markNeedUpdate(FlashBuyProductDetailMainFragment fragment) {
        fragment.needUpdate = true;
        return true;
    }

    @Override
    public void onLoadStarted() {
    }

    @Override
    public void onLoadFinished() {
    }

    /**
     * If bindProduct has attached NumberTextWatcher, this text change triggers it: the buttons
     * refresh and a tracking event may be sent.
     */
    public final void setNumber(long nNumber) {
        numberEdit.setText(String.valueOf(nNumber));
    }

    public final long getNumber() {
        return parseNumber(numberEdit);
    }

    /**
     * Changes only the background drawables. Plus looks disabled at exactly 999, and minus looks
     * disabled at or below minCount. For example, with minCount 2, a quantity of 2 greys minus and
     * 3 does not.
     */
    public final void updateButtonStates(long number, Button subButton, Button plusButton) {
        if (number == 999) {
            plusButton.setBackgroundResource(Drawable2.flash_buy_plus_disable_btn);
        } else {
            plusButton.setBackgroundResource(Drawable2.flash_buy_plus_btn);
        }
        if (number <= minCount) {
            subButton.setBackgroundResource(Drawable2.flash_buy_sub_disable_btn);
        } else {
            subButton.setBackgroundResource(Drawable2.flash_buy_sub_btn);
        }
    }

    public final void bindProduct(ProductVO product, Long promotionid) {
        boundProduct = product;
        // The views are looked up in the host activity, so the activity must already hold the
        // bottom bar layout.
        bottomLayout = (LinearLayout) getActivity().findViewById(Id.flashbuynow_bottom);
        Button subButton = (Button) bottomLayout.findViewById(Id.flash_buy_sub_btn);
        Button plusButton = (Button) bottomLayout.findViewById(Id.flash_buy_plus_btn);
        cartLayout = (RelativeLayout) bottomLayout.findViewById(Id.flash_cart_layout);
        numberEdit = (EditText) bottomLayout.findViewById(Id.flash_buy_num_edit);
        cartNumView = (TextView) bottomLayout.findViewById(Id.cart_num);
        loadCartCount(cartNumView);
        ((View) cartNumView.getParent()).setOnClickListener(new CartClickListener(this));
        // business type 3 carries tax-free and tax amounts
        if (product.getBusinessType() != null && product.getBusinessType().intValue() == 3) {
            isTaxFreeType = true;
            if (product.getTaxFreeAmt() != null) {
                taxFreeAmount = product.getTaxFreeAmt().doubleValue();
            }
            if (product.getTaxAmt() != null) {
                taxAmount = product.getTaxAmt().doubleValue();
            }
        } else {
            isTaxFreeType = false;
        }
        // For example, a shopping count of 3 makes 3 both the prefilled and the minimum quantity.
        if (product != null && product.getShoppingCount() != null && product.getShoppingCount() != 0) {
            minCount = product.getShoppingCount();
        } else {
            minCount = 1;
        }
        numberEdit.setText(String.valueOf(minCount));
        Editable editable = numberEdit.getText();
        Selection.setSelection(editable, editable.length());
        buyNowButton = (Button) bottomLayout.findViewById(Id.flash_buy_now);
        // Only promotion status 1 with a non-null sold-out flag other than 1 enables buying and
        // wires the quantity controls. Status 0 shows the coming-soon label, any other non-null
        // status shows the sold-out label, and a null status leaves the button as it was.
        if (product.getPromStatus() != null && product.getPromStatus() == 1 && product.getIsSoldOut() != null && product.getIsSoldOut() != 1) {
            buyNowButton.setBackgroundResource(Drawable2.flash_buy_yellow_btn);
            buyNowButton.setTextColor(Color.rgb(255, 255, 255));
            buyNowButton.setText("加入购物车");
            buyNowButton.setEnabled(true);
            buyNowButton.setOnClickListener(new AddToBagClickListener(this, product, promotionid));
            ((View) subButton.getParent()).setOnClickListener(new QuantityDecreaseClickListener(this, subButton, plusButton));
            ((View) plusButton.getParent()).setOnClickListener(new CountIncreaseClickListener(this, subButton, plusButton));
            // The watcher is attached after the prefill setText, so prefilling minCount sends no
            // tracking event.
            NumberTextWatcher numberTextWatcher = new NumberTextWatcher(numberEdit, subButton, plusButton);
            numberEdit.addTextChangedListener(numberTextWatcher);
        } else if (product.getPromStatus() != null && product.getPromStatus() == 0) {
            buyNowButton.setBackgroundResource(Drawable2.flash_buy_yellow_btn_disabled);
            buyNowButton.setTextColor(Color.rgb(187, 187, 187));
            buyNowButton.setText("即将上线");
            buyNowButton.setEnabled(false);
        } else if (product.getPromStatus() != null) {
            buyNowButton.setBackgroundResource(Drawable2.flash_buy_yellow_btn_disabled);
            buyNowButton.setTextColor(Color.rgb(187, 187, 187));
            buyNowButton.setText("已售完");
            buyNowButton.setEnabled(false);
        }
    }

    public final class NumberTextWatcher implements TextWatcher {
        private EditText numberEdit;
        private Button subButton;
        private Button plusButton;

        public NumberTextWatcher(EditText editText, Button subBtn, Button addBtn) {
            numberEdit = editText;
            subButton = subBtn;
            plusButton = addBtn;
        }

        public final void afterTextChanged(Editable s) {
            // Empty text or a value below minCount disables minus. For example, with minCount 2,
            // typing "1" disables it and "2" enables it.
            if (FormatUtils.isInputEmpty(numberEdit)) {
                subButton.setEnabled(false);
            } else if (parseNumber(numberEdit) < minCount) {
                subButton.setEnabled(false);
            } else {
                subButton.setEnabled(true);
            }
            if (FormatUtils.isInputEmpty(numberEdit)) {
                plusButton.setEnabled(false);
            } else if (parseNumber(numberEdit) > 999) {
                plusButton.setEnabled(false);
            } else {
                plusButton.setEnabled(true);
            }
            updateButtonStates(parseNumber(numberEdit), subButton, plusButton);
            // A null or empty tag counts as a user edit and sends the tracking event with
            // sourceId. The tag is then reset to "", so a non-empty tag set before a text change
            // suppresses only that one event.
            if (numberEdit.getTag() == null || "".equals(numberEdit.getTag())) {
                FlashBuyTracker.trackProductDetail("2", String.valueOf(sourceId));
            }
            numberEdit.setTag("");
        }

        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public final void onTextChanged(CharSequence s, int start, int count, int after) {
        }
    }
}
