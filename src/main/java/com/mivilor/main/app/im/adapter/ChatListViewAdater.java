/*
 * Binds a list of chat messages to rows of a customer-service chat list, choosing one of three
 * layouts from each message's file type. getView reuses or inflates a row, caches its children in
 * a holder kept as the view tag, and hands off to a set…UI method. That method picks the sent or
 * received side and text, image, file or product content. Images and files are downloaded on
 * AsyncTasks or through the bitmap helper and cached at ImageFileUtils paths, so later binds read
 * local files. Checked, failed, uploading and transfer state lives on each ChatMsgVO; callbacks
 * change it and call notifyDataSetChanged to rebind.
 */
package com.mivilor.main.app.im.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.app.im.CustomerServiceFragment;
import com.mivilor.main.app.im.ImResource;
import com.mivilor.main.app.im.callback.Callback;
import com.mivilor.main.app.im.chat.ChatMessageConverter;
import com.mivilor.main.app.im.chat.EmojiTable;
import com.mivilor.main.app.im.chat.ImageFileUtils;
import com.mivilor.main.app.im.chat.MessageTimeUtil;
import com.mivilor.main.app.im.chat.ProgressCallback;
import com.mivilor.main.app.im.chat.ProgressHttpEntity;
import com.mivilor.main.app.im.chat.ProgressInputStream;
import com.mivilor.main.app.im.constant.EmojiConstants;
import com.mivilor.main.app.im.view.AnimatedImageSpan;
import com.mivilor.main.app.im.view.CouponClickListener;
import com.mivilor.main.app.im.view.FrameAnimationDrawable;
import com.mivilor.main.app.im.view.PorterDuffView;
import com.mivilor.main.app.im.vo.ChatMsgVO;
import com.mivilor.main.app.im.vo.MerchantInfoVO;
import com.mivilor.main.app.im.vo.MessageType;
import com.mivilor.main.app.im.vo.ProductDetailVO;
import com.mivilor.main.app.im.vo.UploadImageResponseVO;
import com.mivilor.main.component.view.CircleImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.IRequestListener;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestBuilder2;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.IImageLoadingListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.util.ByteArrayBuffer;
import org.apache.http.util.EntityUtils;

@SuppressLint("NewApi")
public class ChatListViewAdater extends BaseAdapter {
    /**
     * Context used to inflate rows, open emoji assets, read colors, reach the clipboard and start
     * activities. gotoProductDetail casts it to MainActivity, so product links only work when the
     * adapter is built with that activity.
     */
    Context mContext;
    /**
     * The constructor replaces this initial list with the caller's list reference. addItem,
     * addItems, addHistoryMsg and clear therefore change the caller's list as well, and getView
     * reads it by position on every bind.
     */
    List<ChatMsgVO> chatMsgList = new LinkedList<ChatMsgVO>();
    private BitmapUtil bitmapUtil = BitmapUtil.getInstance();
    /**
     * Fragment that owns the list. The adapter reads its selectMode field and its list view, and
     * sends dialogs, deletion, transfer and image viewing back to it.
     */
    CustomerServiceFragment customerServiceFragment;
    /**
     * Same fragment object as above, seen as a Callback. onComplete is called after every checkbox
     * toggle so the fragment can refresh its selection state.
     */
    Callback onChooseChangeListener;
    /**
     * Gate that lets one image upload run at a time. setSendImageUI closes it when it starts an
     * ImageUploadAsyncTask, and that task's onPostExecute opens it again. While it is closed,
     * other uploading rows show their local bitmap but start no upload until a later bind finds
     * the gate open.
     */
    private boolean uploadFlag = true;
    
    /**
     * Row types must run from 0 to getViewTypeCount() - 1. This lets the ListView keep a recycle
     * pool per type, so it only hands back a convertView built for the same type.
     */
    final private int CHAT_MSG_NORMAL = 0;
    final private int CHAT_MSG_URL_CARD = 1;
    final private int CHAT_MSG_ORDER_CARD = 2;

    /**
     * The passed list is kept, not copied. The fragment is stored twice, once as itself and once
     * as the selection Callback, so it must implement Callback for the assignment to compile.
     */
    public ChatListViewAdater(List<ChatMsgVO> list, Context context, CustomerServiceFragment customerServiceFragment) {
        super();
        chatMsgList = list;
        mContext = context;
        this.customerServiceFragment = customerServiceFragment;
        onChooseChangeListener = customerServiceFragment;
    }

    @Override
    public int getViewTypeCount() {
        // Three types, matching the normal, URL card and order card constants.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // File type 3 gives a product card and 4 an order card. Any other value, such as 0 for
        // text, 1 for an image or other file types, gets the normal layout, which setSendMessageUI
        // and setReceiveMessageUI split further.
        ChatMsgVO chatMsgVO = getItem(position);
        if (chatMsgVO.getFileType() == 3) {
            return CHAT_MSG_URL_CARD;
        } else if (4 == chatMsgVO.getFileType()) {
            return CHAT_MSG_ORDER_CARD;
        } else {
            return CHAT_MSG_NORMAL;
        }
    }

    @Override
    public int getCount() {
        return chatMsgList.size();
    }

    @Override
    public ChatMsgVO getItem(int position) {
        return chatMsgList.get(position);
    }

