/*
 * Acts as a trampoline: it maps its own launching intent through MyPlugin.urlMap and starts the
 * resolved screen, so yhd links reach plugin or native pages. Targets with a non-standard launch
 * mode are started directly and this activity finishes. Other targets are started for a result,
 * which onActivityResult passes back before finishing. The "launched" flag is saved with instance
 * state so a recreated activity does not forward a second time.
 */
package com.alvatec.loader;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.alvatec.app.MyPlugin;

public class ForwardActivity extends Activity {
    private static final int REQUEST_CODE = 1;
    private boolean launched;

    /**
     * A fresh intent is built from the action, data and extras, without "_site", so urlMap
     * resolves it again. Forwarding is refused when the result points back to this same activity
     * class, or when it remains an unresolved yhd link. Returns true only when a start call
     * succeeded.
     */
    static boolean doForward(Activity me, Intent in) {
        Intent it = new Intent(in.getAction(), in.getData());
        if (in.getExtras() != null) {
            it.putExtras(in.getExtras());
            it.removeExtra("_site");
        }

        it = MyPlugin.instance().urlMap(it);
        boolean done = false;
        if (it.getComponent() != null) {
            done = me.getClass().getName().equals(it.getComponent().getClassName());
        } else if (it.getData() != null && MyPlugin.PRIMARY_SCHEME.equals(it.getData().getScheme())) {
            done = true;
        }

        if (!done) {
            try {
                Log.e("forword", "打开目标页面！"+ it);
                // Any exception from the lookup or start, such as a component missing from the
                // manifest, is printed and leads to a false return.
                ActivityInfo ai = me.getPackageManager().getActivityInfo(it.getComponent(), 0);
                // launchMode 0 is "standard"; any other mode is started without waiting for a
                // result, and the transition animation is disabled.
                if (ai.launchMode > 0) {
                    me.startActivity(it);
                    me.finish();
                    me.overridePendingTransition(0,0);
                } else {
                    me.startActivityForResult(it, REQUEST_CODE);
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Log.e("forword", "目标页面不存在！"+ it);

        return false;
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_CODE) {
            // Passes the target's result code and data back to this activity's caller.
            this.setResult(resultCode, intent);
            this.finish();
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the saved flag stops doForward from launching the target again.
        launched = savedInstanceState == null? false : savedInstanceState.getBoolean("launched");
        Log.d("forward", "launched " + launched);

        if (!launched) {
            launched = doForward(this, this.getIntent());
            if (!launched) {
                // Shown only when forwarding failed; the activity then closes with no result set.
                Toast.makeText(this, "目标页面不存在！", Toast.LENGTH_LONG).show();
                this.finish();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("launched", launched);
    }
}
