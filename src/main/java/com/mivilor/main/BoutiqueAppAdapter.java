/*
 * Feeds a list view from the list of apps passed in. Each row shows an app's name over its
 * description, and the name carries an installed marker when the screen reports the app as
 * installed. The count and the items come straight from that list, and the screen supplies the
 * installed check.
 */
package com.mivilor.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinevo.mobile.vo.home.QualityAppVO;

import java.util.List;

/** The recommended apps: name (marked when already installed) and the app's description. */
final class BoutiqueAppAdapter extends BaseAdapter {
    final BoutiqueAppsActivity activity;
    private final LayoutInflater inflater;
    private final List<QualityAppVO> apps;

    BoutiqueAppAdapter(BoutiqueAppsActivity activity, Context context, List<QualityAppVO> apps) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        this.apps = apps;
    }

    /** The app at a list position; null for the footer row past the apps. */
    final QualityAppVO getAppItem(int position) {
        // A negative position, or one at or past the list's size, gives null instead of throwing.
        return position >= 0 && position < apps.size() ? apps.get(position) : null;
    }

    @Override
    public final int getCount() {
        return apps.size();
    }

    @Override
    public final Object getItem(int position) {
        return getAppItem(position);
    }

    @Override
    public final long getItemId(int position) {
        // The row id is just the position.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the list offers one, else inflates the platform's two-line
        // item layout.
        View view = convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        QualityAppVO app = apps.get(position);
        // Spaces are stripped from the link before the installed check; a null link stays null.
        String link = app.getAppLinkUrl() == null ? null : app.getAppLinkUrl().replace(" ", "");
        // A missing name shows as empty; the suffix is added only once the screen's installed list
        // is loaded and isAppInstalled accepts the link.
        String name = app.getAppName() == null ? "" : app.getAppName();
        ((TextView) view.findViewById(android.R.id.text1)).setText(
                activity.installedApps != null && activity.isAppInstalled(link) ? name + "（已安装）" : name);
        ((TextView) view.findViewById(android.R.id.text2)).setText(app.getAppExplain() == null ? "" : app.getAppExplain());
        return view;
    }
}
