/*
 * Shows a three-step guide of popups, chained through dismiss listeners. Step 1 drops below the
 * anchor view with the window dimmed, its dismissal opens step 2, and step 2's dismissal opens
 * step 3. Step 3's dismissal restores opacity and clears the static context. That context is set
 * by showTip and cast to Activity by every step, so showTip must start the chain with an Activity.
 */
package com.mivilor.main.app.nativecms.o2o.api;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.core.util.DensityUtil;

public final class PopupGuide {

    // 存放最后一次使用的上下文
    static Context context;

    /**
     * 设置窗口透明度
     *
     * @param activity 上下文
     * @param alpha    透明度
     */
    public static void setWindowAlpha(Activity activity,float alpha) {
        // Alpha applies to the whole activity window, so 0.3 dims everything behind the popup and
        // 1.0 restores it.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    /**
     * Entry point of the guide: stores the context that each later step and listener reads before
     * opening step 1.
     */
    public static void showTip(Context context,View view){
        PopupGuide.context = context;
        // 展示地址设置引导
        showGuidePopup(context,view,1);
    }

    /**
     * Builds a fresh popup on each call. step must be 1, 2 or 3; any other value inflates the view
     * but never shows it. Alpha goes through the static context, while dip conversions use the
     * context argument.
     */
    public static void showGuidePopup(Context context, View view,int step){

        View popupView = LayoutInflater.from(context).inflate(NativeCmsResources.Layout.cms_pop_windows_tip,null);
        //引导文字
        TextView guideTxt = (TextView) popupView.findViewById(NativeCmsResources.ViewIds.cms_pop_window_text);
        //补充说明
        TextView subGuideTxt = (TextView) popupView.findViewById(NativeCmsResources.ViewIds.cms_pop_window_subtext);
        //引导图片
        ImageView guideImg = (ImageView) popupView.findViewById(NativeCmsResources.ViewIds.cms_pop_window_img);
        //关闭按钮
        ImageView closeimg = (ImageView) popupView.findViewById(NativeCmsResources.ViewIds.cms_pop_window_close);

        PopupWindow pw = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        pw.setFocusable(true);
        pw.setOutsideTouchable(false);
        // The close image dismisses this popup, and dismissal fires the step's listener, which is
        // what advances the guide.
        closeimg.setOnClickListener(new DismissOnClickListener(pw));
        switch(step) {
            case 1:
                // 设置背景半透明。
                setWindowAlpha((Activity) PopupGuide.context, 0.3f);
                // 显示箭头。
                popupView.findViewById(NativeCmsResources.ViewIds.cms_pop_window_arrow1).setVisibility(View.VISIBLE);
                subGuideTxt.setVisibility(View.VISIBLE);
                guideTxt.setText("请先设置收货地址");
                subGuideTxt.setText("我们将基于此地址为您推荐附近商家");
                guideImg.setBackgroundResource(NativeCmsResources.Drawable2.cms_guide_pop_window_address);
                // 展示在锚点视图下方。
                pw.showAsDropDown(view);
                pw.setOnDismissListener(new Step2DismissListener(view));
                break;
            case 2:
                setWindowAlpha((Activity) PopupGuide.context, 0.3f);
                popupView.findViewById(NativeCmsResources.ViewIds.cms_pop_window_arrow2).setVisibility(View.VISIBLE);
                subGuideTxt.setVisibility(View.GONE);
                guideTxt.setText("原来的小区雷购商品都移到了这里~");
                guideImg.setBackgroundResource(NativeCmsResources.Drawable2.cms_guide_pop_window_move);
                // 垂直居中展示，并加偏移。
                pw.showAtLocation(view, Gravity.CENTER_VERTICAL, -DensityUtil.dip2px(context,30), DensityUtil.dip2px(context,60));
                // The dim set for this step remains until step 3 sets alpha back to 1 as it opens.
                pw.setOnDismissListener(new Step3DismissListener(view));
                break;
            case 3:
                setWindowAlpha((Activity) PopupGuide.context, 1f);
                popupView.findViewById(NativeCmsResources.ViewIds.cms_pop_window_arrow3).setVisibility(View.VISIBLE);
                subGuideTxt.setVisibility(View.GONE);
                guideTxt.setText("小区雷购引进商户啦！继续滑动，看看附近有哪些商户~");
                guideImg.setBackgroundResource(NativeCmsResources.Drawable2.cms_guide_pop_window_slide);
                //设置动画
                TranslateAnimation animation = new TranslateAnimation(0,0,0,-25);
                // The image moves 25 pixels upward over 500 ms. A repeat count of 2 means three
                // runs in all, and fillAfter false returns the image to rest afterwards.
                animation.setDuration(500);
                animation.setRepeatCount(2);
                animation.setFillAfter(false);
                guideImg.setAnimation(animation);
                animation.start();
                pw.showAtLocation(view, Gravity.BOTTOM, 0, DensityUtil.dip2px(context,55));
                pw.setOnDismissListener(new ResetWindowAlphaListener());
                break;
        }
    }

    /**
     * Final dismiss listener. It restores full opacity and clears the shared context, so
     * restarting the guide requires showTip.
     */
    static final class ResetWindowAlphaListener implements PopupWindow.OnDismissListener {

        @Override
        public final void onDismiss() {
            PopupGuide.setWindowAlpha((Activity) PopupGuide.context, 1.0f);
            PopupGuide.context = null;
        }

    }

}
