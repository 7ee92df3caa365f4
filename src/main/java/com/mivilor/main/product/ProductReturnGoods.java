/*
 * Lets the user pick which items of an order to return or exchange and how many of each, then
 * hands that choice back to the calling screen. onCreate fires a "queryProductReturnInfo" request,
 * and handleResult turns the reply into returnItems plus two lists indexed the same way,
 * checkedList and numList, pre-checking items already present in the inherited soItemList. The
 * adapter, the quantity dialog and its listeners read and change these lists, and updateSelectInfo
 * recomputes the totals from them. On confirm, onClick rewrites soItemList with the checked items
 * and their counts and returns the count and price as result extras.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Selection;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnSoItemVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 退换货商品
 * 
 * 
 */
public class ProductReturnGoods extends ProductReturnMain
{

    private ListView listView;

    LayoutInflater inflater;

    ReturnGoodsAdapter adapter;

    /**
     * Read from the intent extra "return_operateType" with 0 as default and sent unchanged as the
     * request's "type" value.
     */
    private int operateType;// 退货/换货

    /**
     * Filled from the server reply; it stays null until handleResult runs, so nothing that indexes
     * it may run before the reply arrives.
     */
    List<MyyhdReturnSoItemVo> returnItems;

    private Button okButton;

    /**
     * Compared with the typed count when the quantity dialog is built, to grey out the increase
     * button at the upper bound.
     */
    int maxCount;

    /**
     * Index into returnItems and numList of the row whose quantity the dialog edits.
     */
    int currentPosition;

    /**
     * Recomputed from scratch by updateSelectInfo and returned as the PRODUCT_RETURN_PRODUCT_PRICE
     * extra.
     */
    double selectedPrice;

    int selectedCount;

    TextView selectInfoTextView;

    /**
     * One entry per element of returnItems, at the same index; true means the item is chosen.
     */
    List<Boolean> checkedList = new ArrayList<Boolean>();

    /**
     * Chosen quantity per item at the same index as returnItems, starting at the item's
     * getCanReOrChNum value.
     */
    List<Integer> numList = new ArrayList<Integer>();

    CheckBox allSelectCheckBox;

    /**
     * Mirrors which drawable updateSelectInfo last put on the select-all checkbox.
     */
    boolean allSelected;

    @Override
    public void handleResult(Message msg)
    {
        super.handleResult(msg);
        switch (msg.what)
        {
            case R.id.product_getproductreturninfo:
                cancelProgress();
                ResultVO<?> resultVO = (ResultVO<?>) msg.obj;
                // A missing reply or missing data closes the screen at once, without building the
                // list.
                if (resultVO == null || resultVO.getData() == null)
                {
                    finish();
                    break;
                }
                returnItems = (List<MyyhdReturnSoItemVo>) resultVO.getData();
                // j advances once per matched item, so the k-th matched item in returnItems takes
                // the count stored at position k of soItemList.
                int j = 0;
                for (int i = 0; i < returnItems.size(); i++)
                {
                    MyyhdReturnSoItemVo vo = returnItems.get(i);
                    numList.add(vo.getCanReOrChNum());
                    checkedList.add(false);
                    boolean flag = false;

                    // The flag is set only when some soItemList entry has the same product id as
                    // this item.
                    if (soItemList.size() != 0)
                    {
                        for (int index = 0; index < soItemList.size(); index++)
                        {
                            if (vo.getProductId().equals(soItemList.get(index).getProductId()))
                            {
                                flag = true;
                                break;
                            }
                        }
                    }

                    if (flag)
                    {
                        checkedList.set(i, true);
                        numList.set(i, soItemList.get(j).getOrderItemNum());
                        j++;
                    }
                }
                // Built only after the three lists are filled, since the adapter works from them.
                adapter = new ReturnGoodsAdapter(this);
                listView.setAdapter(adapter);
                break;
        }
    }

