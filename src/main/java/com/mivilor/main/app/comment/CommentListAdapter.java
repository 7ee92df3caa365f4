/*
 * Adapter that renders a list of CommentVO items as review rows, each with a 0–5 star rating,
 * text, user badges, optional product attributes, a strip of thumbnails and a stack of replies.
 * getView inflates a row once and caches its child views in a ViewHolder stored as the row's tag.
 * Later calls reuse the holder and rebind everything, clearing the picture and reply containers
 * first so recycled rows keep no stale children. A follow-up review is merged into the model's own
 * reply list while binding. Paging values and product ids are stored here only so
 * CommentPicClickListener can forward them when a picture is tapped.
 */
package com.mivilor.main.app.comment;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.comment.vo.CommentVO;
import com.mivilor.main.app.comment.vo.ExperienceReply;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 評價列表Adapter
 *
 */
public final class CommentListAdapter extends BaseAdapter {

    /**
     * Held by reference from the constructor and not copied, so the caller's list is what the rows
     * show; the whole list is also passed on when a shine-photo picture is tapped.
     */
    List<CommentVO> comments = null;
    Context context;
    private LayoutInflater inflater;
    /**
     * Set through setListParams and read only by CommentPicClickListener, where sourceType picks
     * the picture viewer and currentPage and totalSize travel in the intent.
     */
    int sourceType;
    int currentPage;
    int totalSize;
    /**
     * Set through setProductIds and forwarded in the picture-tap intent; both stay 0 until set.
     */
    long merchantId;
    long productId;

