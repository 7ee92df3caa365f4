/*
 * Lets the user pick preference tags, using the brain/userPreferenceTag endpoint, where optype
 * selects the operation. Loading is a chain of two requests: onCreate asks for all tags (optype
 * 1), and handleMessage keeps that list and then asks for the user's current tags (optype 2).
 * renderPreferenceItems then merges the two lists into selectable views. On commit, any selected
 * codes are saved (optype 3). With none selected, the screen closes if the user had no prior tags
 * and sends optype 4 otherwise. When opened with from=login, the page shows a post-registration
 * tip and a visible skip entry.
 */
package com.mivilor.main.app.mystore.config;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.app.mystore.vo.PreferenceCodeVo;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.view.AutoLineLayout;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class MyPreferenceActivity extends MainActivity {
    private boolean fromLogin = false;
    private boolean hasNoChoice = false;
    List<PreferenceCodeVo> preferenceCodes;
    private TextView tipText;
    private AutoLineLayout preferenceLayout;
    private Button commitButton;
    private LayoutInflater inflater;
    /**
     * Message codes for the four request types, numbered in a row from one base so that each
     * optype has its own case in handleMessage.
     */
    private final int TAG_LIST_REQUEST = 20161;
    private final int TAG_SELECTED_REQUEST = 20161 + 1;
    private final int TAG_SAVE_REQUEST = 20161 + 2;
    private final int TAG_SKIP_REQUEST = 20161 + 3;
    /**
     * All tags keyed by code; the LinkedHashMap keeps the server's order, which is the order the
     * views are added in.
     */
    private LinkedHashMap<String, PreferenceCodeVo> codeMap = new LinkedHashMap<String, PreferenceCodeVo>();
    /**
     * Codes currently chosen. renderPreferenceItems seeds it from the server's selection, and the
     * save request sends it.
     */
    List<String> selectedCodes = new ArrayList<String>();

    /**
     * Joins the items with commas and no trailing comma: [a, b, c] gives "a,b,c", and a single
     * item gives just that item.
     */
    private static String joinTags(List tags) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < tags.size(); i++) {
            builder.append(tags.get(i));
            // -1 + size is the last index, so no comma is added after the final item.
            if (i < -1 + tags.size()) {
                builder.append(',');
            }
        }
        return builder.toString();
    }

    private void resetCommitButton() {
        commitButton.setEnabled(true);
        commitButton.setTextColor(getResources().getColor(MyStoreResources.Color2.white));
    }

    /**
     * Results for optype 1 and 2 are parsed as a tag list, and results for 3 and 4 as a boolean.
     * An unknown optype leaves what at 0 and is parsed as a list.
     */
    private void requestPreferenceTags(int optype, List<String> tagCodes) {
        RequestBuilder request = AppContext.createRequest();
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("optype", optype);
        paramMap.put("picsize", 140);
        int what = 0;
        switch (optype) {
            case 1:
                what = TAG_LIST_REQUEST;
                break;
            case 2:
                what = TAG_SELECTED_REQUEST;
                break;
            case 3:
                what = TAG_SAVE_REQUEST;
                // Only the save request carries the selected tag codes.
                paramMap.put("tagcodes", joinTags(tagCodes));
                break;
            case 4:
                what = TAG_SKIP_REQUEST;
                break;
            default:
                break;
        }
        if ((optype == 3) || (optype == 4)) {
            request.setRequest("brain/userPreferenceTag", paramMap, new PreferenceBooleanTypeToken(this).getType());
        } else {
            request.setRequest("brain/userPreferenceTag", paramMap, new PreferenceCodeListTypeToken(this).getType());
        }
        request.setMethod("get");
        request.setHandler(handler, what);
        request.execute();
    }

    /**
     * Rebuilds everything from scratch, clearing the layout, the map and the selection first so
     * that a repeated call does not duplicate views or codes.
     */
    private void renderPreferenceItems(List<PreferenceCodeVo> codeList, List<PreferenceCodeVo> selectedList) {
        preferenceLayout.removeAllViews();
        codeMap.clear();
        selectedCodes.clear();
        PreferenceCodeVo code;
        for (Iterator<PreferenceCodeVo> iterator = codeList.iterator(); iterator.hasNext(); ) {
            code = iterator.next();
            codeMap.put(code.getCode(), code);
        }

        // A null or empty current selection marks the user as having no prior choice; onClick then
        // closes on an empty commit instead of sending optype 4.
        if (CollectionUtils.isEmpty(selectedList)) {
            hasNoChoice = true;
        } else {
            for (Iterator<PreferenceCodeVo> iterator2 = selectedList.iterator(); iterator2.hasNext(); ) {
                PreferenceCodeVo preferenceCode2 = iterator2.next();
                String codeStr = preferenceCode2.getCode();
                selectedCodes.add(codeStr);
                // A selected code that is not in the full list is still kept in selectedCodes, but
                // it gets no view.
                if (codeMap.containsKey(codeStr)) {
                    PreferenceCodeVo preferenceCode = codeMap.get(codeStr);
                    preferenceCode.setChoosed(true);
                    codeMap.put(codeStr, preferenceCode);
                }
            }
        }

        Iterator<Entry<String, PreferenceCodeVo>> iterator3 = codeMap.entrySet().iterator();
        while (iterator3.hasNext()) {
            Entry<String, PreferenceCodeVo> entry = iterator3.next();
            PreferenceCodeVo preference = (PreferenceCodeVo) entry.getValue();
            View itemView = inflater.inflate(MyStoreResources.Layout2.mystore_preference_item, null);
            ((TextView) itemView.findViewById(MyStoreResources.Id.mystore_pay_order_tv)).setText(preference.getTag());
            // The view's tag holds the preference code, so the code can be read back from the
            // clicked view.
            itemView.setTag(preference.getCode());
            if (preference.isChoosed()) {
                itemView.setSelected(true);
            } else {
                itemView.setSelected(false);
            }
            itemView.setOnClickListener(new PreferenceToggleListener(this));
            preferenceLayout.addView(itemView);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case TAG_LIST_REQUEST:
                ResultVO response = (ResultVO) msg.obj;
                // Once the tag list has loaded, it is kept and the request for the current
                // selection follows; progress stays shown until that second reply.
                if (response.isOKHasData()) {
                    preferenceCodes = (List<PreferenceCodeVo>) ((MyyhdServiceResult) response.getData()).getResult();
                    requestPreferenceTags(2, null);
                } else {
                    // An OK reply without data shows no toast and only hides the progress.
                    if (!response.isOK()) {
                        UiUtils.showToastMessage("服务器正在打盹，请稍后重试");
                    }
                    cancelProgress();
                }
                break;
            case TAG_SELECTED_REQUEST:
                ResultVO response2 = (ResultVO) msg.obj;
                if (response2.isOKHasData()) {
                    List<PreferenceCodeVo> preferenceCodes2 = (List<PreferenceCodeVo>) ((MyyhdServiceResult) response2
                            .getData()).getResult();
                    renderPreferenceItems(preferenceCodes, preferenceCodes2);
                } else {
                    // If the selection request fails, the full list is still rendered with nothing
                    // chosen.
                    renderPreferenceItems(preferenceCodes, null);
                }
                // The kept list is cleared after rendering once it has been used; an empty list
                // shows a load-failure toast instead.
                if (!CollectionUtils.isEmpty(preferenceCodes)) {
                    resetCommitButton();
                    preferenceCodes = null;
                } else {
                    UiUtils.showToastMessage("获取数据失败");
                }
                resetCommitButton();
                cancelProgress();
                break;
            case TAG_SAVE_REQUEST:
                ResultVO response3 = (ResultVO) msg.obj;
                // Save and skip replies are handled the same way: only a true result closes the
                // screen, and a reply without data is ignored.
                if (response3.isOKHasData()) {
                    Boolean result = (Boolean) ((MyyhdServiceResult) response3
                            .getData()).getResult();
                    if (Boolean.valueOf(true).equals(result)) {
                        UiUtils.showToastMessage("设置成功");
                        finish();
                    } else {
                        UiUtils.showToastMessage("设置失败，请稍后重试");
                    }
                }
                break;
            case TAG_SKIP_REQUEST:
                ResultVO response4 = (ResultVO) msg.obj;
                if (response4.isOKHasData()) {
                    Boolean result2 = (Boolean) ((MyyhdServiceResult) response4
                            .getData()).getResult();
                    if (Boolean.valueOf(true).equals(result2)) {
                        UiUtils.showToastMessage("设置成功");
                        finish();
                    } else {
                        UiUtils.showToastMessage("设置失败，请稍后重试");
                    }
                }
                break;
            default:
                super.handleMessage(msg);
                break;
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == MyStoreResources.Id.preference_commit) {
            com.mivilor.main.app.mystore.statistics.StatsTracker.recordVersionCode(2);
            if (selectedCodes.size() == 0) {
                if (hasNoChoice) {
                    finish();
                } else {
                    requestPreferenceTags(4, null);
                }
            } else {
                requestPreferenceTags(3, selectedCodes);
            }
        } else if (v.getId() == MyStoreResources.Id.right_operation_rl) {
            com.mivilor.main.app.mystore.statistics.StatsTracker.recordVersionCode(1);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(MyStoreResources.Layout2.mystore_preference_layout);
        setActionBar();
        mTitleName.setText("偏好设置");
        mLeftOperationImageView.setBackgroundResource(MyStoreResources.Drawable2.back_normal);
        mRightOperationDes.setText("跳过");
        setOnclickListener(mRightLayout);
        Map<String, String> parameterMap = getUrlParam();
        // from=login in the URL parameters switches the page to post-registration mode, with the
        // skip entry visible.
        if ("login".equals(parameterMap.get("from"))) {
            fromLogin = true;
        }
        tipText = (TextView) findViewById(MyStoreResources.Id.preference_text);
        preferenceLayout = (AutoLineLayout) findViewById(MyStoreResources.Id.preference_layout);
        commitButton = (Button) findViewById(MyStoreResources.Id.preference_commit);
        setOnclickListener(commitButton);
        inflater = LayoutInflater.from(this);
        if (fromLogin) {
            // 登录后
            com.mivilor.main.app.mystore.statistics.StatsTracker.trackCustomPage("999992");
            tipText.setText("注册成功！请选择您的偏好");
            mRightLayout.setVisibility(View.VISIBLE);
        } else {

            // 设置偏好页面
            com.mivilor.main.app.mystore.statistics.StatsTracker.trackCustomPage("999993");
            mRightLayout.setVisibility(View.INVISIBLE);
            tipText.setText("选择偏好");
        }
        showProgress();
        // Reset before loading; renderPreferenceItems sets it again from the server's selection.
        hasNoChoice = false;
        requestPreferenceTags(1, null);
    }
}
