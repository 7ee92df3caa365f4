package com.prinevo.mobile.vo.pay;

import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobilePaymentBank;

/**
 * A payment bank as the bank list returns it; the bank chooser casts the list items to it and
 * keeps them as MyMobilePaymentBank, so it holds the fields of that class.
 */
public class BankVO extends MyMobilePaymentBank {

}