    @Override
    public void initializeView(Activity activity)
    {
        super.initializeView(activity);
        Intent intent = getIntent();
        operateType = intent.getIntExtra("return_operateType", 0);
        inflater = LayoutInflater.from(this);
        listView = (ListView) findViewById(R.id.product_listview);
        selectInfoTextView = (TextView) findViewById(R.id.product_return_goods_select_info_textview);
        okButton = (Button) findViewById(R.id.product_return_goods_ok_btn);
        okButton.setOnClickListener(this);
        allSelectCheckBox = (CheckBox) findViewById(R.id.all_select);
        // The click handler sits on the checkbox's parent row, so tapping anywhere in that row
        // reaches AllSelectClickListener.
        LinearLayout tmpLinearLayout = (LinearLayout) allSelectCheckBox.getParent();
        tmpLinearLayout.setOnClickListener(new AllSelectClickListener(this));
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // The title's "确定" button and the bottom OK button take the same path.
            case R.id.common_title_right_btn:
            case R.id.product_return_goods_ok_btn:
                // 将选中的商品个数、选中商品的总金额及选中的商品列表返回
                Intent intent = new Intent();
                intent.putExtra("PRODUCT_RETURN_PRODUCT_COUNT", selectedCount);
                intent.putExtra("PRODUCT_RETURN_PRODUCT_PRICE", selectedPrice);
                // The result is set before finish so the caller receives the count and price
                // extras.
                setResult(Activity.RESULT_OK, intent);
                // soItemList is emptied and refilled, so afterwards it holds only the checked
                // items, in returnItems order.
                soItemList.clear();
                int k = 0;
                for (int i = 0; i < checkedList.size(); i++)
                {
                    if (checkedList.get(i))
                    {
                        soItemList.add(returnItems.get(i));
                        // k is the index of the item just added, so each added item gets its
                        // chosen count from numList; the added element is the same object held in
                        // returnItems.
                        soItemList.get(k).setOrderItemNum(numList.get(i));
                        k++;
                    }
                }
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Returns 0 for empty text or any text Long.parseLong rejects; for example "  12 " gives 12
     * and "abc" gives 0.
     */
    static long parseCount(TextView countView)
    {
        String num = countView.getText().toString().trim();
        long count = 0;
        try
        {
            if (num.length() > 0)
            {
                count = Long.parseLong(num);
            }
        }
        catch (Exception e)
        {
        }
        return count;
    }

    // 刷新全选状态、已选商品件数及总金额
    static void updateSelectInfo(ProductReturnGoods goods)
    {
        // Items whose getCanReOrChNum is 0 or less are skipped, so the box counts as all selected
        // once every returnable item is checked; an empty list also counts as all selected.
        boolean allChecked = true;
        for (int i = 0; i < goods.checkedList.size() && i < goods.returnItems.size(); i++)
        {
            if (!goods.checkedList.get(i) && goods.returnItems.get(i).getCanReOrChNum() > 0)
            {
                allChecked = false;
                break;
            }
        }
        if (allChecked)
        {
            goods.allSelectCheckBox.setButtonDrawable(goods.getResources().getDrawable(R.drawable.selection_all));
            goods.allSelected = true;
        }
        else
        {
            goods.allSelectCheckBox.setButtonDrawable(goods.getResources().getDrawable(R.drawable.selection_all_no));
            goods.allSelected = false;
        }
        // Totals are reset and rebuilt from every checked row, so callers only need to change the
        // lists and call this method.
        goods.selectedCount = 0;
        goods.selectedPrice = 0.0;
        for (int i = 0; i < goods.checkedList.size() && i < goods.returnItems.size(); i++)
        {
            if (goods.checkedList.get(i))
            {
                goods.selectedCount += goods.numList.get(i);
                // Line total is unit price times chosen count; for example a unit price of 12.50
                // with a count of 3 adds 37.5.
                double itemPrice = goods.returnItems.get(i).getOrderItemPrice()
                        .multiply(new BigDecimal(goods.numList.get(i).intValue())).doubleValue();
                // Summed through BigDecimal and passed through CommonUtils.formatPrice after each
                // item is added.
                goods.selectedPrice = new BigDecimal(goods.selectedPrice).add(new BigDecimal(itemPrice)).doubleValue();
                goods.selectedPrice = CommonUtils.formatPrice(goods.selectedPrice);
            }
        }
        // Only the item count is shown; the price is carried in selectedPrice alone.
        goods.selectInfoTextView.setText("已选" + goods.selectedCount + "件");
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_return_goods);
        // initializeView must run before the request is built, because it reads operateType from
        // the intent.
        initializeView(this);
        setTitle("退换货商品");
        setLeftButton("取消");
        setRightButton("确定", true);
        // The progress indicator is hidden in handleResult when the reply arrives.
        showProgress();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("orderCode", picTag);
        map.put("type", operateType);
        // The reply is posted to handler with what set to R.id.product_getproductreturninfo, which
        // is the case handleResult matches.
        new ApiRequestTask("queryProductReturnInfo", handler, R.id.product_getproductreturninfo, new ReturnInfoTypeToken(this).getType(), map).execute();
    }

