/*
 * Shows a share chooser for a page and sends the chosen content to WeChat, QQ, Qzone, Weibo, the
 * system share sheet or the clipboard. onCreate reads title, text, picture, target link, a style
 * number and an optional share-code string from the "data" argument map into fields. onCreateView
 * then picks one of three layouts from those fields and wires each button to onClick. onClick
 * either shares at once or, in profit-share mode, first opens an intermediate screen whose result
 * comes back through onActivityResult under a request code naming the target. Share outcomes
 * arrive as events in onEvent, which sets the host activity's result with a JSON callback and
 * closes it.
 */
package com.mivilor.main.component.fragment.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.mivilor.main.component.ChatSessionHelper;
import com.mivilor.main.component.ComponentRes.DrawableRes;
import com.mivilor.main.component.ComponentRes.IdRes;
import com.mivilor.main.component.ComponentRes.LayoutRes;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.util.NetworkUtil;
import com.mivilor.main.share.ShareManager;
import com.mivilor.main.share.WeChatShare;
import com.mivilor.main.share.WeiboShare;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs inside a host activity and treats that activity as the dialog: it resizes the activity
 * window, sets its result and finishes it once a share is done.
 */
public class ShareDialogFragment extends AbstractFragment {
    /**
     * Request codes passed to startActivityForResult for the profit-share screen; onActivityResult
     * maps each back to the target picked (20 friend, 21 timeline, 22 QQ, 23 Qzone, 24 copy, 25
     * the Weibo button).
     */
    private final int REQUEST_CODE_WECHAT_CIRCLE = 21;

    private final int REQUEST_CODE_WECHAT_FRIEND = 20;

    private final int REQUEST_CODE_QQ = 22;

    private final int REQUEST_CODE_QZONE = 23;

    private final int REQUEST_CODE_COPY = 24;

    private final int REQUEST_CODE_PROFIT_SHARE = 25;

    /**
     * Result code meaning the returned Intent carries replacement share content, so
     * onActivityResult calls readShareExtras first; onEvent also sets it as this activity's own
     * result once such content was read.
     */
    private final int RESULT_SHARE_OK = 30;
    
    /**
     * Set in onCreate when canProfitShare is "1"; routes most share buttons through the
     * profit-share screen instead of sharing at once.
     */
    private boolean isProfitShare = false;
    
	/**
	 * True once readShareExtras has replaced the content from a returned Intent; onCreate resets
	 * it to false, and onEvent uses it to choose the result code.
	 */
	private boolean hasIntentExtras = false;
	
	/**
	 * Set in onCreate when the extra flag is "1"; sent to the profit-share screen as "true" or
	 * "false", and enough on its own to show the profit entry in the full chooser.
	 */
	private boolean profitFlag = false;

    /**
     * String of digit flags where a '1' at position i enables grid target i. Kept only if it holds
     * at least one '1', otherwise null, so onCreateView falls back to the style layouts.
     */
    private String shareCode = null;

    /**
     * One of the STYLE_ constants, parsed from the "style" argument; picks the layout and visible
     * buttons when no share code is set.
     */
    private int shareStyle = STYLE_NONE;

    private String shareTitle = "";

    private String shareText = "";

    /**
     * Defaults to the application's icon resource id written as a decimal string, so a picture
     * value exists even when the arguments give none.
     */
    private String sharePicture =
            "" + AppContext.context.getApplicationInfo().icon;

    /**
     * Link sent by every target. onCreate URL-decodes it and may append the cached page id; a
     * result code of 31 in onActivityResult restores it from startPageUrl.
     */
    private String shareTargetUrl = "";

    /**
     * Decoded link saved before the page id is appended, used to undo that append.
     */
    private String startPageUrl = "";

    private String sourceFrom;

    private String extraFlag;

    /**
     * Product fields filled only in profit-share mode and forwarded to the profit-share screen;
     * only interfaceUser has a default ("item"), the rest stay null when the arguments omit them.
     */
    private String categoryId, productId, pminfoId, productName, productImgUrl, interfaceUser = "item";

    /**
     * Fetched again through ShareManager.getInstance with resultHandler on each QQ, Qzone or
     * Tencent Weibo share.
     */
    private ShareManager qqShareHelper;

    /**
     * Built in the constructor with this fragment; given to the share helpers and the bitmap
     * loader as their callback target.
     */
    private Handler resultHandler;

    /**
     * Kept so onActivityResult can forward results to the last Weibo share started; null until
     * shareWebPage runs.
     */
    private WeiboShare webShareTask;

    /**
     * Layout styles. STYLE_WECHAT_PAIR is rewritten to STYLE_QQ_PAIR in onCreate; STYLE_QQ_PAIR
     * and STYLE_WECHAT_CIRCLE use the bottom bar layout, any other value the full chooser.
     */
    private static final int STYLE_NONE = 0;

    private static final int STYLE_SINGLE_WECHAT = 1;

    private static final int STYLE_WECHAT_PAIR = 2;

    private static final int STYLE_WECHAT_CIRCLE = 3;

    private static final int STYLE_QQ_PAIR = 4;

    private static final int STYLE_FULL = 5;

    /**
     * Target recorded by onClick (0 WeChat friend, 1 timeline, 2 QQ, 3 Weibo, 4 Tencent Weibo, 5
     * Qzone, 6 system share, 7 copy); -1 means none, and onEvent then adds no callback to the
     * result.
     */
    private int lastShareType = -1;
    
