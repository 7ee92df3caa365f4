/*
 * Exercises the chat screen through the steps of ChatSteps, which start the host and its server,
 * run the app's services, reset the receive loop's flags and sign in. Each test opens the chat,
 * acts on its views or queues presses with the host, and then calls waitUntil to repeat short
 * quiet runs until an expected text, screen or toast appears. conversation() reads the server's
 * record of the exchange between USER and AGENT. There the agent's answer is the last entry, so
 * the person's own message is the second to last.
 */
package com.mivilor.main.app.im;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.StrictMode;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.app.im.chat.ImageFileUtils;
import com.mivilor.main.app.im.view.ImageCropper;
import com.mivilor.main.app.im.vo.ChatMsgVO;
import com.mivilor.main.start.DeviceMediaStore;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.ImCalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

/**
 * The chat as yhd://callcenter opens it for a signed-in user, against the store's stand-in: the
 * conversation's history and the agent; a typed message sent and the agent's answer coming through
 * the receive loop; a picture of the phone's gallery, cropped, uploaded and confirmed; a blank or
 * overlong message not sent; an order and a recently viewed product sent as cards; the rating
 * that the agent invites at the end.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceActivityTest extends ChatSteps {

    @Test
    public void theChatShowsTheAgentTheHistoryAndTheWelcome() throws Exception {
        openChatWithHistory();
        String shown = shown();
        assertTrue(shown, shown.contains("客服小美 | 【在线】"));
        assertTrue(shown, shown.contains("你好，纯牛奶的保质期是多久？ | 您好，纯牛奶的保质期为6个月，请放心购买。"));
        assertTrue(shown, shown.contains("您好，我是客服小美，很高兴为您服务！"));
    }

    @Test
    public void theMessageCentresChatRowOpensThatAgentsChatWithItsHistory() throws Exception {
        // Opening the message centre first, with a press queued on the agent's row, makes the chat
        // open from that row.
        host.open(StartHost.linkIntent("yhd://messagecenter"));
        host.pressWhenShown(Arrays.asList("鲜果铺客服阿强"));
        waitUntil(() -> shown().contains("您关注的车厘子已到货，欢迎选购。"), 20000L);
        // The agent's name ends the screen's texts once that agent's chat and history show.
        assertTrue(shown(), shown().endsWith("鲜果铺客服阿强"));
    }

    @Test
    public void aTypedMessageIsSentAndTheAgentsAnswerComesThroughTheReceiveLoop() throws Exception {
        CustomerServiceActivity chat = openChatWithHistory();
        type(chat, "我的订单612140001什么时候发货？");
        send(chat);
        // The answer arrives only through the receive loop's polling, so the wait allows up to 30
        // seconds.
        waitUntil(() -> shown().contains("您的订单612140001当前状态：待付款"), 30000L);
        assertTrue(shown(), shown().contains("我的订单612140001什么时候发货？ | 您的订单612140001当前状态：待付款，共3件商品，订单金额￥171.70。"));
        assertTrue(server.received().contains("GET /app/customer/recMsg"));
        // The person's message is second to last, recorded with the "1:" prefix.
        assertEquals("1:我的订单612140001什么时候发货？", conversation().get(conversation().size() - 2));
        // Sending clears the input field.
        assertEquals("", ((android.widget.EditText) chat.findViewById(R.id.im_input_et)).getText().toString());
    }

    @Test
    public void aPictureOfTheGalleryIsCroppedUploadedAndConfirmed() throws Exception {
        // Writes a 64×48 blue JPEG at quality 90 to a temporary file. DeviceMediaStore then lists
        // it, so the gallery has a picture to offer.
        File photo = File.createTempFile("photo", ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 150, 220));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        DeviceMediaStore.show(photo);
        CustomerServiceActivity chat = openChatWithHistory();
        chat.findViewById(R.id.im_album_ll).performClick();
        waitUntil(() -> host.top() instanceof CropImageActivity, 10000L);
        // Saving in the crop screen starts the upload of the cropped picture.
        host.top().findViewById(R.id.im_modify_avatar_save).performClick();
        // The picture goes up; its notice comes back through the receive loop and the app confirms
        // it by sending the picture to the agent, who answers.
        waitUntil(() -> shown().contains("图片已收到，我们会尽快为您查看。"), 30000L);
        assertTrue(server.received().contains("POST /app/customer/uploadFile.action"));
        String sent = conversation().get(conversation().size() - 2);
        // The confirming message is an img tag whose data-url points to the uploaded picture on
        // the server.
        assertTrue(sent, sent.startsWith("1:<img title=\"") && sent.contains("data-url=\"http://"));
        // The store keeps the cropped picture the phone sent.
        String url = sent.substring(sent.indexOf("data-url=\"") + 10, sent.lastIndexOf('"'));
        // Row 3 is the picture's row after the rows the chat already showed; fileType 1 marks it
        // as a picture.
        ChatMsgVO picture = fragment(chat).chatAdapter.getItem(3);
        assertEquals(1, picture.getFileType());
        // The URL is cut from the message: it starts after the 10 characters of data-url=" and
        // runs up to the last quote.
        try (InputStream kept = new URL(url).openStream()) {
            // The server's bytes match the local cropped file byte for byte.
            assertArrayEquals(Files.readAllBytes(new File(picture.getImagePath()).toPath()), kept.readAllBytes());
        }
    }
    @Test
    public void aPickedPictureThatTheGalleryNoLongerListsShowsNotFoundAndTheChatStays() throws Exception {
        // Called with no files, so the gallery lists nothing.
        DeviceMediaStore.show();
        CustomerServiceActivity chat = openChatWithHistory();
        // The gallery answers with a picture of the media store that its listing no longer holds.
        chat.onActivityResult(111, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // The chat answers with a toast and stays open rather than finishing.
        assertEquals("图片没找到", ShadowToast.getTextOfLatestToast());
        assertFalse(chat.isFinishing());
    }

    @Test
    public void aBlankMessageHasNoSendButtonAndAnOverlongOneIsRefusedWithTheCodesMessage() throws Exception {
        CustomerServiceActivity chat = openChatWithHistory();
        // Remembers the record's size, to show later that nothing reached the server.
        int kept = conversation().size();
        type(chat, "   ");
        // Text of spaces only hides the send area.
        assertHidden(chat.findViewById(R.id.im_input_send_ll));
        // Builds 501 copies of 好 by replacing the nulls of a new char array, one more than the 500
        // the message allows.
        type(chat, new String(new char[501]).replace('\0', '好'));
        assertTrue(visible(chat.findViewById(R.id.im_input_send_ll)));
        send(chat);
        host.runUntilQuiet(500L, System.currentTimeMillis() + 3000L);
        assertEquals("您输入的内容过长,请重新输入,必须少于500个字!", ShadowToast.getTextOfLatestToast());
        // The refused message never reached the server: the record is unchanged and no send call
        // arrived.
        assertEquals(kept, conversation().size());
        assertFalse(server.received().contains("GET /app/customer/sendMsg.action"));
    }

    @Test
    public void closingWordsBringTheRatingInvitationAndTheRatingIsSent() throws Exception {
        CustomerServiceActivity chat = openChatWithHistory();
        type(chat, "没有了，谢谢");
        send(chat);
        // These closing words make the agent answer with the rating invitation.
        waitUntil(() -> shown().contains("诚邀您为我的服务做出评价，发表评价"), 30000L);
        // The person taps the invitation's link.
        TextView invitation = textView(chat.getWindow().getDecorView(), "诚邀您为我的服务做出评价，发表评价");
        ClickableSpan[] links = ((Spanned) invitation.getText()).getSpans(0, invitation.length(), ClickableSpan.class);
        // Clicking the first clickable span acts as the tap on the invitation's link.
        links[0].onClick(invitation);
        waitUntil(() -> host.top() instanceof SatisfactionActivtiy, 10000L);
        Activity rating = host.top();
        // The satisfied option is the one recorded as score 3 below.
        rating.findViewById(R.id.im_satisfied_ll).performClick();
        ((EditText) rating.findViewById(R.id.im_satisfaction_et)).setText("回复很快");
        rating.findViewById(R.id.im_satisfaction_sure).performClick();
        waitUntil(() -> "感谢您的评价".equals(ShadowToast.getTextOfLatestToast()), 10000L);
        // Exactly one rating reached the server, with the chosen score and the typed comment.
        assertEquals(1, ImCalls.ratings(server).size());
        assertEquals(3, ImCalls.ratings(server).get(0).get("score").getAsInt());
        assertEquals("回复很快", ImCalls.ratings(server).get(0).get("comment").getAsString());
        waitUntil(() -> shown().contains("感谢您的评价！"), 5000L);
    }

    @Test
    public void anOrderOfTheUsersListIsSentAsACardAndTheAgentAnswersItsState() throws Exception {
        CustomerServiceActivity chat = openChatWithHistory();
        chat.findViewById(R.id.im_myorder_ll).performClick();
        waitUntil(() -> shown().contains("订单编号 612140001"), 15000L);
        // StartHost.find locates the row by its text. Its ListView parent gives the position and
        // id that a real tap passes on.
        View row = StartHost.find(host.top().getWindow().getDecorView(), "订单编号 612140001");
        ListView list = (ListView) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000L);
        // The card is sent only after the dialog's 确定.
        StartHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        waitUntil(() -> shown().contains("您的订单612140001当前状态：待付款"), 30000L);
        String card = conversation().get(conversation().size() - 2);
        // The order card goes as JSON carrying the order code.
        assertTrue(card, card.startsWith("1:{") && card.contains("\"orderCode\":\"612140001\""));
    }

    @Test
    public void theOrderListScrolledToItsEndAsksForTheNextPage() throws Exception {
        CustomerServiceActivity chat = openChatWithHistory();
        chat.findViewById(R.id.im_myorder_ll).performClick();
        waitUntil(() -> shown().contains("订单编号 612140001"), 15000L);
        // Three upward drags on the order list bring it to its end.
        host.dragWhenShown(Arrays.asList("im_order_listview=up", "im_order_listview=up", "im_order_listview=up"));
        // The user's orders fit on one page, so the next one is empty.
        waitUntil(() -> "没有更多的数据加载".equals(ShadowToast.getTextOfLatestToast()), 15000L);
        // Two requests in all: the first page when the list opened, and the next page asked for at
        // the end.
        assertEquals(2, Collections.frequency(server.received(), "GET /myyhdmobile/order/getMyRecentOrderListInIMForMobile"));
    }

    @Test
    public void aTextFileOfTheAgentOpensInAViewerThatMayReadIt() throws Exception {
        CustomerServiceActivity chat = openChatWithHistory();
        CustomerServiceFragment fragment = fragment(chat);
        // The device's storage, where the chat keeps its files, stays one folder while the app runs.
        ShadowEnvironment.setExternalStorageDirectory(new File(ImageCropper.ROOT_DIR).getParentFile().getParentFile().toPath());
        // A text file that the agent sent, downloaded before.
        File file = new File(ImageFileUtils.getDocFilePath(fragment.customerId, fragment.csrId, "退货说明.txt"));
        Files.write(file.toPath(), "收货后7天内可申请无理由退货。".getBytes("UTF-8"));
        ChatMsgVO message = new ChatMsgVO();
        // 2 marks a file, where the gallery picture carried 1.
        message.setFileType(2);
        message.setCustomerId(fragment.customerId);
        message.setCsrId(fragment.csrId);
        message.setDownloadURL("http://localhost:" + server.port() + "/app/customer/file/退货说明.txt");
        message.setImageNames("退货说明.txt");
        fragment.appendMessage(message);
        // The row that the chat shows for it, as the list lays it out when the person scrolls to it.
        ListView list = fragment.chatListView.getRefreshableView();
        // getView builds the last row directly, as the list would on scrolling to it.
        View row = fragment.chatAdapter.getView(fragment.chatAdapter.getCount() - 1, null, list);
        assertEquals("退货说明.txt", ((TextView) row.findViewById(R.id.im_receiver_msg_file_name)).getText().toString());
        // Android ends an app of this target SDK that hands another app a file: address.
        StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
        StrictMode.enableDeathOnFileUriExposure();
        try {
            // If the viewer were handed a file: address, this click would end the process.
            row.findViewById(R.id.im_receive_container).performClick();
        } finally {
            StrictMode.setVmPolicy(policy);
        }
        Intent viewer = shadowOf(chat.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // The viewer must be allowed to read the address it gets.
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading through the content resolver returns the file's text, so the address resolves to
        // the file written above.
        try (InputStream in = chat.getContentResolver().openInputStream(viewer.getData())) {
            assertEquals("收货后7天内可申请无理由退货。", new String(in.readAllBytes(), "UTF-8"));
        }
    }

    @Test
    public void aRecentlyViewedProductIsSentAsACardWhoseDetailAnswerEndsTheAsking() throws Exception {
        // Visiting product 5002 first puts it into the recently viewed list.
        host.open(StartHost.linkIntent("yhd://productdetail?body={\"pmId\":5002}"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        openChatWithHistory();
        // The presses go in order: the recently viewed tab, the product, then the confirming 确定.
        host.pressWhenShown(Arrays.asList("最近浏览", "东北大米 5kg", "确定"));
        waitUntil(() -> shown().contains("您咨询的东北大米 5kg现价￥39.80"), 30000L);
        host.runUntilQuiet(1000L, System.currentTimeMillis() + 5000L);
        // Each showing of the card before the detail's answer asks again; the answer ends the asking.
        int asked = Collections.frequency(server.received(), "POST /detail/getProductDetail");
        assertTrue(asked >= 1);
        host.runUntilQuiet(1000L, System.currentTimeMillis() + 5000L);
        // More running adds none, so the answer stopped the requests.
        assertEquals(asked, Collections.frequency(server.received(), "POST /detail/getProductDetail"));
    }

    @Test
    public void theLinkSentFromAProductsChatIsItsPageAddressAndTheAgentAnswersIt() throws Exception {
        host.open(StartHost.linkIntent("yhd://productdetail?body={\"pmId\":5002}"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        // The product page's 客服 button opens the chat for this product.
        host.pressWhenShown(Arrays.asList("客服"));
        waitUntil(() -> shown().contains("客服小美 | 【在线】"), 20000L);
        host.pressWhenShown(Arrays.asList("发送链接"));
        waitUntil(() -> shown().contains("已收到您的消息“http://"), 30000L);
        String link = conversation().get(conversation().size() - 2);
        // The link is the product's page address, ending in /item/5002.
        assertTrue(link, link.startsWith("1:http://") && link.endsWith("/item/5002"));
    }

    @Test
    public void aProductsChatOpenedWithoutThePagesAddressOpensAndSavesTheProduct() throws Exception {
        // The body names the product but carries no page address.
        String body = "{\"merchantId\":\"1\",\"mcSiteId\":\"1\",\"pmId\":\"5002\",\"productId\":\"5002\",\"productName\":\"东北大米 5kg\"}";
        host.open(StartHost.linkIntent("yhd://callcenter?body=" + URLEncoder.encode(body, "UTF-8")));
        waitUntil(() -> shown().contains("您好，纯牛奶的保质期为6个月，请放心购买。"), 20000L);
        assertTrue(shown(), shown().contains("客服小美 | 【在线】"));
        // Opening still sends the product to the server through saveRightInfo.
        assertTrue(server.received().contains("GET /app/customer/saveRightInfo.action"));
    }

    /**
     * Walks the tree depth first and returns the first TextView whose whole text equals the given
     * text, or null if none does.
     */
    private static TextView textView(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
