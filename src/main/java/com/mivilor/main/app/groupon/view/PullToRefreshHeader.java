/*
 * Header view for pull-to-refresh, holding a label, an arrow image and a progress bar. The caller
 * moves it between states. The pull state shows the pull label with the arrow. The release state
 * flips the arrow up over 150 ms. The refreshing state hides the arrow and shows the spinner.
 * showPullStateAnimated flips the arrow back down. The label setters only store text, which
 * appears at the next matching show call.
 */
package com.mivilor.main.app.groupon.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mivilor.main.app.groupon.GrouponResources;

public final class PullToRefreshHeader extends FrameLayout
{
  /**
   * Changing a label through a setter does not change what is displayed until the matching show
   * method runs again.
   */
  private String pullLabel;
  private String refreshingLabel;
  private String releaseLabel;
  private final TextView textView;
  private final ImageView arrowImage;
  private final ProgressBar progressBar;
  /**
   * Both animations are built once and reused on every state change.
   */
  private final Animation flipUpAnimation;
  private final Animation flipDownAnimation;

  /**
   * releaseLabel is the release label, pullLabel the pull label and refreshingLabel the refreshing
   * label. mode 2 picks the up arrow; any other value picks the down arrow.
   */
  public PullToRefreshHeader(Context context, int mode, String releaseLabel, String pullLabel, String refreshingLabel)
  {
    super(context);
    // Inflating with this as root attaches the layout's views directly inside this FrameLayout.
    ViewGroup root = (ViewGroup)LayoutInflater.from(context).inflate(GrouponResources.Layout.groupon_pull_to_refresh_header, this);
    this.textView = ((TextView)root.findViewById(GrouponResources.GrouponRequestIds.pull_to_refresh_text));
    this.arrowImage = ((ImageView)root.findViewById(GrouponResources.GrouponRequestIds.pull_to_refresh_image));
    this.progressBar = ((ProgressBar)root.findViewById(GrouponResources.GrouponRequestIds.pull_to_refresh_progress));
    LinearInterpolator interpolator = new LinearInterpolator();
    // Pivots relative to self, so 0.5/0.5 rotates around the arrow's centre. fillAfter
    // keeps the arrow flipped once the 150 ms ends.
    this.flipUpAnimation = new RotateAnimation(0.0F, -180.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    this.flipUpAnimation.setInterpolator(interpolator);
    this.flipUpAnimation.setDuration(150L);
    this.flipUpAnimation.setFillAfter(true);
    // The reverse rotation goes from -180 back to 0, undoing flipUpAnimation.
    this.flipDownAnimation = new RotateAnimation(-180.0F, 0.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    this.flipDownAnimation.setInterpolator(interpolator);
    this.flipDownAnimation.setDuration(150L);
    this.flipDownAnimation.setFillAfter(true);
    this.releaseLabel = releaseLabel;
    this.pullLabel = pullLabel;
    this.refreshingLabel = refreshingLabel;
    // Any mode except 2 takes the default branch, sets the down arrow and returns. Mode 2 falls
    // through to the up arrow after the switch.
    switch (mode)
    {
    default:
      this.arrowImage.setImageResource(GrouponResources.Drawable.groupon_pulltorefresh_down_arrow);
      return;
    case 2:
    }
    this.arrowImage.setImageResource(GrouponResources.Drawable.groupon_pulltorefresh_up_arrow);
  }

  /**
   * Restores the arrow and hides the spinner without animating, for example when leaving the
   * refreshing state.
   */
  public final void showPullState()
  {
    this.textView.setText(this.pullLabel);
    this.arrowImage.setVisibility(View.VISIBLE);
    this.progressBar.setVisibility(View.GONE);
  }

  public final void setLabelColor(int color)
  {
    this.textView.setTextColor(color);
  }

  public final void setPullLabel(String label)
  {
    this.pullLabel = label;
  }

  public final void showReleaseState()
  {
    this.textView.setText(this.releaseLabel);
    // The current animation is cleared first, so the flip always runs afresh from 0 to -180.
    this.arrowImage.clearAnimation();
    this.arrowImage.startAnimation(this.flipUpAnimation);
  }

  public final void setRefreshingLabel(String label)
  {
    this.refreshingLabel = label;
  }

  public final void showRefreshingState()
  {
    this.textView.setText(this.refreshingLabel);
    this.arrowImage.clearAnimation();
    // INVISIBLE rather than GONE keeps the arrow's layout space while the spinner is shown.
    this.arrowImage.setVisibility(View.INVISIBLE);
    this.progressBar.setVisibility(View.VISIBLE);
  }

  public final void setReleaseLabel(String label)
  {
    this.releaseLabel = label;
  }

  public final void showPullStateAnimated()
  {
    this.textView.setText(this.pullLabel);
    this.arrowImage.clearAnimation();
    // Used after the release state: the arrow rotates from -180 back to 0 and stays there.
    this.arrowImage.startAnimation(this.flipDownAnimation);
  }
}
