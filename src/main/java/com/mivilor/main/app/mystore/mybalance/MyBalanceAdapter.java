/*
 * List adapter that renders account balance log entries as rows, one per MyyhdAccountLogVo.
 * getView inflates a row or reuses one through a view holder stored in its tag. It then sets the
 * sign and colour from the consumer type, shows the amount as a styled span with an enlarged
 * integer part, and fills in the date, an optional order-code line and the operation label. The
 * constructor keeps the caller's list reference, and getCount and getView read it on every call.
 */
package com.mivilor.main.app.mystore.mybalance;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.app.mystore.AppResources;
import com.prinevo.myyhdservice.interfaces.outputvo.account.MyyhdAccountLogVo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

public final class MyBalanceAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * This list must be non-null, because getCount calls size on it.
     */
    private List<MyyhdAccountLogVo> vos;


    public MyBalanceAdapter(Context context, List<MyyhdAccountLogVo> vos) {
        this.inflater = LayoutInflater.from(context);
        this.vos = vos;
        this.context = context;
    }

    @Override
    public final int getCount() {
        return this.vos.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position itself, not the log entry; callers that need the entry must index
        // the list.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Formats the amount with two decimals (DecimalFormat rounds half-even) and prefixes it with
     * ￥. The integer digits are then given a span 12 px larger than the view's current text size,
     * and the rest keeps the view's size. For example, 1234.5 becomes "￥1234.50" and keyStr is
     * "1234", so characters 1 to 5 are enlarged.
     */
    private static SpannableString formatBalanceText(BigDecimal aommount, TextView content) {
        DecimalFormat format = new DecimalFormat("0.00");
        String strText = String.valueOf(format.format(aommount));

        // 整数部分字号放大
        StringTokenizer tokenizer = new StringTokenizer(strText, ".");
        // The token before the dot is the integer part. The "0.00" pattern always writes a dot, so
        // the token exists even for zero.
        String keyStr = tokenizer.nextToken();

        String totalStr;
        totalStr = "￥" + strText;

        int text_size = (int) content.getTextSize();
        SpannableString spanString = new SpannableString(totalStr);
        spanString.setSpan(new AbsoluteSizeSpan(text_size), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(text_size + 12), 1, 1 + keyStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(text_size), 1 + keyStr.length(), strText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spanString;
    }


    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        BalanceViewHolder holder;
        // A new row is inflated when there is nothing to reuse or the recycled view has no holder
        // tag. Otherwise the stored holder is reused, which skips the findViewById lookups.
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(AppResources.layout.mystore_balance_detail_item, null);
            holder = new BalanceViewHolder();
            holder.typeText = (TextView) convertView.findViewById(AppResources.id.balance_detail_type);
            holder.timeText = (TextView) convertView.findViewById(AppResources.id.balance_time_type);
            holder.signText = (TextView) convertView.findViewById(AppResources.id.balance_sign);
            holder.numText = (TextView) convertView.findViewById(AppResources.id.balance_detail_num);
            holder.introduceText = (TextView) convertView.findViewById(AppResources.id.balance_detail_introduce);
            convertView.setTag(holder);
        } else {
            holder = (BalanceViewHolder) convertView.getTag();
        }
        MyyhdAccountLogVo vo = vos.get(position);

        // Consumer type 1 shows "+" in the pay colour and type 0 shows "-" in red. Any other value
        // sets nothing here, so a reused row keeps its previous sign and colours.
        if (vo.getConsumerType() == 1) {
            holder.signText.setTextColor(context.getResources().getColor(AppResources.color.mystore_money_pay_color));
            holder.numText.setTextColor(context.getResources().getColor(AppResources.color.mystore_money_pay_color));
            holder.signText.setText("+");
        } else if (vo.getConsumerType() == 0) {
            holder.signText.setTextColor(context.getResources().getColor(AppResources.color.mystore_red));
            holder.numText.setTextColor(context.getResources().getColor(AppResources.color.mystore_red));
            holder.signText.setText("-");
        }

        BigDecimal price = vo.getPrice();
        // A null price counts as zero. Only the magnitude is displayed because the sign comes from
        // the consumer type, so -20 appears as ￥20.00.
        if (price == null) {
            price = BigDecimal.ZERO;
        }
        BigDecimal absolutePrice = price.abs();
        if (absolutePrice == null) {
            absolutePrice = BigDecimal.ZERO;
        }
        holder.numText.setText(formatBalanceText(absolutePrice, holder.numText));
        Date createDate = vo.getCreateDate();
        // The date is shown as yyyy-MM-dd, and a null date clears the text.
        holder.timeText.setText(createDate != null ? new SimpleDateFormat("yyyy-MM-dd").format(createDate) : null);
        String value = "订单号 : ";

        // The order-code line is hidden when there is no code or the operation type is 67. Even
        // then, its text is set to the bare prefix.
        if (vo.getOrderCode() == null || vo.getOperationType() == 67) {
            holder.introduceText.setVisibility(View.GONE);
        } else {
            value = String.format("订单号 : %s", vo.getOrderCode());
            holder.introduceText.setVisibility(View.VISIBLE);
        }

        holder.introduceText.setText(value);

        String operationTypeStr = vo.getOperationTypeStr();
        // A null or empty label falls back to "其它".
        if (TextUtils.isEmpty(operationTypeStr)) {
            operationTypeStr = "其它";
        }
        holder.typeText.setText(operationTypeStr);

        return convertView;
    }

    /**
     * Caches the five row views and is stored as the row's tag, so reused rows skip the view
     * lookups.
     */
    final class BalanceViewHolder {

        TextView typeText;

        TextView timeText;
        /** 符号（+/-） */
        TextView signText;
        /** 金额 */
        TextView numText;
        /** 订单号介绍 */
        TextView introduceText;
    }

}
