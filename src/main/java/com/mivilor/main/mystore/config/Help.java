/*
 * Builds a help screen as an expandable list. Question and answer string arrays from resources are
 * paired by index, so each question becomes a group with a single answer child. The two lists are
 * then handed to HelpListAdapter.
 */
package com.mivilor.main.mystore.config;

import android.os.Bundle;
import android.widget.ExpandableListView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;

import java.util.ArrayList;
import java.util.List;

public class Help extends MainActivity
{
	ExpandableListView helpList;
	HelpListAdapter helpAdapter;
	List<String> questions;
	ArrayList<List<String>> answers;
	private String[] questionArr = null;
	private String[] answerArr = null;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.help);
		initializeView(this);
		setTitle(R.string.help);
		setLeftButton();
		questionArr = getResources().getStringArray(R.array.usehelp_question_arr);
		answerArr = getResources().getStringArray(R.array.usehelp_answer_arr);
		questions = new ArrayList<>();
		answers = new ArrayList<>();
		// Loops over the questions only, so the answer array must be at least as long; a shorter
		// one throws ArrayIndexOutOfBoundsException, and extra answers are ignored.
		for (int i = 0; i < questionArr.length; ++i) {
			String question = questionArr[i];
			String answerText = answerArr[i];
			questions.add(question);
			ArrayList<String> answerList = new ArrayList<>();
			answerList.add(answerText);
			answers.add(answerList);
		}
		helpAdapter = new HelpListAdapter(this, this, questions, answers);
		helpList = ((ExpandableListView)findViewById(R.id.user_help));
		helpList.setSelection(2);
		helpList.setAdapter(helpAdapter);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Runs the view setup again when the user comes back to this screen.
		initializeView(this);
	}
}
