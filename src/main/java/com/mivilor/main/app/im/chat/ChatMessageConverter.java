/*
 * Converts server chat payloads, live ChatMessageBean and stored ChatHistoryMessageBean, into
 * ChatMsgVO rows for the chat list. Message bodies are parsed as HTML with jsoup. Each img with a
 * non-empty data-url becomes its own attachment row: fileType 1 for images and 2 for .txt files.
 * The remaining markup becomes one text row (fileType 0), a bare product link from the CSR side
 * becomes fileType 3, and history product or order JSON becomes fileType 3 or 4. Each row gets its
 * content first and then its ids, times and direction from applyHistoryFields or
 * applyMessageFields. parseMessage compares the stored "im.cid" value with the bean's cid to
 * decide whether a message is converted at all.
 */
package com.mivilor.main.app.im.chat;

import android.text.TextUtils;

import com.mivilor.main.app.im.vo.ChatHistoryMessageBean;
import com.mivilor.main.app.im.vo.ChatMessageBean;
import com.mivilor.main.app.im.vo.ChatMsgVO;
import com.mivilor.main.app.im.vo.IMHistoryResponseVO;
import com.mivilor.main.app.im.vo.IMOrderInfoVO;
import com.mivilor.main.app.im.vo.IMRecentlyBrowseVO;
import com.mivilor.main.app.im.vo.ImageInfo;
import com.mivilor.main.app.im.vo.MessageType;
import com.mivilor.main.app.im.vo.OrderInfoVO;
import com.mivilor.main.app.im.vo.RecentlyProductVO;
import com.mivilor.main.app.im.vo.SendType;
import com.mivilor.main.app.im.vo.UploadImageInfoVO;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.log.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.jsoup.select.Selector;

public final class ChatMessageConverter {
    /**
     * Copies the history bean's metadata onto vo and returns the same object. sendMsg is true only
     * when sendType equals customerToCSR, and sendTime fills both createDate and sendTime. No
     * content fields are touched.
     */
    private static ChatMsgVO applyHistoryFields(ChatMsgVO vo, ChatHistoryMessageBean bean,
                                                boolean showTime) {
        vo.setSendMsg(bean.getSendType() == SendType.customerToCSR.getSendType());
        vo.setShowTime(showTime);
        vo.setCustomerId(bean.getCustomerId());
        vo.setCsrId(bean.getCsrId());
        vo.setMessageType(bean.getMessageType());
        vo.setCreateDate(bean.getSendTime());
        vo.setMsgId(bean.getMsgId());
        vo.setSendTime(bean.getSendTime());
        return vo;
    }

    /**
     * Mutates and returns vo with the live bean's metadata. Direction is decided by csrToCustomer
     * alone, so any other sendType marks the row as sent, unlike applyHistoryFields. The two id
     * blocks below run in order, and the second can overwrite the csrId chosen by the first.
     */
    public static ChatMsgVO applyMessageFields(ChatMsgVO vo, ChatMessageBean bean) {
        boolean isReceivedMsg = bean.getSendType() == SendType.csrToCustomer.getSendType();
        vo.setMessageType(bean.getMessageType());
        vo.setCreateDate(bean.getSendTime());
        vo.setSendTime(bean.getSendTime());
        vo.setSessionId(bean.getSessionId());
        vo.setSendMsg(!isReceivedMsg);
        vo.setMsgId(bean.getMsgId());

        // Only these four message types are shown in the list; parseMessage hides upload notices
        // again after calling here.
        if (vo.getMessageType() == MessageType.RECEIVE_MESSAGE.getMsgType()
                || vo.getMessageType() == MessageType.PRODUCT_ORDER_MSG.getMsgType()
                || vo.getMessageType() == MessageType.TRANSFER_CSR_NOTIFY.getMsgType()
                || vo.getMessageType() == MessageType.SATISFACTION_MSG.getMsgType()) {
            vo.setUsedToShow(true);
        } else {
            vo.setUsedToShow(false);
        }

        // A transfer is flagged either by the notify type or by any non-empty transferCsrId;
        // otherwise transferCsrId is explicitly nulled.
        if (vo.getMessageType() == MessageType.TRANSFER_CSR_NOTIFY.getMsgType() || !TextUtils.isEmpty(bean.getTransferCsrId())) {
            vo.setIsTransfer(true);
            vo.setTransferCsrId(bean.getTransferCsrId());
        } else {
            vo.setIsTransfer(false);
            vo.setTransferCsrId(null);
        }
        // With no csrId, both ids are inferred from direction. For a received message fromId is
        // the CSR and toId the customer, so from "c9" and to "u1" give csrId "c9" and customerId
        // "u1"; for a sent one they swap. The null check runs first, so String.valueOf never turns
        // null into the text "null".
        if (bean.getCsrId() == null || TextUtils.isEmpty(String.valueOf(bean.getCsrId()))) {
            if (isReceivedMsg) {
                vo.setCsrId(bean.getFromId());
                vo.setCustomerId(bean.getToId());
            } else {
                vo.setCsrId(bean.getToId());
                vo.setCustomerId(bean.getFromId());
            }
        } else {
            vo.setCsrId(String.valueOf(bean.getCsrId()));
        }
        // An empty customerId reruns the same inference and overwrites csrId too, even when the
        // bean carried its own csrId at the previous step.
        if (TextUtils.isEmpty(bean.getCustomerId())) {
            if (isReceivedMsg) {
                vo.setCsrId(bean.getFromId());
                vo.setCustomerId(bean.getToId());
            } else {
                vo.setCsrId(bean.getToId());
                vo.setCustomerId(bean.getFromId());
            }
        } else {
            vo.setCustomerId(bean.getCustomerId());
        }
        vo.setErrorCode(bean.getErrorCode());
        return vo;
    }

