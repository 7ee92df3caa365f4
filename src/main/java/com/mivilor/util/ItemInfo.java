package com.mivilor.util;

/**
 * The values {@link DeviceInfo} captures, in generic slots: os (type = SDK level, title =
 * release), product (subtitle = brand, url = model), network (shopName = MAC, imageUrl = device
 * id, description = subscriber id, tag = line number), screen (price = density, stock/sold =
 * width/height px, rating/discount = x/y dpi, count/limit = width/height dp) and app (status =
 * version name, code = version code).
 */
class ItemInfo {

    int type;
    String title;
    String subtitle;
    String url;
    String shopName;
    String imageUrl;
    String description;
    String tag;
    float price;
    int stock;
    int sold;
    float rating;
    float discount;
    int count;
    int limit;
    String status;
    int code;
}
