/*
 * Turns the receiver list held by MyReceiver into rows, reusing each row's views through a
 * ReceiverViewHolder kept in the view tag. A row shows the receive name, a short formatted address
 * and a default marker, and its icon marks the receiver whose id equals goodReceiverId. How a
 * click is handled depends on the MyReceiver flags read in getView.
 */
package com.mivilor.main.mystore.receiver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.CommonUtils;
import com.prinevo.mobile.vo.address.GoodReceiverVO;

final class ReceiverListAdapter extends BaseAdapter {
	public ReceiverListAdapter(MyReceiver receiver, Context context) {
		this.receiver = receiver;
		inflater = LayoutInflater.from(context);
	}

	private LayoutInflater inflater;

	public final int getCount() {
		return receiver.receiverList.size();
	}

	/**
	 * Returns the position itself, not the receiver; getView reads receiverList directly.
	 */
	public final Object getItem(int position) {
		return position;
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ReceiverViewHolder holder = null;
		String str = null;
		if (convertView == null) {
			holder = new ReceiverViewHolder(this);
			view = inflater.inflate(R.layout.mall_receiver_text, null);
			holder.container = (LinearLayout) view.findViewById(R.id.receiver_text_layout);
			holder.nameView = (TextView) view.findViewById(R.id.receiver_content);
			holder.phoneView = (TextView) view.findViewById(R.id.receiver_name);
			holder.addressView = (TextView) view.findViewById(R.id.receiver_common_tag);
			holder.defaultIcon = ((ImageView) view.findViewById(R.id.receiver_img));
			holder.tagView = (TextView) view.findViewById(R.id.receiver_edit);
			view.setTag(holder);
		} else {
			holder = (ReceiverViewHolder) view.getTag();
		}

		GoodReceiverVO receiverVO = (GoodReceiverVO) receiver.receiverList.get(position);
		holder.phoneView.setText(receiverVO.getReceiveName());
		// A default address id of 1 shows the view held in addressView; any other value hides it.
		if (receiverVO.getDefaultAddressId() == 1) {
			holder.addressView.setVisibility(View.VISIBLE);
		} else {
			holder.addressView.setVisibility(View.GONE);
		}
		str = CommonUtils.formatGoodReceiverShort(receiverVO);
		holder.nameView.setText(str);
		if (receiverVO.getId().longValue() == receiver.goodReceiverId) {
			holder.defaultIcon.setBackgroundResource(R.drawable.selection_all);
		} else {
			holder.defaultIcon.setBackgroundResource(R.drawable.selection_all_no);
		}
		// When setGoodReceiverFlag is set_goodreceiver_from_mystore, the icon is hidden and no row
		// click is set; otherwise the row click gets the position twice.
		if (receiver.setGoodReceiverFlag == R.id.set_goodreceiver_from_mystore) {
			holder.defaultIcon.setVisibility(View.GONE);
		} else {
			holder.container.setOnClickListener(new GrouponReceiverClickListener(this, position,
					position));
		}
		// In gift card mode the icon follows the last_id extra instead of goodReceiverId, with -1
		// meaning none, and the row click becomes ReceiverSelectClickListener.
		if (receiver.fromGiftCard) {
			long lastId = receiver.getIntent().getLongExtra("last_id", -1);
			if ((lastId != -1) && (receiverVO.getId() == lastId)) {
				holder.defaultIcon.setBackgroundResource(R.drawable.selection_all);
			} else {
				holder.defaultIcon.setBackgroundResource(R.drawable.selection_all_no);
			}
			holder.container.setOnClickListener(new ReceiverSelectClickListener(this, receiverVO));
		}
		holder.tagView.setOnClickListener(new ReceiverEditClickListener(this, position));
		return view;
	}

	final MyReceiver receiver;
}
