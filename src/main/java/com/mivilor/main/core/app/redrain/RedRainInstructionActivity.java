package com.mivilor.main.core.app.redrain;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.core.app.MainActivity;

/**
 * 活动说明页面: the rules of a red-packet rain or a catch-cat game, from the "instruction" extra;
 * "gameType" 2 is the catch-cat game.
 */
public class RedRainInstructionActivity extends MainActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean catchCat = "2".equals(getIntent().getStringExtra("gameType"));
        setContentView(catchCat ? R.layout.catch_cat_instruction : R.layout.red_rain_instruction);
        setActionBar();
        mTitleName.setText("活动说明");
        TextView instructionText = (TextView) findViewById(catchCat ? R.id.catch_cat_instruction_tv
                : R.id.red_rain_instruction_tv);
        String instruction = getIntent().getStringExtra("instruction");
        if (!TextUtils.isEmpty(instruction)) {
            instructionText.setText(instruction);
        }
    }
}
