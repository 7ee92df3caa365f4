/*
 * Renders a multi-ad floor with a title icon, a header block and two rows of three ad tiles,
 * tinted with one of four colour schemes. bindData picks the scheme from a static map keyed by
 * floor id, applies its backgrounds and colours, flattens the column's sub-groups into adList,
 * then reads fixed positions: ad 0 fills the title icon, ad 1 the header, ads 2–4 the first row
 * and ads 5–7 the second. Click listeners read floorId and getAdAt from this holder at click time.
 * The colour map and counter are static and shared by every instance.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.venue.VenueActivity;
import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAdGroupVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAdVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeSubGroupVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnAdmultipleVO;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AdMultipleOtherHolder extends VenueFloorHolder {
  /**
   * Scheme index for the next unseen floor id; it stays in 0–3 because it changes only through the
   * modulo-4 step in bindData or the reset to 0.
   */
  static int colorCounter = 0;
  /**
   * Id of the currently bound column, set first in bindData and used by the click listeners as the
   * stats key.
   */
  Long floorId;
  /**
   * Floor id to scheme index for all instances, so a floor shows the same colours each time it is
   * rebound.
   */
  static HashMap<Long, Integer> colorIndexByFloorId = new HashMap<>();
  LinearLayout line1;
  LinearLayout line2;
  ImageView titleIcon;
  TextView adTitle;
  TextView adSubtitle;
  ImageView adTitleImage;
  List<CmsNativeAdVO> adList = new ArrayList<>();
  /**
   * One listener per holder, attached to both header targets; it looks up ad 1 when clicked
   * instead of capturing it.
   */
  View.OnClickListener moreClickListener = new AdMultipleOtherMoreClickListener(this);
  ViewGroup rootView;
  ColorScheme scheme;

  public AdMultipleOtherHolder(RelativeLayout layout, VenueActivity activity) {
    super(layout, activity);
  }

  /**
   * Binds the three tiles of one row to the ads at index, index+1 and index+2; bindData passes 2
   * for the first row and 5 for the second.
   */
  private void bindLine(View line, int index, boolean defaultColors) {
    View item = line.findViewById(com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds.venue_ad_item01);
    CmsNativeAdVO ad = this.getAdAt(index);
    this.bindItem(item, ad, defaultColors, index);
    index += 1;
    item = line.findViewById(com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds.venue_ad_item02);
    ad = this.getAdAt(index);
    this.bindItem(item, ad, defaultColors, index);
    index += 1;
    item = line.findViewById(com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds.venue_ad_item03);
    ad = this.getAdAt(index);
    this.bindItem(item, ad, defaultColors, index);
  }

  /**
   * A missing ad hides the tile with INVISIBLE, which keeps its space so the row's other tiles
   * stay in place; otherwise the tile's click listener captures index and ad as they are at bind
   * time.
   */
  private void bindItem(View item, final CmsNativeAdVO ad, boolean defaultColors, int index) {
    if (ad == null) {
      item.setVisibility(View.INVISIBLE);
    } else {
      item.setVisibility(View.VISIBLE);
      TextView topTitle = (TextView)item.findViewById(com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds.venue_ad_item_toptitle);
      TextView title = (TextView)item.findViewById(com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds.venue_ad_item_title);
      ImageView image = (ImageView)item.findViewById(com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds.venue_ad_item_image);
      // When defaultColors is false the text takes the colours of the current scheme, so bindData
      // must set scheme before binding rows.
      if (!defaultColors) {
        topTitle.setTextColor(this.scheme.topTitleColor);
        title.setTextColor(this.scheme.subTitleColor);
      }

      topTitle.setText(ad.getEntity().getTitle());
      title.setText(ad.getEntity().getAdComment());
      this.loadImage(image, ad.getEntity().getPicUrl());
      // 0 is a fully transparent colour int, clearing the image view's background.
      image.setBackgroundColor(0);
      // The listener reports index+1 as the slot, so first-row tiles report 3–5 and second-row
      // tiles 6–8.
      item.setOnClickListener(new AdMultipleOtherItemClickListener(this, index, ad));
    }
  }

  private void loadImage(ImageView image, String url) {
    BitmapUtil.getInstance().displayImageWithListener(image, url, new AdMultipleOtherImageListener(this, image));
  }

  /**
   * Clears every floor's scheme and restarts the cycle, so the next floor bound gets scheme 0.
   */
  public static void resetColors() {
    colorIndexByFloorId.clear();
    colorCounter = 0;
  }

  @Override
  public final void initView(RelativeLayout layout) {
    // With attachToRoot true the layout is added to the row and the row itself is returned, so all
    // later lookups search the whole row.
    this.rootView = (ViewGroup)this.inflater.inflate(com.mivilor.main.app.nativecms.NativeCmsResources.Layout.venue_ad_multple_other, layout, true);
    this.titleIcon = (ImageView)this.rootView.findViewById(com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds.venue_title);
    this.adTitle = (TextView)this.rootView.findViewById(com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds.venue_ad_title);
    this.adSubtitle = (TextView)this.rootView.findViewById(com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds.venue_ad_subtitle);
    this.line1 = (LinearLayout)this.rootView.findViewById(com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds.venue_ad_line1);
    this.line2 = (LinearLayout)this.rootView.findViewById(com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds.venue_ad_line2);
    this.adTitleImage = (ImageView)this.rootView.findViewById(com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds.venue_ad_title_image);
  }

  @Override
  public final void bindData(AbsColumnVO column) {
    this.floorId = column.getId();
    // a floor keeps the scheme it first got; new floors cycle through the four schemes
    if (colorIndexByFloorId.get(column.getId()) == null) {
      colorIndexByFloorId.put(column.getId(), colorCounter);
      colorCounter = (colorCounter + 1) % 4;
    }

    int colorIndex = colorIndexByFloorId.get(column.getId());
    // A fresh scheme per bind holds drawable resource ids and ARGB text colours; since stored
    // indices come only from the 0–3 counter, one branch always fills it.
    ColorScheme colorScheme = new ColorScheme();
    if (colorIndex == 0) {
      colorScheme.backgroundRes = com.mivilor.main.app.nativecms.NativeCmsResources.Drawable2.venue_admultple_other_floor_purple;
      colorScheme.gradientRes = com.mivilor.main.app.nativecms.NativeCmsResources.Drawable2.venue_ad_multple_gradient_purple;
      colorScheme.titleBackgroundRes = com.mivilor.main.app.nativecms.NativeCmsResources.Drawable2.venue_admultple_other_floor_blue_title;
      colorScheme.adTitleColor = -15075855;
      colorScheme.topTitleColor = -15075855;
      colorScheme.subTitleColor = -1342177281;
    } else if (colorIndex == 1) {
      colorScheme.backgroundRes = com.mivilor.main.app.nativecms.NativeCmsResources.Drawable2.venue_admultple_other_floor_red_back;
      colorScheme.gradientRes = com.mivilor.main.app.nativecms.NativeCmsResources.Drawable2.venue_ad_multple_gradient_red;
      colorScheme.titleBackgroundRes = com.mivilor.main.app.nativecms.NativeCmsResources.Drawable2.venue_admultple_other_floor_yellow_title;
      colorScheme.adTitleColor = -132737;
      colorScheme.topTitleColor = -132737;
      colorScheme.subTitleColor = -1342177281;
    } else if (colorIndex == 2) {
      colorScheme.backgroundRes = com.mivilor.main.app.nativecms.NativeCmsResources.Drawable2.venue_admultple_other_floor_yellow;
      colorScheme.gradientRes = com.mivilor.main.app.nativecms.NativeCmsResources.Drawable2.venue_ad_multple_gradient_yellow;
      colorScheme.titleBackgroundRes = com.mivilor.main.app.nativecms.NativeCmsResources.Drawable2.venue_admultple_other_floor_red_title;
      colorScheme.adTitleColor = -2030588;
      colorScheme.topTitleColor = -5111037;
      colorScheme.subTitleColor = -2030588;
    } else if (colorIndex == 3) {
      colorScheme.backgroundRes = com.mivilor.main.app.nativecms.NativeCmsResources.Drawable2.venue_admultple_other_floor_green;
      colorScheme.gradientRes = com.mivilor.main.app.nativecms.NativeCmsResources.Drawable2.venue_ad_multple_gradient_green;
      colorScheme.titleBackgroundRes = com.mivilor.main.app.nativecms.NativeCmsResources.Drawable2.venue_admultple_other_floor_dblue_title;
      colorScheme.adTitleColor = -16558700;
      colorScheme.topTitleColor = -132737;
      colorScheme.subTitleColor = -1342177281;
    }

    this.scheme = colorScheme;
    this.rootView.setBackgroundResource(this.scheme.gradientRes);
    this.rootView.findViewById(com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds.venue_ad_multple_other).setBackgroundResource(this.scheme.backgroundRes);
    this.rootView.findViewById(com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds.venue_ad_titlebackground).setBackgroundResource(this.scheme.titleBackgroundRes);
    this.adTitle.setTextColor(this.scheme.adTitleColor);
    CmsNativeAdGroupVO adGroup = ((ColumnAdmultipleVO)column).getAdGroup();
    // Cleared before refilling so ads from an earlier column do not carry over; null or empty
    // sub-group lists are skipped.
    this.adList.clear();
    if (adGroup != null && adGroup.getSubGroups() != null) {
      for (CmsNativeSubGroupVO subGroup : adGroup.getSubGroups()) {
        if (subGroup.getAdList() != null && subGroup.getAdList().size() > 0) {
          this.adList.addAll(subGroup.getAdList());
        }
      }
    }

    CmsNativeAdVO titleAd = this.getAdAt(0);
    // When ad 0 is absent the title icon keeps whatever an earlier bind loaded into it.
    if (titleAd != null) {
      this.loadImage(this.titleIcon, titleAd.getEntity().getPicUrl());
    }

    CmsNativeAdVO headerAd = this.getAdAt(1);
    // Both header click targets share moreClickListener, which reports slot 1 and opens ad 1's
    // link.
    if (headerAd != null) {
      this.adTitle.setText(headerAd.getEntity().getTitle());
      this.adSubtitle.setText(headerAd.getEntity().getAdComment());
      this.loadImage(this.adTitleImage, headerAd.getEntity().getPicUrl());
      this.adTitleImage.setOnClickListener(this.moreClickListener);
      ((View)this.adTitle.getParent()).setOnClickListener(this.moreClickListener);
    }

    this.bindLine(this.rootView.findViewById(com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds.venue_ad_line1), 2, true);
    this.bindLine(this.rootView.findViewById(com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds.venue_ad_line2), 5, false);
  }

  /**
   * Returns null for an index at or beyond the list size, or when adList is null; e.g. with six
   * ads, index 5 returns the last ad while 6 and 7 give null, hiding two tiles of the second row.
   */
  public final CmsNativeAdVO getAdAt(int index) {
    return this.adList != null && this.adList.size() > index ? this.adList.get(index) : null;
  }

  @Override
  public final void recycle() {
    super.recycle();
    // The map is shared, so this resets the scheme of every floor, while colorCounter carries on
    // from its current value.
    colorIndexByFloorId.clear();
    this.rootView.setBackgroundDrawable(null);
    this.rootView.findViewById(com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds.venue_ad_titlebackground).setBackgroundDrawable(null);
    this.line1 = null;
    this.line2 = null;
  }

  /**
   * One colour scheme: drawable resource ids for the root gradient, the floor background and the
   * title background, plus text colours for the header title, tile top titles and tile subtitles.
   */
  public final class ColorScheme {
    public int backgroundRes;
    public int gradientRes;
    public int titleBackgroundRes;
    public int adTitleColor;
    public int topTitleColor;
    public int subTitleColor;
  }
}
