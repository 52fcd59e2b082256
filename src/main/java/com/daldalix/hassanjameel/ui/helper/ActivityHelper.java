/*
 * Wraps one BaseActivity for common UI calls: short and long toasts, and framework fragment
 * transactions that add, remove or replace a fragment in a container. goHome restarts the main
 * screen as a new task.
 */
package com.daldalix.hassanjameel.ui.helper;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.widget.Toast;

import com.daldalix.hassanjameel.ui.activity.base.BaseActivity;
import com.daldalix.hassanjameel.ui.activity.main.MainActivity;

/**
 * Toasts, fragment changes and the way home for one activity.
 */
public class ActivityHelper {

    private final BaseActivity mActivity;

    private ActivityHelper(BaseActivity activity) {
        mActivity = activity;
    }

    public static ActivityHelper createInstance(BaseActivity activity) {
        return new ActivityHelper(activity);
    }

    public void toastShort(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    public void toastLong(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_LONG).show();
    }

    public void addFragment(Fragment fragment, int containerId) {
        // commit only schedules the transaction; the fragment is not in place until the main
        // thread runs it.
        mActivity.getFragmentManager().beginTransaction().add(containerId, fragment).commit();
    }

    public void removeFragment(Fragment fragment) {
        mActivity.getFragmentManager().beginTransaction().remove(fragment).commit();
    }

    public void replaceFragment(Fragment fragment, int containerId, boolean animate) {
        FragmentTransaction transaction = mActivity.getFragmentManager().beginTransaction();
        // With animate set, the old fragment fades out while the new one fades in.
        if (animate)
            transaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
        transaction.replace(containerId, fragment).commit();
    }

    /**
     * Back to the home wheel (splash skipped) as the only screen of the task.
     */
    public void goHome() {
        Intent intent = MainActivity.buildIntent(mActivity, true, false);
        // NEW_TASK together with CLEAR_TASK finishes every activity already in the task, so Back
        // from home leaves the app instead of returning here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mActivity.startActivity(intent);
    }
}
