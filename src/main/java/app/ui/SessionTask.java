/*
 * Runnable with two modes fixed by the constructor used. Mode 0 hides the soft keyboard for an
 * EditText, doing it directly on API levels below 30 or when forced, and otherwise handing the
 * field to the insets helper as a ControlRequest. Mode 1 runs a series of guarded player calls
 * reached through a session holder and ends by passing the stored request to the session.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.r1_2;
import androidx.media3.session.B_2;
import androidx.media3.session.K_2;
import androidx.media3.session.m0_2;
import androidx.media3.session.s_2;
import androidx.media3.session.t_2;

import checks.StateChecks;

import media.PlayerCommandSet;

import playback.PlayerGuards;

public final class SessionTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object view;
    public final boolean forced;
    public final boolean flag;
    public final Object extra;

    /**
     * Mode 0 stores the holder as target, the EditText as view and the Activity as extra; on the
     * direct path a true flag keeps focus after hiding.
     */
    public SessionTask(boolean forced, ReactUiHolder holder, EditText text, Activity activity, boolean flag) {
        this.mode = 0;
        this.forced = forced;
        this.target = holder;
        this.view = text;
        this.extra = activity;
        this.flag = flag;
    }

    /**
     * Mode 1 reuses the same fields: owner as target, controller as view and request as extra.
     */
    public SessionTask(r1_2 owner, t_2 controller, boolean forced, boolean flag, s_2 request) {
        this.mode = 1;
        this.target = owner;
        this.view = controller;
        this.forced = forced;
        this.flag = flag;
        this.extra = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                if (Build.VERSION.SDK_INT < 30 || this.forced) {
                    EditText editText = (EditText) this.view;
                    Activity activity = (Activity) this.extra;
                    boolean keepFocus = this.flag;
                    Object systemService;
                    // A null activity gives no input method manager, so hiding is skipped but
                    // focus is still cleared unless flag is set.
                    if (activity != null) {
                        systemService = activity.getSystemService("input_method");
                    } else {
                        systemService = null;
                    }
                    InputMethodManager inputMethodManager = null;
                    if (systemService instanceof InputMethodManager) {
                        inputMethodManager = (InputMethodManager) systemService;
                    }
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    }
                    if (!keepFocus) {
                        editText.clearFocus();
                    }
                    return;
                }
                ((ReactUiHolder) this.target).helper.startControlRequest((EditText) this.view, new ControlRequest((EditText) this.view, this.flag));
                return;
            default:
                K_2 sessionHolder = (K_2) ((r1_2) this.target).D;
                B_2 session = sessionHolder.g;
                m0_2 player = session.t;
                // PlayerGuards.verify runs with the controller before any player call in this
                // branch.
                PlayerGuards.verify(player, (t_2) this.view);
                int state = player.X0();
                // The value from X0 matters only when forced: 1 leads to g if n1(2) is true, 4
                // leads to X if n1(4) is true, and any other value does nothing.
                if (this.forced) {
                    if (state == 1) {
                        if (player.n1(2)) {
                            player.g();
                        }
                    } else if (state == 4 && player.n1(4)) {
                        player.X();
                    }
                }
                boolean play = this.flag;
                // Whether or not forced is set, k1 is called when flag is set and n1(1) is true.
                if (play && player.n1(1)) {
                    player.k1();
                }
                SparseBooleanArray commands = new SparseBooleanArray();
                for (int command : new int[]{31, 2}) {
                    StateChecks.checkState(!false);
                    commands.append(command, true);
                }
                if (play) {
                    StateChecks.checkState(!false);
                    commands.append(1, true);
                }
                Object emptyCommands = PlayerCommandSet.EMPTY;
                StateChecks.checkState(!false);
                session.p((s_2) this.extra);
                return;
        }
    }
}
