package com.crashlytics.android.answers;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for Crashlytics Answers (analytics kit): records nothing.
 */
public class Answers extends Kit {
}