    /**
     * Returns null for an empty list instead of throwing, so callers must check before reading the
     * newest message.
     */
    public ChatMsgVO getLastItem() {
        ChatMsgVO lastMsg = null;
        if (chatMsgList.size() > 0) {
            lastMsg = chatMsgList.get(chatMsgList.size() - 1);
        }
        return lastMsg;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; nothing in this adapter relies on item ids.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            int viewType = getItemViewType(position);
            ViewHolder viewHolder = null;
            CardViewHolder cardViewHolder = null;
            OrderCardViewHolder orderCardViewHolder = null;
            LayoutInflater inflater = LayoutInflater.from(mContext);
            if (viewType == CHAT_MSG_NORMAL) {
                // A recycled view is reused only when it carries a holder in its tag. Otherwise
                // the layout is inflated, its children are looked up once and the holder is stored
                // in the tag, so later binds skip findViewById.
                if (convertView == null || convertView.getTag() == null) {
                    viewHolder = new ViewHolder();
                    convertView = inflater.inflate(ImResource.layout.im_chat_msg_item, null);
                    viewHolder = initViewHolder(convertView, viewHolder);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
            } else if (viewType == CHAT_MSG_URL_CARD) {
                if (convertView == null || convertView.getTag() == null) {
                    cardViewHolder = new CardViewHolder();
                    convertView = inflater.inflate(ImResource.layout.im_chat_msg_card_item, null);
                    cardViewHolder = initCardViewHolder(convertView, cardViewHolder);
                    convertView.setTag(cardViewHolder);
                } else {
                    cardViewHolder = (CardViewHolder) convertView.getTag();
                }
            } else if (viewType == CHAT_MSG_ORDER_CARD) {
                // Order card rows get a null tag below. This test therefore finds no holder on a
                // recycled order row, and a new one is inflated on each bind of this type.
                if (convertView == null || convertView.getTag() == null) {
                    orderCardViewHolder = new OrderCardViewHolder();
                    convertView = inflater.inflate(ImResource.layout.im_chat_msg_order_card_item, null);
                    orderCardViewHolder = initOrderCardViewHolder(convertView, orderCardViewHolder);
                    convertView.setTag(null);
                } else {
                    orderCardViewHolder = (OrderCardViewHolder) convertView.getTag();
                }
            }
            // A null entry in the list leaves the row unbound; it only gets the holder lookup
            // above.
            ChatMsgVO message = chatMsgList.get(position);
            if (message != null) {
                if (viewType == CHAT_MSG_NORMAL) {
                    setMessageUI(message, viewHolder, position);
                } else if (viewType == CHAT_MSG_URL_CARD) {
                    setUrlCardUI(message, cardViewHolder, position);
                } else if (viewType == CHAT_MSG_ORDER_CARD) {
                    setOrderCardUI(message, orderCardViewHolder, position);
                }

            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        return convertView;
    }

    /**
     * ViewHolder holds each child of every ListViewItem
     */
    class ViewHolder {
        CircleImageView receiverHeadIv;
        CircleImageView senderHeadIv;
        TextView chatTimeTv;
        TextView receiverMsgContentTv;
        TextView senderMsgContentTv;
        RelativeLayout receiveContainerRl;
        RelativeLayout sendContainerRl;
        /**
         * Image views for chat images; the sending one also draws upload progress through
         * setUploading and setProgress.
         */
        PorterDuffView receivePorterDuffView;
        PorterDuffView sendPorterDuffView;
        /**
         * Progress bars shown while an image is being loaded and hidden once a bitmap or file is
         * displayed.
         */
        ProgressBar senderMsgImageProgressbar;
        ProgressBar receiverMsgImageProgressbar;
        ProgressBar receiverMsgFileProgressbar;
        LinearLayout sendMsgLl;
        /**
         * Failure icon beside a sent bubble. setFailChatUI shows it and gives it a listener for
         * the failed-send dialog; successful sends hide it.
         */
        ImageView sendFailedIv;

        RelativeLayout receiveMsgFileRl;
        TextView receiverMsgFileTv;
        TextView receiverMsgFileNameTv;
        TextView receiverMsgFileSizeTv;
        LinearLayout receiverMsgFileLL;

        ProgressBar sendMsgFileProgressbar;
        RelativeLayout sendMsgFileRl;
        TextView sendMsgFileTv;
        TextView sendMsgFileNameTv;
        TextView sendMsgFileSizeTv;
        LinearLayout sendMsgFileLL;
        /**
         * Selection checkbox, shown while the message's checkBoxShown flag is set by showCheckBox
         * and reset by hideCheckBox.
         */
        CheckBox cbChooseItem;
        /**
         * Row root; in select mode a tap anywhere on it toggles the message's checked flag.
         */
        LinearLayout llMsgItemRoot;

        /**
         * Transfer prompt of received rows, shown only while the message's isTransfer() is true; a
         * tap hands the message to the fragment's redirectCsr.
         */
        RelativeLayout receiveTransferRl;
        SimpleDraweeView receiveTransferIv;
        TextView receiveTransferTv;
    }

    /**
     * ViewHolder holds each child of every ListViewItem
     */
    class CardViewHolder {
        CircleImageView receiverHeadIv;
        TextView chatTimeTv;
        ImageView chatProductIv;
        TextView chatProductNameTv;
        TextView chatProductPriceTv;
        TextView chatProductMarketPriceTv;
        TextView chatProductFreightTv;

        RelativeLayout receiveContainerRl;
        /**
         * Spinner shown while the product detail request for a received card is running.
         */
        ProgressBar chatCardMsgProgressbar;
        TextView chatMsgContentTv;
        LinearLayout chatProductLl;

        CircleImageView senderHeadIv;
        ImageView senderChatProductIv;
        TextView senderChatProductNameTv;
        TextView senderChatProductPriceTv;
        TextView senderChatProductMarketPriceTv;
        TextView senderChatProductFreightTv;
        TextView senderChatMsgContentTv;

        RelativeLayout senderContainerRl;
        ProgressBar senderChatCardMsgProgressbar;
        LinearLayout senderChatProductLl;

        /**
         * Failure icon of a sent product card, wired by setSendMsgFailedUI.
         */
        ImageView sendFailedIv;

        CheckBox cbChooseItem;
        LinearLayout llMsgItemRoot;
    }

    /**
     * Child views of the order card layout, which has only a sending side. initOrderCardViewHolder
     * looks them up and setSendMsgOrderCardUI fills them.
     */
    class OrderCardViewHolder {
        TextView chatTimeTv;
        CircleImageView senderChaTOrderHeadIv;
        ProgressBar senderChatOrderCardMsgProgressbar;
        LinearLayout senderChatOrderLl;
        TextView senderCardMsgOrderCode;
        TextView senderCardMsgOrderTime;
        TextView senderCardMsgOrderAmount;
        TextView senderCardMsgOrderDeliveryFee;
        ImageView sendOrderCardFailedIv;

        RelativeLayout senderOrderCardMsgContainer;
        CheckBox cbChooseItem;
        LinearLayout llMsgItemRoot;
    }

    /**
     * Shows the failure icon on a sent product card and makes a tap open the fragment's
     * failed-send dialog for this message and position. The caller hides the icon in the other
     * branch, which matters because a recycled row keeps the visibility it had.
     */
    private void setSendMsgFailedUI(final ChatMsgVO message, final CardViewHolder viewHolder, final int position) {
        viewHolder.sendFailedIv.setVisibility(View.VISIBLE);
        viewHolder.sendFailedIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                customerServiceFragment.showSendFailedDialog(message, position);
            }
        });
    }

    /**
     * Same as the card version above, but a tap opens the fragment's order-specific failure
     * dialog.
     */
    private void setSendOrderCardMsgFailedUI(final ChatMsgVO message, final OrderCardViewHolder viewHolder, final int position) {
        viewHolder.sendOrderCardFailedIv.setVisibility(View.VISIBLE);
        viewHolder.sendOrderCardFailedIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                customerServiceFragment.showOrderSendFailDialog(message, position);
            }
        });
    }

    /**
     * Binds a normal row in a fixed order: time header, sent or received content, checkbox,
     * select-mode taps, transfer prompt, then the time header again. The second pass is needed
     * because the transfer state can put its own text in the same TextView.
     */
    private void setMessageUI(final ChatMsgVO message, final ViewHolder viewHolder, final int position) {
        if (message.isShowTime()) {
            viewHolder.chatTimeTv.setVisibility(View.VISIBLE);
            // The text is cleared first so a recycled row whose message has no create date shows
            // an empty header, not the time of the row it last showed.
            viewHolder.chatTimeTv.setText("");
            if (message.getCreateDate() != null) {
                String timeStr = MessageTimeUtil.formatTime(MessageTimeUtil.toDate(message.getCreateDate()));
                viewHolder.chatTimeTv.setText(timeStr);
            }
        } else {
            viewHolder.chatTimeTv.setVisibility(View.GONE);
        }

        if (message.isSendMsg()) {
            setSendMessageUI(message, viewHolder, position);
        } else {
            setReceiveMessageUI(message, viewHolder, position);
        }

        if (message.isCheckBoxShown()) {
            viewHolder.cbChooseItem.setVisibility(View.VISIBLE);
        } else {
            viewHolder.cbChooseItem.setVisibility(View.GONE);
        }

        // The checkbox is reset from the message on each bind because a recycled CheckBox still
        // holds the state of the row it last showed. The click flips the message's flag, not just
        // the widget, and then tells the fragment through onComplete.
        viewHolder.cbChooseItem.setChecked(message.isChecked());
        viewHolder.cbChooseItem.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                message.setChecked(!message.isChecked());
                onChooseChangeListener.onComplete();

            }
        });

        // These listeners are set after the content binding. In select mode they replace the
        // product-link or null listeners that setMatchURLUI put on the two content TextViews, so a
        // tap toggles selection instead of opening a product.
        if (customerServiceFragment.selectMode) {
            viewHolder.llMsgItemRoot.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    message.setChecked(!message.isChecked());
                    onChooseChangeListener.onComplete();
                }
            });

            viewHolder.senderMsgContentTv.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    message.setChecked(!message.isChecked());
                    onChooseChangeListener.onComplete();
                }
            });

            viewHolder.receiverMsgContentTv.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    message.setChecked(!message.isChecked());
                    onChooseChangeListener.onComplete();
                }
            });

        }

        // The prompt is shown while the message has a pending transfer. A tap marks the message as
        // needing transfer, hides the prompt, puts a transferring notice in the time header and
        // asks the fragment to redirect this message.
        if (message.isTransfer()) {
            viewHolder.receiveTransferRl.setVisibility(View.VISIBLE);
            viewHolder.receiveTransferRl.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    message.setNeedToTransfer(true);
                    message.setIsTransfer(true);
                    viewHolder.receiveTransferRl.setVisibility(View.GONE);
                    viewHolder.chatTimeTv.setVisibility(View.VISIBLE);
                    viewHolder.chatTimeTv.setText("正在转接中...");

                    customerServiceFragment.redirectCsr(message);

                }
            });

            // The fragment keeps a single TransferFinishListener, so each bind of a row with a
            // pending transfer replaces it. Results go to the holder and message of the most
            // recently bound such row. A finished transfer hides the prompt and clears the transfer
            // and need-click flags (a failed one the fragment reports with a message of its own,
            // so onTransferFail is not called).
            customerServiceFragment.setTransferListener(new CustomerServiceFragment.TransferFinishListener() {
                @Override
                public void onFinishTransfer() {
                    viewHolder.chatTimeTv.setVisibility(View.GONE);
                    viewHolder.receiveTransferRl.setVisibility(View.GONE);
                    message.setIsTransfer(false);
                    message.setNeedClick(false);
                }

                public void onTransferFail(String desc) {
                    viewHolder.chatTimeTv.setVisibility(View.GONE);
                    viewHolder.receiveTransferRl.setVisibility(View.VISIBLE);
                    message.setIsTransfer(true);
                    message.setIsTransferFailed(true);
                }
            });
        } else {
            // The listener is removed as well as the view hidden, so a recycled row cannot start a
            // transfer for a message that has none.
            viewHolder.receiveTransferRl.setVisibility(View.GONE);
            viewHolder.receiveTransferRl.setOnClickListener(null);
        }

        // A failed transfer shows its notice in the time slot. Otherwise the header is rebuilt
        // from isShowTime and the create date, which also replaces a transferring notice left on a
        // recycled row.
        if (message.isTransferFailed()) {
            viewHolder.chatTimeTv.setVisibility(View.VISIBLE);
            viewHolder.chatTimeTv.setText("转接失败");
        } else {

            if (message.isShowTime()) {
                viewHolder.chatTimeTv.setVisibility(View.VISIBLE);
                viewHolder.chatTimeTv.setText("");
                if (message.getCreateDate() != null) {
                    String timeStr = MessageTimeUtil.formatTime(MessageTimeUtil.toDate(message.getCreateDate()));
                    viewHolder.chatTimeTv.setText(timeStr);
                }
            } else {
                viewHolder.chatTimeTv.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Binds a product card: time header, the sent or received layout, a scroll to the bottom when
     * this is the last row, then the checkbox and select-mode taps shared with the other row
     * types.
     */
    private void setUrlCardUI(final ChatMsgVO message, final CardViewHolder viewHolder, final int position) {
        showChatTime(message, viewHolder);
        if (message.isSendMsg()) {
            setSendMsgCardUI(message, viewHolder, position);
        } else {
            setReceiveMsgUI(message, viewHolder, position);
        }
        PullToRefreshListView chatListView = customerServiceFragment.getChatListView();
        ListView listView = (ListView) chatListView.getRefreshableView();
        // Only the last position triggers the scroll, so binding the newest card keeps the list at
        // its end. The refreshable view of the pull-to-refresh wrapper is cast to the inner
        // ListView.
        if (position == getCount() - 1) {
            listView.setSelection(listView.getCount() - 1);
        }

        if (message.isCheckBoxShown()) {
            viewHolder.cbChooseItem.setVisibility(View.VISIBLE);
        } else {
            viewHolder.cbChooseItem.setVisibility(View.GONE);
        }

        viewHolder.cbChooseItem.setChecked(message.isChecked());
        viewHolder.cbChooseItem.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                message.setChecked(!message.isChecked());
                onChooseChangeListener.onComplete();

            }
        });

        // In select mode, taps on the row root and on the sender's card text toggle the checked
        // flag; outside it those views keep whatever listeners they had.
        if (customerServiceFragment.selectMode) {
            viewHolder.llMsgItemRoot.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    message.setChecked(!message.isChecked());
                    onChooseChangeListener.onComplete();
                }
            });

            viewHolder.senderChatMsgContentTv.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    message.setChecked(!message.isChecked());
                    onChooseChangeListener.onComplete();
                }
            });

        }

    }

    /**
     * Fills the sending side of a product card from the fields already stored on the message. When
     * a detail fetch is still needed, callProductDetailForSendMSG fills in the price later. The
     * name and image are set from the message right away and refreshed when the fetch returns.
     */
    private void setSendMsgCardUI(final ChatMsgVO message, final CardViewHolder viewHolder, final int position) {
        if (message.isFail()) {
            setSendMsgFailedUI(message, viewHolder, position);
        } else {
            viewHolder.sendFailedIv.setVisibility(View.GONE);
        }
        viewHolder.receiveContainerRl.setVisibility(View.GONE);
        viewHolder.senderContainerRl.setVisibility(View.VISIBLE);
        viewHolder.senderChatCardMsgProgressbar.setVisibility(View.GONE);
        viewHolder.senderChatProductLl.setVisibility(View.VISIBLE);
        if (message.isNeedToCallProductDetail()) {
            callProductDetailForSendMSG(message, viewHolder);
        } else {
            // formatPrice's value is turned into a double and then a string for setPriceSpans; for
            // a formatted price of 12.50, Double.toString gives "12.5".
            AppUtils.setPriceSpans(viewHolder.senderChatProductPriceTv,
                    Double.toString(AppUtils.formatPrice(message.getCurrentPrice()).doubleValue()));
        }
        viewHolder.senderChatProductNameTv.setText(message.getCnName());
        bitmapUtil.displayImageWithCacheAndResize(viewHolder.senderChatProductIv, message.getProductDefaultUrl(), true,
                true);
        // Tapping the card opens the product page for the message's pmId through
        // gotoProductDetail.
        viewHolder.senderContainerRl.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                gotoProductDetail(message.getPmId());
            }
        });
        // A long press opens the copy, delete and more popup, with the product code as the copy
        // text. In select mode nothing opens, but returning true still consumes the press so no
        // click follows.
        viewHolder.senderContainerRl.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!customerServiceFragment.selectMode) {
                    showPopup(v, message.getProductCode(), message, position);
                }
                return true;
            }
        });

    }

    /**
     * Reads all four paddings before changing the background and writes them back afterwards,
     * because setting a background resource can replace the view's padding with the drawable's
     * own. A resId of 0 removes the background.
     */
    private void resetPadding(View view, int resId) {
        int paddingBottom = view.getPaddingBottom();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingLeft = view.getPaddingLeft();
        view.setBackgroundResource(resId);
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * Routes a sent message after success: file type 0 rebinds the whole row through setMessageUI,
     * and any other type goes to the image binding.
     */
    private void setSuccessedChatUI(final ChatMsgVO message, final ViewHolder viewHolder, final int position) {
        if (message.getFileType() == 0) {
            setMessageUI(message, viewHolder, position);
        } else {
            setSendImageUI(message, viewHolder, position);
        }
    }

    /**
     * Shows a failed sent message: a failure icon whose tap opens the fragment's failed-send
     * dialog, the failure bubble background, and either the text or the local image. The
     * background is first cleared with 0 and then set, keeping the padding both times.
     */
    private void setFailChatUI(final ChatMsgVO message, final ViewHolder viewHolder, final int position) {
        viewHolder.sendFailedIv.setVisibility(View.VISIBLE);
        viewHolder.sendFailedIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                customerServiceFragment.showSendFailedDialog(message, position);
            }
        });
        // 原来是文字或者表情
        if (message.getFileType() == 0) {
            resetPadding(viewHolder.sendMsgLl, 0);
            resetPadding(viewHolder.sendMsgLl, ImResource.drawable.im_send_failure_bkg);
            // Text passes through four steps. The "<br>" markers are removed, deCodeFromServer
            // turns image tags into emoji placeholders, Html.fromHtml strips the remaining markup,
            // and handler puts animated emoji spans over the placeholders. For example "hi<img
            // src='/em/5.gif'>" becomes "hi" plus the placeholder for emoji 05, which then draws
            // as a GIF.
            String msg = message.getMessage().replaceAll("<br>", "");
            SpannableStringBuilder spannableString = handler(viewHolder.senderMsgContentTv, Html
                    .fromHtml(deCodeFromServer(msg).toString()).toString());
            setMatchURLUI(message, viewHolder, spannableString, position);
            viewHolder.senderMsgContentTv.setText(spannableString);
            viewHolder.senderMsgContentTv.setVisibility(View.VISIBLE);
            viewHolder.sendPorterDuffView.setVisibility(View.GONE);
            viewHolder.senderMsgImageProgressbar.setVisibility(View.GONE);
            viewHolder.sendMsgFileRl.setVisibility(View.GONE);

        }
        // 如果原来的是图片
        else {
            final String fileFullName = message.getImagePath();
            resetPadding(viewHolder.sendMsgLl, 0);
            resetPadding(viewHolder.sendMsgLl, ImResource.drawable.im_send_failure_bkg);
            // A failed image is decoded straight from the local path the message kept, and the
            // upload overlay is turned off so no progress is drawn.
            Bitmap bitmap = BitmapFactory.decodeFile(fileFullName);
            viewHolder.sendPorterDuffView.setUploading(false);
            viewHolder.sendPorterDuffView.setImageResource(0);
            viewHolder.sendPorterDuffView.setBitmap(bitmap);
            viewHolder.senderMsgContentTv.setVisibility(View.GONE);
            viewHolder.sendPorterDuffView.setVisibility(View.VISIBLE);
            viewHolder.senderMsgImageProgressbar.setVisibility(View.GONE);
        }
    }

    /**
     * A received card shows one of three states. While a detail fetch is started it shows loading;
     * after a failed fetch, the raw message text; after a successful one, the product name,
     * prices, freight and picture stored on the message.
     */
    private void setReceiveMsgUI(final ChatMsgVO message, final CardViewHolder viewHolder, final int position) {
        viewHolder.receiveContainerRl.setVisibility(View.VISIBLE);
        viewHolder.senderContainerRl.setVisibility(View.GONE);
        if (message.isNeedToCallProductDetail()) {
            callProductDetailForReceiveMSG(message, viewHolder, position);
        } else {
            viewHolder.chatCardMsgProgressbar.setVisibility(View.GONE);
            if (message.isFailToCallProductDetail()) {
                viewHolder.chatMsgContentTv.setText(message.getMessage());
                viewHolder.chatMsgContentTv.setVisibility(View.VISIBLE);
                viewHolder.chatProductLl.setVisibility(View.GONE);
            } else {
                viewHolder.chatMsgContentTv.setVisibility(View.GONE);
                viewHolder.chatProductLl.setVisibility(View.VISIBLE);
                // Freight text goes through ChatMessageConverter.trimAtSeparators before display.
                viewHolder.chatProductFreightTv.setText(ChatMessageConverter.trimAtSeparators(message
                        .getFreightInformation()));
                AppUtils.setPriceSpans(viewHolder.chatProductPriceTv,
                        Double.toString(AppUtils.formatPrice(message.getCurrentPrice()).doubleValue()));
                viewHolder.chatProductNameTv.setText(message.getCnName());
                // setFlags replaces the whole paint flag set with strike-through, so antialiasing
                // has to be switched back on in the next call. The market price is shown struck
                // out next to the current price.
                TextPaint totalPricePaint = viewHolder.chatProductMarketPriceTv.getPaint();
                totalPricePaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                totalPricePaint.setAntiAlias(true);
                // The market price is shown as the yuan sign followed by the stored value,
                // unformatted.
                viewHolder.chatProductMarketPriceTv.setText("￥" + message.getMaketPrice());
                bitmapUtil.displayImageWithCacheAndResize(viewHolder.chatProductIv, message.getProductDefaultUrl(),
                        true, true);
                viewHolder.receiveContainerRl.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        gotoProductDetail(message.getPmId());
                    }
                });
            }
        }
    }

    /**
     * Binds an order card. Only sent cards get content; received ones still get the time header,
     * the scroll to the bottom on the last row, and the checkbox handling below.
     */
    private void setOrderCardUI(final ChatMsgVO message, final OrderCardViewHolder viewHolder, final int position) {
        showChatTime(message, viewHolder);
        if (message.isSendMsg()) {
            setSendMsgOrderCardUI(message, viewHolder, position);
        }
        PullToRefreshListView chatListView = customerServiceFragment.getChatListView();
        ListView listView = (ListView) chatListView.getRefreshableView();
        if (position == getCount() - 1) {
            listView.setSelection(listView.getCount() - 1);
        }

        if (message.isCheckBoxShown()) {
            viewHolder.cbChooseItem.setVisibility(View.VISIBLE);
        } else {
            viewHolder.cbChooseItem.setVisibility(View.GONE);
        }

        viewHolder.cbChooseItem.setChecked(message.isChecked());
        viewHolder.cbChooseItem.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                message.setChecked(!message.isChecked());
                onChooseChangeListener.onComplete();

            }
        });

        if (customerServiceFragment.selectMode) {
            viewHolder.llMsgItemRoot.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    message.setChecked(!message.isChecked());
                    onChooseChangeListener.onComplete();
                }
            });
        }

    }

    /**
     * Time header for product cards, with the same rules as in setMessageUI: cleared first, then
     * filled only when the message has a create date.
     */
    private void showChatTime(final ChatMsgVO message, final CardViewHolder viewHolder) {
        if (message.isShowTime()) {
            viewHolder.chatTimeTv.setVisibility(View.VISIBLE);
            viewHolder.chatTimeTv.setText("");
            if (message.getCreateDate() != null) {
                String timeStr = MessageTimeUtil.formatTime(MessageTimeUtil.toDate(message.getCreateDate()));
                viewHolder.chatTimeTv.setText(timeStr);
            }
        } else {
            viewHolder.chatTimeTv.setVisibility(View.GONE);
        }
    }

    /**
     * Same time header logic for order card holders, which are a separate class and need their own
     * overload.
     */
    private void showChatTime(final ChatMsgVO message, final OrderCardViewHolder viewHolder) {
        if (message.isShowTime()) {
            viewHolder.chatTimeTv.setVisibility(View.VISIBLE);
            viewHolder.chatTimeTv.setText("");
            if (message.getCreateDate() != null) {
                String timeStr = MessageTimeUtil.formatTime(MessageTimeUtil.toDate(message.getCreateDate()));
                viewHolder.chatTimeTv.setText(timeStr);
            }
        } else {
            viewHolder.chatTimeTv.setVisibility(View.GONE);
        }
    }

    /**
     * Fills a sent order card: failure icon, delivery-fee label, code, time and amount. The order
     * price is rendered with toString, so it must not be null here.
     */
    private void setSendMsgOrderCardUI(final ChatMsgVO message, final OrderCardViewHolder viewHolder, final int position) {
        if (message.isFail()) {
            setSendOrderCardMsgFailedUI(message, viewHolder, position);
        } else {
            viewHolder.sendOrderCardFailedIv.setVisibility(View.GONE);
        }

        // The delivery-fee label is shown when the fee is missing or zero and hidden otherwise; a
        // fee of 0.0 shows it and a fee of 8.0 hides it.
        if (message.getOrderDeliveryFee() == null || message.getOrderDeliveryFee().doubleValue() == 0) {
            viewHolder.senderCardMsgOrderDeliveryFee.setVisibility(View.VISIBLE);
        } else {
            viewHolder.senderCardMsgOrderDeliveryFee.setVisibility(View.GONE);
        }
        viewHolder.senderOrderCardMsgContainer.setVisibility(View.VISIBLE);
        viewHolder.senderChatOrderCardMsgProgressbar.setVisibility(View.GONE);
        viewHolder.senderChatOrderLl.setVisibility(View.VISIBLE);
        viewHolder.senderCardMsgOrderCode.setText(message.getOrderCode());
        viewHolder.senderCardMsgOrderTime.setText(message.getOrderTime());
        viewHolder.senderCardMsgOrderAmount.setText(message.getOrderPrice().toString());

        // Outside select mode, a long press on the card is consumed without any action, so it does
        // not fall through to a click.
        if (!customerServiceFragment.selectMode) {
            viewHolder.senderOrderCardMsgContainer.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
        }
    }
    
    /**
     * Binds the sending side of a normal row: file type 0 is text or emoji, 1 is an image, and any
     * other value is handled as a file.
     */
    private void setSendMessageUI(final ChatMsgVO message, final ViewHolder viewHolder, final int position) {
        viewHolder.receiveContainerRl.setVisibility(View.GONE);
        viewHolder.sendContainerRl.setVisibility(View.VISIBLE);
        if (message.isFail()) {
            setFailChatUI(message, viewHolder, position);
        } else {
            viewHolder.sendFailedIv.setVisibility(View.GONE);
            // The normal bubble background is set with the padding kept, replacing the failure
            // background a recycled row may still have.
            resetPadding(viewHolder.sendMsgLl, ImResource.drawable.im_send_bkg);
            // 原来是文字或者表情
            if (message.getFileType() == 0) {
                String msg = message.getMessage().replaceAll("<br>", "");
                SpannableStringBuilder content = handler(viewHolder.senderMsgContentTv, Html
                        .fromHtml(deCodeFromServer(msg).toString()).toString());
                setMatchURLUI(message, viewHolder, content, position);
                viewHolder.senderMsgContentTv.setText(content);
                viewHolder.senderMsgContentTv.setVisibility(View.VISIBLE);
                // A long press on sent text opens the delete and more popup; this overload offers
                // no copy entry.
                viewHolder.senderMsgContentTv.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showPopup(viewHolder.senderMsgContentTv, message, position);
                        return true;
                    }
                });
                viewHolder.sendPorterDuffView.setVisibility(View.GONE);
                viewHolder.senderMsgImageProgressbar.setVisibility(View.GONE);
                viewHolder.sendMsgFileRl.setVisibility(View.GONE);

            }
            // 如果原来的是图片
            else if (message.getFileType() == 1) {
                setSendImageUI(message, viewHolder, position);

            }
            // 文件
            else {
                setSendFileUI(message, viewHolder, position);

            }
        }
    }

    /**
     * Shows a sent file. The local path is built from the last segment of the download URL; for
     * example ".../files/report.pdf" gives "report.pdf", placed by getDocFilePath under the
     * customer and csr ids. If the file is already there, its size is shown and a tap opens it. If
     * not, a spinner shows and a FileDownloadAsyncTask fetches it, so each bind that finds the
     * file missing starts a download.
     */
    private void setSendFileUI(final ChatMsgVO message, final ViewHolder viewHolder, final int position) {
        viewHolder.senderMsgContentTv.setVisibility(View.GONE);
        viewHolder.sendPorterDuffView.setVisibility(View.GONE);
        viewHolder.senderMsgImageProgressbar.setVisibility(View.GONE);

        String downloadUrl = message.getDownloadURL();
        int index = -1;
        String fileName = null;
        // With no slash in the URL, fileName stays null and is passed to getDocFilePath as such.
        if ((index = downloadUrl.lastIndexOf("/")) != -1) {
            fileName = downloadUrl.substring(index + 1);
        }
        final String path = ImageFileUtils.getDocFilePath(message.getCustomerId(), message.getCsrId(), fileName);
        viewHolder.sendMsgFileNameTv.setText(message.getImageNames());
        File file = new File(path);
        if (file.exists()) {
            viewHolder.sendMsgFileSizeTv.setText(ImageFileUtils.formatSize(file.length()));
            viewHolder.sendMsgFileRl.setVisibility(View.VISIBLE);
            viewHolder.sendMsgFileProgressbar.setVisibility(View.GONE);
            viewHolder.sendContainerRl.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(ImageFileUtils.getFileUri(mContext, path), "*/*");
                    mContext.startActivity(intent);

                }
            });

        } else {
            viewHolder.sendMsgFileRl.setVisibility(View.VISIBLE);
            viewHolder.sendMsgFileProgressbar.setVisibility(View.VISIBLE);

            // The flag and info views stay hidden until the download task succeeds and shows them
            // along with the size.
            viewHolder.sendMsgFileTv.setVisibility(View.GONE);
            viewHolder.sendMsgFileLL.setVisibility(View.GONE);

            new FileDownloadAsyncTask(path, downloadUrl, viewHolder, false).execute();

        }
    }

    /**
     * Receive-side twin of setSendFileUI: same path rule and cache check, but it uses the receiver
     * views and starts the download with isReceive set to true.
     */
    @TargetApi(11)
    private void setReceiveFileUI(final ChatMsgVO message, final ViewHolder viewHolder, final int position) {
        viewHolder.receiverMsgContentTv.setVisibility(View.GONE);
        viewHolder.receivePorterDuffView.setVisibility(View.GONE);
        viewHolder.receiverMsgImageProgressbar.setVisibility(View.GONE);

        String downloadUrl = message.getDownloadURL();
        int index = -1;
        String fileName = null;
        if ((index = downloadUrl.lastIndexOf("/")) != -1) {
            fileName = downloadUrl.substring(index + 1);
        }

        final String path = ImageFileUtils.getDocFilePath(message.getCustomerId(), message.getCsrId(), fileName);
        viewHolder.receiverMsgFileNameTv.setText(message.getImageNames());
        File file = new File(path);
        if (file.exists()) {
            viewHolder.receiverMsgFileSizeTv.setText(ImageFileUtils.formatSize(file.length()));
            viewHolder.receiveMsgFileRl.setVisibility(View.VISIBLE);
            viewHolder.receiverMsgFileProgressbar.setVisibility(View.GONE);
            viewHolder.receiveContainerRl.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(ImageFileUtils.getFileUri(mContext, path), "*/*");
                    mContext.startActivity(intent);

                }
            });

        } else {
            viewHolder.receiveMsgFileRl.setVisibility(View.VISIBLE);
            viewHolder.receiverMsgFileProgressbar.setVisibility(View.VISIBLE);

            viewHolder.receiverMsgFileTv.setVisibility(View.GONE);
            viewHolder.receiverMsgFileLL.setVisibility(View.GONE);

            new FileDownloadAsyncTask(path, downloadUrl, viewHolder, true).execute();

        }

    }

    private void setReceiveImageUI(final ChatMsgVO message, final ViewHolder viewHolder, final int position) {
        viewHolder.receiverMsgContentTv.setVisibility(View.GONE);
        viewHolder.receiveMsgFileRl.setVisibility(View.GONE);
        viewHolder.receiverMsgImageProgressbar.setVisibility(View.VISIBLE);
        viewHolder.receivePorterDuffView.setVisibility(View.GONE);
        // The placeholder image is set first so a recycled view does not show the previous row's
        // picture while loading.
        viewHolder.receivePorterDuffView.setImageResource(ImResource.drawable.im_ic_empty);

        final String imageName = baseFileName(message.getImageNames());
        String downloadUrl = message.getDownloadURL();
        final String receiveImagePathFileName = ImageFileUtils.getImageFilePath(message.getCustomerId(),
                message.getCsrId(), imageName);
        File file = new File(receiveImagePathFileName);
        if (file.exists()) {
            viewHolder.receivePorterDuffView.setVisibility(View.VISIBLE);
            viewHolder.receiverMsgImageProgressbar.setVisibility(View.GONE);
            bitmapUtil.displayImageWithCacheAndResize(viewHolder.receivePorterDuffView, "file://"
                    + receiveImagePathFileName, true, true);
            viewHolder.receivePorterDuffView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    customerServiceFragment.showOriginalImage(imageName, message);

                }
            });
            notifyDataSetChanged();

        } else {
            // Only completion is handled; on failure or cancellation the spinner stays visible and
            // the image view stays hidden.
            bitmapUtil.loadImage(downloadUrl, new IImageLoadingListener() {

                @Override
                public void onLoadingStarted(final String imageUri, final View view) {
                }

                @Override
                public void onLoadingFailed(final String imageUri, final View view, final FailReason failReason) {
                }

                @Override
                public void onLoadingComplete(final Bitmap bitmap, final String imageUri) {
                    Bitmap thumbBitmap = null;
                    // extractThumbnail scales and center-crops to exactly 220 by 220 pixels. The
                    // thumbnail goes to the separate thumbnail path, while the full bitmap goes to
                    // the image path.
                    thumbBitmap = ThumbnailUtils.extractThumbnail(bitmap, 220, 220);
                    message.setNeedToDownload(false);
                    ImageFileUtils.saveBitmap(bitmap, receiveImagePathFileName);
                    try {
                        String thumbnailFilePath = ImageFileUtils.getImageFileThumbnailPath(
                                message.getCustomerId(), message.getCsrId(), imageName);
                        ImageFileUtils.saveBitmap(thumbBitmap, thumbnailFilePath);
                    } catch (Exception e) {
                        Logger.error(e.getMessage(), e);
                    }
                    bitmapUtil.displayImageWithCacheAndResize(viewHolder.receivePorterDuffView, "file://"
                            + receiveImagePathFileName, true, true);
                    viewHolder.receivePorterDuffView.setVisibility(View.VISIBLE);
                    viewHolder.receiverMsgImageProgressbar.setVisibility(View.GONE);
                    viewHolder.receivePorterDuffView.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            customerServiceFragment.showOriginalImage(imageName, message);
                        }
                    });
                    notifyDataSetChanged();
                }

                @Override
                public void onLoadingCancelled(final String imageUri, final View view) {
                }
            });

        }
        // The long-press popup is attached whatever state the image is in, so a message still
        // loading can be deleted too.
        viewHolder.receivePorterDuffView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopup(viewHolder.receivePorterDuffView, message, position);
                return true;
            }
        });

    }

    /**
     * Binds the receiving side. For the satisfaction message type, the text is replaced by fixed
     * text: a thank-you once commented, otherwise an invitation whose closing words are a
     * clickable span. Other text goes through the same decode steps as sent text. File type 1 goes
     * to the image binding, and any other nonzero type to the file binding.
     */
    private void setReceiveMessageUI(final ChatMsgVO message, final ViewHolder viewHolder, final int position) {
        viewHolder.sendContainerRl.setVisibility(View.GONE);
        viewHolder.receiveContainerRl.setVisibility(View.VISIBLE);
        if (message.getFileType() == 0) {
            if (message.getMessageType() == MessageType.SATISFACTION_MSG.getMsgType()) {
                if (message.isCommented()) {
                    viewHolder.receiverMsgContentTv.setText("感谢您的评价！");
                } else {
                    String source = "诚邀您为我的服务做出评价，发表评价";
                    SpannableString spanText = new SpannableString(source);
                    // The span runs from the length of the fixed prefix to the end of the source.
                    // The prefix is 13 characters and the source 17, so the span covers the last
                    // four characters.
                    spanText.setSpan(new SatisfactionLinkSpan(this), "诚邀您为我的服务做出评价，".length(), source.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    viewHolder.receiverMsgContentTv.setText(spanText);
                    // LinkMovementMethod passes taps on the TextView to the ClickableSpan; without
                    // it the span would not react.
                    viewHolder.receiverMsgContentTv.setMovementMethod(LinkMovementMethod.getInstance());
                }
            } else {
                // Only non-null text is rendered; a null message skips this block and leaves the
                // receiver views as they were.
                if(message.getMessage()!=null){
                    String msg = message.getMessage().replaceAll("<br>", "");
                    SpannableStringBuilder spannableString = handler(viewHolder.receiverMsgContentTv, Html
                            .fromHtml(deCodeFromServer(msg).toString()).toString());
                    setMatchURLUI(message, viewHolder, spannableString, position);
                    viewHolder.receiverMsgContentTv.setText(spannableString);
                    viewHolder.receiverMsgContentTv.setVisibility(View.VISIBLE);
                    viewHolder.receiverMsgContentTv.setOnLongClickListener(new OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            showPopup(viewHolder.receiverMsgContentTv, message, position);
                            return true;
                        }
                    });
                    viewHolder.receivePorterDuffView.setVisibility(View.GONE);
                    viewHolder.receiverMsgImageProgressbar.setVisibility(View.GONE);
                    viewHolder.receiveMsgFileRl.setVisibility(View.GONE);
                }
            }
        } else if (message.getFileType() == 1) {
            setReceiveImageUI(message, viewHolder, position);
        } else {
            setReceiveFileUI(message, viewHolder, position);
        }
    }

    /**
     * Popup with copy, delete and more entries, whose handler switches on the clicked view's id.
     * Case 0 copies copyContent, 1 asks the fragment to delete this message, 2 opens the
     * multiple-delete dialog, and -1 rebinds the list; cases 0 to 2 follow the order of the
     * labels.
     */
    final void showPopup(final View v, final String copyContent, final ChatMsgVO message, final int position) {
        CouponClickListener couponClickListener = new CouponClickListener(mContext);
        couponClickListener.setItems(new String[] { "复制", "删除", "更多" }, new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                switch (v.getId()) {
                    case 0:
                        copy(copyContent);
                        break;
                    case 1:
                        customerServiceFragment.deleteOneMSg(message, position);
                        break;
                    case 2:
                        customerServiceFragment.showMultipleDeleteDialog(message, position);
                        break;
                    case -1:
                        ChatListViewAdater.this.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        }).show(v);
    }

    /**
     * Popup with delete and more only, used for text, images and failed product cards. Case 0
     * deletes this message, 1 opens the multiple-delete dialog, and -1 rebinds.
     */
    final void showPopup(final View v, final ChatMsgVO message, final int position) {
        CouponClickListener couponClickListener = new CouponClickListener(mContext);
        couponClickListener.setItems(new String[] { "删除", "更多" }, new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                switch (v.getId()) {
                    case 0:
                        customerServiceFragment.deleteOneMSg(message, position);
                        break;
                    case 1:
                        customerServiceFragment.showMultipleDeleteDialog(message, position);
                        break;
                    case -1:
                        notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        }).show(v);
    }

    /**
     * Shows a sent image, synchronized on the adapter. The source file is the message's own image
     * path when set, otherwise the cached path from the customer and csr ids and the base name. An
     * uploading message shows its local bitmap with the upload overlay and starts an upload if the
     * gate allows. Otherwise the local file is shown, or, when missing, the image is downloaded
     * and a thumbnail stored at the cached path.
     */
    private synchronized void setSendImageUI(final ChatMsgVO message, final ViewHolder viewHolder, final int position) {
        viewHolder.senderMsgContentTv.setVisibility(View.GONE);
        viewHolder.sendPorterDuffView.setVisibility(View.GONE);
        viewHolder.sendMsgFileRl.setVisibility(View.GONE);
        viewHolder.senderMsgImageProgressbar.setVisibility(View.VISIBLE);
        String imageName = baseFileName(message.getImageNames());
        String path = message.getImagePath();
        String downloadUrl = message.getDownloadURL();

        String realImagePathAndName = null;
        String imgFileName = null;
        // imgFileName is what the full-size viewer receives: for a local path, the name taken from
        // that path; otherwise the base name of the message's image name.
        if (!TextUtils.isEmpty(path)) {
            realImagePathAndName = path;
            imgFileName = ImageFileUtils.getFileName(path);
        } else {
            realImagePathAndName = ImageFileUtils.getImageFilePath(message.getCustomerId(), message.getCsrId(),
                    imageName);
            imgFileName = imageName;
        }

        if (message.isUpload()) {
            Bitmap b = BitmapFactory.decodeFile(realImagePathAndName);
            viewHolder.sendPorterDuffView.setUploading(true);
            viewHolder.sendPorterDuffView.setImageResource(0);
            viewHolder.sendPorterDuffView.setBitmap(b);
            viewHolder.sendPorterDuffView.setVisibility(View.VISIBLE);
            viewHolder.senderMsgImageProgressbar.setVisibility(View.GONE);
            // The gate is closed before the task starts, so rows bound during the upload show
            // their bitmap without starting a second upload. ImageUploadAsyncTask opens it again
            // in onPostExecute.
            if (isUploadFlag()) {
                setUploadFlag(false);
                new ImageUploadAsyncTask(viewHolder.sendPorterDuffView, realImagePathAndName,
                        "http://webim.shop.example/app/customer/uploadFile.action", message).execute();
            }

        } else {
            viewHolder.sendPorterDuffView.setUploading(false);
            if (!TextUtils.isEmpty(realImagePathAndName)) {
                File file = new File(realImagePathAndName);
                if (file.exists()) {
                    bitmapUtil.displayImageWithCacheAndResize(viewHolder.sendPorterDuffView, "file://"
                            + realImagePathAndName, true, true);
                    viewHolder.sendPorterDuffView.setVisibility(View.VISIBLE);
                    viewHolder.senderMsgImageProgressbar.setVisibility(View.GONE);
                    notifyDataSetChanged();

                } else {
                    // The download is saved at the cached path built from the ids and base name,
                    // whatever path was checked above.
                    final String receiveImagePathFileName = ImageFileUtils.getImageFilePath(message.getCustomerId(),
                            message.getCsrId(), imageName);
                    bitmapUtil.loadImage(downloadUrl, new IImageLoadingListener() {

                        @Override
                        public void onLoadingStarted(final String imageUri, final View view) {
                        }

                        @Override
                        public void onLoadingFailed(final String imageUri, final View view, final FailReason failReason) {
                        }

                        @Override
                        public void onLoadingComplete(final Bitmap bitmap, final String imageUri) {

                            // Only the 220 by 220 thumbnail is written at the cached path, unlike
                            // the receive side, which keeps the full bitmap there. Later binds of
                            // this message therefore show the thumbnail.
                            Bitmap originThumb = ThumbnailUtils.extractThumbnail(bitmap, 220, 220);
                            try {
                                ImageFileUtils.saveBitmap(originThumb, receiveImagePathFileName);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            bitmapUtil.displayImageWithCacheAndResize(viewHolder.sendPorterDuffView, "file://"
                                    + receiveImagePathFileName, true, true);
                            viewHolder.sendPorterDuffView.setVisibility(View.VISIBLE);
                            viewHolder.senderMsgImageProgressbar.setVisibility(View.GONE);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onLoadingCancelled(final String imageUri, final View view) {
                        }
                    });
                }
            }

        }
        // imgFileName is assigned in two branches, so it is not effectively final; it is copied
        // into a final local before the anonymous listener captures it.
        final String finalImgFileName = imgFileName;
        viewHolder.sendPorterDuffView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                customerServiceFragment.showOriginalImage(finalImgFileName, message);
            }
        });
        // A long press on the image opens the delete and more popup for this message and position.
        viewHolder.sendPorterDuffView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopup(viewHolder.sendPorterDuffView, message, position);
                return true;
            }
        });

    }

    /**
     * Keeps only the last name segment of a path: "a/b/c.jpg" gives "c.jpg", and null stays null
     * instead of throwing.
     */
    private static String baseFileName(final String name) {
        return name == null ? null : new File(name).getName();
    }

    /**
     * Opens the product page. It builds an intent through MainActivity.getUrlIntent, with a target
     * string, a source string and the product id under "pmId", and adds FLAG_ACTIVITY_NEW_TASK
     * before starting it. The cast throws ClassCastException if the context is not a MainActivity.
     */
    final void gotoProductDetail(final String productId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pmId", productId);
        MainActivity mMainActivity = (MainActivity) mContext;
        Intent productDetailIntent = mMainActivity.getUrlIntent("yhd://detail", "im", params);
        productDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(productDetailIntent);
    }

    /**
     * ViewHolder Wrapper instance , include child view
     * 
     * @param convertView
     * @param viewHolder
     */
    private CardViewHolder initCardViewHolder(final View convertView, final CardViewHolder viewHolder) {
        // Looks up each card child once per inflated row; the holder then serves every later bind
        // of the recycled view.
        viewHolder.receiverHeadIv = (CircleImageView) convertView.findViewById(ImResource.id.im_receiver_head_iv);
        viewHolder.chatTimeTv = (TextView) convertView.findViewById(ImResource.id.im_chat_time_tv);
        viewHolder.chatProductIv = (ImageView) convertView.findViewById(ImResource.id.im_chat_product_imageview);
        viewHolder.chatProductNameTv = (TextView) convertView.findViewById(ImResource.id.im_chat_product_name_textview);
        viewHolder.chatProductPriceTv = (TextView) convertView.findViewById(ImResource.id.im_chat_product_price_textview);
        viewHolder.chatProductMarketPriceTv = (TextView) convertView
                .findViewById(ImResource.id.im_chat_product_market_price_textview);
        viewHolder.chatProductFreightTv = (TextView) convertView
                .findViewById(ImResource.id.im_chat_product_freight_textview);

        viewHolder.receiveContainerRl = (RelativeLayout) convertView.findViewById(ImResource.id.im_receive_container);
        viewHolder.chatCardMsgProgressbar = (ProgressBar) convertView
                .findViewById(ImResource.id.im_card_msg_progressbar);
        viewHolder.chatProductLl = (LinearLayout) convertView.findViewById(ImResource.id.im_chat_product_ll);
        viewHolder.chatMsgContentTv = (TextView) convertView.findViewById(ImResource.id.im_card_msg_content);

        viewHolder.senderHeadIv = (CircleImageView) convertView.findViewById(ImResource.id.im_sender_head_iv);
        viewHolder.senderChatProductIv = (ImageView) convertView
                .findViewById(ImResource.id.im_sender_chat_product_imageview);
        viewHolder.senderChatProductNameTv = (TextView) convertView
                .findViewById(ImResource.id.im_sender_chat_product_name_textview);
        viewHolder.senderChatProductPriceTv = (TextView) convertView
                .findViewById(ImResource.id.im_sender_chat_product_price_textview);
        viewHolder.senderChatProductMarketPriceTv = (TextView) convertView
                .findViewById(ImResource.id.im_sender_chat_product_market_price_textview);
        viewHolder.senderChatProductFreightTv = (TextView) convertView
                .findViewById(ImResource.id.im_sender_chat_product_freight_textview);
        viewHolder.senderContainerRl = (RelativeLayout) convertView.findViewById(ImResource.id.im_send_container);
        viewHolder.senderChatCardMsgProgressbar = (ProgressBar) convertView
                .findViewById(ImResource.id.im_sender_card_msg_progressbar);
        viewHolder.senderChatProductLl = (LinearLayout) convertView.findViewById(ImResource.id.im_sender_chat_product_ll);
        viewHolder.senderChatMsgContentTv = (TextView) convertView.findViewById(ImResource.id.im_sender_card_msg_content);

        viewHolder.sendFailedIv = (ImageView) convertView.findViewById(ImResource.id.im_send_card_fail_iv);
        viewHolder.cbChooseItem = (CheckBox) convertView.findViewById(ImResource.id.cb_msg_choose);
        viewHolder.llMsgItemRoot = (LinearLayout) convertView.findViewById(ImResource.id.ll_msg_item_root);

        return viewHolder;
    }

    /**
     * ViewHolder Wrapper instance , include child view
     * 
     * @param convertView
     * @param viewHolder
     */
    private OrderCardViewHolder initOrderCardViewHolder(final View convertView, final OrderCardViewHolder viewHolder) {
        // Looks up the order card children once; the layout shares the time, head, progress,
        // checkbox and root ids with the other layouts.
        viewHolder.chatTimeTv = (TextView) convertView.findViewById(ImResource.id.im_chat_time_tv);;

        viewHolder.senderChaTOrderHeadIv = (CircleImageView) convertView.findViewById(ImResource.id.im_sender_head_iv);
        viewHolder.senderChatOrderCardMsgProgressbar = (ProgressBar) convertView
                .findViewById(ImResource.id.im_sender_card_msg_progressbar);
        viewHolder.senderChatOrderLl = (LinearLayout) convertView.findViewById(ImResource.id.im_sender_order_card_msg_ll);
        viewHolder.senderCardMsgOrderCode = (TextView) convertView.findViewById(ImResource.id.im_sender_card_msg_ordercode);
        viewHolder.senderCardMsgOrderTime = (TextView) convertView.findViewById(ImResource.id.im_sender_card_msg_ordertime);
        viewHolder.senderCardMsgOrderAmount = (TextView) convertView.findViewById(ImResource.id.im_sender_card_msg_orderamount);

        viewHolder.sendOrderCardFailedIv = (ImageView) convertView.findViewById(ImResource.id.im_send_order_card_fail_iv);
        viewHolder.senderOrderCardMsgContainer = (RelativeLayout) convertView.findViewById(ImResource.id.im_send_order_card_container);
        viewHolder.senderCardMsgOrderDeliveryFee = (TextView) convertView.findViewById(ImResource.id.im_sender_card_msg_delivery_fee);
        viewHolder.cbChooseItem = (CheckBox) convertView.findViewById(ImResource.id.cb_msg_choose);
        viewHolder.llMsgItemRoot = (LinearLayout) convertView.findViewById(ImResource.id.ll_msg_item_root);
        return viewHolder;
    }

    /**
     * ViewHolder Wrapper instance , include child view
     * 
     * @param convertView
     * @param viewHolder
     */
    private ViewHolder initViewHolder(final View convertView, final ViewHolder viewHolder) {
        // Looks up every child of the normal row once, including the receive and send file views
        // and the transfer prompt.
        viewHolder.receiverHeadIv = (CircleImageView) convertView.findViewById(ImResource.id.im_receiver_head_iv);
        viewHolder.senderHeadIv = (CircleImageView) convertView.findViewById(ImResource.id.im_sender_head_iv);
        viewHolder.chatTimeTv = (TextView) convertView.findViewById(ImResource.id.im_chat_time_tv);
        viewHolder.receiverMsgContentTv = (TextView) convertView.findViewById(ImResource.id.im_receiver_msg_content);
        viewHolder.senderMsgContentTv = (TextView) convertView.findViewById(ImResource.id.im_sender_msg_content);
        viewHolder.receiveContainerRl = (RelativeLayout) convertView.findViewById(ImResource.id.im_receive_container);
        viewHolder.sendContainerRl = (RelativeLayout) convertView.findViewById(ImResource.id.im_send_container);
        viewHolder.sendFailedIv = (ImageView) convertView.findViewById(ImResource.id.im_send_fail_iv);
        viewHolder.sendPorterDuffView = (PorterDuffView) convertView.findViewById(ImResource.id.im_sender_msg_iv);
        viewHolder.receivePorterDuffView = (PorterDuffView) convertView.findViewById(ImResource.id.im_receiver_msg_iv);
        viewHolder.sendMsgLl = (LinearLayout) convertView.findViewById(ImResource.id.im_sender_msg_ll);

        // add for receive file
        viewHolder.receiveMsgFileRl = (RelativeLayout) convertView.findViewById(ImResource.id.im_receiver_msg_file);
        viewHolder.receiverMsgFileTv = (TextView) convertView.findViewById(ImResource.id.im_receiver_msg_file_flag);
        viewHolder.receiverMsgFileNameTv = (TextView) convertView.findViewById(ImResource.id.im_receiver_msg_file_name);
        viewHolder.receiverMsgFileSizeTv = (TextView) convertView.findViewById(ImResource.id.im_receiver_msg_file_size);
        viewHolder.receiverMsgFileProgressbar = (ProgressBar) convertView
                .findViewById(ImResource.id.im_receiver_msg_file_progressbar);
        viewHolder.receiverMsgImageProgressbar = (ProgressBar) convertView
                .findViewById(ImResource.id.im_receiver_msg_image_progressbar);
        viewHolder.senderMsgImageProgressbar = (ProgressBar) convertView
                .findViewById(ImResource.id.im_sender_msg_image_progressbar);
        viewHolder.receiverMsgFileLL = (LinearLayout) convertView.findViewById(ImResource.id.im_receiver_msg_file_info);

        // add for send file
        viewHolder.sendMsgFileProgressbar = (ProgressBar) convertView
                .findViewById(ImResource.id.im_send_msg_file_progressbar);
        viewHolder.sendMsgFileRl = (RelativeLayout) convertView.findViewById(ImResource.id.im_send_msg_file);
        viewHolder.sendMsgFileTv = (TextView) convertView.findViewById(ImResource.id.im_send_msg_file_flag);
        viewHolder.sendMsgFileNameTv = (TextView) convertView.findViewById(ImResource.id.im_send_msg_file_name);
        viewHolder.sendMsgFileSizeTv = (TextView) convertView.findViewById(ImResource.id.im_send_msg_file_size);
        viewHolder.sendMsgFileLL = (LinearLayout) convertView.findViewById(ImResource.id.im_send_msg_file_info);
        viewHolder.cbChooseItem = (CheckBox) convertView.findViewById(ImResource.id.cb_msg_choose);
        viewHolder.llMsgItemRoot = (LinearLayout) convertView.findViewById(ImResource.id.ll_msg_item_root);

        viewHolder.receiveTransferRl = (RelativeLayout) convertView.findViewById(ImResource.id.im_receive_transfer_rl);
        viewHolder.receiveTransferIv = (SimpleDraweeView) convertView
                .findViewById(ImResource.id.im_receiver_transfer_iv);
        viewHolder.receiveTransferTv = (TextView) convertView.findViewById(ImResource.id.im_receiver_transfer_tv);
        return viewHolder;
    }

    /**
     * 将文字中的表情占位符替换为动态表情图片
     * 
     * @param tv
     * @param content
     * @return
     */
    public SpannableStringBuilder handler(final TextView tv, final String content) {
        // Returns null for empty text instead of an empty builder.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        final SpannableStringBuilder sb = new SpannableStringBuilder(content);
        // The pattern is "#[" plus emojiPath, exactly two digits, any one character, then "gif]#".
        // emojiPath is inserted without quoting, so any regex characters in it act as regex, and
        // the single dot matches any character.
        String regex = "(\\#\\[" + EmojiConstants.emojiPath + ")\\d{2}(.gif\\]\\#)";
        Pattern pattern = Pattern.compile(regex);
        Matcher m = pattern.matcher(content);
        while (m.find()) {
            String trueGifName = m.group();
            try {
                // The two digits are cut out by skipping the "#[" plus emojiPath prefix and
                // dropping the last six characters, the length of ".gif]#". For "#[" + emojiPath +
                // "07.gif]#" this gives "07" and the asset emojiPath + "07.gif".
                String gifName = trueGifName.substring(("#[" + EmojiConstants.emojiPath).length(),
                        trueGifName.length() - 6);
                String emojiName = EmojiConstants.emojiPath + gifName + ".gif";
                InputStream is = mContext.getAssets().open(emojiName);
                // The span covers the whole placeholder, so the placeholder text is drawn as the
                // animated image.
                sb.setSpan(
                        new AnimatedImageSpan(new FrameAnimationDrawable(is, new FrameAnimationDrawable.FrameListener() {
                            @Override
                            public void update() {
                                // Each new frame invalidates the TextView so it redraws; the
                                // listener holds the TextView of the row bound at this time.
                                tv.invalidate();
                            }
                        })), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                is.close();
            } catch (Exception e) {
                // A missing asset or a bad GIF is logged, and that placeholder stays as plain text
                // while the loop goes on to the next match.
                Logger.error(e.getMessage(), e);
            }

        }
        return sb;

    }

    /**
     * Turns server image tags into the local emoji placeholder. The text between "em/" (or,
     * failing that, "gif/") and the first ".gif" is padded to two digits and wrapped as "#[" +
     * emojiPath + digits + ".gif]#". For example <img src="/x/em/5.gif"> becomes the placeholder
     * for 05. Tags with neither marker are kept, and empty input returns null.
     */
    public SpannableStringBuilder deCodeFromServer(final String faceStringFromServer) {
        if (TextUtils.isEmpty(faceStringFromServer)) {
            return null;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(faceStringFromServer);
        String regex = "<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>";
        Pattern pattern = Pattern.compile(regex);
        Matcher m = pattern.matcher(faceStringFromServer);
        while (m.find()) {
            String trueGifName = m.group();
            try {
                if (trueGifName.indexOf("em/") != -1 && trueGifName.indexOf(".gif") != -1) {
                    String resultsTemp = trueGifName.substring(trueGifName.indexOf("em/") + 3,
                            trueGifName.indexOf(".gif"));
                    // Only one-digit numbers are padded. "12" stays as it is, and "123" stays
                    // three digits, which handler's two-digit pattern then does not match.
                    resultsTemp = (resultsTemp.length() == 1) ? "0" + resultsTemp : resultsTemp;
                    String emojiString = "#[" + EmojiConstants.emojiPath + resultsTemp + ".gif]#";
                    sb.replace(m.start(), m.end(), emojiString);
                    // Replacing changes the text length, so the matcher is rebuilt on the new text
                    // and the search starts again from the beginning. Placeholders are not image
                    // tags, so replaced tags are not found twice.
                    m = pattern.matcher(sb.toString());
                } else if (trueGifName.indexOf("gif/") != -1 && trueGifName.indexOf(".gif") != -1) {
                    String resultsTemp = trueGifName.substring(trueGifName.indexOf("gif/") + 4,
                            trueGifName.indexOf(".gif"));
                    resultsTemp = (resultsTemp.length() == 1) ? "0" + resultsTemp : resultsTemp;
                    String emojiString = "#[" + EmojiConstants.emojiPath + resultsTemp + ".gif]#";
                    sb.replace(m.start(), m.end(), emojiString);
                    m = pattern.matcher(sb.toString());
                }
            } catch (Exception e) {
                Logger.error(e.getMessage(), e);
            }

        }

        return sb;
    }

    /**
     * Reverse of deCodeFromServer, used for sending. Each two-digit placeholder is replaced by the
     * tag that EmojiTable.emojiImageTags stores under those digits. The matcher is rebuilt after
     * each replacement because offsets shift, and empty input returns null.
     */
    public SpannableStringBuilder enCodeForServer(final String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(content);
        String regex = "(\\#\\[" + EmojiConstants.emojiPath + ")\\d{2}(.gif\\]\\#)";
        Pattern pattern = Pattern.compile(regex);
        Matcher m = pattern.matcher(content);
        while (m.find()) {
            String trueGifName = m.group();
            String gifName;
            try {
                gifName = trueGifName.substring(("#[" + EmojiConstants.emojiPath).length(), trueGifName.length() - 6);
                String value = EmojiTable.emojiImageTags.get(gifName);
                sb.replace(m.start(), m.end(), value);
                m = pattern.matcher(sb.toString());
            } catch (Exception e) {
                Logger.error(e.getMessage(), e);
            }

        }

        return sb;
    }

    /**
     * Downloads an image into a PorterDuffView. doInBackground fetches the body, publishes percent
     * progress and decodes it with a sample size. onPostExecute shows the bitmap, marks the
     * message downloaded, and saves both the full image and a 220 by 220 JPEG thumbnail.
     */
    public class ImageDownloadAsyncTask extends AsyncTask<Object, Integer, Bitmap> {
        private String realImagePath;
        private PorterDuffView porterDuffView;
        private ChatMsgVO chatMsgVO;
        /**
         * Target size used to pick the decode sample size.
         */
        private int width = 220;
        private int height = 220;
        private String thumbnailPath;
        private String url;

        public ImageDownloadAsyncTask(PorterDuffView porterDuffView, String realImagePath, String thumbnailPath,
                ChatMsgVO chatMsgVO, String url) {
            this.porterDuffView = porterDuffView;
            this.realImagePath = realImagePath;
            this.chatMsgVO = chatMsgVO;
            this.thumbnailPath = thumbnailPath;
            this.url = url;
        }

        @Override
        protected Bitmap doInBackground(Object... params) {
            Bitmap bitmap = null;
            HttpClient httpClient = new DefaultHttpClient();
            InputStream is = null;
            try {
                httpClient.getParams().setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
                HttpGet httpRequest = new HttpGet(url);
                HttpResponse httpResponse = httpClient.execute(httpRequest);
                int statusCode = httpResponse.getStatusLine().getStatusCode();
                // Only HTTP 200 is decoded; any other status, or an exception, yields a null
                // bitmap, and onPostExecute then does nothing.
                if (statusCode == HttpStatus.SC_OK) {
                    HttpEntity httpEntity = httpResponse.getEntity();
                    final long totalSize = httpEntity.getContentLength();// 长度
                    is = httpEntity.getContent();
                    ProgressInputStream pis = new ProgressInputStream(is, new ProgressCallback() {
                        public void transferred(long transferedBytes) {
                            // Percent is transferred bytes times 100 over the Content-Length:
                            // 30000 of 120000 bytes gives 25.
                            publishProgress((int) (transferedBytes * 100 / totalSize));
                        }
                    });
                    // The body is read fully into memory, presized with the Content-Length, so it
                    // can be decoded twice: once for bounds and once for pixels.
                    byte[] b = toByteArray(pis, (int) totalSize);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(b, 0, b.length, options);
                    // w holds the height and h the width, and each is divided by the matching
                    // target. w / height is integer division, so 1000 / 220 gives 4 before
                    // Math.ceil. A 1000 by 800 image (height by width) gives 4 and 3, and the
                    // larger, 4, becomes inSampleSize. Sampling is used only when both ratios
                    // exceed 1, so 500 by 300 gives 2 and 1 and decodes at full size.
                    int w = options.outHeight;
                    int h = options.outWidth;
                    int hSampleSize = (int) Math.ceil(w / height);
                    int wSampleSize = (int) Math.ceil(h / width);
                    if (hSampleSize > 1 && wSampleSize > 1) {
                        options.inSampleSize = hSampleSize > wSampleSize ? hSampleSize : wSampleSize;
                    }

                    options.inJustDecodeBounds = false;
                    bitmap = BitmapFactory.decodeByteArray(b, 0, b.length, options);
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (httpClient.getConnectionManager() != null) {
                    httpClient.getConnectionManager().shutdown();
                }
            }
            return bitmap;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Progress arrives as 0 to 100, and the view takes a fraction from 0 to 1.
            porterDuffView.setProgress(values[0] / 100f);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // The overlay is turned off, the bitmap shown and the message marked downloaded before
            // any file is written.
            porterDuffView.clearAnimation();
            if (bitmap != null) {
                porterDuffView.setUploading(false);
                porterDuffView.setBitmap(bitmap);// 显示
                chatMsgVO.setNeedToDownload(false);
                ImageFileUtils.saveBitmap(bitmap, realImagePath);
                String thumbnailFilePath = thumbnailPath;
                Bitmap originThumb = ThumbnailUtils.extractThumbnail(bitmap, 220, 220);
                FileOutputStream fos = null;
                int quality = 100;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The thumbnail is compressed as JPEG at quality 100 into memory and written at
                // thumbnailPath. Write errors are printed, and the stream is flushed and closed in
                // finally.
                originThumb.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                byte[] byteArray = baos.toByteArray();
                File file = new File(thumbnailFilePath);
                try {
                    fos = new FileOutputStream(file);
                    fos.write(byteArray);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {

                    if (fos != null) {
                        try {
                            fos.flush();
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }

    }

    /**
     * Uploads a local image as a multipart POST and reports progress to the sending
     * PorterDuffView. The parsed result decides whether the message is marked failed, and any
     * parsed OK result clears the upload overlay and flag.
     */
    public class ImageUploadAsyncTask extends AsyncTask<Object, Integer, ResultVO<UploadImageResponseVO>> {

        private String filePath;
        private PorterDuffView porterDuffView;
        private String url;
        /**
         * Size of the whole multipart body, read in doInBackground before the progress wrapper is
         * built and used by the progress callback on the worker thread.
         */
        long totalSize;
        private ChatMsgVO chatMsgVO;

        public ImageUploadAsyncTask(PorterDuffView porterDuffView, String filePath, String url, ChatMsgVO chatMsgVO) {
            this.filePath = filePath;
            this.porterDuffView = porterDuffView;
            this.url = url;
            this.chatMsgVO = chatMsgVO;
        }

        @Override
        protected void onPreExecute() {
            // Progress starts from zero before the request begins.
            porterDuffView.setProgress(0.0F);
        }

        @Override
        protected void onPostExecute(ResultVO<UploadImageResponseVO> result) {
            // The gate is opened first, whatever the outcome, so the next bind of an uploading row
            // can start its upload.
            setUploadFlag(true);
            Logger.debug("onPostExecute", DataHelper.gson.toJson(result));
            // A null or not-OK result marks the message failed. For an OK result with data, result
            // code 1 together with error code 11304 marks it failed and shows the server's
            // description in the fragment's panel. Every OK case clears the overlay and the upload
            // flag, and the list is rebound.
            if (result != null && result.isOKHasData()) {
                UploadImageResponseVO data = result.getData();
                if (data.getResult() == 1) {
                    if(data.getErrorCode()==11304){
                        chatMsgVO.setFail(true);
                        customerServiceFragment.showPanelWithText(data.getDesc());
                    }
                    
                } else {
                    porterDuffView.setUploading(false);
                    chatMsgVO.setUpload(false);
                }
                porterDuffView.setUploading(false);
                chatMsgVO.setUpload(false);
            } else {
                chatMsgVO.setFail(true);
            }
            notifyDataSetChanged();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            Logger.debug("onProgressUpdate", progress[0] / 100f);
            porterDuffView.setProgress(progress[0] / 100f);
        }

        /**
         * Builds the request: the URL goes through RequestBuilder2.buildUrl, and the user token
         * and client info go in headers. Text parts carry the IM session id, cid and sut from
         * DataStorage plus the current time in milliseconds, and the file goes in the "xFile"
         * part. Any failure leaves the result null.
         */
        @Override
        protected ResultVO<UploadImageResponseVO> doInBackground(Object... params) { // Android的HTTPClient实现request with
            // file
            HttpClient httpClient = new DefaultHttpClient();
            BasicHttpContext httpContext = new BasicHttpContext();
            HttpPost httpPost = new HttpPost(RequestBuilder2.buildUrl(url));
            httpPost.setHeader("userToken", UserSession.getUserToken());
            httpPost.setHeader("clientInfo", AppContext.getClientInfo().toString());
            
            String serverResponse = "";
            ResultVO<UploadImageResponseVO> result = null;
            MultipartEntityBuilder mutiEntityBuilder = MultipartEntityBuilder.create();
            try {
                mutiEntityBuilder.addTextBody("jsonpCallback", "im_file_upload");
                mutiEntityBuilder.addTextBody("iframe", "true");
                mutiEntityBuilder.addTextBody("sid", DataStorage.getString("im.session_id", ""));
                // The t field is the epoch milliseconds as a string; the formatted date is only
                // written to the log.
                Long tsLong = System.currentTimeMillis();
                Date date = new Date(tsLong);
                SimpleDateFormat formart = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                formart.format(date);
                Logger.info("upload_time", formart.format(date));
                mutiEntityBuilder.addTextBody("t", String.valueOf(tsLong));
                String appId = DataStorage.getString("im.sut", "");
                mutiEntityBuilder.addTextBody("cid", DataStorage.getString("im.cid", ""));
                mutiEntityBuilder.addTextBody("sut", appId);
                File file = new File(filePath);
                FileBody uploadFile = new FileBody(file);
                mutiEntityBuilder.addPart("xFile", uploadFile);
                HttpEntity httpEntity = mutiEntityBuilder.build();
                // Content length of the whole multipart body, taken before wrapping so the
                // callback can compute a percent: 51200 of 204800 bytes gives 25.
                totalSize = httpEntity.getContentLength();
                ProgressHttpEntity progressEntity = new ProgressHttpEntity(httpEntity, new ProgressCallback() {
                    public void transferred(long transferedBytes) {
                        // Multiplying by 100 before dividing keeps precision; the int cast
                        // truncates the float result, so 99.9 reports 99.
                        publishProgress((int) ((transferedBytes * 100) / (totalSize * 1f)));
                    }
                });
                httpPost.setEntity(progressEntity);
                HttpResponse response = httpClient.execute(httpPost, httpContext);
                /* checking response */
                serverResponse = EntityUtils.toString(response.getEntity());
                TypeToken<ResultVO<UploadImageResponseVO>> tt = new TypeToken<ResultVO<UploadImageResponseVO>>() {
                };
                // The body is parsed with the shared Gson instance into
                // ResultVO<UploadImageResponseVO>; TypeToken keeps the generic type for Gson.
                result = DataHelper.gson.fromJson(serverResponse, tt.getType());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The connection manager is shut down on success and failure alike, releasing the
                // client made for this one request.
                if (httpClient.getConnectionManager() != null) {
                    httpClient.getConnectionManager().shutdown();
                }
            }
            return result;
        }
    }

    /**
     * Downloads a file to a local path. On success it makes the captured row's send or receive
     * container open the file on tap and shows its size. The holder is taken at construction, so
     * if the row is recycled before the download ends, the views updated belong to whatever
     * message now uses it.
     */
    public class FileDownloadAsyncTask extends AsyncTask<Object, Integer, Boolean> {
        private String url;
        private ViewHolder viewHolder;
        String filePath;
        private boolean isReceive;
        /**
         * Content-Length of the response, which HttpEntity reports as negative when unknown; the
         * row shows this value, not the written file size.
         */
        private Long length;

        public FileDownloadAsyncTask(String localFilePath, String downloadURL, ViewHolder viewHolder, boolean isReceive) {
            this.filePath = localFilePath;
            this.url = downloadURL;
            this.viewHolder = viewHolder;
            this.isReceive = isReceive;
        }

        @Override
        protected Boolean doInBackground(Object... params) {
            Logger.error("doInBackground");
            HttpClient httpClient = new DefaultHttpClient();
            InputStream is = null;
            FileOutputStream os = null;
            Boolean isSuccess = false;
            try {
                httpClient.getParams().setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
                HttpGet httpRequest = new HttpGet(url);
                HttpResponse response = httpClient.execute(httpRequest);
                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                    HttpEntity entity = response.getEntity();
                    length = entity.getContentLength();
                    is = entity.getContent();
                    if (is != null) {
                        File file = new File(filePath);
                        os = new FileOutputStream(file);

                        // Copies in 1024-byte chunks straight to the file, without holding the
                        // body in memory.
                        byte[] buffer = new byte[1024];
                        int ch = -1;
                        while ((ch = is.read(buffer)) != -1) {
                            os.write(buffer, 0, ch);
                        }
                        os.flush();
                    }
                    // Success means a 200 response that was read without exception; a null content
                    // stream still counts, with no file written.
                    isSuccess = true;
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (httpClient.getConnectionManager() != null) {
                    httpClient.getConnectionManager().shutdown();
                }
                // Both streams are closed in finally, each in its own try, so a failing close of
                // one does not skip the other.
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return isSuccess;
        }

        @Override
        protected void onPostExecute(Boolean isSuccess) {
            // Nothing changes on failure; the spinner stays and the row gets no tap action.
            Logger.error("isSuccess", isSuccess);
            if (isSuccess) {
                if (isReceive) {
                    viewHolder.receiveContainerRl.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setDataAndType(ImageFileUtils.getFileUri(mContext, filePath), "*/*");
                            mContext.startActivity(intent);
                        }
                    });
                    viewHolder.receiverMsgFileProgressbar.setVisibility(View.GONE);

                    viewHolder.receiverMsgFileTv.setVisibility(View.VISIBLE);
                    viewHolder.receiverMsgFileLL.setVisibility(View.VISIBLE);
                    viewHolder.receiverMsgFileSizeTv.setText(ImageFileUtils.formatSize(length));
                } else {
                    viewHolder.sendContainerRl.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setDataAndType(ImageFileUtils.getFileUri(mContext, filePath), "*/*");
                            mContext.startActivity(intent);
                        }
                    });
                    viewHolder.sendMsgFileProgressbar.setVisibility(View.GONE);

                    viewHolder.sendMsgFileTv.setVisibility(View.VISIBLE);
                    viewHolder.sendMsgFileLL.setVisibility(View.VISIBLE);
                    viewHolder.sendMsgFileSizeTv.setText(ImageFileUtils.formatSize(length));
                }
            }
        }
    }

    /**
     * Reads the stream to its end in 4096-byte chunks into a ByteArrayBuffer presized to length,
     * or to 4096 when length is negative. The stream is closed in finally on success and error
     * alike, and a null stream gives null.
     */
    public byte[] toByteArray(final InputStream i, final int length) throws IOException {
        if (i == null) {
            return null;
        }

        try {
            ByteArrayBuffer ar = new ByteArrayBuffer((length < 0) ? 4096 : length);
            byte[] buf = new byte[4096];
            int len;

            while ((len = i.read(buf)) != -1) {
                ar.append(buf, 0, len);
            }

            return ar.toByteArray();
        } finally {
            if (i != null) {
                i.close();
            }
        }
    }

    /**
     * Inserts at index 0, so older history loaded later appears above the current messages, then
     * rebinds the list.
     */
    public void addHistoryMsg(final ChatMsgVO msg) {
        chatMsgList.add(0, msg);
        notifyDataSetChanged();
    }

    /**
     * Appends a new message at the bottom and rebinds.
     */
    public void addItem(final ChatMsgVO msg) {
        chatMsgList.add(msg);
        notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field, hence this.chatMsgList; the items are appended in their
     * given order.
     */
    public void addItems(final List<ChatMsgVO> chatMsgList) {
        this.chatMsgList.addAll(chatMsgList);
        notifyDataSetChanged();
    }

    /**
     * Sets the flag on every current message so each row shows its checkbox on the rebind;
     * messages added later keep their own flag.
     */
    public void showCheckBox() {
        for (ChatMsgVO chatMsgVO : chatMsgList) {
            chatMsgVO.setCheckBoxShown(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Also unchecks every message, so the next selection starts with nothing chosen.
     */
    public void hideCheckBox() {
        for (ChatMsgVO chatMsgVO : chatMsgList) {
            chatMsgVO.setChecked(false);
            chatMsgVO.setCheckBoxShown(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list, which is also the caller's list, and rebinds.
     */
    public void clear() {
        chatMsgList.clear();
        notifyDataSetChanged();
    }

    /**
     * @return the uploadFlag
     */
    public boolean isUploadFlag() {
        // True while no ImageUploadAsyncTask started by this adapter is running.
        return uploadFlag;
    }

    /**
     * @param uploadFlag
     *            the uploadFlag to set
     */
    public void setUploadFlag(final boolean uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    /**
     * 调用商品详情API获取商品信息失败之后，视图翻转
     * 
     * @param message
     * @param viewHolder
     */
    final void setCallProudctDetailFailUI(final ChatMsgVO message, final CardViewHolder viewHolder, final int position) {
        // Clears the fetch flag so later binds do not request again, and records the failure so
        // setReceiveMsgUI shows the raw message text. That text is styled as an underlined blue
        // link, and a tap opens the delete and more popup.
        message.setNeedToCallProductDetail(false);
        message.setFailToCallProductDetail(true);
        // setFlags replaces every paint flag, so antialiasing is set again on the next line.
        viewHolder.chatMsgContentTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        viewHolder.chatMsgContentTv.getPaint().setAntiAlias(true);// 抗锯齿
        ColorStateList textColor = mContext.getResources().getColorStateList(ImResource.color.blue_31b6e7);
        viewHolder.chatMsgContentTv.setTextColor(textColor);
        viewHolder.chatMsgContentTv.setText(message.getMessage());
        viewHolder.chatMsgContentTv.setVisibility(View.VISIBLE);
        viewHolder.chatCardMsgProgressbar.setVisibility(View.GONE);
        viewHolder.chatMsgContentTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup(v, message, position);

            }
        });
    }

    /**
     * 调用商品详情API获取商品信息成功之后，重新赋值和更新UI
     * 
     * @param productDetailVO
     * @param message
     * @param viewHolder
     */
    final void setCallProudctDetailSuccessUI(final ProductDetailVO productDetailVO, final ChatMsgVO message,
            final CardViewHolder viewHolder, final int position) {
        // Copies the product fields onto the message so later binds render from it through
        // setReceiveMsgUI without fetching again. Freight comes from the merchant info and the
        // picture from the first default URL; each is left as it was when missing.
        message.setCurrentPrice(productDetailVO.getCurrentPrice());
        message.setMaketPrice(productDetailVO.getMaketPrice());
        message.setCnName(productDetailVO.getCnName());
        MerchantInfoVO merchantInfoVO = productDetailVO.getMerchantInfoVO();
        if (merchantInfoVO != null) {
            message.setFreightInformation(merchantInfoVO.getFreightInformation());
        }
        List<String> productDefaultUrlList = productDetailVO.getDefaultPictureURL();
        if (productDefaultUrlList != null && !productDefaultUrlList.isEmpty()) {
            message.setProductDefaultUrl(productDefaultUrlList.get(0));
        }
        // Both flags are cleared, which sends later binds to the loaded branch of setReceiveMsgUI.
        message.setNeedToCallProductDetail(false);
        message.setFailToCallProductDetail(false);
        viewHolder.chatCardMsgProgressbar.setVisibility(View.GONE);
        viewHolder.chatProductLl.setVisibility(View.VISIBLE);
        viewHolder.chatProductFreightTv.setText(ChatMessageConverter.trimAtSeparators(message
                .getFreightInformation()));
        AppUtils.setPriceSpans(viewHolder.chatProductPriceTv,
                Double.toString(AppUtils.formatPrice(message.getCurrentPrice()).doubleValue()));
        viewHolder.chatProductNameTv.setText(message.getCnName());
        TextPaint totalPricePaint = viewHolder.chatProductMarketPriceTv.getPaint();
        totalPricePaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        totalPricePaint.setAntiAlias(true);
        viewHolder.chatProductMarketPriceTv.setText("￥" + message.getMaketPrice());
        bitmapUtil.displayImageWithCacheAndResize(viewHolder.chatProductIv, message.getProductDefaultUrl(), true, true);
        viewHolder.receiveContainerRl.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                gotoProductDetail(message.getPmId());
            }
        });
    }

    /**
     * 调用商品详情API获取商品信息
     * 
     * @param message
     */
    private void callProductDetailForReceiveMSG(final ChatMsgVO message, final CardViewHolder viewHolder, final int position) {
        // Shows the spinner, hides the content and requests product details for the message's
        // pmId. The callbacks update the holder captured here and, on success, rebind the list.
        // Until a callback clears the fetch flag, every bind of this message issues another
        // request.
        viewHolder.chatCardMsgProgressbar.setVisibility(View.VISIBLE);
        viewHolder.chatProductLl.setVisibility(View.GONE);
        viewHolder.chatMsgContentTv.setVisibility(View.GONE);
        HashMap<String, Object> nameValuePairs = new HashMap<String, Object>();
        nameValuePairs.put("pmId", message.getPmId());
        RequestBuilder requestBuilder = AppContext.newRequestBuilder();
        requestBuilder.setRequest("/detail/getProductDetail?", nameValuePairs, new TypeToken<ResultVO<ProductDetailVO>>() {
        }.getType());
        requestBuilder.setListener(new IRequestListener<ProductDetailVO, ResultVO<ProductDetailVO>>() {

            @Override
            public boolean onRequestSuccess(ResultVO<ProductDetailVO> arg0) {
                // OK with data fills the card; any other success result is handled as a failure.
                if (arg0.isOKHasData()) {
                    ProductDetailVO productDetailVO = arg0.getData();
                    setCallProudctDetailSuccessUI(productDetailVO, message, viewHolder, position);
                    notifyDataSetChanged();
                } else {
                    setCallProudctDetailFailUI(message, viewHolder, position);
                }
                return true;
            }

            @Override
            public boolean onRequestError(int arg0, String arg1) {
                setCallProudctDetailFailUI(message, viewHolder, position);
                return true;
            }

            @Override
            public void onRequestFinished() {
            }

        });
        requestBuilder.execute();
    }

    /**
     * 调用商品详情API获取商品信息
     * 
     * @param message
     */
    private void callProductDetailForSendMSG(final ChatMsgVO message, final CardViewHolder viewHolder) {
        // Sending-side fetch, with no spinner shown. On OK data the fields are copied to the
        // message, the card is redrawn and the fetch flag is cleared. An error or a result without
        // data leaves the flag set, so the next bind requests again.
        HashMap<String, Object> nameValuePairs = new HashMap<String, Object>();
        nameValuePairs.put("pmId", message.getPmId());
        RequestBuilder requestBuilder = AppContext.newRequestBuilder();
        requestBuilder.setRequest("/detail/getProductDetail?", nameValuePairs, new TypeToken<ResultVO<ProductDetailVO>>() {
        }.getType());
        requestBuilder.setListener(new IRequestListener<ProductDetailVO, ResultVO<ProductDetailVO>>() {

            @Override
            public boolean onRequestSuccess(ResultVO<ProductDetailVO> arg0) {
                if (arg0.isOKHasData()) {
                    ProductDetailVO productDetailVO = arg0.getData();
                    message.setCurrentPrice(productDetailVO.getCurrentPrice());
                    message.setMaketPrice(productDetailVO.getMaketPrice());
                    message.setCnName(productDetailVO.getCnName());
                    MerchantInfoVO merchantInfoVO = productDetailVO.getMerchantInfoVO();
                    if (merchantInfoVO != null) {
                        message.setFreightInformation(merchantInfoVO.getFreightInformation());
                    }
                    List<String> productDefaultUrlList = productDetailVO.getDefaultPictureURL();
                    if (productDefaultUrlList != null && !productDefaultUrlList.isEmpty()) {
                        message.setProductDefaultUrl(productDefaultUrlList.get(0));
                    }
                    viewHolder.senderChatCardMsgProgressbar.setVisibility(View.GONE);
                    viewHolder.senderChatProductLl.setVisibility(View.VISIBLE);
                    AppUtils.setPriceSpans(viewHolder.senderChatProductPriceTv,
                            Double.toString(AppUtils.formatPrice(message.getCurrentPrice()).doubleValue()));
                    viewHolder.senderChatProductNameTv.setText(message.getCnName());
                    TextPaint totalPricePaint = viewHolder.senderChatProductMarketPriceTv.getPaint();
                    totalPricePaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    totalPricePaint.setAntiAlias(true);
                    viewHolder.senderChatProductMarketPriceTv.setText("￥" + message.getMaketPrice());
                    bitmapUtil.displayImageWithCacheAndResize(viewHolder.senderChatProductIv,
                            message.getProductDefaultUrl(), true, true);
                    message.setNeedToCallProductDetail(false);
                    notifyDataSetChanged();
                }
                return true;
            }

            @Override
            public boolean onRequestError(int arg0, String arg1) {
                return true;
            }

            @Override
            public void onRequestFinished() {
            }

        });
        requestBuilder.execute();
    }

    /**
     * 设置文字中有商品链接时可以点击的UI
     * 
     * @param message
     * @param viewHolder
     * @param spannableString
     * @param position
     */
    private void setMatchURLUI(final ChatMsgVO message, final ViewHolder viewHolder,
            SpannableStringBuilder spannableString, final int position) {
        // Styles both content TextViews, whichever side is visible, from one test. When
        // ChatMessageConverter.isItemUrl accepts the text, both get an underline, blue text and a
        // tap that opens the product. Otherwise both get no paint flags, the main text color and
        // no click listener, which clears link styling left on a recycled row.
        if ((ChatMessageConverter.isItemUrl(spannableString.toString()))) {
            viewHolder.senderMsgContentTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
            viewHolder.senderMsgContentTv.getPaint().setAntiAlias(true);// 抗锯齿
            ColorStateList textColor = mContext.getResources().getColorStateList(ImResource.color.blue_31b6e7);
            viewHolder.senderMsgContentTv.setTextColor(textColor);
            viewHolder.senderMsgContentTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoProductDetail(message.getPmId());
                }
            });

            viewHolder.receiverMsgContentTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
            viewHolder.receiverMsgContentTv.getPaint().setAntiAlias(true);// 抗锯齿
            viewHolder.receiverMsgContentTv.setTextColor(textColor);
            viewHolder.receiverMsgContentTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoProductDetail(message.getPmId());
                }
            });
        } else {
            // setFlags(0) clears every paint flag, antialiasing included.
            viewHolder.senderMsgContentTv.getPaint().setFlags(0); // 无下划线
            ColorStateList textColor = mContext.getResources().getColorStateList(ImResource.color.main_text_color);
            viewHolder.senderMsgContentTv.setTextColor(textColor);
            viewHolder.senderMsgContentTv.setOnClickListener(null);
            viewHolder.receiverMsgContentTv.getPaint().setFlags(0); // 无下划线
            viewHolder.receiverMsgContentTv.setTextColor(textColor);
            viewHolder.receiverMsgContentTv.setOnClickListener(null);
        }
    }

    /**
     * copy到系统剪切板
     */
    @SuppressWarnings("deprecation")
    final void copy(final String content) {
        // API 11 and later use ClipData with no label, and older versions use the text clipboard;
        // both trim the text before copying.
        if (Build.VERSION.SDK_INT >= 11) {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, content.trim());
            clipboard.setPrimaryClip(clip);
        } else {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) mContext
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(content.trim());
        }
    }
}