    public CommentListAdapter(List<CommentVO> comments, Context context) {
        this.comments = comments;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public final void setListParams(int sourceType, int currentPage, int totalSize) {
        this.sourceType = sourceType;
        this.currentPage = currentPage;
        this.totalSize = totalSize;
    }

    /**
     * Argument order is productId first, merchantId second.
     */
    public final void setProductIds(long productId, long merchantId) {
        this.productId = productId;
        this.merchantId = merchantId;
    }

    @Override
    public final int getCount() {
        // The list passed to the constructor must be non-null; an empty list shows no rows.
        return comments.size();
    }

    @Override
    public final Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public final long getItemId(int id) {
        // Ids are just row positions.
        return id;
    }

    @Override
    public final View getView(int position, View v, ViewGroup parent) {
        ViewHolder holder = null;
        if (v == null) {
            // Inflates with a null parent, and the cast requires the layout's root to be a
            // LinearLayout.
            v = (LinearLayout) inflater.inflate(CommentResourceIds.LayoutIds.comment_list_item, null);
            holder = new ViewHolder();
            holder.content = (TextView) v.findViewById(CommentResourceIds.ViewIds.comment_content);
            holder.userImage = (ImageView) v.findViewById(CommentResourceIds.ViewIds.comment_user_image);
            holder.userName = (TextView) v.findViewById(CommentResourceIds.ViewIds.comment_username);
            holder.daRenVip = (ImageView) v.findViewById(CommentResourceIds.ViewIds.comment_daren_user);
            holder.samVip = (ImageView) v.findViewById(CommentResourceIds.ViewIds.comment_sam_user);
            holder.createDate = (TextView) v.findViewById(CommentResourceIds.ViewIds.comment_createdate);
            // Five star slots in left-to-right order; the rating loop colours the first rate of
            // them.
            holder.stars = new ImageView[5];
            holder.stars[0] = (ImageView) v.findViewById(CommentResourceIds.ViewIds.productdetail_score01_imageview);
            holder.stars[1] = (ImageView) v.findViewById(CommentResourceIds.ViewIds.productdetail_score02_imageview);
            holder.stars[2] = (ImageView) v.findViewById(CommentResourceIds.ViewIds.productdetail_score03_imageview);
            holder.stars[3] = (ImageView) v.findViewById(CommentResourceIds.ViewIds.productdetail_score04_imageview);
            holder.stars[4] = (ImageView) v.findViewById(CommentResourceIds.ViewIds.productdetail_score05_imageview);
            holder.imageContainer = (LinearLayout) v.findViewById(CommentResourceIds.ViewIds.img_container_layout);
            holder.productAttribute = (TextView) v.findViewById(CommentResourceIds.ViewIds.product_attribute);
            holder.replyContainer = (LinearLayout) v.findViewById(CommentResourceIds.ViewIds.reply_container_layout);
            // Storing the holder as the tag lets a recycled convertView skip every findViewById
            // lookup.
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        CommentVO comentVO = comments.get(position);
        // Null entries are skipped, so such a row keeps whatever it was last bound with, or stays
        // blank when freshly inflated.
        if (comentVO != null) {
            int rate = comentVO.getRate();
            // Example: rate 3 gives stars 0–2 yellow and 3–4 gray; a rate above 5 lights all five,
            // and zero or less lights none.
            for (int j = 0; j < holder.stars.length; j++) {
                if (j < rate) {
                    holder.stars[j].setBackgroundResource(CommentResourceIds.DrawableIds.comment_star_yellow);
                } else {
                    holder.stars[j].setBackgroundResource(CommentResourceIds.DrawableIds.comment_star_gray);

                }
            }

            String content = comentVO.getContent();

            // Null or empty content falls back to placeholder text.
            if (android.text.TextUtils.isEmpty(content)) {
                content = "用户未发表内容";
            }
            holder.content.setText(content);
            holder.userName.setText(comentVO.getNickName());
            // Each badge is shown only for flag value 1; any other value hides it, which also
            // resets a recycled row.
            if (comentVO.getIsSamVip() == 1) {
                holder.samVip.setVisibility(View.VISIBLE);
            } else {
                holder.samVip.setVisibility(View.GONE);
            }
            if (comentVO.getIsReviewVip() == 1) {
                holder.daRenVip.setVisibility(View.VISIBLE);
            } else {
                holder.daRenVip.setVisibility(View.GONE);
            }
            BitmapUtil.getInstance().displayImageWithCache(holder.userImage, comentVO.getUserPic(), true);
            String createTime = comentVO.getCreateTime();
            // Shown as the raw server string; the same string is parsed later with the yyyy-MM-dd
            // HH:mm:ss pattern to count the days until a follow-up.
            holder.createDate.setText(createTime);

            String serialAttribute = comentVO.getSerialAttribute();

            // Hidden when null or empty, so a recycled row does not show the previous item's
            // attribute.
            if (!TextUtils.isEmpty(serialAttribute)) {
                holder.productAttribute.setText(serialAttribute.trim());
                holder.productAttribute.setVisibility(View.VISIBLE);
            } else {
                holder.productAttribute.setVisibility(View.GONE);
            }

            // Cleared on every bind because thumbnails are created per bind and would otherwise
            // pile up in recycled rows.
            holder.imageContainer.removeAllViews();

            String shinePic = comentVO.getShinePic();
            if (!TextUtils.isEmpty(shinePic)) {
                // Pictures arrive as one comma-separated string of URLs; for example "a.jpg,b.jpg"
                // gives two thumbnails.
                String[] shinePicArray = shinePic.split(",");
                ArrayList<String> pictures = new ArrayList<String>();
                for (int i = 0; i < shinePicArray.length; i++) {
                    pictures.add(shinePicArray[i]);
                }
                if (pictures.size() > 0) {
                    // Square thumbnails of 50 dp converted to pixels; the right margin of 8 and
                    // the padding of 1 are raw pixels.
                    int sizeInPixels = DensityUtil.dip2px(context, 50.0F);
                    ((View) holder.imageContainer.getParent()).setVisibility(View.VISIBLE);
                    for (int i = 0; i < pictures.size(); i++) {
                        ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(sizeInPixels, sizeInPixels);
                        params.setMargins(0, 0, 8, 0);
                        imageView.setLayoutParams(params);
                        imageView.setPadding(1, 1, 1, 1);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // The border drawable as background, with 1 px padding, draws a frame
                        // around each thumbnail.
                        imageView.setBackgroundDrawable(context.getResources().getDrawable(CommentResourceIds.DrawableIds.comment_border));
                        BitmapUtil.getInstance().displayImageWithCache(imageView, pictures.get(i), false);
                        // Each listener captures its picture index, this row's full URL list and
                        // the row position, so the viewer can open at the tapped picture.
                        imageView.setOnClickListener(new CommentPicClickListener(this, i, pictures, position));
                        holder.imageContainer.addView(imageView);
                    }
                } else {
                    ((View) holder.imageContainer.getParent()).setVisibility(View.GONE);
                }
            } else {
                ((View) holder.imageContainer.getParent()).setVisibility(View.GONE);
            }

            // Reply views are rebuilt on every bind, for the same reason as the thumbnails.
            holder.replyContainer.removeAllViews();

            // Folds the follow-up review into the model's reply list, creating the list when
            // absent and setting a count of 1 when it is empty.
            if (comentVO.getProductExpAppend() != null) {
                if (comentVO.getReplyList() == null) {
                    comentVO.setReplyList(new ArrayList<ExperienceReply>());
                }
                if (comentVO.getReplyList().isEmpty()) {
                    // A count of 1 lets the reply loop below run even when the server sent no
                    // replies.
                    comentVO.setReplyCount(1);
                }
                // The follow-up is appended only while its added flag is false.
                if (!comentVO.getProductExpAppend().added) {
                    comentVO.getReplyList().add(comentVO.appendToReplay(comentVO.getProductExpAppend()));
                }
            }

            // Needs both a positive count and a list; the sort runs in place on the model's list
            // by ExperienceReply's natural order, so the stored order changes too.
            if (comentVO.getReplyCount() > 0 && comentVO.getReplyList() != null) {
                Collections.sort(comentVO.getReplyList());
                for (ExperienceReply reply : comentVO.getReplyList()) {
                    // A reply carrying a local follow-up uses the follow-up layout: its label says
                    // how many days after the review it was added, and its body comes from the
                    // review's follow-up, not from the reply.
                    if (reply.getLocalProductExpAppend() != null) {
                        LinearLayout replyView = (LinearLayout) inflater.inflate(CommentResourceIds.LayoutIds.comment_reply_item, null);
                        TextView nickNameView = (TextView) replyView.findViewById(CommentResourceIds.ViewIds.comment_reply_people);
                        TextView replyTimeView = (TextView) replyView.findViewById(CommentResourceIds.ViewIds.comment_reply_time);
                        // The follow-up layout hides the time field; the day label stands in for
                        // it.
                        replyTimeView.setVisibility(View.GONE);
                        TextView replyContentView = (TextView) replyView.findViewById(CommentResourceIds.ViewIds.comment_reply_content);

                        // Parses the review time string in the device's default zone, with the
                        // same pattern used to format reply times below.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date createTimeAppend = comentVO.getProductExpAppend().getCreateTime();
                        try {
                            // A string that does not match the pattern drops to the generic
                            // follow-up label in the catch block.
                            Date createTimeNormal = sdf.parse(comentVO.getCreateTime());
                            // Subtracts whole-day counts since the epoch after shifting to the
                            // local zone, so days are split at local midnight. 86,400,000 ms per
                            // day fits in an int.
                            TimeZone localZone = TimeZone.getDefault();
                            long appendLocal = createTimeAppend.getTime() + localZone.getOffset(createTimeAppend.getTime());
                            long normalLocal = createTimeNormal.getTime() + localZone.getOffset(createTimeNormal.getTime());
                            int days = (int) (appendLocal / (1000 * 3600 * 24) - normalLocal / (1000 * 3600 * 24));
                            // Example: review at 23:00 and follow-up at 01:00 the next local day
                            // gives days 1 and the next-day label; three local midnights apart
                            // gives the "3 days later" label. A negative count also falls to the
                            // next-day label.
                            if (days >= 2) {
                                nickNameView.setText(days + "日后追加：");
                            } else if (days == 0) {
                                nickNameView.setText("当日追加：");
                            } else {
                                nickNameView.setText("次日追加：");
                            }
                        } catch (ParseException e) {
                            Logger.e("接口返回时间格式不对", e);
                            nickNameView.setText("追加评价：");
                        }
                        // ARGB literals: an opaque red-orange label and a near-black body.
                        nickNameView.setTextColor(0xFFFF3C25);
                        replyContentView.setTextColor(0xFF212121);
                        replyContentView.setText(comentVO.getProductExpAppend().getContent());
                        holder.replyContainer.addView(replyView);
                        // Skips the ordinary reply layout below for this entry.
                        continue;
                    }
                    // Ordinary replies use a separate layout with a visible time; the divider line
                    // is INVISIBLE, which keeps its space, unlike GONE.
                    View replyItem = (View) inflater.inflate(CommentResourceIds.LayoutIds.comment_reply_item_item, null);
                    TextView nickNameView = (TextView) replyItem.findViewById(CommentResourceIds.ViewIds.comment_reply_people);
                    TextView replyTimeView = (TextView) replyItem.findViewById(CommentResourceIds.ViewIds.comment_reply_time);
                    TextView replyContentView = (TextView) replyItem.findViewById(CommentResourceIds.ViewIds.comment_reply_content);
                    View moreLineView = (View) replyItem.findViewById(CommentResourceIds.ViewIds.comment_reply_more_line);

                    moreLineView.setVisibility(View.INVISIBLE);
                    nickNameView.setVisibility(View.VISIBLE);
                    String source = "";
                    // Source codes 0–2 map to fixed role labels. Code 3 is an end user, falling
                    // back to the reviewer's nickname when the reply has no name. Any other code
                    // leaves the brackets empty.
                    switch (reply.getSource()) {
                        case 0:
                            source = "商家";
                            break;
                        case 1:
                            source = "示例商城客服";
                            break;
                        case 2:
                            source = "供应商";
                            break;
                        case 3:
                            String endUserName = reply.getEndUserName();
                            if (!TextUtils.isEmpty(endUserName)) {
                                source = reply.getEndUserName();
                            } else {
                                source = comentVO.getNickName();
                            }
                            break;
                    }
                    nickNameView.setText("[" + source + "]回复:");
                    reply.getSource();

                    // Reply text is treated as HTML, so markup from the server is rendered instead
                    // of shown literally.
                    replyContentView.setText(Html.fromHtml(reply.getReplyContent()));
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    replyTimeView.setText(sdf.format(reply.getCreateTime()));
                    holder.replyContainer.addView(replyItem);
                }
            }
        }
        return v;
    }

    /**
     * Holds one row's child views; created once per inflated row and reused through the tag.
     */
    final class ViewHolder {
        ImageView userImage;
        TextView userName;
        TextView content;
        TextView createDate;
        TextView productAttribute;
        ImageView[] stars;
        LinearLayout imageContainer;
        LinearLayout replyContainer;
        ImageView daRenVip;
        ImageView samVip;

    }

}