    /**
     * Tag key for grid items; a layout id serves as key because View.setTag(int, Object) needs a
     * resource id. onClick reads this tag so a grid item acts as the fixed-layout view whose id it
     * stores.
     */
    private int shareItemTagKey = LayoutRes.share_random_group_item;

    /**
     * Parsed from the "copyParams" JSON argument in onCreate with its "from" entry removed; an
     * empty map when the argument is absent or empty.
     */
    private Map<String, String> copyParams = new HashMap<String, String>();

    /**
     * The handler is made here, before onCreate, so it already exists when onCreate starts the
     * bitmap load with it.
     */
    public ShareDialogFragment() {
        super();
        resultHandler = new ShareHandler(this);
    }

    /**
     * The caller must set arguments holding a "data" map before onCreate runs, since onCreate
     * reads getArguments() without a null check.
     */
    public static ShareDialogFragment newInstance() {
        ShareDialogFragment fragment = new ShareDialogFragment();
        return fragment;
    }

    /**
     * Builds the string for the "shareCallback" result extra: the operation at the top level, and
     * the target type plus a 1 or 0 success flag under "data". A successful timeline share gives
     * the call (0, 1, 1). A JSONException is only printed, so the returned string may lack fields.
     */
    private static String buildShareCallback(int operation, int type, int success) {
        JSONObject shareCallbackJson = new JSONObject();
        try {
            shareCallbackJson.put("", operation);
            JSONObject dataJson = new JSONObject();
            dataJson.put("type", type);
            dataJson.put("success", success);
            shareCallbackJson.put("data", dataJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.debug(shareCallbackJson.toString());
        return shareCallbackJson.toString();
    }

    /**
     * Replaces each share field with the matching string extra from the profit-share screen's
     * result, keeping the current value for any extra that is absent; data must be non-null.
     * Marking the content as replaced makes onEvent answer with RESULT_SHARE_OK.
     */
    private void readShareExtras(Intent data) {
		String hTitle = data.getStringExtra("title");
        String text = data.getStringExtra("text");
        String picture = data.getStringExtra("picture");
        String targetUrl = data.getStringExtra("targetUrl");
        if (hTitle != null) {
            shareTitle = hTitle;
        }
        if (text != null) {
            shareText = text;
        }
        if (picture != null) {
            sharePicture = picture;
        }
        if (targetUrl != null) {
            shareTargetUrl = targetUrl;
        }
        hasIntentExtras = true;
    }

	/**
	 * Shares through WeiboShare with the current fields; with noCar true the link is passed as
	 * null. The task is kept so later activity results reach it.
	 */
	private void shareWebPage(boolean noCar) {
        webShareTask = new WeiboShare(resultHandler);
		String targetUrl = noCar ? null : shareTargetUrl;
		webShareTask.share(getActivity(), sharePicture, shareText, shareTitle, targetUrl);
	}

    /**
     * ClipData and this ClipboardManager need API 11, hence the annotation. Only the target link
     * is copied, as plain text; title, text and picture are not.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void copyToClipboard() {
        ClipboardManager cm =
                (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
        char happy = 0xD83D, Yes = 0xDC49, No = 0xDC48;
        String body = new String(new char[] { happy, Yes });
        String foot = new String(new char[] { happy, No });

        ClipData clip =
                ClipData.newPlainText("", "" + shareTargetUrl);
        cm.setPrimaryClip(clip);
        // The stored flag core.processCopyMsg is set to false on every copy, whatever the link
        // holds.
        DataStorage.put("core.processCopyMsg", false);
        // The toast differs by whether the link is empty after trimming; the field starts as an
        // empty string and the code here only assigns it non-null values.
        if (!TextUtils.isEmpty(shareTargetUrl.trim())) {
            UiUtils.showToastMessage("");
        } else {
            UiUtils.showToastMessage("复制内容为空");
        }

    }

    /**
     * The install check only chooses between a log line and a toast; the share is still attempted
     * whenever the network is up. Qzone counts as present with either the Qzone or the QQ app.
     */
    private void shareQzone() {
        qqShareHelper = ShareManager.getInstance(getActivity(), resultHandler);
        if (ShareUtil.hasShareTarget("com.qzone")
                || ShareUtil.hasShareTarget("com.tencent.mobileqq")) {
            Logger.info("已安装，打开QQ客户端");
        } else {
            UiUtils.showToastMessage("没有安装此应用");
        }
        if (NetworkUtil.isNetworkAvailable(getActivity())) {
            qqShareHelper.shareToQzone(shareTitle, sharePicture, shareText, shareTargetUrl);
        } else {
            UiUtils.showToastMessage("");
        }
    }

    /**
     * Same flow as shareQzone, but only the QQ app counts as installed and the request goes to
     * shareToQQFriend.
     */
    private void shareQq() {
        qqShareHelper = ShareManager.getInstance(getActivity(), resultHandler);
        if (ShareUtil.hasShareTarget("com.tencent.mobileqq")) {
            Logger.info("已安装，打开QQ客户端");
        } else {
            UiUtils.showToastMessage("没有安装此应用");
        }
        if (NetworkUtil.isNetworkAvailable(getActivity())) {
            qqShareHelper.shareToQQFriend(shareTitle, sharePicture, shareText, shareTargetUrl);
        } else {
            UiUtils.showToastMessage("");
        }
    }

    /**
     * Builds a web-page message from title, text and link with the thumbnail held in
     * ShareUtil.bitmap, which onCreate asks ShareUtil.loadShareBitmap to fill, and sends it
     * through the WeChat API with false as the last argument.
     */
    private void shareWeChatFriend() {
        Logger.info("微信分享的是：  " + sharePicture + " " + shareText + " " + shareTargetUrl);
        SendMessageToWX.Req wreq =
                WeChatShare.buildWebpageRequest(shareTitle, shareText, shareTargetUrl,
                        ShareUtil.bitmap, false);
        WeChatShare.sendRequest(getActivity(), wreq);
    }

    /**
     * Timeline variant: the title argument is the title and text joined by a space, and the last
     * argument is true.
     */
    private void shareWeChatCircle() {
        Logger.info("微信分享的是：  " + sharePicture + " " + shareText + " " + shareTargetUrl);
        SendMessageToWX.Req wreq =
                WeChatShare.buildWebpageRequest(shareTitle + " " + shareText, shareText,
                        shareTargetUrl, ShareUtil.bitmap, true);
        WeChatShare.sendRequest(getActivity(), wreq);
    }

    /**
     * Closes the host activity unless it is gone or already finishing, so repeated calls from
     * onEvent and onActivityResult do nothing more.
     */
    @Override
    public void finish() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Handles both SDK callbacks and the return from the profit-share screen. Results go first to
     * the QQ SDK instance and the last Weibo task so their own callbacks fire. For each target
     * code, RESULT_SHARE_OK loads new content from data, RESULT_CANCELED stops, and any other code
     * shares with the content already held.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ShareManager.tencent != null) {
            ShareManager.tencent.onActivityResult(requestCode, resultCode, data);
        }
        if (webShareTask != null) {
            webShareTask.onActivityResult(requestCode, resultCode, data);
        }
        // Code 31 undoes the page id onCreate appended, restoring the decoded start link before
        // any share below uses it.
        if (resultCode == 31) {
            shareTargetUrl = startPageUrl;
        }
        switch (requestCode) {
            case REQUEST_CODE_WECHAT_FRIEND:
                if (resultCode == RESULT_SHARE_OK) {
                    readShareExtras(data);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    break;
                }
                shareWeChatFriend();
                break;
            case REQUEST_CODE_WECHAT_CIRCLE:
                if (resultCode == RESULT_SHARE_OK) {
                    readShareExtras(data);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    break;
                }
                shareWeChatCircle();
                break;
            case REQUEST_CODE_QQ:
                if (resultCode == RESULT_SHARE_OK) {
                    readShareExtras(data);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    break;
                }
                shareQq();
                break;
            case REQUEST_CODE_COPY:
                if (resultCode == RESULT_SHARE_OK) {
                    readShareExtras(data);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    break;
                }
                // Copy closes the dialog here; the WeChat and QQ cases leave it open for their
                // share events.
                copyToClipboard();
                finish();
                break;
            case REQUEST_CODE_QZONE:
                if (resultCode == RESULT_SHARE_OK) {
                    readShareExtras(data);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    break;
                }
                shareQzone();
                break;
            // Weibo's profit result: on success the returned content is shared with its link. On
            // code 31 the link is left out when the text already holds "http", so it is not posted
            // twice. Any code except RESULT_CANCELED then closes the dialog, even one that shared
            // nothing.
            case REQUEST_CODE_PROFIT_SHARE:// 分享赚
                if (resultCode == RESULT_SHARE_OK) {// 分享成功
                    readShareExtras(data);
                    shareWebPage(false);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    break;
                } else if (resultCode == 31 && shareText != null) {
                    // 分享文案已含链接时不再附带链接
                    shareWebPage(shareText.contains("http"));
                }
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches a tapped share button. Grid items carry the id of the fixed-layout view they
     * stand for as a tag, so both layouts run through one set of branches.
     */
    @Override
    public void onClick(View view) {
		int id = view.getId();
		if (view.getTag(shareItemTagKey) != null) {
			id = (Integer) view.getTag(shareItemTagKey);
		}
        // The profit explanation entry opens an in-app web page through getUrlIntent with a title
        // parameter.
        if (id == IdRes.share_pofit_onclick) {
			HashMap<String, String> profitParams = new HashMap<String, String>();
			profitParams.put("url", "http://union.shop.example/wireless/zyz/about.do");
			profitParams.put("title", "什么是转一赚");
			startActivity(getUrlIntent("", "mystore", profitParams));
        } else if (id == IdRes.share_wechat_friend_linear || id == IdRes.share_wechat_friend_bt) {
            // 微信好友
            if (isProfitShare) {
                // Profit mode records the tap and opens the profit-share screen with the product
                // fields, the start link, the profit flag and a click number naming the target (1
                // friend, 2 timeline, 3 QQ, 4 Qzone, 5 Weibo, 6 copy); the share itself happens in
                // onActivityResult.
                ChatSessionHelper.recordProfitShare(1);
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("category_id", categoryId);
				params.put("product_id", productId);
				params.put("pminfo_id", pminfoId);
				params.put("product_name", productName);
				params.put("product_img_url", productImgUrl);
				params.put("interface_user", interfaceUser);
				params.put("start_page_url", startPageUrl);
				params.put("", profitFlag ? "true" : "false");
				params.put("click", "1");
				Intent profitIntent = getUrlIntent("yhd://shareprofit", "share", params);
				startActivityForResult(profitIntent, REQUEST_CODE_WECHAT_FRIEND);
            } else {
                // Direct path: record the share and send at once; the outcome arrives later as an
                // event in onEvent.
                ChatSessionHelper.recordShare(1);
                shareWeChatFriend();
            }
            // Set on both paths, so onEvent can report this target after either.
            lastShareType = 0;
        } else if (id == IdRes.share_wechat_friend_circle_linear 
        		|| id == IdRes.share_wechat_friend_circle_bt) {
            // 朋友圈
            if (isProfitShare) {
                ChatSessionHelper.recordProfitShare(2);
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("category_id", categoryId);
				params.put("product_id", productId);
				params.put("pminfo_id", pminfoId);
				params.put("product_name", productName);
				params.put("product_img_url", productImgUrl);
				params.put("interface_user", interfaceUser);
				params.put("start_page_url", startPageUrl);
				params.put("", profitFlag ? "true" : "false");
				params.put("click", "2");
				Intent profitIntent = getUrlIntent("yhd://shareprofit", "share", params);
				startActivityForResult(profitIntent, REQUEST_CODE_WECHAT_CIRCLE);
            } else {
                ChatSessionHelper.recordShare(2);
                shareWeChatCircle();
            }
            lastShareType = 1;
        } else if (id == IdRes.share_qq_linear 
        		|| id == IdRes.share_qq_circle_bt) {
            // QQ
            if (isProfitShare) {
                ChatSessionHelper.recordProfitShare(3);
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("category_id", categoryId);
                params.put("product_id", productId);
                params.put("pminfo_id", pminfoId);
                params.put("product_name", productName);
                params.put("product_img_url", productImgUrl);
                params.put("interface_user", interfaceUser);
                params.put("start_page_url", startPageUrl);
                params.put("", profitFlag ? "true" : "false");
                params.put("click", "3");
                Intent profitIntent = getUrlIntent("yhd://shareprofit", "share", params);
                startActivityForResult(profitIntent, REQUEST_CODE_QQ);
            } else {
                ChatSessionHelper.recordShare(3);
                shareQq();
            }
            lastShareType = 2;
        } else if (id == IdRes.share_sina_linear) {
            // 新浪微博
            ChatSessionHelper.recordShare(4);
			if (isProfitShare) {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("category_id", categoryId);
                params.put("product_id", productId);
                params.put("pminfo_id", pminfoId);
                params.put("product_name", productName);
                params.put("product_img_url", productImgUrl);
                params.put("interface_user", interfaceUser);
                params.put("start_page_url", startPageUrl);
                params.put("", profitFlag ? "true" : "false");
                params.put("click", "5");
				Intent profitIntent = getUrlIntent("yhd://shareprofit", "share", params);
                startActivityForResult(profitIntent, REQUEST_CODE_PROFIT_SHARE);
			} else {
				shareWebPage(false);
                lastShareType = 3;
            }
        } else if (id == IdRes.share_tencent_weibo_linear) {
            // 腾讯微博
            ChatSessionHelper.recordShare(5);
            // No profit path here. With the Tencent Weibo app present the content goes to it
            // through ShareUtil.shareContent; otherwise a toast shows and the QQ helper's
            // shareToWeibo gets text and picture only. The dialog closes right after either.
            qqShareHelper = ShareManager.getInstance(getActivity(), resultHandler);
            if (ShareUtil.hasShareTarget("com.tencent.WBlog")) {
                Logger.info("已安装，打开QQ客户端");
                ShareUtil.shareContent(getActivity(), "com.tencent.WBlog", sharePicture,
						shareText, shareTitle, shareTargetUrl);
            } else {
                UiUtils.showToastMessage("没有安装此应用");
                qqShareHelper.shareToWeibo(shareText, sharePicture);
            }
            lastShareType = 4;
            getActivity().finish();
        } else if (id == IdRes.share_qzone_linear || id == IdRes.share_qq_zonecircle_bt) {
            // QQ空间
            if (isProfitShare) {
                // The profit path returns early so the activity stays open for the Qzone result in
                // onActivityResult; the direct path closes right after sharing.
                ChatSessionHelper.recordProfitShare(6);
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("category_id", categoryId);
				params.put("product_id", productId);
				params.put("pminfo_id", pminfoId);
				params.put("product_name", productName);
				params.put("product_img_url", productImgUrl);
				params.put("interface_user", interfaceUser);
				params.put("start_page_url", startPageUrl);
				params.put("", profitFlag ? "true" : "false");
				params.put("click", "4");
				Intent profitIntent = getUrlIntent("yhd://shareprofit", "share", params);
				startActivityForResult(profitIntent, REQUEST_CODE_QZONE);
				return;
			} else {
                ChatSessionHelper.recordShare(6);
				shareQzone();
                lastShareType = 5;
			}
            getActivity().finish();
		} else if (id == IdRes.share_more_linear) {
			// 更多
            ChatSessionHelper.recordShare(7);
            // System share sheet: an image share with the stream URI from
            // ShareUtil.getShareImageUri when a picture is set, else plain text. Title and text go
            // in as extras, and the link is not added on its own.
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.putExtra(Intent.EXTRA_SUBJECT, "SUBJECT");
			if (TextUtils.isEmpty(sharePicture)) {
				intent.setType("text/plain");
			} else {
				intent.setType("image/*");
				intent.putExtra(Intent.EXTRA_STREAM,
						ShareUtil.getShareImageUri(sharePicture));
			}
            intent.putExtra(Intent.EXTRA_TITLE, shareTitle);
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(Intent.createChooser(intent, "好东西要和大家分享"));
            lastShareType = 6;
            // The dialog closes as soon as the chooser has been started.
            getActivity().finish();
        } else if (id == IdRes.share_copy_linear || id == IdRes.share_copy_linear_line2) {
			// 复制
            ChatSessionHelper.recordShare(8);
            // The profit path returns early like Qzone; the REQUEST_CODE_COPY result then copies
            // and finishes in onActivityResult.
            if (isProfitShare) {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("category_id", categoryId);
                params.put("product_id", productId);
                params.put("pminfo_id", pminfoId);
                params.put("product_name", productName);
                params.put("product_img_url", productImgUrl);
                params.put("interface_user", interfaceUser);
                params.put("start_page_url", startPageUrl);
                params.put("", profitFlag ? "true" : "false");
                params.put("click", "6");
                Intent profitIntent = getUrlIntent("yhd://shareprofit", "share", params);
                startActivityForResult(profitIntent, REQUEST_CODE_COPY);
                return;
            } else {
                copyToClipboard();
                lastShareType = 7;
            }
            getActivity().finish();
        } else {
            // Any view id not matched above closes the dialog without sharing.
            getActivity().finish();
        }
    }

    /**
     * Reads the share request from the serializable "data" map in the arguments; a missing map
     * keeps every default. When "style" is empty nothing past the copyParams parsing runs, so no
     * content fields are loaded, no bitmap load starts and no events are registered.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
		HashMap<String, String> data = (HashMap<String, String>) bundle.getSerializable("data");
        if (data != null) {
            String shareCodeStr = data.get("shareCode");
			String style = data.get("style");
			String hTitle = data.get("title");
			String text = data.get("text");
			String picture = data.get("picture");
			String targetUrl = data.get("targetUrl");
			String canProfitShare = data.get("canProfitShare");
			sourceFrom = data.get("from");
			extraFlag = data.get("");
            String copyParamsStr = data.get("copyParams");
			if (!TextUtils.isEmpty(copyParamsStr)) {
				// Gson parses the JSON into a String map using the type from ShareMapTypeToken.
				copyParams = DataHelper.gson.fromJson(copyParamsStr,
						new ShareMapTypeToken(this).getType());
                copyParams.remove("from");
            }
			if (TextUtils.isEmpty(style)) {
				Logger.debug("");
			} else {
				//处理分享码
                if (!TextUtils.isEmpty(shareCodeStr)) {
                    shareCode = shareCodeStr;
                    // Counts the '1' digits; a code with none is dropped so onCreateView uses the
                    // style layouts. "00101" keeps the code with two enabled targets, while "0000"
                    // sets it to null.
                    int count = 0;
                    for (int i = 0; i < shareCodeStr.length(); i++) {
                        char cc = shareCodeStr.charAt(i);
                        boolean isInt = Character.isDigit(cc);
                        if (isInt) {
                            int c = cc;
                            if (c == '1') {
                                count += 1;
                            }
                        }
                    }
                    if (count <= 0) {
                        shareCode = null;
                    }
                }
                // Only a leading digit starts parsing, and then the whole string goes to
                // Integer.valueOf; "5" gives STYLE_FULL, while "a" leaves STYLE_NONE.
                if (Character.isDigit(style.charAt(0))) {
                    shareStyle = Integer.valueOf(style);
                }

                if (hTitle != null) {
                    shareTitle = hTitle;
                }

                if (text != null) {
                    shareText = text;
                }

                if (picture != null) {
                    // Whitespace around the picture value is trimmed, and the link is URL-decoded,
                    // so "a%3Fb%3D1" becomes "a?b=1".
                    sharePicture = picture.trim();
                }

                if (targetUrl != null) {
                    shareTargetUrl = URLDecoder.decode(targetUrl);
                }

				// Saved before the page id is appended below so a result code of 31 can restore
				// the plain link.
				this.startPageUrl = shareTargetUrl;
                // The WeChat pair style is shown as the QQ pair style, the bottom bar with both
                // WeChat buttons.
                if (shareStyle == STYLE_WECHAT_PAIR) {
                    shareStyle = STYLE_QQ_PAIR;
                }
                // The progress indicator is shown before the thumbnail load starts with
                // resultHandler.
                this.showProgress();
				ShareUtil.loadShareBitmap(resultHandler, sharePicture);

				// Content comes fresh from the arguments, so onEvent answers with RESULT_OK until
				// readShareExtras runs.
				hasIntentExtras = false;
                // Profit mode copies only the product fields that are present, keeping the earlier
                // value (null, or "item" for interfaceUser) for the rest.
                if (canProfitShare != null && "1".equals(canProfitShare)) {
                    isProfitShare = true;
                    String categoryIdT = data.get("category_id");
                    String productIdT = data.get("product_id");
                    String pminfoIdT = data.get("pminfo_id");
                    String productNameT = data.get("product_name");
                    String productImgUrlT = data.get("product_img_url");
                    String interfaceUserT = data.get("interface_user");
                    if (categoryIdT != null) {
                        categoryId = categoryIdT;
                    }
                    if (productIdT != null) {
                        productId = productIdT;
                    }
                    if (pminfoIdT != null) {
                        pminfoId = pminfoIdT;
                    }
                    if (productNameT != null) {
                        productName = productNameT;
                    }
                    if (productImgUrlT != null) {
                        productImgUrl = productImgUrlT;
                    }
                    if (interfaceUserT != null) {
                        interfaceUser = interfaceUserT;
                    }
                    if ("1".equals(extraFlag)) {
                        profitFlag = true;
                    }
                }
                
                Logger.debug("" + shareStyle + "" + shareTitle
                        + "" + shareText + "" + sharePicture + ""
                        + shareTargetUrl);

                // Subscribes to the three share event names that onEvent handles.
                register("com.mivilor.main.event.SHARE_WX",
                        "com.mivilor.main.event.SHARE_WX_FAIL", "com.mivilor.main.event.SHARE_QQ");
                    // 记录流量入口
					String pageId = DataStorage.get("track.cached_page_id", "");
					Logger.debug("", shareTargetUrl, pageId);
					// The cached page id is appended to the link only when one is stored;
					// startPageUrl keeps the link without it.
					if (!TextUtils.isEmpty(pageId)) {
                        if (shareTargetUrl.contains("?")) {
                            shareTargetUrl = shareTargetUrl + "" + pageId;
                        } else {
                            shareTargetUrl = shareTargetUrl + "" + pageId;
                        }
                    }
                    Logger.debug("", shareTargetUrl, pageId);
                }
            }
    }

    /**
     * Chooses the layout: a grid built from shareCode when set; else the full chooser for every
     * style but STYLE_QQ_PAIR and STYLE_WECHAT_CIRCLE; else the bottom bar. It then pins the
     * window to the bottom at full width and swaps in disabled icons for apps that are not
     * installed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        // Counts a view of the chooser each time this view is created.
        ChatSessionHelper.recordShareView();
        if (!TextUtils.isEmpty(shareCode)) {
            view = inflater.inflate(LayoutRes.share_random_group_dialog, container, false);
            // shareNum counts items placed; every third one starts a new horizontal row, which
            // later items of that row are added to.
            int shareNum = 0;
            Window window = getActivity().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            LayoutParams paramsT = window.getAttributes();
            paramsT.width = LayoutParams.MATCH_PARENT;
            paramsT.height = LayoutParams.WRAP_CONTENT;
            window.setAttributes(paramsT);
            
            LinearLayout layout = (LinearLayout) view.findViewById(IdRes.share_items_layout);
			layout.removeAllViews();
            LinearLayout lineLayout = null;
            // Position i in shareCode names the target: 0 WeChat friend, 1 timeline, 2 Weibo, 3
            // QQ, 4 Tencent Weibo, 5 Qzone, 6 system share, 7 copy; only '1' digits are
            // considered.
            for (int i = 0; i < shareCode.length(); i++) {
                char cc = shareCode.charAt(i);
				boolean isInt = Character.isDigit(cc);
				if (!isInt) {
					continue;
				}
				int flag = cc;
				if (flag != '1') {
					continue;
				}
				
				if (shareNum % 3 == 0) {
					lineLayout = new LinearLayout(getActivity());
					lineLayout.setLayoutParams(new LinearLayout.LayoutParams(
							LayoutParams.MATCH_PARENT,
							LayoutParams.WRAP_CONTENT));
					lineLayout.setOrientation(LinearLayout.HORIZONTAL);
					layout.addView(lineLayout);
				}

				View group = View.inflate(getActivity(),
						LayoutRes.share_random_group_item, null);
				
				// Weight 1 makes the items in a row share its width equally.
				LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
						1);
				group.setLayoutParams(itemParams);

                String shareTitleT = "";
                int shareResId = 0;
                switch (i) {
                    case 0:
                        shareTitleT = "";
                        shareResId = DrawableRes.share_wechat_icon;
                        // The tag maps the item to the id onClick would see from the fixed layout.
                        group.setTag(shareItemTagKey, IdRes.share_wechat_friend_linear);
                        setOnclickListener(group);
                        break;
                    case 1:
                        shareTitleT = "";
                        shareResId = DrawableRes.share_wechat_friends_icon;
                        group.setTag(shareItemTagKey, IdRes.share_wechat_friend_circle_linear);
                        setOnclickListener(group);
                        break;
                    case 2:
                        shareTitleT = "";
                        shareResId = DrawableRes.share_sina_icon;
                        group.setTag(shareItemTagKey, IdRes.share_sina_linear);
                        setOnclickListener(group);
                        break;
                    case 3:
                        shareTitleT = "";
                        shareResId = DrawableRes.share_qq_icon;
                        group.setTag(shareItemTagKey, IdRes.share_qq_linear);
                        setOnclickListener(group);
                        break;
                    case 4:
                        shareTitleT = "";
                        shareResId = DrawableRes.share_tencent_weibo_icon;
                        group.setTag(shareItemTagKey, IdRes.share_tencent_weibo_linear);
                        setOnclickListener(group);
                        break;
                    case 5:
                        shareTitleT = "";
                        shareResId = DrawableRes.share_qzone_icon;
                        group.setTag(shareItemTagKey, IdRes.share_qzone_linear);
                        setOnclickListener(group);
                        break;
                    case 6:
                        shareTitleT = "";
                        shareResId = DrawableRes.share_more_icon;
                        group.setTag(shareItemTagKey, IdRes.share_more_linear);
                        setOnclickListener(group);
                        break;
                    case 7:
                        shareTitleT = "";
                        shareResId = DrawableRes.share_copy_icon;
                        group.setTag(shareItemTagKey, IdRes.share_copy_linear);
                        setOnclickListener(group);
                        break;
                    default:
                        break;
                }
                if (!TextUtils.isEmpty(shareTitleT)) {
                    ImageView img = (ImageView) group.findViewById(IdRes.share_img);
					TextView tV = (TextView) group.findViewById(IdRes.share_tv);
					
					img.setBackgroundResource(shareResId);
					tV.setText(shareTitleT);
					lineLayout.addView(group);
					shareNum++;
                }
            }
			// Pads a partly filled last row with blank weighted views so its items keep a full
			// row's width; with 5 items the rows hold 3 and 2, and one spacer (i = 2) is added. Up
			// to 3 items fit one row and get no padding.
			if (shareNum >= 4 && shareNum % 3 != 0) {
				for (int i = shareNum % 3; i < 3; i++) {
					View v = new View(getActivity());
					LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
							LayoutParams.MATCH_PARENT, 50, 1);
					v.setLayoutParams(itemParams);
					lineLayout.addView(v);
				}
			}
            // With no item placed the dialog shows a toast and closes.
            if (shareNum <= 0) {
                UiUtils.showToastMessage("没有设置分享方式");
                finish();
            }
        } else if (shareStyle != STYLE_QQ_PAIR && shareStyle != STYLE_WECHAT_CIRCLE) {
			// Full chooser: every button is wired first, then the style decides which stay
			// visible.
			view = inflater.inflate(LayoutRes.share_choose_dialog, container,
					false);
			setOnclickListener(view
					.findViewById(IdRes.share_wechat_friend_linear));
            setOnclickListener(view.findViewById(IdRes.share_wechat_friend_circle_linear));
            setOnclickListener(view.findViewById(IdRes.share_qq_linear));
            setOnclickListener(view.findViewById(IdRes.share_sina_linear));
            setOnclickListener(view.findViewById(IdRes.share_tencent_weibo_linear));
            setOnclickListener(view.findViewById(IdRes.share_qzone_linear));
            setOnclickListener(view.findViewById(IdRes.share_more_linear));
            setOnclickListener(view.findViewById(IdRes.share_copy_linear));

            switch (shareStyle) {
                case STYLE_SINGLE_WECHAT:
                    // 只显示微信好友、朋友圈和复制
                    view.findViewById(IdRes.share_wechat_friend_linear).setVisibility(
                            View.VISIBLE);
                    view.findViewById(IdRes.share_wechat_friend_circle_linear).setVisibility(
                            View.VISIBLE);
                    view.findViewById(IdRes.share_qq_linear).setVisibility(View.GONE);
                    view.findViewById(IdRes.share_sina_linear).setVisibility(View.GONE);
                    view.findViewById(IdRes.share_tencent_weibo_linear).setVisibility(View.GONE);
                    view.findViewById(IdRes.share_qzone_linear).setVisibility(View.GONE);
                    view.findViewById(IdRes.share_more_linear).setVisibility(View.GONE);
                    view.findViewById(IdRes.share_copy_linear).setVisibility(View.VISIBLE);
                    view.findViewById(IdRes.line_2).setVisibility(View.GONE);
                    break;
                case STYLE_WECHAT_PAIR:
                    // 只显示微信好友和朋友圈
                    view.findViewById(IdRes.share_wechat_friend_linear).setVisibility(
                            View.VISIBLE);
                    view.findViewById(IdRes.share_wechat_friend_circle_linear).setVisibility(
                            View.VISIBLE);
                    view.findViewById(IdRes.share_qq_linear).setVisibility(View.GONE);
                    view.findViewById(IdRes.share_sina_linear).setVisibility(View.GONE);
                    view.findViewById(IdRes.share_tencent_weibo_linear).setVisibility(View.GONE);
                    view.findViewById(IdRes.share_qzone_linear).setVisibility(View.GONE);
                    view.findViewById(IdRes.share_more_linear).setVisibility(View.GONE);
                    view.findViewById(IdRes.share_copy_linear).setVisibility(View.GONE);
                    view.findViewById(IdRes.line_2).setVisibility(View.GONE);
                    break;
                default:
                    view.findViewById(IdRes.share_wechat_friend_linear).setVisibility(
                            View.VISIBLE);
                    view.findViewById(IdRes.share_wechat_friend_circle_linear).setVisibility(
                            View.VISIBLE);
                    view.findViewById(IdRes.share_qq_linear).setVisibility(View.VISIBLE);
                    view.findViewById(IdRes.share_sina_linear).setVisibility(View.VISIBLE);
                    // Full styles hide the first-line copy button and wire its second-line
                    // counterpart instead.
                    view.findViewById(IdRes.share_copy_linear).setVisibility(View.GONE);
                    view.findViewById(IdRes.share_copy_linear_line2).setVisibility(View.VISIBLE);
                    setOnclickListener(view.findViewById(IdRes.share_copy_linear_line2));

					// 是否显示分享赚
                    if (isProfitShare || profitFlag) {
						view.findViewById(IdRes.share_pofit_linear)
								.setVisibility(View.VISIBLE);
						setOnclickListener(view
								.findViewById(IdRes.share_pofit_onclick));
                        // 内容根布局背景设为透明
                        ViewGroup content = (ViewGroup) getActivity().findViewById(android.R.id.content);
						if (content instanceof ViewGroup) {
							if (((ViewGroup) content).getChildAt(0) != null
									&& ((ViewGroup) content).getChildAt(0) instanceof ViewGroup) {
								((ViewGroup) ((ViewGroup) content).getChildAt(0))
										.setBackgroundDrawable(new ColorDrawable(0));
                            }
                        }
                    }
                    break;
            }
		} else {
			// 分享到朋友圈
			view = inflater.inflate(LayoutRes.share_wx_bottom_dialog,
					container, false);
            // Bottom bar: the window loses its decor padding and sits at the bottom, full width.
            Window window = getActivity().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.BOTTOM);
            LayoutParams paramsT = window.getAttributes();
            paramsT.width = LayoutParams.MATCH_PARENT;
            paramsT.height = LayoutParams.WRAP_CONTENT;
            window.setAttributes(paramsT);
			setOnclickListener(view.findViewById(IdRes.share_wechat_friend_bt));
            setOnclickListener(view.findViewById(IdRes.share_wechat_friend_circle_bt));
            setOnclickListener(view.findViewById(IdRes.share_qq_circle_bt));
            setOnclickListener(view.findViewById(IdRes.share_qq_zonecircle_bt));

            switch (shareStyle) {
                // QQ pair hides the QQ button and the second line, leaving both WeChat buttons;
                // any other style reaching this branch, which is STYLE_WECHAT_CIRCLE, shows all
                // four.
                case STYLE_QQ_PAIR:
                    view.findViewById(IdRes.share_circle_line1).setVisibility(View.VISIBLE);
                    view.findViewById(IdRes.share_wechat_friend_bt).setVisibility(View.VISIBLE);
                    view.findViewById(IdRes.share_wechat_friend_circle_bt).setVisibility(
                            View.VISIBLE);
                    view.findViewById(IdRes.share_qq_circle_bt).setVisibility(View.GONE);
                    view.findViewById(IdRes.share_circle_line2).setVisibility(View.GONE);
                    break;
                default:
                    view.findViewById(IdRes.share_circle_line1).setVisibility(View.VISIBLE);
                    view.findViewById(IdRes.share_wechat_friend_bt).setVisibility(View.VISIBLE);
                    view.findViewById(IdRes.share_wechat_friend_circle_bt).setVisibility(
                            View.VISIBLE);
                    view.findViewById(IdRes.share_qq_circle_bt).setVisibility(View.VISIBLE);
                    view.findViewById(IdRes.share_circle_line2).setVisibility(View.VISIBLE);
                    view.findViewById(IdRes.share_qq_zonecircle_bt).setVisibility(View.VISIBLE);
                    break;
            }

        }
        // Applied after every branch, so the window always ends bottom-centred at full width and
        // content height.
        Window window = getActivity().getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        LayoutParams paramsT = window.getAttributes();
        paramsT.width = LayoutParams.MATCH_PARENT;
        paramsT.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(paramsT);

		ViewGroup rootT = (ViewGroup) view;
		if (rootT != null) {
			// For each app not found, the first child of that target's group gets the disabled
			// icon; groups absent from the inflated layout are skipped by the null checks.
			boolean isInstall = WeChatShare.getApi().isWXAppInstalled();
            if (!isInstall) {
                ViewGroup tmp = (ViewGroup) rootT
                        .findViewById(IdRes.share_wechat_friend_linear);
                if (tmp != null) {
                    View t = tmp.getChildAt(0);
                    if (t != null) {
                        t.setBackgroundResource(DrawableRes.share_wechat_icon_disable);
                    }
                }
                tmp = (ViewGroup) rootT
                        .findViewById(IdRes.share_wechat_friend_circle_linear);
				if (tmp != null) {
					View t = tmp.getChildAt(0);
					if (t != null) {
						t.setBackgroundResource(DrawableRes.share_wechat_friends_icon_disable);
                    }
                }
            }
            // Qzone counts as available with either the Qzone or the QQ app.
            boolean isInstallQzone = ShareUtil.hasShareTarget("com.qzone")
					|| ShareUtil.hasShareTarget("com.tencent.mobileqq");
            if (!isInstallQzone) {
                ViewGroup tmp = (ViewGroup) rootT.findViewById(IdRes.share_qzone_linear);
				if (tmp != null) {
					View t = tmp.getChildAt(0);
					if (t != null) {
						t.setBackgroundResource(DrawableRes.share_qzone_icon_disable);
                    }
                }
            }
            boolean isInstallQQ = ShareUtil.hasShareTarget("com.tencent.mobileqq");
			if (!isInstallQQ) {
                ViewGroup tmp = (ViewGroup) rootT.findViewById(IdRes.share_qq_linear);
				if (tmp != null) {
					View t = tmp.getChildAt(0);
					if (t != null) {
                        t.setBackgroundResource(DrawableRes.share_qq_icon_disable);
                    }
                }
            }
            boolean isInstallWeibo = ShareUtil.hasShareTarget("com.sina.weibo");
			if (!isInstallWeibo) {
                ViewGroup tmp = (ViewGroup) rootT.findViewById(IdRes.share_sina_linear);
				if (tmp != null) {
					View t = tmp.getChildAt(0);
					if (t != null) {
                        t.setBackgroundResource(DrawableRes.share_sina_icon_disable);
                    }
                }
            }
        }
        return view;
    }


    /**
     * Turns a share event into the host activity's result and closes it. Success events set
     * RESULT_SHARE_OK without the intent when content came from readShareExtras, else RESULT_OK
     * with the callback; the failure event passes the bundle's errCode as the callback operation
     * with success 0. Any event, known or not, finishes.
     */
    @Override
    public void onEvent(String event, Bundle bundle) {
        Intent intent = null;
        if (event.equals("com.mivilor.main.event.SHARE_WX")
                || event.equals("com.mivilor.main.event.SHARE_QQ")) {
            intent = new Intent();
            // The callback is added only once onClick has recorded a target.
            if (lastShareType >= 0) {
                intent.putExtra("shareCallback",
                        buildShareCallback(0, lastShareType, 1));
            }
            if (hasIntentExtras) {
				getActivity().setResult(RESULT_SHARE_OK);
            } else {
                getActivity().setResult(Activity.RESULT_OK, intent);
            }
        } else if (event.equals("com.mivilor.main.event.SHARE_WX_FAIL")) {
            intent = new Intent();
            if (lastShareType >= 0) {
                intent.putExtra("shareCallback",
                        buildShareCallback(bundle.getInt("errCode"), lastShareType, 0));
            }
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

}
