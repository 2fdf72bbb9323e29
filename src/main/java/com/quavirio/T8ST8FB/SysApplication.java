package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps every screen that registers itself in onCreate, until it is destroyed, so that Exit on
 * any screen can close them all. One instance for the life of the process.
 */
public class SysApplication {
	private List<Activity> mList = new LinkedList<Activity>();
	private static SysApplication instance;
	private Application mApplication;

	private SysApplication() {
	}

	public synchronized static SysApplication getInstance() {
		if (null == instance) {
			instance = new SysApplication();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		mList.add(activity);
		// Once per Application: a screen leaves the list when it is destroyed.
		if (activity.getApplication() != mApplication) {
			mApplication = activity.getApplication();
			mApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
				@Override
				public void onActivityCreated(Activity a, Bundle savedInstanceState) {
				}

				@Override
				public void onActivityStarted(Activity a) {
				}

				@Override
				public void onActivityResumed(Activity a) {
				}

				@Override
				public void onActivityPaused(Activity a) {
				}

				@Override
				public void onActivityStopped(Activity a) {
				}

				@Override
				public void onActivitySaveInstanceState(Activity a, Bundle outState) {
				}

				@Override
				public void onActivityDestroyed(Activity a) {
					mList.remove(a);
				}
			});
		}
	}

	/**
	 * Finishes every registered screen and forgets them. The process itself is left running.
	 */
	public void exit() {
		for (Activity activity : mList) {
			if (activity != null) {
				activity.finish();
			}
		}
		mList.clear();
	}
}
