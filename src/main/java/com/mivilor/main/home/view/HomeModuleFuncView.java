/*
 * Shows a grid of up to ten function entries built from a list of HomePromotionDetailVO items.
 * setData stores the list, trims it to ten, inflates the module layout into this view, attaches a
 * ModuleAdapter over the same list and registers an item click listener. Each cell shows the
 * item's title and either its banner picture, loaded through ImageCache, or a built-in icon chosen
 * by its numeric keyword. A tap records a tracking event and passes the tapped item to
 * HomeActivity.handleCmsAdsClick.
 */
package com.mivilor.main.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.home.HomeActivity;
import com.mivilor.net.StatTracker;
import com.mivilor.unionpay.UnionPayStringUtil;
import com.mivilor.util.DebugLog;
import com.mivilor.util.ImageCache;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

import java.util.List;

public class HomeModuleFuncView extends LinearLayout {

    /**
     * Both constructors cast the incoming Context to MainActivity, so creating this view with any
     * other Context type throws ClassCastException.
     */
    MainActivity context;
    private ModuleAdapter adapter;
    /**
     * The adapter and the click listener read this same list, so a click position indexes exactly
     * the item shown in that cell.
     */
    List<HomePromotionDetailVO> dataList;
    private MyGridView mFuncGrid;
    private LinearLayout layout;

    public HomeModuleFuncView(Context context) {
        super(context);
        this.context = (MainActivity) context;
    }

    public HomeModuleFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = (MainActivity) context;
    }

    /**
     * 初始化常用功能Module数据
     */
    private void initData() {

        // subList returns a view backed by the caller's list, not a copy; for example 14 items
        // leave positions 0 to 9.
        if(dataList != null && dataList.size() > 10) {
            /** 每板块最多显示10个 */
            dataList = dataList.subList(0, 10);
        }
    }

    /**
     * 初始化常用功能模块
     */
    private void initViews() {

        // inflate with a root attaches the layout to this view and returns that root, so layout is
        // this view itself.
        layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.home_func_module,this);
        mFuncGrid = (MyGridView) layout.findViewById(R.id.home_func_grid);
        adapter = new ModuleAdapter(dataList);
        mFuncGrid.setAdapter(adapter);
        DebugLog.info("dataList.size:" + dataList.size() + " " + adapter.toString() + mFuncGrid.toString());
    }

    /**
     * The list must be non-null, since initViews reads its size; initViews must run before the
     * listener is set because mFuncGrid is only assigned there.
     */
    public void setData(List<HomePromotionDetailVO> dataList) {

        this.dataList = dataList;
        //初始化数据
        initData();
        //初始化模块
        initViews();

        /**GridItem注册点击事件*/
        mFuncGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // The tracking label is 1-based: tapping the third cell (position 2) sends "3" before
            // the item is forwarded with an empty label.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                /** 埋点 */
                StatTracker.trackEvent10000_3(String.valueOf(position + 1));

                HomePromotionDetailVO homePromotionDetailVO = HomeModuleFuncView.this.dataList.get(position);
                HomeActivity.handleCmsAdsClick(context, homePromotionDetailVO, "");

            } // END onItemClick
        });
    }

    /** 常用功能的适配器  */
    class ModuleAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<HomePromotionDetailVO> list;

        /**
         * Takes a raw List and stores it unchecked; getView relies on every element being a
         * HomePromotionDetailVO.
         */
        public ModuleAdapter(List ls) {

            this.list = ls;
            this.inflater = LayoutInflater.from(context);
        }

        /**
         * Stored as the row's tag so a recycled row reuses its two child views without calling
         * findViewById again.
         */
        class ViewHolder {
            public ImageView moduleIcon;
            public TextView moduleName;
        }

        private void setModule(final ImageView iv, final TextView tv,final HomePromotionDetailVO homePromotionDetailVO) {

            // Without a banner picture, the keyword picks a built-in icon. A null or non-numeric
            // keyword stays -1, and the default case clears the ImageView.
            if(UnionPayStringUtil.isEmpty(homePromotionDetailVO.getBannerPicture())) {

                String keyword = homePromotionDetailVO.getKeyword();
                int fixFuncType = -1;
                if(keyword != null) {
                    try {
                        fixFuncType = Integer.valueOf(keyword);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // For example keyword "4" selects the mobile charge icon, while "6" or "abc" reach
                // the default case.
                switch (fixFuncType) {

                    case 5:
                        iv.setImageResource(R.drawable.icon_home_food_selector);
                    break;

                    case 2:
                        iv.setImageResource(R.drawable.icon_home_shake_selector);
                    break;

                    case 3:
                        iv.setImageResource(R.drawable.icon_home_order_selector);
                    break;

                    case 4:
                        iv.setImageResource(R.drawable.home_mobile_charge_selector);
                    break;
                    case 7:
                        iv.setImageResource(R.drawable.icon_home_flashbuy_selector);
                    break;
                    case 1:
                        iv.setImageResource(R.drawable.icon_home_groupon_selector);
                    break;

                    default:
                        // Clearing matters for recycled rows, which would otherwise keep the icon
                        // of the item they showed before.
                        iv.setImageDrawable(null);
                    break;
                }
            } else {

                ImageCache.getInstance().displayImageOrResize(iv,homePromotionDetailVO.getBannerPicture(),false,0);

            } // END if

            // The title is set in both branches, so a recycled row never keeps an old title.
            tv.setText(homePromotionDetailVO.getTitle());
        }

        @Override
        public int getCount() {
            // At most ten after initData trims the list.
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; clicks are resolved by position, not by id.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;

            if (convertView == null) {

                holder = new ViewHolder();
                // Passing the parent with attachToRoot false applies the grid's layout params
                // while leaving attachment to the grid.
                convertView = inflater.inflate(R.layout.module_item, parent, false);
                holder.moduleIcon = (ImageView) convertView.findViewById(R.id.module_icon);
                holder.moduleName = (TextView) convertView.findViewById(R.id.module_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            DebugLog.info("positon:" + position);
            HomePromotionDetailVO homePromotionDetailVO = list.get(position);
            setModule(holder.moduleIcon, holder.moduleName,homePromotionDetailVO);

            return convertView;
        }

    }


}
