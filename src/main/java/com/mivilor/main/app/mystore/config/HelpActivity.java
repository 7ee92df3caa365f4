/*
 * Shows a help screen as an expandable list in which each question from one string array is a
 * group whose single child is the answer at the same position in a second array.
 */
package com.mivilor.main.app.mystore.config;

import android.os.Bundle;
import android.widget.ExpandableListView;

import com.mivilor.main.app.mystore.ArrayRes;
import com.mivilor.main.app.mystore.LayoutIds;
import com.mivilor.main.app.mystore.MystoreViewIds;
import com.mivilor.main.core.app.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends MainActivity {

	HelpExpandableListAdapter helpAdapter;

	ExpandableListView helpListView;

	List<String> questions;

	ArrayList<List<String>> answers;

	private String [] questionArr = null;
	private String [] answerArr = null;

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.mystore_help);
		setTitle("帮助");
		questionArr = getResources().getStringArray(ArrayRes.mystore_usehelp_question_arr);
		answerArr = getResources().getStringArray(ArrayRes.mystore_usehelp_answer_arr);
		questions = new ArrayList<String>();
		answers = new ArrayList<List<String>>();
		// i pairs each question with its answer by position; the answer array must be at least as
		// long as the question array or the loop throws ArrayIndexOutOfBoundsException, and extra
		// answers are ignored.
		int i =0;
		for(String question : questionArr){
			String answer = answerArr[i];
			questions.add(question);
			List<String> aStrings = new ArrayList<String>();
			aStrings.add(answer);
			answers.add(aStrings);
			i++;
		}
		helpAdapter = new HelpExpandableListAdapter(this, this, questions, answers);
		helpListView = (ExpandableListView)findViewById(MystoreViewIds.user_help);
		// The selection is requested before the adapter is attached, while the list has no items
		// yet.
		helpListView.setSelection(2);
		helpListView.setAdapter(helpAdapter);
	}
}
