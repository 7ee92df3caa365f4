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

/**
 * Lists owner.receiverList; it must not be null while this adapter is attached.
 */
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
		return owner.receiverList.size();
	}

	@Override
	public final Object getItem(int position)
	{
		// Returns the position, not the receiver; callers read receiverList directly.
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
		android.view.View view1;
		ReceiverViewHolder receiverviewholder;
		// Reuses the row and its holder when the list recycles a view.
		if(view == null)
		{
			receiverviewholder = new ReceiverViewHolder(this);
			view1 = inflater.inflate(R.layout.mall_receiver_text, null);
			receiverviewholder.layout = (LinearLayout)view1.findViewById(R.id.receiver_text_layout);
			receiverviewholder.addressText = (TextView)view1.findViewById(R.id.receiver_content);
			receiverviewholder.nameText = (TextView)view1.findViewById(R.id.receiver_name);
			receiverviewholder.tagText = (TextView)view1.findViewById(R.id.receiver_common_tag);
			receiverviewholder.checkImage = (ImageView)view1.findViewById(R.id.receiver_img);
			receiverviewholder.editText = (TextView)view1.findViewById(R.id.receiver_edit);
			view1.setTag(receiverviewholder);
		} else
		{
			receiverviewholder = (ReceiverViewHolder)view.getTag();
			view1 = view;
		}
		GoodReceiverVO goodreceivervo = (GoodReceiverVO)owner.receiverList.get(position);
		receiverviewholder.nameText.setText(goodreceivervo.getReceiveName());
		// A default-address id of 1 marks the default address and shows its tag.
		if(goodreceivervo.getDefaultAddressId().longValue() == 1L)
			receiverviewholder.tagText.setVisibility(View.VISIBLE);
		else
			receiverviewholder.tagText.setVisibility(View.GONE);
		String s = CommonUtils.formatReceiverAddress(goodreceivervo);
		receiverviewholder.addressText.setText(s);
		// Checks the row whose id equals the receiverId passed in by the caller.
		if(goodreceivervo.getId().longValue() == owner.receiverId)
			receiverviewholder.checkImage.setBackgroundResource(R.drawable.selection_all);
		else
			receiverviewholder.checkImage.setBackgroundResource(R.drawable.selection_all_no);
		// From the my-store screen rows are only editable; elsewhere a row click selects it.
		if(owner.fromType == R.id.set_goodreceiver_from_mystore)
			receiverviewholder.checkImage.setVisibility(View.GONE);
		else
			receiverviewholder.layout.setOnClickListener(new ReceiverSelectListener(this, position));
		receiverviewholder.editText.setOnClickListener(new ReceiverEditListener(this, position));
		return view1;
	}
}
