/*
 * Shows a product's comments under six filter tabs, with a header of attribute rating bars and
 * label chips and an optional add-to-cart bar at the bottom. onCreate reads the product, merchant
 * and mode from the URL parameters; onResume wires the views once, selects tab 0, and requests the
 * cart count on every resume. Requests pass the fragment's handler, and handleMessage sorts the
 * replies by message what: 1001 cart count, 101 a comment page, 106 a label-filtered page, 105
 * label data. The paging state (pageNo, loading, comments, the footers) is shared by selectTab,
 * resetList, loadComments and the handlers, so each reset has to clear it before a new first page
 * is requested.
 */
package com.mivilor.main.app.comment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.mivilor.main.app.comment.tracker.CommentTracker;
import com.mivilor.main.app.comment.util.CommentRequests;
import com.mivilor.main.app.comment.vo.CommentLabelOut;
import com.mivilor.main.app.comment.vo.CommentLabelRatioVO;
import com.mivilor.main.app.comment.vo.CommentLabelVO;
import com.mivilor.main.app.comment.vo.CommentPage;
import com.mivilor.main.app.comment.vo.CommentPageParrent;
import com.mivilor.main.app.comment.vo.CommentVO;
import com.mivilor.main.app.comment.vo.CountCartVO;
import com.mivilor.main.component.SearchFilter;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.component.view.AutoLineLayout;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.DensityUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentListFragment extends AbstractFragment implements android.view.View.OnClickListener {
    /**
     * Passed to the trackers and the cart fragment. It is parsed from a URL parameter in onCreate
     * and stays 0 when that parameter is absent.
     */
    private long commodityId;
    private RelativeLayout rootView;
    private LinearLayout loadingFooter, noMoreFooter;
    private LinearLayout headerView;
    private LinearLayout tabLayout, tabContainer;
    private TextView allTabText, positiveTabText, neutralTabText, negativeTabText, pictureTabText, appendTabText;
    private View allTabLine, positiveTabLine, neutralTabLine, negativeTabLine, pictureTabLine, appendTabLine;
    private AutoLineLayout attributeLayout;
    private LinearLayout emptyLayout;
    private TextView emptyText;
    AutoLineLayout labelLayout;
    ImageView labelArrow;
    /**
     * The most recent label reply that bindLabels was given, kept from message 105.
     */
    private CommentLabelOut labelData;
    /**
     * When this is true and the chips wrap past two lines, updateLabelExpand clamps the layout to
     * two line heights. It starts true and bindLabels sets it back to true on every bind.
     */
    boolean labelsExpanded = true;
    /**
     * The label id and product id sent with a "labels" request. loadComments passes them to
     * loadTotalComments and ignores them for every other filter.
     */
    long selectedProductId = 0L;
    long selectedLabelId = 0L;
    ListView listView;
    /**
     * Guard against overlapping page requests. loadComments sets it, and the 101 and 106 handlers
     * clear it, as does selectTab. resetList leaves it unchanged.
     */
    boolean loading = false;
    private long productId = 0L;
    /**
     * Defaults to 1 unless the URL supplies merchantId. It is sent with every page request and
     * given to the adapter.
     */
    private long merchantId = 1L;
    private boolean fromFlashBuy = false;
    private boolean fromGroupon = false;
    /**
     * Sent with a normal page request and compared with the reply's commentFlag. The value
     * "labels" switches both loadComments and handleMessage onto the label-filtered path.
     */
    String commentFilter = "";
    /**
     * The 1-based page to request next. The handlers copy it from the server's page number and
     * then increment it after appending a page.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * The same list object is handed to the adapter in onResume. The handlers change it in place
     * and then call notifyDataSetChanged.
     */
    private List<CommentVO> comments = new ArrayList<>();
    private boolean labelsLoaded = false;
    private CommentListAdapter adapter;
    /**
     * Ranges from 0 to 5, matching the cases in selectTab and the tab ids in onClick. A click on
     * the tab that is already current does nothing.
     */
    private int currentTab = 0;
    private TextView cartCountView;
    /**
     * The last known count. It keeps its old value when a reply has no "num" entry.
     */
    private int cartCount = 0;
    private CommentCartFragment cartFragment;
    private SearchFilter cartAddNeed = null;
    /**
     * Makes the view wiring in onResume run only on the first resume.
     */
    private boolean initialized = false;
    HorizontalScrollView tabScrollView;
    /**
     * First set from the server's total, then overwritten with the number of comments loaded. The
     * adapter and showEmptyState read it.
     */
    int totalCount;

    /**
     * Clears the paging state, the footers and the header, recolours the six tabs, scrolls the
     * strip to centre the chosen tab, and then requests page 1. Only tab 0 deals with the label
     * header.
     */
    private void selectTab(int tab) {
        pageNo = 1;
        loading = false;
        comments.clear();
        listView.removeFooterView(noMoreFooter);
        if (listView.getFooterViewsCount() > 0) {
            listView.removeFooterView(loadingFooter);
        }
        if (listView.getHeaderViewsCount() > 0) {
            listView.removeHeaderView(headerView);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        listView.setSelection(0);
        // The active text colour and underline colour. In flash-buy mode both become the flash-buy
        // yellow.
        int red = R.color.red_ff3c25, yellow = R.color.comment_tab_red;
        if (fromFlashBuy) {
            red = R.color.comment_tab_yellow;
            yellow = R.color.comment_tab_yellow;
        }
        if (listView.getHeaderViewsCount() > 0) {
            listView.removeHeaderView(headerView);
        }
        allTabText.setTextColor(getResources().getColor(R.color.gray_999999));
        positiveTabText.setTextColor(getResources().getColor(R.color.gray_999999));
        neutralTabText.setTextColor(getResources().getColor(R.color.gray_999999));
        negativeTabText.setTextColor(getResources().getColor(R.color.gray_999999));
        pictureTabText.setTextColor(getResources().getColor(R.color.gray_999999));
        pictureTabText.setTextColor(getResources().getColor(R.color.gray_999999));
        appendTabText.setTextColor(getResources().getColor(R.color.gray_999999));
        allTabLine.setBackgroundColor(getResources().getColor(R.color.white));
        positiveTabLine.setBackgroundColor(getResources().getColor(R.color.white));
        neutralTabLine.setBackgroundColor(getResources().getColor(R.color.white));
        negativeTabLine.setBackgroundColor(getResources().getColor(R.color.white));
        pictureTabLine.setBackgroundColor(getResources().getColor(R.color.white));
        appendTabLine.setBackgroundColor(getResources().getColor(R.color.white));
        appendTabLine.setBackgroundColor(getResources().getColor(R.color.white));
        switch (tab) {
            case 0:
                allTabText.setTextColor(getResources().getColor(red));
                allTabLine.setBackgroundColor(getResources().getColor(yellow));
                // Centres the tab in the strip. For example, a tab at left 300 px and 120 px wide,
                // in a 720 px strip, gives 300 - (720 - 120) / 2 = 0, so the strip scrolls to its
                // start.
                int left = allTabText.getLeft() - (tabScrollView.getWidth() - allTabText.getWidth()) / 2;
                tabScrollView.smoothScrollTo(left, 0);
                commentFilter = "";
                // Until bindLabels has run, tab 0 asks for the labels. Once it has run, the
                // existing header is put back and the list is reset under it instead.
                if (!labelsLoaded) {
                    CommentRequests.loadCommentLabels(handler, productId);
                } else {
                    // The header was removed earlier in this method, so re-adding it, resetting
                    // the list and re-applying the collapsed or expanded height all happen here.
                    // setAdapter is called again afterwards.
                    if (listView.getHeaderViewsCount() == 0) {
                        listView.addHeaderView(headerView);
                        resetList();
                        updateLabelExpand();
                    }
                    listView.setAdapter(adapter);
                }
                loadComments();
                break;
            case 1:
                positiveTabText.setTextColor(getResources().getColor(red));
                positiveTabLine.setBackgroundColor(getResources().getColor(yellow));
                int left2 = positiveTabText.getLeft() - (tabScrollView.getWidth() - positiveTabText.getWidth()) / 2;
                tabScrollView.smoothScrollTo(left2, 0);
                commentFilter = "";
                loadComments();
                break;
            case 2:
                neutralTabText.setTextColor(getResources().getColor(red));
                neutralTabLine.setBackgroundColor(getResources().getColor(yellow));
                int left3 = neutralTabText.getLeft() - (tabScrollView.getWidth() - neutralTabText.getWidth()) / 2;
                tabScrollView.smoothScrollTo(left3, 0);
                commentFilter = "";
                loadComments();
                break;
            case 3:
                negativeTabText.setTextColor(getResources().getColor(red));
                negativeTabLine.setBackgroundColor(getResources().getColor(yellow));
                int left4 = negativeTabText.getLeft() - (tabScrollView.getWidth() - negativeTabText.getWidth()) / 2;
                tabScrollView.smoothScrollTo(left4, 0);
                commentFilter = "";
                loadComments();
                break;
            case 4:
                pictureTabText.setTextColor(getResources().getColor(red));
                pictureTabLine.setBackgroundColor(getResources().getColor(yellow));
                int left5 = pictureTabText.getLeft() - (tabScrollView.getWidth() - pictureTabText.getWidth()) / 2;
                tabScrollView.smoothScrollTo(left5, 0);
                commentFilter = "";
                loadComments();
                break;
            case 5:
                appendTabText.setTextColor(getResources().getColor(red));
                appendTabLine.setBackgroundColor(getResources().getColor(yellow));
                int left6 = appendTabText.getLeft() - (tabScrollView.getWidth() - appendTabText.getWidth()) / 2;
                tabScrollView.smoothScrollTo(left6, 0);
                commentFilter = "";
                loadComments();
                break;
        }
        // Set only after the branch has run, so onClick's currentTab check compares against the
        // tab that was shown before.
        currentTab = tab;
    }

    /**
     * Fills the header from a label reply. It builds one rating row per attribute and one
     * clickable chip per system label, then wires the expand arrow. It marks the labels as loaded,
     * so a later selectTab(0) reuses the header instead of requesting the labels again.
     */
    private void bindLabels(CommentLabelOut data) {
        labelsLoaded = true;
        attributeLayout = (AutoLineLayout) headerView.findViewById(R.id.comment_attribute_layout);
        labelLayout = (AutoLineLayout) headerView.findViewById(R.id.comment_label_layout);
        labelArrow = (ImageView) headerView.findViewById(R.id.comment_label_arraw);
        labelArrow.setVisibility(View.GONE);
        labelArrow.setBackgroundResource(R.drawable.comment_arrow_down);
        labelsExpanded = true;
        attributeLayout.removeAllViews();
        labelLayout.removeAllViews();
        // Each ratio carries three averages with a description for each. The averages are used
        // below as percentages of a 100 dp bar.
        List<CommentLabelRatioVO> ratios = data.getMyAttributeSettingDetails();
        if (ratios != null && ratios.size() > 0) {
            for (CommentLabelRatioVO ratio : ratios) {
                LinearLayout item = (LinearLayout) LayoutInflater.from(rootView.getContext()).inflate(R.layout.comment_list_label_item, null);
                TextView name = (TextView) item.findViewById(R.id.comment_rate_name);
                ProgressBar progress = (ProgressBar) item.findViewById(R.id.comment_rate_progress);
                TextView nameGone = (TextView) item.findViewById(R.id.comment_rate_name_gone);
                TextView percentTv1 = (TextView) item.findViewById(R.id.comment_rate_text_one);
                TextView percentTv2 = (TextView) item.findViewById(R.id.comment_rate_text_two);
                TextView percentTv3 = (TextView) item.findViewById(R.id.comment_rate_text_three);
                name.setText(ratio.getName() + ":");
                nameGone.setText(ratio.getName() + ":");
                int p3 = ratio.getAttributeAverage3();
                int p2 = ratio.getAttributeAverage2();
                int p1 = ratio.getAttributeAverage1();
                String t3 = ratio.getDescription3() + "";
                String t2 = ratio.getDescription2() + "";
                String t1 = ratio.getDescription1() + "";
                // order the three averages, with their descriptions, into largest (p1), middle and smallest
                int lower;
                String higherText;
                // Worked example: averages 1, 2 and 3 of 20, 50 and 30. The first step keeps 50 as
                // the higher value and 30 as lower. The second step makes p1 = 50 with description
                // 2, and middle = 20. The third step swaps, so the result is middle 30 with
                // description 3 (now in t1) and smallest 20 with description 1.
                if (p3 < p2) {
                    lower = p3;
                    higherText = t2;
                } else {
                    lower = p2;
                    p2 = p3;
                    higherText = t3;
                    t3 = t2;
                }
                int middle;
                String largestText;
                if (p2 < p1) {
                    largestText = t1;
                    t1 = higherText;
                    middle = p2;
                } else {
                    middle = p1;
                    p1 = p2;
                    largestText = higherText;
                }
                String smallestText;
                int smallest;
                if (lower < middle) {
                    smallestText = t3;
                    smallest = lower;
                } else {
                    smallest = middle;
                    middle = lower;
                    smallestText = t1;
                    t1 = t3;
                }
                // The bar stacks the middle value as primary progress and the largest value on top
                // of it as secondary progress. With 50 and 30, the primary is 30 and the secondary
                // is 80.
                progress.setProgress(middle);
                progress.setSecondaryProgress(p1 + middle);
                // Each label column is its percentage of 100 dp, multiplied before dividing so the
                // integer maths keeps precision. At 3x density, 300 * 30 / 100 = 90 px for a
                // middle value of 30.
                int middleWidth = DensityUtil.dip2px(getActivity(), 100.0F) * middle / 100;

                int largestWidth = DensityUtil.dip2px(getActivity(), 100.0F) * p1 / 100;
                int smallestWidth = DensityUtil.dip2px(getActivity(), 100.0F) * smallest / 100;
                percentTv1.setLayoutParams(new LinearLayout.LayoutParams(middleWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
                percentTv1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                percentTv2.setLayoutParams(new LinearLayout.LayoutParams(largestWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
                percentTv2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                percentTv3.setLayoutParams(new LinearLayout.LayoutParams(smallestWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
                percentTv3.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                percentTv1.setText(t1);
                percentTv2.setText(largestText);
                percentTv3.setText(smallestText);
                Logger.debug(p1, middle, smallest);
                Logger.debug(largestWidth, middleWidth, smallestWidth);
                Logger.debug(largestText, t1, smallestText);
                Logger.debug(percentTv2.getPaint().measureText(largestText), percentTv1.getPaint().measureText(t1), percentTv3.getPaint().measureText(smallestText));
                // A description wider than its column is made INVISIBLE rather than GONE, so the
                // column keeps its width and the other labels stay aligned over the bar.
                if (percentTv1.getPaint().measureText(t1) > middleWidth) {
                    percentTv1.setVisibility(View.INVISIBLE);
                } else {
                    percentTv1.setVisibility(View.VISIBLE);
                }
                if (percentTv2.getPaint().measureText(largestText) > largestWidth) {
                    percentTv2.setVisibility(View.INVISIBLE);
                } else {
                    percentTv2.setVisibility(View.VISIBLE);
                }
                if (percentTv3.getPaint().measureText(smallestText) > smallestWidth) {
                    percentTv3.setVisibility(View.INVISIBLE);
                } else {
                    percentTv3.setVisibility(View.VISIBLE);
                }

                attributeLayout.addView(item);
            }
            attributeLayout.setVisibility(View.VISIBLE);
        } else {
            attributeLayout.setVisibility(View.GONE);
        }
        List<CommentLabelVO> labels = data.getSystemLabels();
        if (labels != null && labels.size() > 0) {
            for (CommentLabelVO label : labels) {
                LinearLayout item = (LinearLayout) LayoutInflater.from(rootView.getContext())
                        .inflate(R.layout.comment_list_header_label, null);
                TextView text = (TextView) item.findViewById(R.id.comment_list_lable_text);
                text.setText(label.getLabelName() + "(" + label.getPeCount() + ")");
                labelLayout.addView(item);
                long labelId = label.getLabelId();
                // This local shadows the field, so the click listener gets the label's own product
                // id, not the page's.
                long productId = label.getProductId();
                text.setOnClickListener(new LabelFilterClickListener(this, labelId, productId));
            }
        }
        // Queued on the view so the check runs after the chips added above have been laid out and
        // their line count is known.
        labelLayout.post(new ExpandCheckRunnable(this));
        ((View) labelArrow.getParent()).setOnClickListener(new ExpandToggleClickListener(this));
    }

    private View findRootView(int viewId) {
        return rootView.findViewById(viewId);
    }

    /**
     * Shows the empty panel with a message and an animated image chosen by commentFilter. Only the
     * "labels" branch leaves the list visible.
     */
    private void showEmptyState() {
        emptyLayout.setVisibility(View.VISIBLE);
        // Here the second setText replaces the first, so the text shown is the "no matching
        // comments" message.
        if ("labels".equals(commentFilter)) {
            listView.setVisibility(View.VISIBLE);
            emptyText.setText("看看其他评价吧");
            emptyText.setText("没有对应评价，去看看其他的~");
            loadGif(Uri.parse("res://com.mivilor.main.app.comment/" + R.raw.evalution),
                    (SimpleDraweeView) findRootView(R.id.my_comment_null_view));
        } else if ("good".equals(commentFilter)) {
            listView.setVisibility(View.GONE);
            emptyText.setText("没有对应评价，去看看其他的~");
            loadGif(Uri.parse("res://com.mivilor.main.app.comment/" + R.raw.evalution), (SimpleDraweeView) findRootView(R.id.my_comment_null_view));
        } else if ("medium".equals(commentFilter)) {
            listView.setVisibility(View.GONE);
            emptyText.setText("没有对应评价，去看看其他的~");
            loadGif(Uri.parse("res://com.mivilor.main.app.comment/" + R.raw.evalution), (SimpleDraweeView) findRootView(R.id.my_comment_null_view));
        } else if (!"total".equals(commentFilter) && !Long.valueOf(0L).equals(totalCount)) {
            // The "shine" filter is the only one with its own message and animation.
            if ("shine".equals(commentFilter)) {
                listView.setVisibility(View.GONE);
                emptyText.setText("没有晒单，去看看其他的~");
                loadGif(Uri.parse("res://com.mivilor.main.app.comment/" + R.raw.bask2), (SimpleDraweeView) findRootView(R.id.my_comment_null_view));
            } else {
                listView.setVisibility(View.GONE);
                emptyText.setText("没有对应评价，去看看其他的~");
                loadGif(Uri.parse("res://com.mivilor.main.app.comment/" + R.raw.evalution),
                        (SimpleDraweeView) findRootView(R.id.my_comment_null_view));
            }
        } else {
            listView.setVisibility(View.GONE);
            emptyText.setText("没有对应评价，去看看其他的~");
            loadGif(Uri.parse("res://com.mivilor.main.app.comment/" + R.raw.evalution),
                    (SimpleDraweeView) findRootView(R.id.my_comment_null_view));
        }
    }

    /**
     * Requests the page in pageNo for the current filter, unless a request is already in flight.
     * The reply arrives as message 106 for "labels" and is read under 101 otherwise.
     */
    public final void loadComments() {
        if (!loading) {
            loading = true;
            Logger.debug("", selectedLabelId, selectedProductId, commentFilter);
            if ("labels".equals(commentFilter)) {
                CommentRequests.loadTotalComments(handler, productId, merchantId, selectedLabelId, selectedProductId, pageNo, pageSize);
            } else {
                CommentRequests.loadCommentPage(handler, productId, merchantId, pageNo, pageSize, commentFilter, true);
            }
        }
    }

    /**
     * Applies the label layout's collapsed or expanded height. It only changes anything when the
     * chips wrap past two lines; otherwise it hides the arrow.
     */
    public final void updateLabelExpand() {
        int lines = labelLayout.getLines();
        if (lines > 2) {
            if (labelsExpanded) {
                // For example, with a 40 px line height the chips are clamped to 80 px, and the
                // down arrow offers to show the rest.
                labelLayout.setLayoutParams(
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, labelLayout.getLineHeight() * 2));
                labelArrow.setBackgroundResource(R.drawable.comment_arrow_down);
            } else {
                labelLayout.setLayoutParams(
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                labelArrow.setBackgroundResource(R.drawable.comment_arrow_up);
            }
        } else {
            labelArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Returns to page 1 with an empty list and no footers, hides the empty panel, deselects every
     * label chip, and shows progress. It does not clear the loading flag.
     */
    public final void resetList() {
        pageNo = 1;
        comments.clear();
        listView.removeFooterView(noMoreFooter);
        if (listView.getFooterViewsCount() > 0) {
            listView.removeFooterView(loadingFooter);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        emptyLayout.setVisibility(View.GONE);
        listView.setSelection(0);
        // Each chip is an inflated item whose text view carries the selected state, so that view
        // is looked up inside each child.
        for (int i = 0; i < labelLayout.getChildCount(); i++) {
            TextView text = (TextView) labelLayout.getChildAt(i).findViewById(R.id.comment_list_lable_text);
            text.setSelected(false);
        }
        showProgress();
    }

    /**
     * Clears the cached empty-state animation on finish as well as in onDestroyView.
     */
    @Override
    public void finish() {
        super.finish();
        clearCache(Uri.parse("res://com.mivilor.main.app.comment/" + R.raw.evalution));
    }

    /**
     * Dispatches the request replies by message what. Codes it does not handle go to the
     * superclass.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // The cart count reply, requested with what 1001 at the end of onResume.
            case 1001:
                cancelProgress();
                ResultVO<CountCartVO> result = (ResultVO<CountCartVO>) msg.obj;
                if (result.isOKHasData()) {
                    Map<String, Integer> map = result.getData().getResultData();
                    if (map != null) {
                        Integer cartCounts = map.get("num");
                        if (cartCounts != null) {
                            cartCount = cartCounts;
                        }
                    }
                }
                if (cartCountView != null) {
                    // A count of 150 shows "99+". A count of 0 hides the badge and resets its text
                    // to "0".
                    if (cartCount > 0) {
                        if (cartCount > 99) {
                            cartCountView.setText("99+");
                            cartCountView.setVisibility(View.VISIBLE);
                        } else {
                            cartCountView.setText(String.valueOf(cartCount));
                            cartCountView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        cartCountView.setText("0");
                        cartCountView.setVisibility(View.GONE);
                    }
                }
                // The bottom cart fragment is given the same count.
                if (cartFragment != null) {
                    cartFragment.setCartCount(cartCount);
                }
                break;
            // The label-filtered page reply. It is only applied while commentFilter is still
            // "labels", so a reply that arrives after switching away is dropped apart from
            // clearing the flags.
            case 106:
                cancelProgress();
                loading = false;
                if ("labels".equals(commentFilter)) {
                    ResultVO<CommentPageParrent> result2 = (ResultVO<CommentPageParrent>) msg.obj;
                    if (result2.getData() != null) {
                        CommentPage page = result2.getData().getDetailPe();
                        if (page != null) {
                            // The server's page number is trusted over the local counter, so a
                            // reply for page 2 makes the increment below point at page 3.
                            pageNo = page.getPageNo();
                            // On the first page, the first entry of the user's own comments is
                            // inserted at the front of the page's details list, so it appears
                            // first.
                            if (pageNo == 1 && result2.getData().getUserPe() != null && result2.getData().getUserPe()
                                    .size() > 0) {
                                List<CommentVO> dataList = page.getDetails();
                                if (dataList == null) {
                                    dataList = new ArrayList<>();
                                }
                                dataList.add(0, result2.getData().getUserPe().get(0));
                            }
                        }
                        if (page != null && page.getDetails() != null && page.getDetails().size() > 0) {
                            List<CommentVO> data = page.getDetails();
                            if (data != null && data.size() > 0) {
                                emptyLayout.setVisibility(View.GONE);
                                // A first page replaces whatever was loaded before and makes sure
                                // the loading footer is attached for further paging.
                                if (pageNo <= 1) {
                                    comments.clear();
                                    if (listView.getFooterViewsCount() == 0) {
                                        listView.addFooterView(loadingFooter);
                                    }
                                }
                                comments.addAll(data);
                                // A short page means the last page. For example, with a page size
                                // of 10, a page of 4 removes the loading footer.
                                if (data.size() < pageSize) {
                                    listView.removeFooterView(loadingFooter);
                                }
                                adapter.notifyDataSetChanged();
                                pageNo++;
                            }
                        } else {
                            // An empty page ends paging. The "no more" footer is only added when
                            // more than five comments are shown and no footer remains, so it is
                            // never added twice.
                            listView.removeFooterView(loadingFooter);
                            if (listView.getFooterViewsCount() == 0 && comments.size() > 5) {
                                listView.addFooterView(noMoreFooter);
                            }
                            totalCount = comments.size();
                        }
                    } else {
                        listView.removeFooterView(loadingFooter);
                        if (listView.getFooterViewsCount() == 0 && comments.size() > 5) {
                            listView.addFooterView(noMoreFooter);
                        }
                    }
                    if (comments == null || comments.size() <= 0) {
                        showEmptyState();
                    }
                }
                break;
            // The normal page reply. The commentFlag in the message data must equal the current
            // filter, which drops pages for a filter the user has already left.
            case 101:
                cancelProgress();
                loading = false;
                if (commentFilter.equals(msg.getData().getString("commentFlag"))) {
                    ResultVO<CommentPageParrent> result3 = (ResultVO<CommentPageParrent>) msg.obj;
                    if (result3.getData() != null) {
                        CommentPage page2 = result3.getData().getDetailPe();
                        if (page2 != null) {
                            totalCount = page2.getTotalCount();
                            // With no comments at all, the tab strip is hidden. Otherwise each
                            // tab's text is rebuilt from the server's per-category counts.
                            if (totalCount <= 0) {
                                tabLayout.setVisibility(View.GONE);
                                tabContainer.setVisibility(View.GONE);
                            } else {
                                tabLayout.setVisibility(View.VISIBLE);
                                tabContainer.setVisibility(View.VISIBLE);
                                emptyLayout.setVisibility(View.GONE);
                                listView.setVisibility(View.VISIBLE);
                                allTabText.setText("" + page2.getTotalCount() + ")");
                                positiveTabText.setText("" + page2.getGoodComment() + ")");
                                neutralTabText.setText("" + page2.getMediumComment() + ")");
                                negativeTabText.setText("" + page2.getPoorComment() + ")");
                                pictureTabText.setText("" + page2.getShineCount() + ")");
                                appendTabText.setText("" + page2.getAppendCount() + ")");
                            }
                            pageNo = page2.getPageNo();
                            if (pageNo == 1 && result3.getData().getUserPe() != null && result3.getData().getUserPe()
                                    .size() > 0) {
                                List<CommentVO> dataList = page2.getDetails();
                                if (dataList == null) {
                                    dataList = new ArrayList<>();
                                }
                                dataList.add(0, result3.getData().getUserPe().get(0));
                            }
                        }
                        // Only a non-empty page with a positive total updates the list. Any other
                        // reply is treated as the end of paging.
                        if (page2 != null && page2.getTotalCount().intValue() > 0 && page2.getDetails() != null && page2.getDetails()
                                .size() > 0) {
                            List<CommentVO> data = page2.getDetails();
                            if (pageNo <= 1) {
                                comments.clear();
                                // On page 1 the loading footer is added only when the page is
                                // full. For example, 10 of 10 adds it, while 7 of 10 leaves the
                                // list without it.
                                if (listView.getFooterViewsCount() == 0 && data.size() == pageSize) {
                                    listView.addFooterView(loadingFooter);
                                }
                            }
                            comments.addAll(data);
                            // From here on, totalCount holds the number of comments loaded rather
                            // than the server total.
                            totalCount = comments.size();
                            if (data.size() < pageSize || totalCount == 0) {
                                listView.removeFooterView(loadingFooter);
                                if (listView.getFooterViewsCount() == 0 && comments.size() > 5 && comments.size() >= totalCount) {
                                    listView.addFooterView(noMoreFooter);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            // The adapter is given the tab, the page just shown and the count
                            // before pageNo is advanced.
                            adapter.setListParams(currentTab, pageNo, totalCount);
                            pageNo++;
                        } else {
                            listView.removeFooterView(loadingFooter);
                            if (listView.getFooterViewsCount() == 0 && comments.size() > 5) {
                                listView.addFooterView(noMoreFooter);
                            }
                            totalCount = comments.size();
                        }
                    }
                    // If nothing is loaded after the reply, the empty state takes over.
                    if (comments == null || comments.size() <= 0) {
                        showEmptyState();
                        break;
                    }
                }
                break;
            // The label data reply. The header is built and attached only when at least one of the
            // two lists has entries.
            case 105:
                ResultVO<CommentLabelOut> result4 = (ResultVO<CommentLabelOut>) msg.obj;
                if (result4.getData() != null) {
                    labelData = result4.getData();
                    if (labelData.getSystemLabels() != null && labelData.getSystemLabels().size() > 0 || labelData
                            .getMyAttributeSettingDetails() != null && labelData.getMyAttributeSettingDetails().size() > 0) {
                        bindLabels(labelData);
                        if (listView.getHeaderViewsCount() == 0) {
                            listView.addHeaderView(headerView);
                        }
                    }
                }
                break;
            default:
                super.handleMessage(msg);
        }
    }

    /**
     * Each tab id switches tabs only if it is not already current, then reports a tab index to the
     * tracker. The flash-buy flag picks which tracker call is used.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.comment_all) {
            if (currentTab != 0) {
                showProgress();
                selectTab(0);
                if (fromFlashBuy) {
                    CommentTracker.trackFlashBuyTabClick(String.valueOf(commodityId), "1");
                } else {
                    CommentTracker.trackTabClick(String.valueOf(commodityId), "1");
                }
            }
        } else if (id == R.id.comment_positive) {
            if (currentTab != 1) {
                showProgress();
                selectTab(1);
                if (fromFlashBuy) {
                    CommentTracker.trackFlashBuyTabClick(String.valueOf(commodityId), "2");
                } else {
                    CommentTracker.trackTabClick(String.valueOf(commodityId), "2");
                }
            }
        } else if (id == R.id.comment_neutral) {
            if (currentTab != 2) {
                showProgress();
                selectTab(2);
                if (fromFlashBuy) {
                    CommentTracker.trackFlashBuyTabClick(String.valueOf(commodityId), "3");
                } else {
                    CommentTracker.trackTabClick(String.valueOf(commodityId), "3");
                }
            }
        } else if (id == R.id.comment_negative) {
            if (currentTab != 3) {
                showProgress();
                selectTab(3);
                if (fromFlashBuy) {
                    CommentTracker.trackFlashBuyTabClick(String.valueOf(commodityId), "4");
                } else {
                    CommentTracker.trackTabClick(String.valueOf(commodityId), "4");
                }
            }
        } else if (id == R.id.comment_picture) {
            if (currentTab != 4) {
                showProgress();
                selectTab(4);
                if (fromFlashBuy) {
                    CommentTracker.trackFlashBuyTabClick(String.valueOf(commodityId), "5");
                } else {
                    CommentTracker.trackTabClick(String.valueOf(commodityId), "5");
                }
            }
        } else if (id == R.id.comment_append) {
            if (currentTab != 5) {
                showProgress();
                selectTab(5);
                if (fromFlashBuy) {
                    CommentTracker.trackFlashBuyTabClick(String.valueOf(commodityId), "5");
                } else {
                    CommentTracker.trackTabClick(String.valueOf(commodityId), "5");
                }
            }
        } else if (id == R.id.home_menu_cart) {
            // Opens the cart through a URL intent and records the click.
            startActivity(getUrlIntent("", "commentlist", null));
            CommentTracker.trackCartClick();
        } else if (id == R.id.comment_back) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    /**
     * Reads productId, merchantId and commodityId from the URL parameters. A value that is not
     * numeric makes Long.valueOf throw NumberFormatException. The "from" parameter sets the
     * flash-buy or groupon mode.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.trace(new Object[0]);
        String productIdStr = getUrlParam().get("productId");
        if (productIdStr != null) {
            productId = Long.valueOf(productIdStr);
        }
        String merchantIdStr = getUrlParam().get("merchantId");
        if (merchantIdStr != null) {
            merchantId = Long.valueOf(merchantIdStr);
        }
        String commodityIdStr = getUrlParam().get("");
        if (commodityIdStr != null) {
            commodityId = Long.valueOf(commodityIdStr);
        }
        String from = getUrlParam().get("from");
        if ("yhd://flashbuyproductdetail".equals(from)) {
            fromFlashBuy = true;
        }
        if ("yhd://grouponsummary".equals(from)) {
            fromGroupon = true;
        }
        setActionBar();
        mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
        mTitleName.setText(R.string.comment_title);
        cartFragment = new CommentCartFragment();
        // commitAllowingStateLoss lets the transaction go through even if the state has already
        // been saved, at the risk of losing it on restore.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.comment_addcart_bottom_layout, cartFragment).commitAllowingStateLoss();
    }

    /**
     * Only inflates the layout. Views are looked up later, in onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (RelativeLayout) inflater.inflate(R.layout.comment_list_main, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Releases the cached empty-state animation when the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache(Uri.parse("res://com.mivilor.main.app.comment/" + R.raw.evalution));
    }

    /**
     * On the first resume, binds the views, sets up the list, adapter, tracking and add-cart bar,
     * and loads tab 0. On every resume, it then asks for the cart count again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!initialized) {
            initialized = true;
            showProgress();
            listView = (ListView) rootView.findViewById(R.id.comment_layout_listview);
            tabScrollView = (HorizontalScrollView) rootView.findViewById(R.id.comment_tab_scrollview);
            allTabText = (TextView) findRootView(R.id.comment_all);
            positiveTabText = (TextView) findRootView(R.id.comment_positive);
            neutralTabText = (TextView) findRootView(R.id.comment_neutral);
            negativeTabText = (TextView) findRootView(R.id.comment_negative);
            pictureTabText = (TextView) findRootView(R.id.comment_picture);
            appendTabText = (TextView) findRootView(R.id.comment_append);
            allTabLine = findRootView(R.id.tab_0);
            positiveTabLine = findRootView(R.id.tab_1);
            neutralTabLine = findRootView(R.id.tab_2);
            negativeTabLine = findRootView(R.id.tab_3);
            pictureTabLine = findRootView(R.id.tab_5);
            appendTabLine = findRootView(R.id.tab_4);
            // Flash-buy mode replaces the action bar with the layout's own back button and uses
            // the yellow divider.
            if (fromFlashBuy) {
                actionBar.hide();
                findRootView(R.id.comment_back).setOnClickListener(this);
                findRootView(R.id.comment_actionbar_linear).setVisibility(View.VISIBLE);
                findRootView(R.id.tab_line).setBackgroundColor(getResources().getColor(R.color.comment_tab_yellow));
            } else {
                actionBar.show();
                findRootView(R.id.comment_actionbar_linear).setVisibility(View.GONE);
                findRootView(R.id.tab_line).setBackgroundColor(getResources().getColor(R.color.gray_e5e5e5));
            }
            selectTab(0);
            rootView.findViewById(R.id.comment_addcart_bottom_layout).setVisibility(View.GONE);
            cartFragment.hideAddCart();
            emptyLayout = (LinearLayout) findRootView(R.id.comment_empty_linear);
            tabLayout = (LinearLayout) findRootView(R.id.comment_tab_linear);
            tabContainer = (LinearLayout) findRootView(R.id.comment_tab);
            emptyText = (TextView) findRootView(R.id.comment_empty_tv);
            loadingFooter = (LinearLayout) LayoutInflater.from(rootView.getContext())
                    .inflate(R.layout.comment_loading_progressbar, null);
            noMoreFooter = (LinearLayout) LayoutInflater.from(rootView.getContext()).inflate(R.layout.comment_loading_nomore, null);
            headerView = (LinearLayout) LayoutInflater.from(rootView.getContext())
                    .inflate(R.layout.comment_list_header, null, false);
            adapter = new CommentListAdapter(comments, rootView.getContext());
            adapter.setListParams(0, pageNo, 0);
            adapter.setProductIds(productId, merchantId);
            // Headers and footers are added before setAdapter so the ListView wraps the adapter
            // and can add or remove them later. They are removed straight away so the list starts
            // bare.
            listView.addFooterView(noMoreFooter);
            listView.addFooterView(loadingFooter);
            listView.addHeaderView(headerView);
            listView.setAdapter(adapter);
            listView.removeFooterView(noMoreFooter);
            listView.removeFooterView(loadingFooter);
            listView.removeHeaderView(headerView);
            listView.setOnScrollListener(new CommentListScrollListener(this));
            allTabText.setText("");
            positiveTabText.setText("");
            neutralTabText.setText("");
            negativeTabText.setText("");
            pictureTabText.setText("");
            appendTabText.setText("");
            allTabText.setOnClickListener(this);
            positiveTabText.setOnClickListener(this);
            neutralTabText.setOnClickListener(this);
            negativeTabText.setOnClickListener(this);
            pictureTabText.setOnClickListener(this);
            appendTabText.setOnClickListener(this);
            String fromPage = getUrlParam().get("fromPage");
            if ("groupon".equals(fromPage)) {
                CommentTracker.trackGrouponPageView(String.valueOf(commodityId), String.valueOf(merchantId));
            } else if ("DailyPromotion".equals(fromPage)) {
                CommentTracker.trackDailyPromotionPageView(String.valueOf(commodityId), String.valueOf(merchantId));
            } else if (fromFlashBuy) {
                CommentTracker.trackFlashBuyPageView(String.valueOf(commodityId), String.valueOf(merchantId));
            } else {
                CommentTracker.trackPageView(String.valueOf(commodityId), String.valueOf(merchantId));
            }
            // cartaddneed is JSON for a SearchFilter. A parse failure is printed and leaves
            // cartAddNeed null, which hides the add-cart bar below.
            HashMap<String, String> args = getUrlParam();
            try {
                String cartaddneed = args.get("cartaddneed");
                if (cartaddneed != null) {
                    cartAddNeed = new Gson().fromJson(cartaddneed, SearchFilter.class);
                }
                Logger.debug("", cartaddneed);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The add-cart bar is shown only when the parsed filter has a title. The fragment is
            // then configured with the mode flags and ids before its view is set up.
            if (cartAddNeed != null && cartAddNeed.getTitle() != null) {
                cartFragment.setRestricted(fromFlashBuy);
                cartFragment.setGroupon(fromGroupon);
                cartFragment.setCartAddNeed(cartAddNeed, commodityId);
                cartFragment.setupAddCartView();
                rootView.findViewById(R.id.comment_addcart_bottom_layout).setVisibility(View.VISIBLE);
            } else {
                cartFragment.hideAddCart();
                rootView.findViewById(R.id.comment_addcart_bottom_layout).setVisibility(View.GONE);
            }
        }
        // Sends the stored cart session id. The reply is routed to handleMessage as what 1001, so
        // the badge is refreshed every time the fragment resumes.
        HashMap<String, Object> params = new HashMap<>();
        params.put("sessionId", DataStorage.getString("cart.session_id", ""));
        Type type = new CountCartTypeToken(this).getType();
        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.setRequest("/shoppingmobile/cart/countCart", params, type);
        requestBuilder.setHandler(handler, 1001);
        requestBuilder.execute();
    }
}
