/*
 * Binds IntroActivity's video view, toolbar and two buttons from a root view and connects the
 * button taps to onClickLogin and onClickGuest. The taps go through debounced listeners, so a
 * rapid repeat tap is dropped. unbind nulls those fields, detaches both listeners and can succeed
 * only once.
 */
package com.daldalix.hassanjameel.ui.activity.intro;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.yqritc.scalablevideoview.ScalableVideoView;

public class IntroActivity_ViewBinding implements Unbinder {
    private IntroActivity target;

    /**
     * Keeps the button views so unbind can remove their click listeners.
     */
    private View view7f0a021a;
    private View view7f0a021e;

    public IntroActivity_ViewBinding(IntroActivity target) {
        // Uses the window's decor view as the root, so it must run after setContentView has set
        // the layout.
        this(target, target.getWindow().getDecorView());
    }

    public IntroActivity_ViewBinding(final IntroActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or the view has another type, and the
        // error message names the field.
        target.introVideo = Utils.findRequiredViewAsType(source, R.id.intro_video, "field 'introVideo'", ScalableVideoView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // The login button is found once and serves both as the field and as the click source.
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClickLogin'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
        view7f0a021a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.login_guest_btn, "field 'loginGuestBtn' and method 'onClickGuest'");
        target.loginGuestBtn = Utils.castView(view, R.id.login_guest_btn, "field 'loginGuestBtn'", Button.class);
        view7f0a021e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGuest();
            }
        });
    }

    @Override
    public void unbind() {
        IntroActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.introVideo = null;
        target.toolbar = null;
        target.loginBtn = null;
        target.loginGuestBtn = null;

        // Detaching the listeners drops their references to the target activity.
        view7f0a021a.setOnClickListener(null);
        view7f0a021a = null;
        view7f0a021e.setOnClickListener(null);
        view7f0a021e = null;
    }
}
