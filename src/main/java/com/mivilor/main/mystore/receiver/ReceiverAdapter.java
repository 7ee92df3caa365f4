/*
 * List adapter over MallUserReceiver.receiverList, read through the owner on each call so a
 * replaced list shows after notifyDataSetChanged. Each row shows the name, a default tag, a
 * formatted address and a check mark for the owner's receiverId. Each row gets an edit listener,
 * plus a select listener unless the screen was opened from mystore.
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

final class ReceiverAdapter extends BaseAdapter
{
	final MallUserReceiver owner;
	private LayoutInflater inflater;
	
	public ReceiverAdapter(MallUserReceiver mallUserReceiver, Context context)
	{
		super();
		owner = mallUserReceiver;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public final int getCount()
	{
		// The owner creates this adapter only after a non-null list arrives, so receiverList is
		// set here.
		return owner.receiverList.size();
	}

	@Override
	public final Object getItem(int position)
	{
		// Returns the position itself; the listeners look the receiver up in receiverList by
		// position.
		return Integer.valueOf(position);
	}

	@Override
	public final long getItemId(int position)
	{
		return (long)position;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent)
	{
		android.view.View row;
		ReceiverViewHolder holder;
		// A row is inflated and its child views cached in the tag only when no recycled view is
		// given; a recycled row reuses its holder.
		if(view == null)
		{
			holder = new ReceiverViewHolder(this);
			row = inflater.inflate(R.layout.mall_receiver_text, null);
			holder.layout = (LinearLayout)row.findViewById(R.id.receiver_text_layout);
			holder.addressText = (TextView)row.findViewById(R.id.receiver_content);
			holder.nameText = (TextView)row.findViewById(R.id.receiver_name);
			holder.tagText = (TextView)row.findViewById(R.id.receiver_common_tag);
			holder.checkImage = (ImageView)row.findViewById(R.id.receiver_img);
			holder.editText = (TextView)row.findViewById(R.id.receiver_edit);
			row.setTag(holder);
		} else
		{
			holder = (ReceiverViewHolder)view.getTag();
			row = view;
		}
		GoodReceiverVO receiver = (GoodReceiverVO)owner.receiverList.get(position);
		holder.nameText.setText(receiver.getReceiveName());
		// A defaultAddressId of 1 marks the default address and shows the tag; any other value
		// hides it.
		if(receiver.getDefaultAddressId().longValue() == 1L)
			holder.tagText.setVisibility(View.VISIBLE);
		else
			holder.tagText.setVisibility(View.GONE);
		String address = CommonUtils.formatReceiverAddress(receiver);
		holder.addressText.setText(address);
		// The check mark is selected when the row's id equals owner.receiverId; with the default
		// -1 every row shows the unselected image.
		if(receiver.getId().longValue() == owner.receiverId)
			holder.checkImage.setBackgroundResource(R.drawable.selection_all);
		else
			holder.checkImage.setBackgroundResource(R.drawable.selection_all_no);
		// From mystore the check image is hidden and no select listener is attached, so tapping a
		// row selects nothing.
		if(owner.fromType == R.id.set_goodreceiver_from_mystore)
			holder.checkImage.setVisibility(View.GONE);
		else
			holder.layout.setOnClickListener(new ReceiverSelectListener(this, position));
		// Listeners are recreated on every bind so they capture this row's current position.
		holder.editText.setOnClickListener(new ReceiverEditListener(this, position));
		return row;
	}
}
