package com.mivilor.main.mystore.message;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/** Opens the messages of the tapped type; the type id goes as the "title" extra. */
final class MyMessageItemClickListener implements AdapterView.OnItemClickListener {
    final MyMessage activity;

    MyMessageItemClickListener(MyMessage activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, MessagesDetails.class);
        intent.putExtra("title", String.valueOf(activity.nonEmptyClassifyMessages.get(position).getMessageType()));
        activity.startActivity(intent);
    }
}
