package com.mivilor.main.app.baby.util;

import com.mivilor.main.core.stat.StatTracker;

/**
 * Click events of the baby screens' lists and cells. The page-type ids of these events are not
 * in the tree; each goes out under an empty id with its 1-based position, if it has one.
 */
public final class BabyClickTracker extends StatTracker {

    private BabyClickTracker() {
    }

    private static void click(String position) {
        trackEvent("", null, position, null, null, null, null, null, null, null, null, null, null, null);
    }

    public static void trackActivityClick(int position) {
        click(String.valueOf(position));
    }

    public static void trackActivityListClick() {
        click(null);
    }

    public static void onHomeActivityClick() {
        click(null);
    }

    public static void onAlbumDeleteClick() {
        click(null);
    }

    public static void trackAlbumPhotoClick(int position) {
        click(String.valueOf(position));
    }

    public static void onAlbumActivityNameClick(int position) {
        click(String.valueOf(position));
    }

    public static void trackHomeVote(int position) {
        click(String.valueOf(position));
    }

    public static void trackDetailVote(int position) {
        click(String.valueOf(position));
    }

    public static void trackHomePhotoOpen(int position) {
        click(String.valueOf(position));
    }

    public static void trackDetailPhotoOpen(int position) {
        click(String.valueOf(position));
    }
}
