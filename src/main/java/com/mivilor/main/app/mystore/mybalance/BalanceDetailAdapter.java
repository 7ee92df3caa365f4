/*
 * Renders each account log entry as one ListView row showing a coloured sign, a yuan amount with
 * an enlarged integer part, a date, an optional order-number line and an operation name. The
 * adapter keeps the caller's list by reference, so rows reflect whatever the caller appends before
 * it calls notifyDataSetChanged. Rows are recycled through a ViewHolder that is stored as the
 * row's tag.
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

import com.mivilor.main.app.mystore.MyStoreResources;
import com.prinevo.myyhdservice.interfaces.outputvo.account.MyyhdAccountLogVo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

public final class BalanceDetailAdapter extends BaseAdapter {

    /**
     * This is the caller's own list, not a copy, and getCount and getView read it live.
     */
    private List<MyyhdAccountLogVo> logs;

    private LayoutInflater inflater;
    private Context context;

    public BalanceDetailAdapter(Context context, List<MyyhdAccountLogVo> list) {
        this.inflater = LayoutInflater.from(context);
        this.logs = list;
        this.context = context;
    }

    @Override
    public final int getCount() {
        // The row count is the list size, so the list must be non-null before the adapter is
        // attached.
        return logs.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the boxed position rather than the log entry, so callers that need the entry
        // must read the list themselves.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A recycled row is reused only when it carries a holder; otherwise a fresh row is
        // inflated and its five text views are cached in its tag.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
        	convertView = inflater.inflate(MyStoreResources.Layout.mystore_balance_detail_item, null);
            holder = new ViewHolder();
            holder.typeText = (TextView) convertView.findViewById(MyStoreResources.Id.balance_detail_type);
            holder.timeText = (TextView) convertView.findViewById(MyStoreResources.Id.balance_time_type);
            holder.signText = (TextView) convertView.findViewById(MyStoreResources.Id.balance_sign);
            holder.numText = (TextView) convertView.findViewById(MyStoreResources.Id.balance_detail_num);
            holder.introText = (TextView) convertView.findViewById(MyStoreResources.Id.balance_detail_introduce);
            convertView.setTag(holder);

        }
        final MyyhdAccountLogVo account = logs.get(position);
        // Type 1 gets a '+' in the pay colour and type 0 gets a '-' in red; any other value leaves
        // the sign text and colours as they already were.
        if(account.getConsumerType() == 1) {//存入
    		holder.signText.setTextColor(context.getResources().getColor(MyStoreResources.Color.mystore_money_pay_color));
    		holder.numText.setTextColor(context.getResources().getColor(MyStoreResources.Color.mystore_money_pay_color));
    		holder.signText.setText("+");
    	} else if(account.getConsumerType() == 0){//支消
    		holder.signText.setTextColor(context.getResources().getColor(MyStoreResources.Color.mystore_red));
    		holder.numText.setTextColor(context.getResources().getColor(MyStoreResources.Color.mystore_red));
    		holder.signText.setText("-");
    	}
        BigDecimal price = account.getPrice();
        if(price == null) {
        	price = BigDecimal.ZERO;
        }
        // The sign is shown in its own view, so only the magnitude is formatted here.
        price = price.abs();
        if(price == null) {
        	price = BigDecimal.ZERO;
    	}
        // Example: a price of -5 becomes 5 and is formatted as "5.00"; the tokenizer's first token
        // "5" is the integer part that gets enlarged.
        DecimalFormat myFormatter = new DecimalFormat("0.00");
		String str = myFormatter.format(price);
		String pre = String.valueOf(str);
		String symbol = "￥";
		StringTokenizer tokenizer = new StringTokenizer(pre, ".");
		String ps = tokenizer.nextToken();
		
		// getTextSize is in pixels, and the int AbsoluteSizeSpan constructor takes pixels, so the
		// integer part is drawn 12 pixels larger.
		int textSize = (int) holder.numText.getTextSize();
		SpannableString msp = new SpannableString(symbol+pre);
        // Example with "12.50": the text is "￥12.50", and the spans cover the symbol at 0..1, "12"
        // enlarged at 1..3, and ".5" at 3..5; the last digit keeps the view's own size, which
        // equals textSize.
        msp.setSpan(new AbsoluteSizeSpan(textSize), 0, 1,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        msp.setSpan(new AbsoluteSizeSpan(textSize + 12),1,ps.length()+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        msp.setSpan(new AbsoluteSizeSpan(textSize), ps.length()+1,pre.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    	holder.numText.setText(msp);
        Date createDate = account.getCreateDate();
        // A missing date sets null text, so a reused row shows no earlier date.
        holder.timeText.setText(createDate != null ? new SimpleDateFormat("yyyy-MM-dd").format(createDate) : null);
        //第一种：订单号；第二种：操作类型。（如果没有对应的操作类型，默认展现其它）
        String orderNoText = "订单号 : ";
        // When the order line is hidden, its text is still set to the bare label below.
        if(account.getOrderCode() != null && account.getOperationType() != 67) {//操作类型为67时不展示订单号
        	//有订单号
        	orderNoText = String.format("订单号 : %s", account.getOrderCode());
        	holder.introText.setVisibility(View.VISIBLE);
        } else {
        	holder.introText.setVisibility(View.GONE);
        }
        holder.introText.setText(orderNoText);
        //操作类型->名称。
        String txt = account.getOperationTypeStr();
        String str1Msg = "";
        // A null or empty operation name falls back to the label meaning "other".
        if (!TextUtils.isEmpty(txt)) {
        	str1Msg = txt;
        } else {
        	str1Msg = "其它";
        }
        holder.typeText.setText(str1Msg);
        return convertView;
    }
    /**
     * Cache of the row's views, so findViewById runs only when a row is first inflated.
     */
    final class ViewHolder {
        TextView typeText;
        TextView signText;//符号
        TextView numText;
        TextView timeText;
        TextView introText; //说明
    }
}