    @Override
    protected Dialog onCreateDialog(int id, Bundle args)
    {
        Dialog dialog = null;
        switch (id)
        {
            // Builds the quantity editor for the row at currentPosition.
            case R.id.cart_num_dialog:

                // 显示商品数量
                {
                    LayoutInflater inflater = LayoutInflater.from(this);
                    LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.cart_edit_dialog, null);
                    final EditText num = (EditText) layout.findViewById(R.id.cart_num_buynum_edittext);
                    final Button down = (Button) layout.findViewById(R.id.cart_num_down_button);
                    final Button up = (Button) layout.findViewById(R.id.cart_num_up_button);
                    // The editor starts at the row's current count from numList.
                    num.setText("" + numList.get(currentPosition));
                    // At a count of 1 the decrease button gets its disabled background.
                    if (1L == parseCount(num))
                    {
                        Drawable download = getResources().getDrawable(
                                R.drawable.product_summary_sub_btn_disable);
                        down.setBackgroundDrawable(download);
                    }
                    if (1L == parseCount(num))
                    {
                        Drawable download = getResources().getDrawable(
                                R.drawable.product_summary_sub_btn_disable);
                        down.setBackgroundDrawable(download);
                    }
                    // At a count equal to maxCount the increase button gets its disabled
                    // background.
                    if (maxCount == parseCount(num))
                    {
                        Drawable upload = getResources().getDrawable(
                                R.drawable.product_summary_add_btn_disable);
                        up.setBackgroundDrawable(upload);
                    }
                    // The cursor is placed after the last character; the cast holds because an
                    // EditText's text is an Editable, which is Spannable.
                    CharSequence text = num.getText();
                    Spannable spanText = (Spannable) text;
                    Selection.setSelection(spanText, text.length());
                    // The watcher receives both buttons so it can update their backgrounds as the
                    // typed count changes.
                    num.addTextChangedListener(new QuantityTextWatcher(this, num, down, up));
                    down.setOnClickListener(new DecreaseClickListener(this, num));
                    up.setOnClickListener(new IncreaseClickListener(this, num));
                    com.mivilor.main.view.CustomDialog.Builder builder = new com.mivilor.main.view.CustomDialog.Builder(
                            this);
                    builder.setTitle("请输入商品数量");
                    builder.setContentView(layout);

                    // Both dialog buttons receive the EditText so they can read the typed value.
                    builder.setPositiveButton(R.string.common_ok, new QuantityConfirmListener(this, num));

                    builder.setNegativeButton(R.string.common_cancel, new QuantityCancelListener(this, num));

                    dialog = builder.create();
                    break;
                }
            default:
                dialog = super.onCreateDialog(id, args);
                break;
        }
        return dialog;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

}
