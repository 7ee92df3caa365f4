package com.mivilor.main.app.mystore.view;

/**
 * @title：ScrapeDoneTask - 刮奖完成任务
 */
final class ScrapeDoneTask implements Runnable {

	ScrapeTask scrapeTask;

	ScrapeDoneTask(ScrapeTask scrapeTask) {
		this.scrapeTask = scrapeTask;
	}

	@Override
	public void run() {
		// The listener runs after the card is cleared, and only if one is set.
		scrapeTask.view.clearScratch();
		// 刮完以后回调刮奖事件
		if (null != scrapeTask.view.scrapeListener) {
			scrapeTask.view.scrapeListener.onScratchCleared();
		}
	}

}
