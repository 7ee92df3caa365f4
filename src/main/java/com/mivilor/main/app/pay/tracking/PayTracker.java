/*
 * Static wrappers that fix the arguments for three inherited Tracker2 calls. trackPage takes a
 * code; putCachedValue takes a code, a key and a value; track takes a code plus sixteen further
 * positional strings, mostly null. Each public method makes exactly one of these calls, directly
 * or through one of two private helpers. int parameters become strings through String.valueOf, and
 * booleans become "1" or "2". Parameter numbers in names such as param7 do not match the slot they
 * fill, so check the argument position before reusing a method.
 */
package com.mivilor.main.app.pay.tracking;

import com.mivilor.main.core.track.Tracker2;

/**
 * 支付模块的页面浏览与事件埋点
 */
public final class PayTracker extends Tracker2{
	
	/**
	 * Sends only the code; every trackPage wrapper below has this one-argument form.
	 */
	public static void trackPage560000() {
		trackPage("560000");
    }
	
	/**
	 * The index is written as a decimal string under key "1", so index 3 gives ("550000", "1",
	 * "3").
	 */
	public static void setValue550000(int index) {
		putCachedValue("550000", "1", String.valueOf(index));
	}
	
	public static void recordCachedValue550000() {
		putCachedValue("550000", "4", "1");
	}
	
	public static void trackPage570000() {
		trackPage("570000");
    }
	
	public static void trackPage550001() {
		trackPage("550001");
    }
	