    /**
     * Splits one history record into rows. A product or order record yields exactly one row. Any
     * other record yields an optional text row followed by its attachment rows, so attachments
     * come after the text wherever they sat in the body.
     */
    public static List<ChatMsgVO> parseHistoryMessages(ChatHistoryMessageBean bean, boolean showTime) {
        List<ChatMsgVO> messages = new LinkedList<>();
        List<ChatMsgVO> fileMessages = new LinkedList<>();
        String messageBody = bean.getMessageBody();
        Element doc = Jsoup.parse(messageBody).body();
        // The selector needs a data-url attribute, so emoji tags like those in EmojiTable, which
        // carry only src, data-code and title, are not split out and stay inside the text row.
        Elements elements = Selector.select("img[data-url]", doc);
        boolean isSent = bean.getSendType() == SendType.customerToCSR.getSendType();
        // Product and order bodies are JSON rather than HTML and skip the split entirely.
        if (bean.getMessageType() == MessageType.PRODUCT_ORDER_MSG.getMsgType()) {
            ChatMsgVO vo = buildProductMessage(bean, isSent);
            vo = applyHistoryFields(vo, bean, showTime);
            messages.add(vo);
        } else {
            if (elements.isEmpty()) {
                ChatMsgVO vo = new ChatMsgVO();
                if (isItemUrl(messageBody) && !isSent) {
                    vo.setFileType(3);
                    String[] parts = messageBody.split("/");
                    if (parts.length > 0) {
                        String itemName = parts[parts.length - 1];
                        if (itemName.contains("?")) {
                            itemName = itemName.substring(0, itemName.indexOf("?"));
                        }
                        vo.setPmId(itemName);
                    }
                } else {
                    vo.setFileType(0);
                }
                vo.setMessage(messageBody);
                vo = applyHistoryFields(vo, bean, showTime);
                messages.add(vo);
            } else {
                // images and text files arrive as img tags carrying a data-url; the rest is plain text
                Iterator iterator = elements.iterator();
                while (iterator.hasNext()) {
                    Element element = (Element) iterator.next();
                    String dataUrl = element.attr("data-url");
                    ChatMsgVO vo = new ChatMsgVO();
                    if (!TextUtils.isEmpty(dataUrl)) {
                        // Only the exact spellings ".txt" and ".TXT" anywhere in the URL mark a
                        // text file, which takes fileType 2 and its display name from the title
                        // attribute. Every other URL is treated as an image named by its last path
                        // segment.
                        if (!dataUrl.contains(".txt") && !dataUrl.contains(".TXT")) {
                            vo.setFileType(1);
                            vo.setMessage(dataUrl);
                            // A URL with no slash keeps only the message; downloadURL and
                            // imageNames stay unset.
                            if (dataUrl.lastIndexOf("/") != -1) {
                                vo.setImageNames(dataUrl.substring(dataUrl.lastIndexOf("/") + 1));
                                vo.setDownloadURL(dataUrl);
                            }
                        } else {
                            String title = element.attr("title");
                            vo.setFileType(2);
                            vo.setDownloadURL(dataUrl);
                            vo.setImageNames(title);
                        }
                        fileMessages.add(applyHistoryFields(vo, bean, showTime));
                        // Removing the tag from the parsed tree keeps it out of the leftover text
                        // built below. Tags with an empty data-url are not removed and so remain
                        // in the text.
                        element.remove();
                    }
                }
                // Whatever remains is serialized node by node back to HTML, trimmed, and dropped
                // if empty, so a body holding only attachments produces no text row.
                List<org.jsoup.nodes.Node> nodes = doc.childNodes();
                if (!nodes.isEmpty() && nodes.size() > 0) {
                    String messageContent = "";
                    Iterator nodeIterator = nodes.iterator();
                    while (nodeIterator.hasNext()) {
                        org.jsoup.nodes.Node node = (org.jsoup.nodes.Node) nodeIterator.next();
                        messageContent = messageContent + node.toString();
                    }
                    messageContent = messageContent.trim();
                    if (!TextUtils.isEmpty(messageContent)) {
                        ChatMsgVO vo = new ChatMsgVO();
                        vo.setFileType(0);
                        vo.setMessage(messageContent);
                        vo = applyHistoryFields(vo, bean, showTime);
                        messages.add(vo);
                    }
                }
            }
            messages.addAll(fileMessages);
        }
        return messages;
    }

