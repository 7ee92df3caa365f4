/*
 * Handles the picture-source choice by closing the dialog first, then starting the camera or the
 * album picker through ImageSearchActivity's static helpers.
 */
package com.mivilor.main;

import android.content.DialogInterface;

import com.mivilor.util.ChoiceListener;

/**
 * 图片来源：0 拍照，1 相册
 */
final class ForPickChoiceListener implements ChoiceListener {
    final ImageSearchActivity activity;

    ForPickChoiceListener(ImageSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoice(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Any index other than 0 goes to the album, so only the camera needs an exact match.
        if (which == 0) {
            ImageSearchActivity.startCamera(activity);
        } else {
            ImageSearchActivity.pickFromAlbum(activity);
        }
    }
}