	/**
	 * A and B differ only in the last three values: "2","1","1" here and "1","1","2" in B.
	 */
	public static void trackEvent550001A() {
		track("550001", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", "1");
    }
	
	public static void trackEvent550001B() {
		track("550001", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "1", "2");
    }
	
	public static void trackPage999995() {
		trackPage("999995");
    }
	
	public static void trackPage51000() {
		trackPage("51000");
    }
	
	public static void setValue500000(int index) {
		putCachedValue("500000", "1", String.valueOf(index));
    }
	
	/**
	 * param fills the twelfth argument, the same slot trackCheckoutOrder uses for orderCode. The
	 * last three values are fixed at "1","2","1".
	 */
	public static void trackEvent51000(String param) {
		track("51000", null, null, null, null, null, null, null, null, null, null, param, null, null, "1", "2", "1");
    }
	
	public static void trackPage1300010() {
		trackPage("1300010");
    }
	
	/**
	 * param1 goes in the third-from-last slot and param2 in the last, so ("x", 7) ends with "x",
	 * "2", "7".
	 */
	public static void trackEvent1300010(String param1,int param2) {
		track("1300010", null, null, null, null, null, null, null, null, null, null, null, null, null, param1, "2", String.valueOf(param2));
    }
	
	/**
	 * param7 and param8 fill the eighth and ninth arguments. Slot fifteen is "1" and the last two
	 * stay null.
	 */
	public static void trackEvent550000(String param7,String param8) {
		track("550000", null, null, null, null, null, null, param7, param8, null, null, null, null, null, "1", null, null);
    }
	
	/**
	 * This method stores "2" under key "9"; every other recordCachedValue400000 method stores "1"
	 * under the key its name gives.
	 */
	public static void recordCachedValue400000Nine() {
		putCachedValue("400000", "9", "2");
	}
	
	/**
	 * The caller supplies all three final slots, and the int param1 is converted and sent last.
	 */
	public static void trackEvent400000(String param18,String param19,int param1) {
		track("400000", null, null, null, null, null, null, null, null, null, null, null, null, null, param18, param19, String.valueOf(param1));
    }
	
	/**
	 * param17 is sent twice, in the third and twelfth arguments; param15 and param16 take the
	 * eighth and ninth.
	 */
	public static void trackEvent49000(String param15,String param16,String param17) {
		track("49000", null, param17, null, null, null, null, param15, param16, null, null, param17, null, null, "2", null, null);
    }
	
	/**
	 * Parameter order differs from slot order here. param7 goes third, param12 and param13 go
	 * eighth and ninth, and param8 goes twelfth; slot fifteen is "5".
	 */
	public static void trackEvent48000(String param7,String param8,String param12,String param13) {
		track("48000", null, param7, null, null, null, null, param12, param13, null, null, param8, null, null, "5", null, null);
    }
	
	/**
	 * true writes "1" and false writes "2" under key "10" of code "400000".
	 */
	public static void setFlag400000Ten(boolean isTen) {
		if(isTen){
			putCachedValue("400000", "10", "1");
		}else{
			putCachedValue("400000", "10", "2");
		}
	}
	
	public static void trackPage555000() {
		trackPage("555000");
    }
	
	/**
	 * This shares its name with the int overload further down but uses a different layout. The
	 * string goes in the third and twelfth slots with "1" in slot fifteen, while the int version
	 * ends with "2","2" and the number; Java picks the overload by argument type.
	 */
	public static void trackEvent550000B(String param7) {
		track("550000", null, param7, null, null, null, null, null, null, null, null, param7, null, null, "1", null, null);
    }
	
	public static void trackPage555001() {
		trackPage("555001");
    }
	
	public static void trackEvent555500(String param18,String param19) {
		track("555500", null, null, null, null, null, null, param18, param19, null, null, null, null, null, "1", null, null);
    }
	
	/**
	 * Despite the name isTen, this flag controls key "12": true stores "1" and false stores "2".
	 */
	public static void setFlag400000Twelve(boolean isTen) {
		if(isTen){
			putCachedValue("400000", "12", "1");
		}else{
			putCachedValue("400000", "12", "2");
		}
	}
	
	public static void trackEvent1300010B(int param2) {
		track("1300010", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", String.valueOf(param2));
    }
	
	public static void trackEvent600000(String param4) {
		track("600000", null, param4, null, null, null, null, null, null, null, null, param4, null, null, "1", null, null);
    }
	
	/**
	 * A and B differ only in the middle of the last three slots ("1" versus "3"); param15 and
	 * param17 fill the other two.
	 */
	public static void trackEvent560000A(String param15,String param17) {
		track("560000", null, null, null, null, null, null, null, null, null, null, null, null, null, param15, "1", param17);
    }
	
	public static void recordCachedValue600000() {
		putCachedValue("600000", "3", "1");
	}
	
	public static void trackEvent550000B(int param2) {
		track("550000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "2", String.valueOf(param2));
    }
	
	public static void trackEvent400000B(String param4) {
		track("400000", null, param4, null, null, null, null, null, null, null, null, param4, null, null, "1", null, null);
    }
	
	public static void trackEvent560000B(String param15,String param17) {
		track("560000", null, null, null, null, null, null, null, null, null, null, null, null, null, param15, "3", param17);
    }
	
	/**
	 * The number gets a prefix, so 4 is sent as "2_4" in the second-to-last slot, between two
	 * fixed "1" values.
	 */
	public static void trackEvent420000(int param2) {
		track("420000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "2_"+String.valueOf(param2), "1");
    }
	
	/**
	 * The 560000 event variants C, D, E, F and G all send "2", then a middle value, then the
	 * caller's string. The middle value is "2" for C and G, "4" for D, "5" for E and "1" for F.
	 */
	public static void trackEvent560000C(String param5) {
		track("560000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "2", param5);
    }
	
	public static void recordCachedValue400000Seven() {
		putCachedValue("400000", "7", "1");
	}
	
	public static void trackEvent430000(int param2) {
		track("430000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", String.valueOf(param2));
    }

	public static void trackEvent560000D(String param5) {
		track("560000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "4", param5);
    }
	
	public static void recordCachedValue400000Six() {
		putCachedValue("400000", "6", "1");
	}
	
	public static void trackEvent560000E(String param5) {
		track("560000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "5", param5);
    }
	public static void recordCachedValue400000Four() {
		putCachedValue("400000", "4", "1");
	}
	
	/**
	 * The caller's string is stored unchanged under key "6".
	 */
	public static void setValue560000Six(String param15) {
		putCachedValue("560000", "6", param15);
	}
	
	public static void recordCachedValue400000Five() {
		putCachedValue("400000", "5", "1");
	}
	
	public static void trackEvent1310000A(String param4) {
		track("1310000", null, param4, null, null, null, null, null, null, null, null, param4, null, null, "1", null, null);
    }
	
	public static void recordCachedValue1300010Two() {
		putCachedValue("1300010", "2", "1");
	}
	
	/**
	 * B and C put the caller's string last, after "1","4" and "2","10" respectively. D, E and F
	 * send only fixed values.
	 */
	public static void trackEvent1310000B(String param4) {
		track("1310000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "4", param4);
    }
	
	public static void recordCachedValue400000One() {
		putCachedValue("400000", "1", "1");
	}
	
	public static void trackEvent1310000C(String param4) {
		track("1310000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "10", param4);
    }
	
	public static void trackEvent1310000D() {
		track("1310000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "1", "1");
    }
	
	public static void trackEvent700002(String param4) {
		track("700002", null, param4, null, null, null, null, null, null, null, null, param4, null, null, "2", null, null);
    }
	
	public static void trackEvent1310000E() {
		track("1310000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "6", "1");
    }
	/**
	 * This is stored under code "400001", so it is kept apart from the "400000" keys written by
	 * the other setters.
	 */
	public static void setValue400001(String param1) {
		putCachedValue("400001", "1", param1);
	}
	

	public static void trackEvent1310000F() {
		track("1310000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "9", "1");
    }

	public static void trackEvent560000F(String param1) {
		track("560000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", param1);
    }
	
	/**
	 * Produces the same shape trackCheckoutClick would give for position "11": "2", the position,
	 * "1". D and E use "17" and "19".
	 */
	public static void trackEvent400000C() {
		track("400000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "11", "1");
    }
	public static void trackEvent560000G(String param13) {
		track("560000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "2", param13);
    }

	public static void trackPage420000() {
        trackPage("420000");
    }

	public static void recordCachedValue400000Fifteen() {
		putCachedValue("400000", "15", "1");
	}
	
	public static void recordCachedValue400000Sixteen() {
		putCachedValue("400000", "16", "1");
	}
	
	public static void trackEvent400000D() {
		track("400000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "17", "1");
    }
	
	public static void recordCachedValue400000Three() {
		putCachedValue("400000", "3", "1");
	}

	public static void recordCachedValue400000Twenty() {
		putCachedValue("400000", "20", "1");
	}

	public static void trackEvent400000E() {
		track("400000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "19", "1");
    }

	/**
	 * Writes "1" under key "2" of code "430000".
	 */
	public static void recordCachedValue430000(){
		putCachedValue("430000", "2", "1");
	}
	
	public static void trackPage400001() {
		trackPage("400001");
    }
	public static void trackPage410000() {
		trackPage("410000");
    }
	
	public static void trackPage430000(){
		trackPage("430000");
	}
	

	/*
	 * 结算页(400000)及其子页的点位：点击以位置名记在 tpa，订单号记在 orderCode
	 */
	private static void trackCheckoutClick(String position) {
		// Slot fifteen is fixed at "2" and the last slot at "1". The numbered trackEvent400000C, D
		// and E calls have this same layout but use a number as the position.
		track("400000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", position, "1");
	}

	/**
	 * trackOrderCreated("A1") sends "A1" as the twelfth argument, followed by "2",
	 * "order_created", "1".
	 */
	private static void trackCheckoutOrder(String position, String orderCode) {
		track("400000", null, null, null, null, null, null, null, null, null, null, orderCode, null, null, "2", position, "1");
	}

	public static void trackAddressClick() {
		trackCheckoutClick("address");
	}

	public static void trackSelectAddress() {
		trackCheckoutClick("select_address");
	}

	public static void trackVoucherClick() {
		trackCheckoutClick("voucher");
	}

	public static void trackInvoiceClick() {
		trackCheckoutClick("invoice");
	}

	public static void trackPaymentShown() {
		trackCheckoutClick("payment");
	}

	public static void trackNoticeClose() {
		trackCheckoutClick("notice_close");
	}

	public static void trackSubmitClick() {
		trackCheckoutClick("submit");
	}

	/**
	 * The position "submit_top" keeps this click separate from trackSubmitClick's "submit".
	 */
	public static void trackRightSubmitClick() {
		trackCheckoutClick("submit_top");
	}

	public static void trackOnlinePay() {
		trackCheckoutClick("online_pay");
	}

	public static void trackOrderCreated(String orderCode) {
		trackCheckoutOrder("order_created", orderCode);
	}

	public static void trackOrderFinish(String orderCode) {
		trackCheckoutOrder("order_finish", orderCode);
	}

	/**
	 * These three are page views rather than clicks: a suffixed code such as "400000_products"
	 * goes to trackPage, not to track.
	 */
	public static void trackProductInventory() {
		trackPage("400000_products");
	}

	public static void trackDeliveryDetailPage() {
		trackPage("400000_delivery");
	}

	public static void trackRemarkPageView() {
		trackPage("400000_remark");
	}

	public static void trackRemarkConfirm() {
		trackCheckoutClick("remark_confirm");
	}

	/*
	 * 社区团购确认页(1310000)的点击
	 */
	private static void trackCommunityClick(String position, String value) {
		// Unlike trackCheckoutClick, the last slot comes from the caller here. The fixed wrappers
		// pass "1".
		track("1310000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", position, value);
	}

	public static void trackChooseAddress() {
		trackCommunityClick("address", "1");
	}

	public static void trackConfirmClick() {
		trackCommunityClick("confirm", "1");
	}

	public static void trackCouponClick() {
		trackCommunityClick("coupon", "1");
	}

	public static void trackDeliveryDateClick() {
		trackCommunityClick("delivery_date", "1");
	}

	/**
	 * The caller's string goes in the last slot while the position stays "payment", so
	 * trackPaymentClick("p2") ends with "2", "payment", "p2".
	 */
	public static void trackPaymentClick(String position) {
		trackCommunityClick("payment", position);
	}
}
