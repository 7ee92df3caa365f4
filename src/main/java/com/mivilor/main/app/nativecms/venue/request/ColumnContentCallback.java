/*
 * Receives one column's content, hands it to the presenter, then starts the request for the next
 * column unless this was the last one.
 */
package com.mivilor.main.app.nativecms.venue.request;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.nativecms.venue.nav.ColumnPresenter;
import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;

import java.util.List;

final class ColumnContentCallback implements Handler.Callback {
	final int index;
	final List columnList;
	final ColumnPresenter presenter;
	final AbsColumnVO column;

	ColumnContentCallback(int index, List columnList, ColumnPresenter presenter, AbsColumnVO column) {
		this.index = index;
		this.columnList = columnList;
		this.presenter = presenter;
		this.column = column;
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (this.index == this.columnList.size() - 1) {
			this.presenter.onColumnLoaded(this.column, msg, true);
		} else {
			// The whole list is refreshed for the last column and for indexes 0, 3, 6 and so on;
			// other columns are reported as single inserts. With 5 columns, indexes 0, 3 and 4
			// refresh fully.
			if (this.index % 3 == 0) {
				this.presenter.onColumnLoaded(this.column, msg, true);
			} else {
				this.presenter.onColumnLoaded(this.column, msg, false);
			}
			CmsRequest.requestColumnContent(this.columnList, this.index + 1, this.presenter);
		}

		return false;
	}
}
