package com.mivilor.main;

import java.util.List;

/** One section of the province list: its title (a letter, "热门地址" or the location) and names. */
final class ProvinceGroup {
    final ProvinceActivity activity;
    final String title;
    final List<String> cities;

    ProvinceGroup(ProvinceActivity activity, String title, List<String> cities) {
        this.activity = activity;
        this.title = title;
        this.cities = cities;
    }
}
