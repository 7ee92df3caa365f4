/*
 * Gives the baby module a set of static, almost argument-free methods that forward to the tracking
 * calls inherited from StatTracker. Three call shapes appear. Page methods pass one string to
 * trackPage. Event methods pass three strings to trackEvent. The detailed methods pass fourteen
 * arguments to trackEventWithParams, ten of them null. Methods that take an int send it as the
 * last string, through String.valueOf. No state is held here, so the methods can be called in any
 * order, and whatever happens to the values is up to StatTracker.
 */
package com.mivilor.main.app.baby.stat;

import com.mivilor.main.core.stat.StatTracker;

/**
 * Statistics events of the baby module.
 */
public final class BabyStatistics extends StatTracker {
    /**
     * Takes nothing and returns nothing. The string goes straight to the inherited trackPage, so
     * any checking or sending of it happens in StatTracker.
     */
    public static void sendPageEvent() {
        trackPage("");
    }

	/**
	 * The int becomes its decimal text before it goes out as the third string, so 7 is sent as "7"
	 * and -1 as "-1". The first two strings are fixed literals.
	 */
	public static void sendIndexedEvent(int arg) {
		trackEvent("", "", String.valueOf(arg));
	}

	public static void sendPageEventB() {
		trackPage("");
	}

	public static void sendIndexedEventB(int arg) {
		trackEvent("", "", String.valueOf(arg));
	}

	public static void sendPageEventC() {
		trackPage("");
	}

	public static void sendIndexedEventC(int arg) {
		trackEvent("", "", String.valueOf(arg));
	}

	public static void sendPageEventD() {
		trackPage("");
	}

	public static void sendIndexedEventD(int arg) {
		trackEvent("", "", String.valueOf(arg));
	}

	public static void sendPageEventE() {
		trackPage("");
	}

	/**
	 * Passes fourteen positional arguments: one string, ten nulls, two more strings, and the int
	 * as text in the last slot, so 12 becomes "12". Keep the count and order when editing, since
	 * the meaning of each slot is set by trackEventWithParams in StatTracker.
	 */
	public static void sendDetailedEventE(int arg) {
		trackEventWithParams("", null, null, null, null, null, null, null, null, null, null, "", "", String.valueOf(arg));
	}

	public static void sendPageEventF() {
		trackPage("");
	}

	public static void sendDetailedEventF(int arg) {
		trackEventWithParams("", null, null, null, null, null, null, null, null, null, null, "", "", String.valueOf(arg));
	}

	public static void sendPageEventG() {
		trackPage("");
	}

	public static void sendIndexedEventG(int arg) {
		trackEvent("", "", String.valueOf(arg));
	}

	/**
	 * Unlike the indexed methods, all three strings are literals, so the caller cannot add a value
	 * of its own.
	 */
	public static void sendEventH() {
		trackEvent("", "", "");
	}

	public static void sendEventI() {
		trackEvent("", "", "");
	}

	/**
	 * Makes the same fourteen-slot call as sendDetailedEventE, but the last slot is a literal
	 * rather than a number from the caller.
	 */
	public static void sendDetailedEventJ() {
		trackEventWithParams("", null, null, null, null, null, null, null, null, null, null, "", "", "");
	}

	public static void sendEventK() {
		trackEvent("", "", "");
	}

	public static void sendEventL() {
		trackEvent("", "", "");
	}

	public static void sendEventM() {
		trackEvent("", "", "");
	}

	public static void sendDetailedEventN() {
		trackEventWithParams("", null, null, null, null, null, null, null, null, null, null, "", "", "");
	}

	public static void sendDetailedEventO() {
		trackEventWithParams("", null, null, null, null, null, null, null, null, null, null, "", "", "");
	}

	public static void sendDetailedEventP() {
		trackEventWithParams("", null, null, null, null, null, null, null, null, null, null, "", "", "");
	}

	public static void sendDetailedEventQ() {
		trackEventWithParams("", null, null, null, null, null, null, null, null, null, null, "", "", "");
	}

	public static void sendDetailedEventR() {
		trackEventWithParams("", null, null, null, null, null, null, null, null, null, null, "", "", "");
	}

	public static void sendEventS() {
		trackEvent("", "", "");
	}

	public static void sendEventT() {
		trackEvent("", "", "");
	}

	public static void sendDetailedEventU() {
		trackEventWithParams("", null, null, null, null, null, null, null, null, null, null, "", "", "");
	}

	public static void sendDetailedEventV() {
		trackEventWithParams("", null, null, null, null, null, null, null, null, null, null, "", "", "");
	}

	public static void sendDetailedEventW() {
		trackEventWithParams("", null, null, null, null, null, null, null, null, null, null, "", "", "");
	}

	public static void sendDetailedEventX() {
		trackEventWithParams("", null, null, null, null, null, null, null, null, null, null, "", "", "");
	}

    // The events under the names the baby screens call; their page-type ids are not in the tree,
    // so each goes out under an empty id, as the events above do.

    public static void trackHomePage() {
        // Forwards through the same trackPage call as the lettered page methods, so changing what
        // a screen reports means editing the literal in that screen's own method.
        trackPage("");
    }

    public static void trackAlbumPageView() {
        trackPage("");
    }

    public static void trackDetailPageView() {
        trackPage("");
    }

    public static void trackDetailPageShow() {
        trackPage("");
    }

    public static void trackUploadPageShow() {
        trackPage("");
    }

    public static void sendActivitiesPageEvent() {
        trackPage("");
    }

    public static void sendActivityDetailPageEvent() {
        trackPage("");
    }

    /**
     * The click methods from here on use the three-string trackEvent form with no caller input. A
     * click that has to report a number needs an int parameter passed through String.valueOf, as
     * the indexed methods do.
     */
    public static void trackBabyInfoClick() {
        trackEvent("", "", "");
    }

    public static void trackMoreActivityClick() {
        trackEvent("", "", "");
    }

    public static void trackUploadPhotoClick() {
        trackEvent("", "", "");
    }

    public static void trackAlbumCreateBabyClick() {
        trackEvent("", "", "");
    }

    public static void trackUpdateBabyInfoClick() {
        trackEvent("", "", "");
    }

    public static void trackDetailCreateBabyClick() {
        trackEvent("", "", "");
    }

    public static void trackDetailDeleteClick() {
        trackEvent("", "", "");
    }

    public static void trackDetailMenuShareClick() {
        trackEvent("", "", "");
    }

    public static void trackDetailShareClick() {
        trackEvent("", "", "");
    }

    public static void trackDetailVoteClick() {
        trackEvent("", "", "");
    }

    public static void trackUploadClick() {
        trackEvent("", "", "");
    }

    public static void sendHotTabClickEvent() {
        trackEvent("", "", "");
    }

    public static void sendUploadClickEvent() {
        trackEvent("", "", "");
    }
}
