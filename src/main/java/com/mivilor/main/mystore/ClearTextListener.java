/*
 * Click handler that empties the owning watcher's txtInput field, so one tap clears all typed
 * text.
 */
package com.mivilor.main.mystore;

import android.view.View;

final class ClearTextListener implements View.OnClickListener
{
    ClearTextListener(PhoneBindTextWatcher owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        this.owner.txtInput.setText("");
    }

    final PhoneBindTextWatcher owner;
}