    /**
     * Converts one live message and returns an empty list when it is skipped. The method is
     * synchronized on the class, so concurrent callers run one at a time. The stored cid defaults
     * to "" when absent.
     */
    public synchronized static List<ChatMsgVO> parseMessage(ChatMessageBean bean) {
        Logger.log("CustomerServiceFragment", bean.toString());
        String cid = DataStorage.get("im.cid", "");
        List<ChatMsgVO> list = new LinkedList<>();
        Logger.log(bean.toString());
        boolean isSent = bean.getSendType() == SendType.customerToCSR.getSendType();
        // A received chat message whose cid equals the stored one yields an empty list. Any other
        // cid, including null, is split by parseSentMessages.
        if (bean.getMessageType() == MessageType.RECEIVE_MESSAGE.getMsgType()) {
            if (!cid.equals(bean.getCid())) {
                list = parseSentMessages(bean);
            }
        } else if (isSent
                && bean.getMessageType() == MessageType.FILE_UPLOAD_MSG.getMsgType()) {
            // A customer upload notice is converted only when its cid matches the stored one and
            // its body is non-empty; otherwise the list stays empty.
            if (cid.equals(bean.getCid())) {
                list = new LinkedList<>();
                ChatMsgVO vo = new ChatMsgVO();
                if (!TextUtils.isEmpty(bean.getMessageBody())) {
                    UploadImageInfoVO uploadImageInfoVO = DataHelper.gson.fromJson(bean.getMessageBody(), UploadImageInfoVO.class);
                    ImageInfo info = uploadImageInfoVO.getData();
                    // The upload JSON is rebuilt into the same img title/data-url markup that the
                    // HTML split recognises, with the file name as title.
                    String message = "<img title=\"" + info.getName() + "\" data-url=\"" + info.getUrl() + "\" />";
                    vo = applyMessageFields(vo, bean);
                    vo.setNeedCallBack(true);
                    // Runs after applyMessageFields, which also writes usedToShow. The notice row
                    // stays hidden from the list and is flagged needCallBack.
                    vo.setUsedToShow(false);
                    vo.setMessage(message);
                    list.add(vo);
                }
            }
        } else {
            // Every other type keeps its body verbatim as one row, with no HTML split and no
            // fileType set.
            ChatMsgVO vo = new ChatMsgVO();
            vo.setMessage(bean.getMessageBody());
            vo = applyMessageFields(vo, bean);
            list.add(vo);
        }
        return list;
    }

    /**
     * Builds a csrId-to-name map from the histories and stores it under "im.csrNameMapping". For a
     * repeated csrId the later entry's name wins, and an empty list stores an empty map.
     */
    public static void saveCsrNames(List<IMHistoryResponseVO> histories) {
        Map<String, String> csrNames = new HashMap<>();
        for (IMHistoryResponseVO vo : histories) {
            csrNames.put(vo.getCsrId(), vo.getCsrName());
        }
        DataStorage.put("im.csrNameMapping", csrNames);
    }

    /**
     * Needs a non-null url. It passes when it starts with "http", which includes "https", and
     * contains the item host anywhere in the string.
     */
    public static boolean isItemUrl(String url) {
        return (url.startsWith("http") || url.startsWith("https")) && url.contains("item.shop.example");
    }

