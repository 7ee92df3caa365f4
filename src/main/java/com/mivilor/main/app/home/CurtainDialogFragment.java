/*
 * Shows a cancelable promotion dialog built from a promotion's banner picture and link.
 * showCurtain puts both URLs into the arguments and adds the dialog. onCreateView reads them back
 * to load the image and wires the image and the close button to onClick. Either click records a
 * tracking call, sends requestCurtainAdvertisement and dismisses the dialog; the image click also
 * opens the link.
 */
package com.mivilor.main.app.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.component.fragment.AbstractDialogFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;

public class CurtainDialogFragment extends AbstractDialogFragment {

    private View rootView;
    private LayoutInflater inflater;

    /**
     * 请求 openCurtainAdvertisement 接口
     */
    private void requestCurtainAdvertisement() {
        RequestBuilder builder = AppContext.newRequest();
        // No response handling is set up in this method; the call only sends the request.
        builder.applyParam("/mobileservice/openCurtainAdvertisement", null, new ResultStringTypeToken(CurtainDialogFragment.this).getType());
        builder.execute();
    }

    @Override
    public void finish() {

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.IdRes.curtain_img) {
            HomeTracker.cacheHomeModule20();
            requestCurtainAdvertisement();
            startActivity(AppContext.getLinkIntent((String) getArguments().get("url"), "CurtainDialog", null));
            // dismissAllowingStateLoss avoids an exception if the click arrives after the activity
            // has saved its state.
            dismissAllowingStateLoss();
        } else if (v.getId() == ResourceIds.IdRes.close) {
            HomeTracker.reportHomeModule20();
            requestCurtainAdvertisement();
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        this.setStyle(DialogFragment.STYLE_NO_TITLE, ResourceIds.StyleRes.TheStoreWigdet_SherlockStyled_NoActionBar_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The back key still cancels, because onCreate calls setCancelable(true), but touches
        // outside the dialog do not.
        getDialog().setCanceledOnTouchOutside(false);
        this.inflater = inflater;
        rootView = this.inflater.inflate(ResourceIds.LayoutRes.home_curtain_dialog, container, false);
        final ImageView img = (ImageView) rootView.findViewById(ResourceIds.IdRes.curtain_img);

        // The image is square at 80% of screen width; e.g. 1080 px gives 864x864.
        img.getLayoutParams().width =(int) (AppContext.getClientInfo().screenWidth * 0.80);
        img.getLayoutParams().height = img.getLayoutParams().width;
        registerClick(img);
        String url = (String) getArguments().get("imgUrl");
        Logger.debug(url);
        // Reads imgUrl from the arguments again; it holds the same value as the local url.
        BitmapUtil.getInstance().displayImageWithCacheAndResize(
                img,
                (String) getArguments().get("imgUrl"),
                true,
                false
        );


        final ImageView closeBtn = (ImageView) rootView.findViewById(ResourceIds.IdRes.close);
        registerClick(closeBtn);

        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * 显示弹窗
     */
    public static void showCurtain(MainActivity activity, HomePromotionDetailVO promotionDetail) {
        CurtainDialogFragment dialog = new CurtainDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", promotionDetail.getAppLinkUrl());
        bundle.putString("imgUrl", promotionDetail.getBannerPicture());
        dialog.setArguments(bundle);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(dialog, "curtain_dialog");
        // commitAllowingStateLoss lets this run even after onSaveInstanceState, at the cost of
        // losing the dialog if state is restored.
        ft.commitAllowingStateLoss();
    }

}
