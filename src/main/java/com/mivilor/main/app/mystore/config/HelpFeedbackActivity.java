/*
 * Shows help questions from two string-array resources in a list, plus a customer-service phone
 * entry and an action-bar feedback entry handled by FeedbackClickListener. onCreate pairs the
 * question and answer arrays by index into QuestionItem objects, and QuestionAdapter turns these
 * into rows. Tapping a row passes the adapter, its position and its item to HelpItemClickListener.
 * Tapping the phone text opens a confirmation dialog whose confirm action is DialPhoneListener.
 */
package com.mivilor.main.app.mystore.config;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.CoreSettings;

import java.util.ArrayList;
import java.util.List;

public class HelpFeedbackActivity extends MainActivity {
    private String[] questions;
    private String[] answers;
    private ListView listView;
    private QuestionAdapter adapter;
    private List<QuestionItem> questionItems;
    private TextView phoneView;

    @Override
    public void onClick(View view) {
        if (view.getId() == MyStoreResources.Id.feedback_phone) {
            // The dialog shows the service hours from CoreSettings when they are enabled there;
            // otherwise it shows a fixed daily window of 8:00 to 24:00.
            DialogHelper.showConfirmDialog(this, "拨打客服电话", CoreSettings.isShowCustomerServiceTime() ?
                    "拨打\"400-555-0100\"联系客服，客服工作时间：每日" + CoreSettings.getCustomerServiceTime() : "拨打\"400-555-0100\"联系客服，客服工作时间：每日8:00-24:00",
                    "确定", "取消",
                    new DialPhoneListener(this), null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MyStoreResources.Layout2.mystore_help);
        setActionBar();

        mTitleName.setText("帮助与反馈");
        mLeftOperationImageView
                .setBackgroundResource(MyStoreResources.Drawable2.back_normal);
        mRightLayout.setVisibility(View.VISIBLE);
        mRightOperationDes.setText("意见反馈 ");

        mRightOperationDes.setOnClickListener(new FeedbackClickListener(this));
        questions = getResources().getStringArray(MyStoreResources.Array.mystore_usehelp_question_arr);
        answers = getResources().getStringArray(MyStoreResources.Array.mystore_usehelp_answer_arr);
        phoneView = (TextView) findViewById(MyStoreResources.Id.feedback_phone);
        setOnclickListener(phoneView);

        listView = (ListView) findViewById(MyStoreResources.Id.lv_help);
        questionItems = new ArrayList<QuestionItem>();
        // Pairs entries by index, so the answer array must be at least as long as the question
        // array or this throws ArrayIndexOutOfBoundsException. Extra answers are ignored.
        for (int i = 0; i < questions.length; i++) {
            QuestionItem questionItem = new QuestionItem(questions[i],
                    answers[i]);
            questionItems.add(questionItem);
        }

        adapter = new QuestionAdapter(questionItems);
        listView.setAdapter(adapter);
        // 帮助与反馈页面
        com.mivilor.main.app.mystore.statistics.StatsTracker.trackHelpPage();
    }

    /**
     * Holds one question with its answer; both are set once in the constructor and only read
     * afterwards.
     */
    final class QuestionItem {
        private String question;
        private String answer;

        QuestionItem(String question, String answer) {
            this.question = question;
            this.answer = answer;
        }

        public final String getQuestion() {
            return question;
        }

        public final String getAnswer() {
            return answer;
        }
    }

    /**
     * Builds one row per QuestionItem; the item id is simply the row position.
     */
    final class QuestionAdapter extends BaseAdapter {
        final HelpFeedbackActivity activity = HelpFeedbackActivity.this;
        final class ViewHolder {
            TextView questionText;
            LinearLayout contentLayout;
            View topMargin;
        }

        private List<QuestionItem> items;

        public QuestionAdapter(List<QuestionItem> items) {
            this.items = items;
        }

        @Override
        public final int getCount() {
            return items.size();
        }

        @Override
        public final Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView,
                                  ViewGroup parent) {
            ViewHolder holder;
            // A recycled view that has no holder tag is inflated again rather than reused.
            if (convertView == null || convertView.getTag() == null) {
                convertView = LayoutInflater.from(HelpFeedbackActivity.this).inflate(MyStoreResources.Layout2.mystore_help_list, null);
                holder = new ViewHolder();
                holder.questionText = (TextView) convertView
                        .findViewById(MyStoreResources.Id.question_str);
                holder.contentLayout = (LinearLayout) convertView
                        .findViewById(MyStoreResources.Id.ll_content);
                holder.topMargin = convertView.findViewById(MyStoreResources.Id.view_top_margin);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            QuestionItem questionItem = (QuestionItem) getItem(position);
            // Only the first row shows the top spacer. Because views are recycled, the other rows
            // must hide it explicitly, or a reused first-row view would keep showing it.
            if (position == 0) {
                holder.topMargin.setVisibility(View.VISIBLE);
            } else {
                holder.topMargin.setVisibility(View.GONE);
            }
            // A new listener is set on every bind, so a recycled row reports its current position
            // and item rather than the ones it was first built for.
            holder.contentLayout.setOnClickListener(new HelpItemClickListener(this, position, questionItem));
            if (questionItem != null) {
                // An empty question text is shown as a placeholder meaning unknown.
                if (!TextUtils.isEmpty(questionItem.getQuestion())) {
                    holder.questionText.setText(questionItem.getQuestion());
                } else {
                    holder.questionText.setText("未知");
                }
            }
            return convertView;
        }
    }
}