    /**
     * JSON with dataType 1 is a browsed product: fileType 3 with pmId, name and image, flagged for
     * a detail lookup. Any other value, including a missing dataType that optInt reads as 0, is
     * treated as an order (fileType 4). Malformed JSON or a null data object leaves a row with
     * only sendMsg set.
     */
    private static ChatMsgVO buildProductMessage(ChatHistoryMessageBean bean, boolean isSent) {
        ChatMsgVO vo = new ChatMsgVO();
        vo.setSendMsg(isSent);
        String messageBody = bean.getMessageBody();
        try {
            JSONObject json = new JSONObject(messageBody);
            if (json.optInt("dataType") == 1) {
                IMRecentlyBrowseVO browseVO = DataHelper.gson.fromJson(messageBody, IMRecentlyBrowseVO.class);
                if (browseVO != null) {
                    RecentlyProductVO productVO;
                    productVO = browseVO.getData();
                    if (productVO != null) {
                        vo.setCnName(productVO.getProductName());
                        vo.setProductDefaultUrl(productVO.getImageUrl());
                        vo.setPmId(productVO.getPmInfoId());
                        vo.setMessage(bean.getMessageBody());
                        vo.setFileType(3);
                        vo.setNeedToCallProductDetail(true);
                    }
                }

            } else {
                IMOrderInfoVO orderInfoVO = DataHelper.gson.fromJson(messageBody, IMOrderInfoVO.class);
                if (orderInfoVO != null) {
                    OrderInfoVO infoVO;
                    infoVO = orderInfoVO.getData();
                    if (infoVO != null) {
                        vo.setOrderCode(infoVO.getOrderCode());
                        vo.setOrderTime(infoVO.getOrderTime());
                        vo.setOrderPrice(infoVO.getOrderPrice());
                        vo.setOrderDeliveryFee(infoVO.getOrderDeliveryFee());
                        vo.setFileType(4);
                        vo.setMessage(bean.getMessageBody());
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return vo;
    }

    /**
     * Cuts the text at the first space, then at the first ASCII comma, then at the first
     * full-width comma, in that order. "123 abc,x" becomes "123", and "45,6，7" becomes "45". The
     * input must be non-null.
     */
    public static String trimAtSeparators(String itemName) {
        if (itemName.contains(" ")) {
            itemName = itemName.substring(0, itemName.indexOf(" "));
        }
        if (itemName.contains(",")) {
            itemName = itemName.substring(0, itemName.indexOf(","));
        }
        if (itemName.contains("，")) {
            itemName = itemName.substring(0, itemName.indexOf("，"));
        }
        return itemName;
    }

    /**
     * Live counterpart of the history split, taking its metadata from applyMessageFields.
     * Attachment rows are appended as they are found, and the text row, if any, comes last: the
     * reverse of parseHistoryMessages' order.
     */
    private static List<ChatMsgVO> parseSentMessages(ChatMessageBean bean) {
        List<ChatMsgVO> list = new LinkedList<>();
        String messageBody = bean.getMessageBody();
        Element doc = Jsoup.parse(messageBody).body();
        Elements elements = Selector.select("img[data-url]", doc);
        boolean isSent = bean.getSendType() == SendType.customerToCSR.getSendType();
        if (elements.isEmpty()) {
            ChatMsgVO vo = new ChatMsgVO();

            // Same product-link rule as the history path: only CSR-side links count, and pmId is
            // the last path segment before any "?".
            if (isItemUrl(messageBody) && !isSent) {
                vo.setFileType(3);
                String[] parts = messageBody.split("/");
                if (parts.length > 0) {
                    String itemName = parts[parts.length - 1];
                    if (itemName.contains("?")) {
                        itemName = itemName.substring(0, itemName.indexOf("?"));
                    }
                    vo.setPmId(itemName);
                }
            } else {
                vo.setFileType(0);
            }
            vo.setMessage(messageBody);
            vo = applyMessageFields(vo, bean);
            list.add(vo);
        } else {
            Iterator iterator = elements.iterator();
            while (iterator.hasNext()) {
                Element element = (Element) iterator.next();
                String dataUrl = element.attr("data-url");
                ChatMsgVO vo = new ChatMsgVO();
                if (!TextUtils.isEmpty(dataUrl)) {
                    if (!dataUrl.contains(".txt") && !dataUrl.contains(".TXT")) {
                        vo.setFileType(1);
                        vo.setMessage(dataUrl);
                        if (dataUrl.lastIndexOf("/") != -1) {
                            vo.setImageNames(dataUrl.substring(dataUrl.lastIndexOf("/") + 1));
                            vo.setDownloadURL(dataUrl);
                        }
                    } else {
                        String title = element.attr("title");
                        vo.setFileType(2);
                        vo.setDownloadURL(dataUrl);
                        vo.setImageNames(title);
                    }
                    list.add(applyMessageFields(vo, bean));
                    // Removed so the leftover text below excludes this attachment.
                    element.remove();
                }
            }
            // The remaining markup becomes one trimmed text row appended after all attachment
            // rows; an empty result adds nothing.
            List<org.jsoup.nodes.Node> nodes = doc.childNodes();
            if (!nodes.isEmpty() && nodes.size() > 0) {
                String messageContent = "";
                Iterator nodeIterator = nodes.iterator();
                while (nodeIterator.hasNext()) {
                    org.jsoup.nodes.Node node = (org.jsoup.nodes.Node) nodeIterator.next();
                    messageContent = messageContent + node.toString();
                }
                messageContent = messageContent.trim();
                if (!TextUtils.isEmpty(messageContent)) {
                    ChatMsgVO vo = new ChatMsgVO();
                    vo.setFileType(0);
                    vo.setMessage(messageContent);
                    list.add(applyMessageFields(vo, bean));
                }
            }
        }
        return list;
    }

}
