/*
 * Connects BottleActivity's view fields and click handlers to the laid-out views, and undoes that
 * in unbind. The constructor looks each field up by id in the given root and assigns it straight
 * into the activity, then attaches DebouncingOnClickListener instances that forward clicks from
 * the end bar, quit, resume and coin-machine views to the activity's handlers. The four
 * click-bearing views are kept so unbind can detach their listeners after the fields are nulled.
 */
package com.torbevio.crapshoot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BottleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private BottleActivity target;

  private View viewEndBar;
  private View viewQuit;
  private View viewResume;
  private View viewCoinMachine;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window.
   */
  public BottleActivity_ViewBinding(BottleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BottleActivity_ViewBinding(final BottleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted description when the id is missing or the view
    // has another type, so a layout mismatch fails at bind time.
    target.bottle_image_desc_dim = Utils.findRequiredViewAsType(source, R.id.bottle_image_desc_dim, "field 'bottle_image_desc_dim'", ImageView.class);
    View view;
    // The end bar is both a field and a click source, so it is looked up once, cast for the field
    // and kept in viewEndBar.
    view = Utils.findRequiredView(source, R.id.bottle_image_end_bar, "field 'bottle_image_end_bar' and method 'onClick_endBar'");
    target.bottle_image_end_bar = Utils.castView(view, R.id.bottle_image_end_bar, "field 'bottle_image_end_bar'", ImageView.class);
    viewEndBar = view;
    // DebouncingOnClickListener drops further clicks until a task it posts to the main thread
    // re-enables it, so a quick double tap calls onClick_endBar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_endBar(p0);
      }
    });
    target.bottle_image_end_bar2 = Utils.findRequiredViewAsType(source, R.id.bottle_image_end_bar2, "field 'bottle_image_end_bar2'", ImageView.class);
    target.bottle_image_status_bar = Utils.findRequiredViewAsType(source, R.id.bottle_image_status_bar, "field 'bottle_image_status_bar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bottle_button_pause_quit, "field 'bottle_button_pause_quit' and method 'onClick_quit'");
    target.bottle_button_pause_quit = Utils.castView(view, R.id.bottle_button_pause_quit, "field 'bottle_button_pause_quit'", ImageView.class);
    viewQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_quit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottle_button_pause_resume, "field 'bottle_button_pause_resume' and method 'onClick_resume'");
    target.bottle_button_pause_resume = Utils.castView(view, R.id.bottle_button_pause_resume, "field 'bottle_button_pause_resume'", ImageView.class);
    viewResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_resume(p0);
      }
    });
    target.bottle_text_coin = Utils.findRequiredViewAsType(source, R.id.bottle_text_coin, "field 'bottle_text_coin'", TextView.class);
    target.bottle_image_background = Utils.findRequiredViewAsType(source, R.id.bottle_image_background, "field 'bottle_image_background'", ImageView.class);
    target.bottle_image_plate = Utils.findRequiredViewAsType(source, R.id.bottle_image_plate, "field 'bottle_image_plate'", ImageView.class);
    target.bottle_image_bottle = Utils.findRequiredViewAsType(source, R.id.bottle_image_bottle, "field 'bottle_image_bottle'", ImageView.class);
    target.bottle_image_button = Utils.findRequiredViewAsType(source, R.id.bottle_image_button, "field 'bottle_image_button'", ImageView.class);
    target.bottle_image_button_number = Utils.findRequiredViewAsType(source, R.id.bottle_image_button_number, "field 'bottle_image_button_number'", ImageView.class);
    target.bottle_image_number = Utils.findRequiredViewAsType(source, R.id.bottle_image_number, "field 'bottle_image_number'", ImageView.class);
    // The coin machine is bound only for clicks; BottleActivity finds it with findViewById
    // instead.
    view = Utils.findRequiredView(source, R.id.gif_coin_machine, "method 'onClick_coin'");
    viewCoinMachine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick_coin takes no view, so the clicked view is not passed.
        target.onClick_coin();
      }
    });
  }

  @Override
  public void unbind() {
    BottleActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottle_image_desc_dim = null;
    target.bottle_image_end_bar = null;
    target.bottle_image_end_bar2 = null;
    target.bottle_image_status_bar = null;
    target.bottle_button_pause_quit = null;
    target.bottle_button_pause_resume = null;
    target.bottle_text_coin = null;
    target.bottle_image_background = null;
    target.bottle_image_plate = null;
    target.bottle_image_bottle = null;
    target.bottle_image_button = null;
    target.bottle_image_button_number = null;
    target.bottle_image_number = null;

    // The kept views let listeners be removed even for the coin machine, which has no field.
    viewEndBar.setOnClickListener(null);
    viewEndBar = null;
    viewQuit.setOnClickListener(null);
    viewQuit = null;
    viewResume.setOnClickListener(null);
    viewResume = null;
    viewCoinMachine.setOnClickListener(null);
    viewCoinMachine = null;
  }
}
