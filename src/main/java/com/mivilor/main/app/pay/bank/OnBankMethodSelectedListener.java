/*
 * Callback that receives an online payment record together with the bank method chosen for it.
 */
package com.mivilor.main.app.pay.bank;

import com.mivilor.main.app.pay.vo.output.mystore.MyyhdOnlineBankMethod;
import com.mivilor.main.app.pay.vo.output.mystore.MyyhdOnlinePaymentVo;

public interface OnBankMethodSelectedListener
{
    void onBankMethodSelected(MyyhdOnlinePaymentVo paymentVo, MyyhdOnlineBankMethod bankMethod);
}
