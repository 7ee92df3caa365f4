/*
 * Shows the promotion page's mini cart as a list in which each row gives an item's name and
 * quantity, and removes an item from the server cart. bind must run before deleteItem, because
 * deleteItem calls controller.showProgress and controller is set only in bind. The inner adapter
 * keeps a holder in each row view's tag. The long-press listener is attached once per inflated
 * view and holds that holder, so getView rewrites the holder's product on every bind to keep the
 * listener aimed at the row's current item.
 */
package com.mivilor.main.app.search.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivilor.main.R;
import com.mivilor.main.app.search.SearchPromotionNewFragment;
import com.mivilor.main.app.search.vo.SearchPromotionProgressVO;
import com.mivilor.main.app.search.vo.SearchPromotionProgressVO.PromotionCartItem;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 促销页底部的迷你购物车：列出已选的参加促销的商品，长按可从购物车删除
 */
public class SearchPromotionMiniCart extends RelativeLayout {
    SearchPromotionNewFragment controller;
    int contentType;

    public SearchPromotionMiniCart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 绑定促销页，关闭按钮收起迷你购物车
     */
    public final void bind(SearchPromotionNewFragment controller, int contentType) {
        this.controller = controller;
        this.contentType = contentType;
        // findViewById only finds children that already exist, so bind must be called after this
        // layout's children are inflated.
        findViewById(R.id.search_mini_cart_closed).setOnClickListener(new MiniCartCloseListener(this));
    }

    /**
     * 迷你购物车列表：每行一个已选商品
     */
    public final class MiniCartCallbacks extends BaseAdapter {
        final SearchPromotionMiniCart miniCart = SearchPromotionMiniCart.this;
        public List<PromotionCartItem> items;
        private SearchPromotionProgressVO progress;

        @Override
        public int getCount() {
            // Until items is assigned it is null, and the list then shows as empty.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the position, so ids shift when an item is removed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MiniCartItemHolder holder;
            // Only a newly inflated view gets a holder and a long-press listener. A recycled view
            // reuses both through its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.search_mini_cart_item, parent, false);
                holder = new MiniCartItemHolder();
                holder.callbacks = this;
                holder.nameView = (TextView) convertView.findViewById(R.id.name_tv);
                holder.priceView = (TextView) convertView.findViewById(R.id.price_tv);
                convertView.setTag(holder);
                convertView.setOnLongClickListener(new MiniCartLongClickListener(holder));
            } else {
                holder = (MiniCartItemHolder) convertView.getTag();
            }
            holder.product = items.get(position);
            holder.nameView.setText(holder.product.getName());
            // The price view shows the quantity. For example, a num of 2 reads "x2".
            holder.priceView.setText("x" + holder.product.getNum());
            return convertView;
        }

        public final SearchPromotionProgressVO getProgress() {
            return progress;
        }

        public final void setProgress(SearchPromotionProgressVO progress) {
            this.progress = progress;
        }

        /**
         * 从购物车删除该商品，结果由MiniCartEditCallback处理
         */
        final void deleteItem(PromotionCartItem product) {
            List<String> ids = new ArrayList<String>();
            ids.add(product.getId());
            HashMap<String, Object> params = new HashMap<String, Object>();
            // The ids go out as a JSON array string. For example, one id "123" is sent as ["123"].
            params.put("deleteIds", new Gson().toJson(ids));
            params.put("sessionId", DataStorage.getString("cart.session_id", ""));
            // Progress is shown before the request is built and sent. MiniCartEditCallback then
            // receives the result.
            controller.showProgress();
            RequestBuilder request = AppContext.newRequest();
            request.setRequest("/shoppingmobile/cart/deleteItem", params, new MiniCartMapResultType(this).getType());
            request.setCallback(new MiniCartEditCallback(this));
            request.execute();
        }

        /**
         * One holder per row view. callbacks is set once when the view is inflated, while product
         * is replaced on every getView.
         */
        final class MiniCartItemHolder {
            MiniCartCallbacks callbacks;
            PromotionCartItem product;
            TextView nameView;
            TextView priceView;
        }
    }
}
