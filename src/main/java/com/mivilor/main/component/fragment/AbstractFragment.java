/*
 * Base fragment that gives subclasses shared helpers: parameters read from the URL map or the
 * activity's intent, a custom action bar, progress dialogs, click and check binding through
 * FragmentUiHelper, Fresco image loading and broadcast events. onCreate creates the helper, the
 * handler, UiUtils and the action bar reference. The progress and handler methods rely on onCreate
 * having run first. register attaches a single SafeReceiver that passes broadcasts to onEvent, and
 * onDestroy unregisters it. onDestroyView clears any pending handler work.
 */
package com.mivilor.main.component.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.crashlytics.android.Crashlytics;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.ActivityCallback;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.FragmentUiHelper;
import com.mivilor.main.core.db.ProviderUris;
import com.mivilor.main.core.logging.Logger;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractFragment extends SherlockFragment implements
		ActivityCallback {

	/**
	 * Created on the first register call; its registered flag keeps registration and
	 * unregistration from happening twice.
	 */
	private SafeReceiver safeReceiver;

	/**
	 * Created in onCreate or by a listener-binding method, whichever runs first.
	 */
	private FragmentUiHelper uiImpl;

	/**
	 * Made by uiImpl in onCreate; its pending work is dropped in onDestroyView.
	 */
	public Handler handler;

	private UiUtils uiUtil;

	public TextView mTitleName;

	public RelativeLayout mRightLayout;

	public ActionBar actionBar;

	protected TextView mProvinceName;
	protected ImageView mLeftOperationImageView;
	protected ImageView mRightOperationImageView;
	protected TextView mRightOperationDes;
	protected TextView msgCountTv;

	/**
	 * Looks up the name for sid at level 2 in the address provider and removes every occurrence of
	 * the literal passed to replace. It returns null when no row matches or any step throws, since
	 * the exception is swallowed.
	 */
	public static String getCityName(Context context, long sid) {
		Cursor cursor = null;
		String cityName = null;
		try {
			cursor = context
					.getContentResolver()
					.query(ProviderUris.AddressData.CONTENT_URI,
							null,
							"level = ? and sid = ?",
							new String[] { "2", String.valueOf(sid) }, null);
			// Only the first matching row is used.
			if (cursor != null && cursor.moveToFirst()) {
				int index = cursor
						.getColumnIndex("name");
				cityName = cursor.getString(index);
				cityName = cityName.replace("市", "");
			}
		} catch (Exception e) {
		} finally {
			// Closed in finally so the cursor is released even after a swallowed exception.
			if (cursor != null) {
				cursor.close();
			}
		}
		return cityName;
	}

	private void unRegister() {
		// Unregisters only if register actually ran, then clears the flag so a second call does
		// nothing.
		if (safeReceiver != null) {
			if (safeReceiver.registered) {
				getActivity();
				AppContext.unregisterReceiver(safeReceiver);
				safeReceiver.registered = false;
			}
		}
	}

	/**
	 * Needs uiUtil, which onCreate creates.
	 */
	public void cancelProgress() {
		uiUtil.dismissProgress();
	}

	public void clearCache(Uri uri) {
		Fresco.getImagePipeline().evictFromMemoryCache(uri);
	}

	@Override
	public void finish() {
		// Dismisses the progress dialog first, then finishes the hosting activity, not just this
		// fragment.
		cancelProgress();
		getSherlockActivity().finish();
	}

	/**
	 * URL parameters win over intent extras. A non-empty URL value is parsed with Integer.valueOf,
	 * which throws NumberFormatException on non-numeric text. A missing or empty value falls back
	 * to the intent's int extra. For example, URL value "12" gives 12, while no URL value and no
	 * extra gives null.
	 */
	public Integer getIntParam(String key) {
		Integer result = null;
		String value = null;
		HashMap<String, String> map = getUrlParam();
		if (map != null) {
			value = map.get(key);
		}
		if (TextUtils.isEmpty(value)) {
			Intent intent = getActivity().getIntent();
			if (intent != null) {
				final int tmp = intent.getIntExtra(key,
						-97391);
				// The default passed to getIntExtra marks a missing key, so an extra stored with
				// that same value is also returned as null.
				if (tmp != -97391) {
					result = tmp;
				}
			}
		} else {
			result = Integer.valueOf(value);
		}
		return result;
	}

	public Long getLongParam(String key) {
		Long result = null;
		String value = null;
		HashMap<String, String> map = getUrlParam();
		if (map != null) {
			value = map.get(key);
		}
		if (TextUtils.isEmpty(value)) {
			Intent intent = getActivity().getIntent();
			// A null intent returns null at once, the same result getIntParam reaches by skipping
			// the lookup.
			if (intent == null) {
				return null;
			}

			final long tmp = intent.getLongExtra(key, -97391L);
			if (tmp != -97391L) {
				result = tmp;
			}
		} else {
			result = Long.valueOf(value);
		}
		return result;
	}

	public String getStringParam(String key) {
		String result = null;
		HashMap<String, String> map = getUrlParam();
		if (map != null) {
			result = map.get(key);
		}

		// An empty URL value counts as missing, so the intent's string extra is used, and that may
		// itself be null.
		if (TextUtils.isEmpty(result)) {
			Intent intent = getActivity().getIntent();
			if (intent != null) {
				result = intent.getStringExtra(key);
			}
		}
		return result;
	}

	public Intent getUrlIntent(String action, String category,
			HashMap<String, String> params) {
		return AppContext.buildUrlIntent(action, category, params);
	}

	/**
	 * Both overloads delegate to AppContext.buildUrlIntent; a HashMap argument selects the more
	 * specific overload above.
	 */
	public Intent getUrlIntent(String action, String category, Map<String, String> params) {
		return AppContext.buildUrlIntent(action, category, params);
	}

	/**
	 * Parsed by AppContext from the current activity; the getters here tolerate a null map.
	 */
	public HashMap<String, String> getUrlParam() {
		return AppContext.getUrlParams(getActivity());
	}

	@Override
	public void handleMessage(Message msg) {

	}

	@Override
	public boolean isFinished() {
		// True whenever the fragment is not attached to an activity, including before the first
		// attach.
		return !isAdded();
	}

	/**
	 * The shared controllerListener caps an animated image to one loop and starts it once it is
	 * set.
	 */
	public void loadGif(Uri uri, SimpleDraweeView simpleDraweeView) {
		DraweeController controller = Fresco.newDraweeControllerBuilder()
				.setUri(uri).setControllerListener(controllerListener).build();
		simpleDraweeView.setController(controller);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	}

	@Override
	public void onClick(View v) {}

	/**
	 * Initialised with the other instance fields before any constructor body runs, so loadGif can
	 * use it at any time.
	 */
	ControllerListener controllerListener = new GifControllerListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needed for this fragment's onCreateOptionsMenu to be called.
		setHasOptionsMenu(true);
		// Keeps a helper that a bind method already created before onCreate.
		if (uiImpl == null) {
			uiImpl = new FragmentUiHelper(this);
		}
		uiUtil = new UiUtils(getActivity());
		// The handler comes from uiImpl, so uiImpl must exist before this line.
		handler = uiImpl.createHandler();
		// Cached here; setActionBar fetches it again if it is still null.
		actionBar = getSherlockActivity().getSupportActionBar();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Logger.log(getClass().getSimpleName(), "onCreateView");
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroy() {
		// The receiver is removed before super, so no broadcast reaches onEvent once destruction
		// begins.
		unRegister();
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		Logger.log(getClass().getSimpleName(), "onDestroyView");
		// Passing null removes every pending callback and message, so none runs against the
		// torn-down view.
		handler.removeCallbacksAndMessages(null);
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	/**
	 * Subclasses override this to react to broadcasts; event is the intent action and parameter
	 * its extras, which may be null.
	 */
	public void onEvent(String event, Bundle parameter) {}

	@Override
	public void onInflate(Activity activity, AttributeSet attrs,
			Bundle savedInstanceState) {
		super.onInflate(activity, attrs, savedInstanceState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Only a call made while unregistered takes effect. A later call with other actions is ignored
	 * until onDestroy unregisters, so all actions must be passed in one call.
	 */
	public void register(String... events) {
		if (safeReceiver == null) {
			safeReceiver = new SafeReceiver();
		}
		if (!safeReceiver.registered) {
			IntentFilter filter = new IntentFilter();
			for (String event : events) {
				filter.addAction(event);
			}
			// The flag is set before registering, so it stays true if registration throws.
			safeReceiver.registered = true;
			getActivity();
			AppContext.registerReceiver(safeReceiver, filter);
		}
	}

	/**
	 * Layout and view ids are resolved by name in the app's package at runtime. The custom view
	 * replaces the action bar's title and home display, and its left image finishes the activity.
	 */
	public void setActionBar() {
		Resources resources = getResources();

		View actionBar = LayoutInflater.from(getActivity()).inflate(
				resources.getIdentifier("action_bar_view", "layout",
						getActivity().getPackageName()), null);

		mProvinceName = (TextView) actionBar.findViewById(resources
				.getIdentifier("actionbar_province_tv", "id", getActivity()
						.getPackageName()));
		mTitleName = (TextView) actionBar.findViewById(resources.getIdentifier(
				"actionbar_title_tv", "id", getActivity().getPackageName()));
		mLeftOperationImageView = (ImageView) actionBar.findViewById(resources
				.getIdentifier("left_operation_iv", "id", getActivity()
						.getPackageName()));
		mRightOperationImageView = (ImageView) actionBar
				.findViewById(resources.getIdentifier("right_operation_iv",
						"id", getActivity().getPackageName()));
		mRightOperationDes = (TextView) actionBar.findViewById(resources
				.getIdentifier("right_operation_tv", "id", getActivity()
						.getPackageName()));
		msgCountTv = (TextView) actionBar.findViewById(resources.getIdentifier(
				"actionbar_message_count_tv", "id", getActivity()
						.getPackageName()));
		mRightLayout = (RelativeLayout) actionBar
				.findViewById(resources.getIdentifier("right_operation_rl",
						"id", getActivity().getPackageName()));

		// Needed when setActionBar runs before onCreate has set the field.
		if (this.actionBar == null) {
			this.actionBar = getSherlockActivity().getSupportActionBar();
		}
		this.actionBar.setCustomView(actionBar);

		// Home and title are hidden so only the custom view shows.
		this.actionBar.setDisplayHomeAsUpEnabled(false);
		this.actionBar.setDisplayShowHomeEnabled(false);
		this.actionBar.setDisplayShowCustomEnabled(true);
		this.actionBar.setDisplayShowTitleEnabled(false);

		mLeftOperationImageView.setOnClickListener(new FinishClickListener(this));
	}

	public void setOnCheckListener(CheckBox checkbox) {
		// The helper is created here if missing, so binding works even before onCreate.
		if (uiImpl == null) {
			uiImpl = new FragmentUiHelper(this);
		}
		uiImpl.bindCheckListener(checkbox);
	}

	public void setOnclickListener(View btn) {
		if (uiImpl == null) {
			uiImpl = new FragmentUiHelper(this);
		}
		uiImpl.bindClickListener(btn);

	}

	/**
	 * The three progress variants all delegate to uiUtil, which onCreate creates.
	 */
	public void showProgress() {
		uiUtil.showProgress();
	}

	public void showProgress(boolean setCancelable) {
		uiUtil.showProgressCancelable(setCancelable);
	}

	public void showProgress(boolean setCancelable, boolean touchOutSide) {
		uiUtil.showProgressDialog(setCancelable, touchOutSide);
	}

	private final class SafeReceiver extends BroadcastReceiver {

		/**
		 * Written by register and unRegister on the enclosing fragment.
		 */
		public boolean registered = false;

		private SafeReceiver() {

		}

		@Override
		public final void onReceive(Context context, Intent intent) {
			// Any exception from onEvent is reported to Crashlytics and the logger rather than
			// rethrown, so a failing subclass handler does not escape onReceive.
			try {
				onEvent(intent.getAction(), intent.getExtras());
			} catch (Exception ex) {
				Crashlytics.logException(ex);
				Logger.log(intent.getAction(), ex);
			}
		}
	}
}
