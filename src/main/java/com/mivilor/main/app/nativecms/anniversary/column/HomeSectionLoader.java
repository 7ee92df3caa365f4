/*
 * Builds home section views and loads column data. The four parallel resource arrays hold yellow,
 * purple, blue and green variants at the same index. createSectionView uses serial to pick one
 * index in all of them, so serial must be 0 to 3. loadColumn stores its listener in callback and
 * asks CmsLoader for the column by code. ColumnLoadCallback then reads the ResultVO from the
 * message and calls onLoaded with the data or onEmpty.
 */
package com.mivilor.main.app.nativecms.anniversary.column;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.app.nativecms.anniversary.loader.CmsLoader;
import com.mivilor.main.app.nativecms.anniversary.vo.NativeColumnVO;
import com.mivilor.main.core.app.ActivityRouter;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 首页栏目模板的资源与数据加载
 */
public class HomeSectionLoader {

    /* 工具方法 */
    public static final int[] plankRes = new int[] {
            R.drawable.anni_yellow_plank,
            R.drawable.anni_purple_plank,
            R.drawable.anni_blue_plank,
            R.drawable.anni_green_plank
    };

    public static final int[] titleRes = new int[] {
            R.drawable.anni_yellow_title,
            R.drawable.anni_purple_title,
            R.drawable.anni_blue_title,
            R.drawable.anni_green_title
    };

    public static final int[] containerRes = new int[] {
            R.color.anni_yellow_container,
            R.color.anni_purple_container,
            R.color.anni_blue_container,
            R.color.anni_green_container
    };

    public static final int[] moreRes = new int[] {
            R.drawable.anni_yellow_more,
            R.drawable.anni_purple_more,
            R.drawable.anni_blue_more,
            R.drawable.anni_green_more
    };

    public static RelativeLayout createSectionView(LayoutInflater inflater, String title, int serial) {

        // A serial outside 0 to 3 throws ArrayIndexOutOfBoundsException here, before anything is
        // inflated.
        int plank = plankRes[serial];
        int titl = titleRes[serial];
        int container = containerRes[serial];
        int more = moreRes[serial];

        // With a null parent, the template root's layout_* attributes are not applied until the
        // caller adds the view to a container.
        RelativeLayout wrapper = (RelativeLayout) inflater.inflate(R.layout.anniversary_home_template, null);
        wrapper.findViewById(R.id.cut_off_top).setBackgroundResource(plank);
        wrapper.findViewById(R.id.title).setBackgroundResource(titl);
        wrapper.findViewById(R.id.container).setBackgroundResource(container);
        // The more area reuses the container color instead of having its own array, so it blends
        // with the section body.
        wrapper.findViewById(R.id.more_layout).setBackgroundResource(container);
        wrapper.findViewById(R.id.more_btn).setBackgroundResource(more);
        wrapper.findViewById(R.id.cut_off_bot).setBackgroundResource(plank);
        ((TextView) wrapper.findViewById(R.id.title)).setText(TextUtils.isEmpty(title) ? "Unknow" : title);
        // 标题文字颜色与容器颜色一致
        ((TextView) wrapper.findViewById(R.id.title)).setTextColor(ActivityRouter.appContext.getResources().getColor(container));

        return wrapper;
    }

    /* 业务方法 */
    public LoadListener callback;
    public final void loadColumn(NativeColumnVO column, LoadListener loadListener) {
        // Each call replaces the stored listener. If a second load starts before the first answer
        // arrives, both answers go to the newer listener.
        this.callback = loadListener;
        CmsLoader.loadColumn(column.getCode(), new ColumnLoadCallback());
    }

    /**
     * 响应数据加载事件
     */
    private final class ColumnLoadCallback implements Handler.Callback {

        @Override
        public final boolean handleMessage(Message msg) {
            // With no listener set, the result is dropped and neither onLoaded nor onEmpty is
            // called.
            if (callback != null) {
                ResultVO result = (ResultVO) msg.obj;
                // Any result that fails isOKHasData, whether an error or an empty payload, ends in
                // onEmpty. A listener cannot tell the two apart.
                if (result.isOKHasData()) {
                    callback.onLoaded((NativeColumnVO) result.getData());
                } else {
                    callback.onEmpty();
                }
            }

            // Returning false tells the Handler the message was not consumed, so the Handler's own
            // handleMessage still runs after this.
            return false;
        }
    }

    /**
     * 外部接口供更新完成
     */
    interface LoadListener {
        /**
         * Exactly one of the two methods is called per load, and only while a listener is stored.
         */
        void onEmpty();
        void onLoaded(NativeColumnVO column);
    }

}
