/*
 * Lets the user rate a customer service session on five levels, write a comment and return both to
 * the caller. A click on a level's row sets a score from 4 down to 0 and a tracking code prefix
 * from 5_ down to 1_, and shows only that level's selected icon. Confirm appends 1 to the code,
 * records it and finishes with satisScore and satisContent in a RESULT_OK Intent. Cancel appends
 * 2, records it and finishes without setting a result. CharCountWatcher keeps the counter in step
 * with the text and trims input at the 125 limit.
 */
package com.mivilor.main.app.im;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.im.tracking.ImTracker;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.MainActivity;

public class SatisfactionActivtiy extends MainActivity implements View.OnClickListener {

	/**
	 * Returned as satisScore: 4 for very satisfied down to 0 for not satisfied; the default
	 * matches the level selected at start.
	 */
	private int score = 4;
	/**
	 * Tracking code prefix for the chosen level; confirm or cancel appends 1 or 2, so satisfied
	 * then confirm gives 4_1.
	 */
	private String evaluationCode = "5_";
	private LinearLayout verySatisfiedLayout, satisfiedLayout, generalLayout,
			dissatisfiedLayout, notSatisfiedLayout;
	private ImageView verySatisfiedIcon, satisfiedIcon, generalIcon,
			dissatisfiedIcon, notSatisfiedIcon;
	private TextView sureButton, cancelButton, countText;
	private EditText contentEdit;
	int textLength = 0;

	/**
	 * Clears every selection mark, so a level branch can then show exactly one.
	 */
	private void hideAllIcons() {
		verySatisfiedIcon.setVisibility(View.GONE);
		satisfiedIcon.setVisibility(View.GONE);
		generalIcon.setVisibility(View.GONE);
		dissatisfiedIcon.setVisibility(View.GONE);
		notSatisfiedIcon.setVisibility(View.GONE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(ImResource.layout.im_satisfaction_evaluate);
		verySatisfiedLayout = (LinearLayout) findViewById(ImResource.id.im_verysatisfied_ll);
		satisfiedLayout = (LinearLayout) findViewById(ImResource.id.im_satisfied_ll);
		generalLayout = (LinearLayout) findViewById(ImResource.id.im_general_ll);
		dissatisfiedLayout = (LinearLayout) findViewById(ImResource.id.im_dissatisfied_ll);
		notSatisfiedLayout = (LinearLayout) findViewById(ImResource.id.im_notsatisfied_ll);

		verySatisfiedIcon = (ImageView) findViewById(ImResource.id.im_verysatisfied_expression_selected_iv);
		satisfiedIcon = (ImageView) findViewById(ImResource.id.im_satisfied_expression_selected_iv);
		generalIcon = (ImageView) findViewById(ImResource.id.im_general_expression_selected_iv);
		dissatisfiedIcon = (ImageView) findViewById(ImResource.id.im_dissatisfied_expression_selected_iv);
		notSatisfiedIcon = (ImageView) findViewById(ImResource.id.im_notsatisfied_expression_selected_iv);

		sureButton = (TextView) findViewById(ImResource.id.im_satisfaction_sure);
		cancelButton = (TextView) findViewById(ImResource.id.im_satisfaction_cancel);
		contentEdit = (EditText) findViewById(ImResource.id.im_satisfaction_et);

		// Starts with very satisfied selected, which matches the default values of score and
		// evaluationCode.
		hideAllIcons();
		verySatisfiedIcon.setVisibility(View.VISIBLE);
		verySatisfiedLayout.setOnClickListener(this);
		satisfiedLayout.setOnClickListener(this);
		generalLayout.setOnClickListener(this);
		dissatisfiedLayout.setOnClickListener(this);
		notSatisfiedLayout.setOnClickListener(this);
		sureButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		// The watcher reads countText only when the text changes, and by then onCreate has
		// assigned it.
		contentEdit.addTextChangedListener(new CharCountWatcher());
		countText = (TextView) findViewById(ImResource.id.im_satisfaction_count_tv);
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		// Each level branch sets the code, the icon and the score together, so the three stay in
		// step.
		if (viewId == ImResource.id.im_verysatisfied_ll) {
			evaluationCode = "5_";
			hideAllIcons();
			verySatisfiedIcon.setVisibility(View.VISIBLE);
			score = 4;
		} else if (viewId == ImResource.id.im_satisfied_ll) {
			evaluationCode = "4_";
			hideAllIcons();
			satisfiedIcon.setVisibility(View.VISIBLE);
			score = 3;
		} else if (viewId == ImResource.id.im_general_ll) {
			evaluationCode = "3_";
			hideAllIcons();
			generalIcon.setVisibility(View.VISIBLE);
			score = 2;
		} else if (viewId == ImResource.id.im_dissatisfied_ll) {
			evaluationCode = "2_";
			hideAllIcons();
			dissatisfiedIcon.setVisibility(View.VISIBLE);
			score = 1;
		} else if (viewId == ImResource.id.im_notsatisfied_ll) {
			evaluationCode = "1_";
			hideAllIcons();
			notSatisfiedIcon.setVisibility(View.VISIBLE);
			score = 0;
		} else if (viewId == ImResource.id.im_satisfaction_sure) {
			evaluationCode += "1";
			if (textLength >= 125) {
				UiUtils.showToastMessage("超过了可输入字数");
			} else {
				ImTracker.recordDetail(evaluationCode);
				// The keyboard is hidden while the edit field still has focus, before the activity
				// finishes.
				UiUtils.hideKeyboard(contentEdit);
				Intent intent = new Intent(this, CustomerServiceActivity.class);
				// The caller reads the rating and the comment under the keys satisScore and
				// satisContent.
				intent.putExtra("satisScore", score);
				intent.putExtra("satisContent", contentEdit.getText().toString());
				this.setResult(RESULT_OK, intent);
				this.finish();
			}
		} else if (viewId == ImResource.id.im_satisfaction_cancel) {
			evaluationCode += "2";
			ImTracker.recordDetail(evaluationCode);
			this.finish();
		}
		// Runs after the branch for every click, passing the view on to MainActivity.
		super.onClick(v);
	}

	/**
	 * Updates the counter after each edit. Once the text seen before the edit already had 125 or
	 * more characters, it deletes back from the cursor instead.
	 */
	final class CharCountWatcher implements TextWatcher {
		private CharSequence t;
		private int selectionStart;
		private int selectionEnd;

		public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
			// Keeps the text passed in before the edit; the limit check reads its length.
			this.t = s;
		}

		public final void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		public final void afterTextChanged(Editable editable) {
			int charCount = 0;

			for (int index = 0; index < editable.length(); index++) {
				String charString = Character.toString(editable.charAt(index));
				if (charString.matches("")) {
					continue;
				}
				charCount++;
			}

			selectionStart = contentEdit.getSelectionStart();
			selectionEnd = contentEdit.getSelectionEnd();
			// At the limit, the text from one before the selection start to the selection end is
			// deleted, then written back and the cursor restored.
			if (t.length() >= 125) {
				selectionStart = contentEdit.getSelectionStart();
				selectionEnd = contentEdit.getSelectionEnd();
				editable.delete(selectionStart - 1, selectionEnd);
				// setText triggers this watcher again, so keep the cursor position locally
				int cursor = selectionStart;
				contentEdit.setText(editable);
				contentEdit.setSelection(cursor);

				// A red 125 marks the limit; otherwise the counter shows the live count in grey.
				countText.setTextColor(Color.RED);
				countText.setText("125");
			} else {
				countText.setTextColor(Color.parseColor("#999999"));
				countText.setText(String.valueOf(charCount));
			}
		}
	}

}
