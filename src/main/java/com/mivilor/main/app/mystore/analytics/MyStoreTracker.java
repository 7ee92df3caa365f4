package com.mivilor.main.app.mystore.analytics;

import com.mivilor.main.core.tracker.StatTracker;

/**
 * 我的模块-统计跟踪器
 */
public final class MyStoreTracker extends StatTracker {
	
	public static void trackAddressEdit() {trackEvent("", "", "");}
	public static void trackAddressEdit(String addressId) {
		trackEvent("", "", addressId);
	}
	
	public static void trackAddressDelete() {
		trackEvent("", "", "");
	}
	public static void trackAddressDelete(String addressId) {
		trackWithParams("", null, null, null, null, null, null, null, null, addressId, null, "", null, null);
	}
	
	public static void trackAddressSelect() {trackPage("");}
	public static void trackAddressSelect(String addressId) {
		trackWithParams("", null, null, null, null, null, null, null, null, addressId, null, "", null, null);
	}
	
	public static void trackAddressSave() {
		trackEvent("", "", "");
	}
	public static void trackAddressSave(String addressId) {
		trackWithParams("", null, null, null, null, null, null, null, null, addressId, null, "", null, null);
	}
	
	public static void trackOrderView() {
		trackEvent("", "", "");
	}
	public static void trackOrderCancel() {
		trackEvent("", "", "");
	}

	public static void trackCartAdd() {
		trackEvent("", "", "");
	}
	public static void trackCartRemove() {
		trackEvent("", "", "");
	}
	
	public static void trackHomeOpen() {trackPage("");}
	public static void trackHomeOpen(String sSource) {
		trackWithParams("", null, null, null, null, null, null, null, null, sSource, null, "", null, null);
	}
	
	public static void trackSearchQuery(String s_sQuery, String s_count) {
		trackWithParams("", null, null, null, s_sQuery, null, null, s_count, null, null, null, "", null, null);
	}
	
	public static void trackProductClick(String s_id,String s_name,String s_price,String s_tp) {
		trackWithParams("", null, s_id, null, null, s_name, s_price, null, null, s_tp, null, "", null, null);
	}
	
	public static void trackCategoryOpen() {trackPage("");}
	
	public static void trackBannerClick(String sId) {
		trackEvent("", "", sId);
	}
	
	public static void trackFilterApply(String sName, String sValue) {
		trackWithParams("", null, null, null, null, sName, sValue, null, null, null, null, "", null, null);
	}
	
	public static void trackCouponView() {trackPage("");}
	public static void trackCouponView(String tab) {
		trackEvent("", "", tab);
	}
	public static void trackCouponUse(String code) {
		trackEvent("","", code);
	}
	
	public static void trackFavoriteView() {trackPage("");}
	public static void trackFavoriteAdd(String sId) {
		trackWithParams("", null, null, null, null, null, null, null, null, null, null, "", "", sId);
	}
	
    public static void trackMessageView() { trackPage(""); }
    public static void trackMessageRead(String msgId) {
        trackEvent("", "", msgId);
    }

    public static void trackProfileView() { trackPage(""); }
    public static void trackProfileEdit(String field) {
        trackEvent("", "", field);
    }

    public static void trackLoginView() { trackPage(""); }
    public static void trackLoginSubmit(String method) {
        trackEvent("", "", method);
    }

    public static void trackRegisterView() { trackPage(""); }
    public static void trackRegisterSubmit(String method) {
        trackEvent("", "", method);
    }

    public static void trackSettingsView() { trackPage(""); }
    public static void trackSettingsChange(String settingKey) {
        trackEvent("", "", settingKey);
    }

    public static void trackPaymentView() { trackPage(""); }
    public static void trackPaymentSelect(String paymentId) {
        trackWithParams("", null, null, null, null, null, null, null, null, null, null, "", "", paymentId);
    }

    public static void trackRefundView() { trackPage(""); }
    public static void trackRefundSubmit(String orderId) {
        trackWithParams("", null, null, null, null, null, null, null, null, null, null, "", "", orderId);
    }

    public static void trackReviewView() { trackPage(""); }
    public static void trackReviewSubmit(String productId) {
        trackEvent("", "", productId);
    }

    public static void trackShareView() { trackPage(""); }
    public static void trackShareSend(String platform) {
        trackEvent("", "", platform);
    }

    public static void trackNotifyView() { trackPage(""); }
    public static void trackNotifyRead(String notifyId) {
        trackEvent("", "", notifyId);
    }

    public static void trackHelpView() { trackPage(""); }
    public static void trackHelpOpen(String topic) {
        trackEvent("", "", topic);
    }

    public static void trackFeedbackView() { trackPage(""); }
    public static void trackFeedbackSubmit(String type) {
        trackEvent("", "", type);
    }

    public static void trackSupportView() { trackPage(""); }
    public static void trackSupportOpen(String channel) {
        trackEvent("", "", channel);
    }

    public static void trackVoucherView() { trackPage(""); }
    public static void trackVoucherUse(String code) {
        trackEvent("", "", code);
    }

    public static void trackBrowseView() { trackEvent("", "", ""); }
    public static void trackBrowseClick(String productId) {
        trackEvent("", "", productId);
    }

    public static void trackWishlistView() { trackEvent("", "", ""); }
    public static void trackWishlistAdd(String productId) {
        trackEvent("", "", productId);
    }

    public static void trackRankView() { trackEvent("", "", ""); }
    public static void trackRankClick(String productId) {
        trackEvent("", "", productId);
    }

    public static void trackEventView() { trackEvent("", "", ""); }
    public static void trackEventClick(String eventId) {
        trackEvent("", "", eventId);
    }

    public static void trackCheckoutView() { trackWithParams("", null, null, null, null, null, null, null, null, null, null, "", "", ""); }
    public static void trackCheckoutSubmit(String step) {
        trackEvent("", "", step);
    }

    public static void trackInvoiceView() { trackWithParams("", null, null, null, null, null, null, null, null, null, null, "", "", ""); }
    public static void trackInvoiceSelect(String type) {
        trackEvent("", "", type);
    }

    public static void trackSubscribeView() { trackWithParams("", null, null, null, null, null, null, null, null, null, null, "", "", ""); }
    public static void trackSubscribeSubmit(String channel) {
        trackEvent("", "", channel);
    }

    public static void trackLogout() { trackEvent("", "", ""); }
    public static void trackLogoutConfirm(String confirmed) {
        trackEvent("", "", confirmed);
    }

}
