/*
 * Network callback that stores a returned GoodReceiverVO as the owner's pickedReceiver, then fills
 * the form; a null or other result fills it with the previous pickedReceiver.
 */
package com.mivilor.main.mystore.receiver;

import com.mivilor.net.NetCallback;
import com.prinevo.mobile.vo.address.GoodReceiverVO;

final class ReceiverCallback extends NetCallback
{
	final MallUserEditReceiver owner;

	ReceiverCallback(MallUserEditReceiver mallusereceiver)
	{
		super();
		owner = mallusereceiver;
	}

	@Override
	public final void callBack(Object obj)
	{
		if (obj != null && (obj instanceof GoodReceiverVO))
			owner.pickedReceiver = (GoodReceiverVO)obj;
		owner.fillForm(owner.pickedReceiver);
	}
}
