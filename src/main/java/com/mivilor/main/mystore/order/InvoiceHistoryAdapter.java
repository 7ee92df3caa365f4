/*
 * Adapter that lists invoice headers for InvoiceHistoryActivity. The constructor turns each
 * OrderInvoice into its InvoiceHead once. getView then builds a row from that head: date, status,
 * a fixed type label, paper or electronic method, title, content and a receiver block. Rows are
 * inflated through the activity's inflater.
 */
package com.mivilor.main.mystore.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.CommonUtils;
import com.prinevo.myyhdservice.interfaces.outputvo.invoice.InvoiceHead;
import com.prinevo.myyhdservice.interfaces.outputvo.invoice.OrderInvoice;

import java.util.ArrayList;
import java.util.List;

final class InvoiceHistoryAdapter extends BaseAdapter {
	final InvoiceHistoryActivity activity;
	private List<InvoiceHead> invoiceHeads ;
    /**
     * orderInvoices must not be null, and its order is kept, so row i shows the head of invoice i.
     */
    InvoiceHistoryAdapter(InvoiceHistoryActivity invoiceHistoryActivity,List<OrderInvoice> orderInvoices) {
		super();
    	invoiceHeads = new ArrayList<InvoiceHead>();
		activity = invoiceHistoryActivity;
		for(OrderInvoice oi:orderInvoices){
			invoiceHeads.add(oi.getInvoiceHead());
		}
	}

	@Override
	public final int getCount() {
		return invoiceHeads.size();
	}

	@Override
	public final Object getItem(int position) {
		return invoiceHeads.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0L;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call, and the passed-in convertView is replaced rather
		// than reused.
		convertView = activity.inflater.inflate(R.layout.invoice_history_item, null);
		TextView invoice_history_item_date = (TextView)convertView.findViewById(R.id.invoice_history_item_date);
		TextView invoice_history_item_status = (TextView)convertView.findViewById(R.id.invoice_history_item_status);
		TextView invoice_history_item_type = (TextView)convertView.findViewById(R.id.invoice_history_item_type);
		TextView invoice_history_item_method = (TextView)convertView.findViewById(R.id.invoice_history_item_method);
		TextView invoice_history_item_title = (TextView)convertView.findViewById(R.id.invoice_history_item_title);
		TextView invoice_history_item_content = (TextView)convertView.findViewById(R.id.invoice_history_item_content);
		TextView invoice_history_item_address = (TextView)convertView.findViewById(R.id.invoice_history_item_address);

		InvoiceHead invoiceHead = invoiceHeads.get(position);
		invoice_history_item_date.setText(CommonUtils.formatDate(invoiceHead.getCreateTime(), "yyyy-MM-dd"));
		// The head must carry an ordinary-invoice log, because its operate type is what maps to
		// the status text.
		invoice_history_item_status.setText(InvoiceHistoryActivity.getInvoiceStatusName(invoiceHead.getInvoiceOrdinaryLog().getOperateType()));
		invoice_history_item_type.setText("普通发票");

		// Type 0 shows paper, and any other value shows electronic.
		invoice_history_item_method.setText(invoiceHead.getInvoiceType()==0?"纸质":"电子发票");

		invoice_history_item_title.setText(invoiceHead.getInvoiceTitle());

		invoice_history_item_content.setText(invoiceHead.getInvoiceContent());

		// 地址在前，姓名和电话未包含在地址中时再追加
		StringBuilder sb = new StringBuilder();
		// Example: address "5 Park Rd, Wang", name "Wang" and phone "1300" give "5 Park Rd,
		// Wang\n1300 ", because the name already appears in the address. With no address, both
		// name and phone are appended.
		String address = invoiceHead.getInvoiceReceiveAddress();
		if(address != null){
			sb.append(address).append("\n");
		}
		String name = invoiceHead.getInvoiceReceiveName();
		if(name != null
				&& (address == null || !address.contains(name))){
			sb.append(name).append(" ");
		}
		String phone = invoiceHead.getInvoiceReceiveMobile();
		if(phone != null
				&& (address == null || !address.contains(phone))){
			sb.append(phone).append(" ");
		}
		invoice_history_item_address.setText(sb.toString());

		return convertView;
	}
}
