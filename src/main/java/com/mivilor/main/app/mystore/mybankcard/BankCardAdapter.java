/*
 * Renders each bank card in the list it is given as a row with a type-specific background and
 * label, bank name and logo, a masked phone number and the card number after a fixed mask. Rows
 * are recycled through a holder kept in the view's tag, so views are looked up by id only when a
 * row is first inflated. Each bound row gets a fresh RemoveClickListener holding that row's
 * position and card, which starts the unbind confirmation. That chain later reads the context
 * field, so the adapter must be created with the bank card screen as its context.
 */
package com.mivilor.main.app.mystore.mybankcard;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.vo.ConvenientPayVO;

import java.util.List;

public final class BankCardAdapter extends BaseAdapter {
    /**
     * Package-visible so the unbind listeners can reach the hosting screen; they cast it to
     * MyBankActivity or MainActivity.
     */
    Context context;

    public BankCardAdapter(Context context, List<ConvenientPayVO> bankCards) {
        this.inflater = LayoutInflater.from(context);
        this.bankCards = bankCards;
        this.context = context;
    }

    private LayoutInflater inflater;
    private List<ConvenientPayVO> bankCards;

    @Override
    public final int getCount() {
        // The list must not be null; an empty list yields zero rows, as size() would.
        if (this.bankCards.isEmpty()) {
            return 0;
        }
        return this.bankCards.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the boxed position rather than the card, so callers that want the card must
        // index the list themselves.
        return Integer.valueOf(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView,
                              final ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        // A recycled view without a holder tag is treated like no view, and a fresh row is
        // inflated.
        if ((convertView == null) || (convertView.getTag() == null)) {
            view = this.inflater.inflate(
                    MyStoreResources.Layout2.mystore_bank_list_item, null);
            holder = new ViewHolder();
            holder.itemLayout = ((RelativeLayout) view.findViewById(MyStoreResources.Id.my_bank_card_item_rl));
            holder.logoView = ((SimpleDraweeView) view.findViewById(MyStoreResources.Id.my_bank_card_item_logo_iv));
            holder.nameView = ((TextView) view.findViewById(MyStoreResources.Id.my_bank_card_item_name_tv));
            holder.typeView = ((TextView) view.findViewById(MyStoreResources.Id.my_bank_card_item_type_tv));
            holder.phoneView = ((TextView) view.findViewById(MyStoreResources.Id.my_bank_card_item_tel_tv));
            holder.cardNumberView = ((TextView) view.findViewById(MyStoreResources.Id.my_bank_card_item_code_tv));
            holder.removeView = ((TextView) view.findViewById(MyStoreResources.Id.my_bank_card_item_remove_tv));
            view.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        ConvenientPayVO vo = this.bankCards.get(position);

        // Type matching ignores case; a type equal to neither constant sets no background or
        // label, so the view keeps what it already shows.
        if (creditCardType.equalsIgnoreCase(vo.getBankCardType())) {
            holder.itemLayout.setBackgroundResource(MyStoreResources.Drawable2.mystore_bank_credit_card_bg);
            holder.typeView.setText("信用卡");
        } else if (debitCardType.equalsIgnoreCase(vo.getBankCardType())) {
            holder.itemLayout.setBackgroundResource(MyStoreResources.Drawable2.mystore_bank_debit_card_bg);
            holder.typeView.setText("储蓄卡");
        }

        holder.nameView.setText(vo.getBankName());

        TextView phoneView = holder.phoneView;

        // 11位手机号隐藏中间四位，其余情况显示为空
        String mobilePhoneStar = vo.getMobile();
        StringBuilder strBuilder = new StringBuilder();
        // Only 11-character numbers are shown: indices 3 to 6 become asterisks, so 12345678901
        // displays as 123****8901; any other length, or an empty value, shows an empty string.
        if (!TextUtils.isEmpty(mobilePhoneStar) && mobilePhoneStar.length() == 11) {
            for (int i = 0; i < mobilePhoneStar.length(); i++) {
                char word = mobilePhoneStar.charAt(i);
                if (i >= 3 && i <= 6) {
                    strBuilder.append('*');
                } else
                    strBuilder.append(word);
            }
        }
        phoneView.setText(strBuilder.toString());
        // The card number is shown exactly as supplied, after twelve literal asterisks.
        holder.cardNumberView.setText("************" + vo.getCardNo());
        holder.logoView.setImageURI(Uri.parse(vo.getBankImage()));
        holder.removeView.setOnClickListener(new RemoveClickListener(this,position,vo));
        return view;
    }

    final String creditCardType = "CREDITCARD";
    final String debitCardType = "DEBITCARD";

    final class ViewHolder {
        RelativeLayout itemLayout;
        SimpleDraweeView logoView;
        TextView nameView;
        TextView typeView;
        TextView phoneView;
        TextView cardNumberView;
        TextView removeView;
    }
}
