package com.mivilor.main.app.mystore;

import android.view.View;

import com.mivilor.main.core.util.DensityUtil;

/**
 * 点击时显示弹出窗
 */
final class PopupWindowShowListener implements View.OnClickListener {
    final PopupWindowFragment fragment;

    PopupWindowShowListener(PopupWindowFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View v) {

        // The popup is built (or the open one dismissed) before it is shown.
        PopupWindowFragment.togglePopup(fragment);

        //获取控件在屏幕上的位置
        int[] location = new int[2];
        fragment.mRightLayout.getLocationOnScreen(location);

        // 根据DIP(device independent pixels)在不同设备中大小可变。
        // 设置popupWindow显示的位置。
        int i = DensityUtil.dip2px(fragment.getActivity(), 12.F);
        // Gravity 0 means x and y are screen offsets. The popup sits 12dp below mRightLayout's
        // bottom. For example, top 200px, height 96px and density 2 give y = 200 + 96 + 24 = 320.
        fragment.popupWindow
                .showAtLocation(fragment.mRightLayout, 0,
                        location[0],
                        location[1] + fragment.mRightLayout.getHeight() + i);
    }
}
