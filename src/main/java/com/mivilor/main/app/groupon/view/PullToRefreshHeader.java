package com.mivilor.main.app.groupon.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mivilor.main.app.groupon.GrouponResources;

/**
 * Header for the pull-to-refresh views: a label, a flipping arrow and a progress bar for the pull,
 * release and refreshing states.
 */
public final class PullToRefreshHeader extends FrameLayout
{
  private String pullLabel;
  private String refreshingLabel;
  private String releaseLabel;
  private final TextView textView;
  private final ImageView arrowImage;
  private final ProgressBar progressBar;
  private final Animation flipUpAnimation;
  private final Animation flipDownAnimation;

  /**
   * paramString1 is the release label, paramString2 the pull label and paramString3 the refreshing
   * label. paramInt 2 picks the up arrow; any other value picks the down arrow.
   */
  public PullToRefreshHeader(Context paramContext, int paramInt, String paramString1, String paramString2, String paramString3)
  {
    super(paramContext);
    ViewGroup localViewGroup = (ViewGroup)LayoutInflater.from(paramContext).inflate(GrouponResources.Layout.groupon_pull_to_refresh_header, this);
    this.textView = ((TextView)localViewGroup.findViewById(GrouponResources.GrouponRequestIds.pull_to_refresh_text));
    this.arrowImage = ((ImageView)localViewGroup.findViewById(GrouponResources.GrouponRequestIds.pull_to_refresh_image));
    this.progressBar = ((ProgressBar)localViewGroup.findViewById(GrouponResources.GrouponRequestIds.pull_to_refresh_progress));
    LinearInterpolator localInterpolator = new LinearInterpolator();
    // Pivot type 1 is relative to self, so 0.5/0.5 rotates around the arrow's centre. fillAfter
    // keeps the arrow flipped once the 150 ms ends.
    this.flipUpAnimation = new RotateAnimation(0.0F, -180.0F, 1, 0.5F, 1, 0.5F);
    this.flipUpAnimation.setInterpolator(localInterpolator);
    this.flipUpAnimation.setDuration(150L);
    this.flipUpAnimation.setFillAfter(true);
    // Mirror of flipUpAnimation, turning the arrow back from -180 to 0 degrees.
    this.flipDownAnimation = new RotateAnimation(-180.0F, 0.0F, 1, 0.5F, 1, 0.5F);
    this.flipDownAnimation.setInterpolator(localInterpolator);
    this.flipDownAnimation.setDuration(150L);
    this.flipDownAnimation.setFillAfter(true);
    this.releaseLabel = paramString1;
    this.pullLabel = paramString2;
    this.refreshingLabel = paramString3;
    // Case 2 leaves the switch and falls to the up arrow; every other value returns with the down
    // arrow.
    switch (paramInt)
    {
    default:
      this.arrowImage.setImageResource(GrouponResources.Drawable.groupon_pulltorefresh_down_arrow);
      return;
    case 2:
    }
    this.arrowImage.setImageResource(GrouponResources.Drawable.groupon_pulltorefresh_up_arrow);
  }

  public final void showPullState()
  {
    this.textView.setText(this.pullLabel);
    this.arrowImage.setVisibility(0);
    this.progressBar.setVisibility(8);
  }

  public final void setLabelColor(int paramInt)
  {
    this.textView.setTextColor(paramInt);
  }

  /**
   * The label setters do not touch textView; a new label appears on the next show call.
   */
  public final void setPullLabel(String paramString)
  {
    this.pullLabel = paramString;
  }

  public final void showReleaseState()
  {
    this.textView.setText(this.releaseLabel);
    // clearAnimation restarts the flip from the beginning even if one is still running.
    this.arrowImage.clearAnimation();
    this.arrowImage.startAnimation(this.flipUpAnimation);
  }

  public final void setRefreshingLabel(String paramString)
  {
    this.refreshingLabel = paramString;
  }

  public final void showRefreshingState()
  {
    this.textView.setText(this.refreshingLabel);
    this.arrowImage.clearAnimation();
    // Invisible rather than gone, so the arrow still takes its space and the layout keeps its
    // size.
    this.arrowImage.setVisibility(4);
    this.progressBar.setVisibility(0);
  }

  public final void setReleaseLabel(String paramString)
  {
    this.releaseLabel = paramString;
  }

  /**
   * Used when going back from release to pull: the arrow rotates back instead of simply
   * reappearing.
   */
  public final void showPullStateAnimated()
  {
    this.textView.setText(this.pullLabel);
    this.arrowImage.clearAnimation();
    this.arrowImage.startAnimation(this.flipDownAnimation);
  }
}
