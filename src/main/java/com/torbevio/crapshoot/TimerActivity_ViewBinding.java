/*
 * Links the activity's annotated fields and click methods to the views found under one root view,
 * and undoes this in unbind. The constructor looks up each view by id, casts it and stores it into
 * the activity's field. For the four views that have click methods, it also installs a listener
 * that forwards the click to the activity. Those four views are kept so that unbind can remove
 * their listeners; unbind works only once.
 */
package com.torbevio.crapshoot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TimerActivity_ViewBinding implements Unbinder {
    private TimerActivity target;

    private View timeImageEndBarView;
    private View timeButtonPauseQuitView;
    private View timeButtonPauseResumeView;
    private View gifCoinMachineView;

    @UiThread
    public TimerActivity_ViewBinding(TimerActivity target) {
        // Uses the window's decor view as the search root, so every id must be in the activity's
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TimerActivity_ViewBinding(final TimerActivity target, View source) {
        this.target = target;

        // The quoted description names the field in the error that is thrown when the view is
        // missing or has the wrong type.
        target.time_image_desc_dim = Utils.findRequiredViewAsType(source, R.id.time_image_desc_dim, "field 'time_image_desc_dim'", ImageView.class);
        View view;
        // A view with both a field and a click method is looked up once, then cast for the field
        // and given the listener.
        view = Utils.findRequiredView(source, R.id.time_image_end_bar, "field 'time_image_end_bar' and method 'onClick_endBar'");
        target.time_image_end_bar = Utils.castView(view, R.id.time_image_end_bar, "field 'time_image_end_bar'", ImageView.class);
        timeImageEndBarView = view;
        // DebouncingOnClickListener shares one flag across all such listeners, so a fast second
        // tap on any bound view is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick_endBar(clickedView);
            }
        });
        target.time_image_end_bar2 = Utils.findRequiredViewAsType(source, R.id.time_image_end_bar2, "field 'time_image_end_bar2'", ImageView.class);
        target.time_image_status_bar = Utils.findRequiredViewAsType(source, R.id.time_image_status_bar, "field 'time_image_status_bar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.time_button_pause_quit, "field 'time_button_pause_quit' and method 'onClick_quit'");
        target.time_button_pause_quit = Utils.castView(view, R.id.time_button_pause_quit, "field 'time_button_pause_quit'", ImageView.class);
        timeButtonPauseQuitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick_quit(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.time_button_pause_resume, "field 'time_button_pause_resume' and method 'onClick_resume'");
        target.time_button_pause_resume = Utils.castView(view, R.id.time_button_pause_resume, "field 'time_button_pause_resume'", ImageView.class);
        timeButtonPauseResumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick_resume(clickedView);
            }
        });
        target.time_text_coin = Utils.findRequiredViewAsType(source, R.id.time_text_coin, "field 'time_text_coin'", TextView.class);
        target.time_image_background = Utils.findRequiredViewAsType(source, R.id.time_image_background, "field 'time_image_background'", ImageView.class);
        target.time_image_clock = Utils.findRequiredViewAsType(source, R.id.time_image_clock, "field 'time_image_clock'", ImageView.class);
        target.time_image_bottom = Utils.findRequiredViewAsType(source, R.id.time_image_bottom, "field 'time_image_bottom'", ImageView.class);
        target.time_image_rank = Utils.findRequiredViewAsType(source, R.id.time_image_rank, "field 'time_image_rank'", ImageView.class);
        target.time_image_start = Utils.findRequiredViewAsType(source, R.id.time_image_start, "field 'time_image_start'", ImageView.class);
        target.time_image_stop = Utils.findRequiredViewAsType(source, R.id.time_image_stop, "field 'time_image_stop'", ImageView.class);
        // This view has a click method but no field, so only the local reference is kept for
        // unbind; onClick_coin takes no view, so the clicked view is not passed on.
        view = Utils.findRequiredView(source, R.id.gif_coin_machine, "method 'onClick_coin'");
        gifCoinMachineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick_coin();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TimerActivity target = this.target;
        // A second call throws, because target is set to null before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views it no longer owns.
        target.time_image_desc_dim = null;
        target.time_image_end_bar = null;
        target.time_image_end_bar2 = null;
        target.time_image_status_bar = null;
        target.time_button_pause_quit = null;
        target.time_button_pause_resume = null;
        target.time_text_coin = null;
        target.time_image_background = null;
        target.time_image_clock = null;
        target.time_image_bottom = null;
        target.time_image_rank = null;
        target.time_image_start = null;
        target.time_image_stop = null;

        // Removing the listeners ends the views' references to the activity through the forwarding
        // callbacks.
        timeImageEndBarView.setOnClickListener(null);
        timeImageEndBarView = null;
        timeButtonPauseQuitView.setOnClickListener(null);
        timeButtonPauseQuitView = null;
        timeButtonPauseResumeView.setOnClickListener(null);
        timeButtonPauseResumeView = null;
        gifCoinMachineView.setOnClickListener(null);
        gifCoinMachineView = null;
    }
}
