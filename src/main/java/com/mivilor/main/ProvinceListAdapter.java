package com.mivilor.main;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivilor.main.adapter.BaseListAdapter;
import com.mivilor.util.LocationHelper;

import java.util.List;

/**
 * The province list in sections (located province, hot provinces, then one per initial letter).
 * Tapping a name chooses that province: a signed-in user's choice goes to the server first
 * (answered as R.id.user_changeprovince), then the cart moves to the new province.
 */
final class ProvinceListAdapter extends BaseListAdapter {
    final ProvinceActivity activity;
    private final List<ProvinceGroup> groups;

    ProvinceListAdapter(ProvinceActivity activity, List<ProvinceGroup> groups) {
        this.activity = activity;
        this.groups = groups;
    }

    /** The list position of the section titled letter, -1 when there is none. */
    final int getPositionForLetter(String letter) {
        int position = 0;
        for (ProvinceGroup group : groups) {
            if (group.title != null && group.title.equals(letter)) {
                return position;
            }
            position += 1 + group.cities.size();
        }
        return -1;
    }

    @Override
    public final int getSectionCount() {
        return groups.size();
    }

    @Override
    public final int getCountForSection(int section) {
        return groups.get(section).cities.size();
    }

    @Override
    public final Object getSectionItem(int section) {
        return groups.get(section);
    }

    @Override
    public final View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        TextView header = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        header.setBackgroundColor(Color.rgb(0xee, 0xee, 0xee));
        header.setTextColor(Color.rgb(0x66, 0x66, 0x66));
        header.setPadding(20, 6, 20, 6);
        header.setText(groups.get(section).title);
        return header;
    }

    @Override
    public final View getItemView(final int section, int row, View convertView, ViewGroup parent) {
        TextView item = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        item.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        item.setTextSize(16);
        item.setPadding(20, 24, 20, 24);
        final String name = groups.get(section).cities.get(row);
        item.setText(name);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseProvince(activity, name, section == 0);
            }
        });
        return item;
    }

    /**
     * Chooses the named province. The location section counts only once located (before, it holds
     * the "locating" or "failed" line); its entries (the province, its city) choose the located
     * province, elsewhere the id of the name is used.
     */
    static void chooseProvince(final ProvinceActivity activity, String name, boolean fromLocation) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (fromLocation && activity.locatedProvinceId == 0) {
            return;
        }
        activity.hasSavedProvince = fromLocation;
        activity.locationCityName = name;
        long provinceId = fromLocation ? activity.locatedProvinceId : LocationHelper.getProvinceId(name);
        activity.showProgress();
        activity.changeProvince(provinceId, activity.handler, new VoidCallback() {
            @Override
            public void onDone() {
                ChangeProvinceCallback.switchCartProvince(activity);
            }
        });
    }
}
