/*
 * Handles the bidding-ad response that arrives as a Handler message. A successful result with data
 * appends the ads to the panel's shared list and sends one batch tracking event built from each
 * ad's tag and extension values. Only when no user is logged in does it also inflate a three-slot
 * row and bind the first ads into it. A failed or empty result hides the panel container.
 * SearchAdPanel.requestAds installs this callback, and it reads and writes that panel's
 * adProducts, container and activity.
 */
package com.mivilor.main.app.search.component;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.mivilor.main.R;
import com.mivilor.main.app.search.vo.AdProductVO;
import com.mivilor.main.app.search.vo.AdVO;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.track.Tracker;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告数据
 */
final class AdResultCallback implements Handler.Callback {

    /**
     * Panel whose ad list, container view and activity this callback fills and reads; it is set
     * once at construction.
     */
    final SearchAdPanel panel;

    AdResultCallback(SearchAdPanel panel) {
        this.panel = panel;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // The message object is cast unchecked to the response type that AdResultType describes
        // for the same request.
        final ResultVO<AdVO> resultVo = (ResultVO<AdVO>) message.obj;
        if (resultVo.isOKHasData()) {
            final AdVO adVO = resultVo.getData();
            // An empty ad list leaves the container as it is, neither shown nor hidden.
            if (adVO.getAdList().size() > 0) {
                panel.adProducts.addAll(adVO.getAdList());
                final List<String> tagList = new ArrayList<String>();
                final List<String> ext4List = new ArrayList<String>();
                // The tag and extension lists are built in the same order, so entry i of each
                // refers to the same ad.
                for (int i = 0; i < panel.adProducts.size(); i++) {
                    tagList.add(((AdProductVO) adVO.getAdList().get(i)).getTc());
                    ext4List.add(((AdProductVO) adVO.getAdList().get(i)).getTc_ext());
                }

                Tracker.trackBatch("11000", null, "ad.dolphin.bidding",
                        tagList, ext4List);
                // The visible row is built only for signed-out users; for logged-in users the list
                // is still filled and the tracking batch still sent.
                if (!UserSession.isLoggedIn()) {
                    panel.container.setVisibility(View.VISIBLE);
                    final View layout = LayoutInflater.from(panel.activity)
                            .inflate(R.layout.search_bought_product_list_item,
                                    panel.container, false);

                    // There are exactly three slots, and holder i receives ad i, so with two ads
                    // the third slot gets null and bindProduct makes it invisible.
                    final SearchAdPanel.ProductViewHolder[] viewHolders = new SearchAdPanel.ProductViewHolder[3];

                    View rightView = layout
                            .findViewById(R.id.product_grid_item_left);
                    View leftView = layout
                            .findViewById(R.id.product_grid_item_right);
                    View centerView = layout
                            .findViewById(R.id.product_grid_item_middle);

                    // Holder 0 gets the view with id product_grid_item_left, holder 1 the middle
                    // one and holder 2 the right one, so ads fill the row left to right.
                    viewHolders[0] = panel.createHolder(rightView);
                    viewHolders[1] = panel.createHolder(centerView);
                    viewHolders[2] = panel.createHolder(leftView);

                    for (int i = 0; i < 3; i++) {
                        if (i < panel.adProducts.size()) {
                            panel.bindProduct(viewHolders[i],
                                    panel.adProducts.get(i), i);
                        } else {
                            panel.bindProduct(viewHolders[i], null, i);
                        }
                    }
                    // Each successful call adds another row to the container; nothing here removes
                    // earlier rows.
                    panel.container.addView(layout);
                }
            }
        } else {
            panel.container.setVisibility(View.GONE);
        }
        // Returning false reports the message as not consumed by this callback.
        return false;
    }
}
