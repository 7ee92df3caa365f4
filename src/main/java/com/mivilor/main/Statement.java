/*
 * Displays the user agreement screen, with its title and body text taken from string resources, on
 * top of the base MainActivity setup done by initializeView.
 */
package com.mivilor.main;

import android.os.Bundle;
import android.widget.TextView;

public class Statement extends MainActivity {
    private TextView agreementTitleView, agreementContentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.statement);
        // Called right after setContentView, so the layout is already set when the base setup
        // runs.
        initializeView(this);
        this.setTitle(R.string.agreement);
        agreementTitleView = (TextView) findViewById(R.id.agreement_title);
        agreementTitleView.setText(R.string.agreement_title_str);
        agreementContentView = (TextView) findViewById(R.id.agreement_content);
        agreementContentView.setText(R.string.agreement_content_str);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
