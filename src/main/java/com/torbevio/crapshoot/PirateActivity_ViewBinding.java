/*
 * Binds views from a PirateActivity layout into that activity's fields and connects click
 * handlers, then undoes both in unbind. The constructor looks up each id in the source view, casts
 * it to ImageView or TextView and stores it on the target. For each clickable view it also keeps
 * the View in a private field here and sets a DebouncingOnClickListener that forwards to one of
 * the target's onClick_ methods. unbind must come after construction and only once: it drops the
 * target, nulls every bound field and removes each listener through the saved views.
 */
package com.torbevio.crapshoot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PirateActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null only after unbind, which uses that to detect a second call.
   */
  private PirateActivity target;

  /**
   * Each clickable view is held here as well as on the target, because unbind nulls the target's
   * fields before it removes the listeners and needs its own reference to each view.
   */
  private View imageHole1View;

  private View imageHole2View;

  private View imageHole3View;

  private View imageHole4View;

  private View imageHole5View;

  private View imageHole6View;

  private View imageHole7View;

  private View imageHole8View;

  private View imageHole9View;

  private View pirateImageEndBarView;

  private View buttonPauseQuitView;

  private View buttonPauseResumeView;

  /**
   * The coin machine has no field on the target, so this is the only reference unbind has to clear
   * its listener.
   */
  private View gifCoinMachineView;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set on the
   * window or the required lookups below fail.
   */
  public PirateActivity_ViewBinding(PirateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PirateActivity_ViewBinding(final PirateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not an
    // ImageView; the quoted text names the field in that error.
    target.image_background = Utils.findRequiredViewAsType(source, R.id.image_background, "field 'image_background'", ImageView.class);
    target.image_lower_cask = Utils.findRequiredViewAsType(source, R.id.image_lower_cask, "field 'image_lower_cask'", ImageView.class);
    target.image_upper_cask = Utils.findRequiredViewAsType(source, R.id.image_upper_cask, "field 'image_upper_cask'", ImageView.class);
    // Reused for every view that needs both a field and a click listener, each time before it is
    // saved into its own private field.
    View view;
    // Looked up as a plain View first and then cast, because the same view is stored as a field
    // and also given a listener; the message names both so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.image_hole_1, "field 'image_hole_1' and method 'onClick_hole'");
    target.image_hole_1 = Utils.castView(view, R.id.image_hole_1, "field 'image_hole_1'", ImageView.class);
    imageHole1View = view;
    // The listener ignores a repeat click that follows too closely on an earlier one, so a fast
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine holes forward to the same onClick_hole and pass the clicked view, so the
        // handler must tell the holes apart from that argument.
        target.onClick_hole(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_hole_2, "field 'image_hole_2' and method 'onClick_hole'");
    target.image_hole_2 = Utils.castView(view, R.id.image_hole_2, "field 'image_hole_2'", ImageView.class);
    imageHole2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_hole(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_hole_3, "field 'image_hole_3' and method 'onClick_hole'");
    target.image_hole_3 = Utils.castView(view, R.id.image_hole_3, "field 'image_hole_3'", ImageView.class);
    imageHole3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_hole(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_hole_4, "field 'image_hole_4' and method 'onClick_hole'");
    target.image_hole_4 = Utils.castView(view, R.id.image_hole_4, "field 'image_hole_4'", ImageView.class);
    imageHole4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_hole(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_hole_5, "field 'image_hole_5' and method 'onClick_hole'");
    target.image_hole_5 = Utils.castView(view, R.id.image_hole_5, "field 'image_hole_5'", ImageView.class);
    imageHole5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_hole(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_hole_6, "field 'image_hole_6' and method 'onClick_hole'");
    target.image_hole_6 = Utils.castView(view, R.id.image_hole_6, "field 'image_hole_6'", ImageView.class);
    imageHole6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_hole(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_hole_7, "field 'image_hole_7' and method 'onClick_hole'");
    target.image_hole_7 = Utils.castView(view, R.id.image_hole_7, "field 'image_hole_7'", ImageView.class);
    imageHole7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_hole(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_hole_8, "field 'image_hole_8' and method 'onClick_hole'");
    target.image_hole_8 = Utils.castView(view, R.id.image_hole_8, "field 'image_hole_8'", ImageView.class);
    imageHole8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_hole(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_hole_9, "field 'image_hole_9' and method 'onClick_hole'");
    target.image_hole_9 = Utils.castView(view, R.id.image_hole_9, "field 'image_hole_9'", ImageView.class);
    imageHole9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_hole(p0);
      }
    });
    // The knife sticks are bound as fields only and get no click listener, unlike the holes above.
    target.image_knife_stick_1 = Utils.findRequiredViewAsType(source, R.id.image_knife_stick_1, "field 'image_knife_stick_1'", ImageView.class);
    target.image_knife_stick_2 = Utils.findRequiredViewAsType(source, R.id.image_knife_stick_2, "field 'image_knife_stick_2'", ImageView.class);
    target.image_knife_stick_3 = Utils.findRequiredViewAsType(source, R.id.image_knife_stick_3, "field 'image_knife_stick_3'", ImageView.class);
    target.image_knife_stick_4 = Utils.findRequiredViewAsType(source, R.id.image_knife_stick_4, "field 'image_knife_stick_4'", ImageView.class);
    target.image_knife_stick_5 = Utils.findRequiredViewAsType(source, R.id.image_knife_stick_5, "field 'image_knife_stick_5'", ImageView.class);
    target.image_knife_stick_6 = Utils.findRequiredViewAsType(source, R.id.image_knife_stick_6, "field 'image_knife_stick_6'", ImageView.class);
    target.image_knife_stick_7 = Utils.findRequiredViewAsType(source, R.id.image_knife_stick_7, "field 'image_knife_stick_7'", ImageView.class);
    target.image_knife_stick_8 = Utils.findRequiredViewAsType(source, R.id.image_knife_stick_8, "field 'image_knife_stick_8'", ImageView.class);
    target.image_knife_stick_9 = Utils.findRequiredViewAsType(source, R.id.image_knife_stick_9, "field 'image_knife_stick_9'", ImageView.class);
    target.image_body_front = Utils.findRequiredViewAsType(source, R.id.image_body_front, "field 'image_body_front'", ImageView.class);
    target.image_body_back = Utils.findRequiredViewAsType(source, R.id.image_body_back, "field 'image_body_back'", ImageView.class);
    target.image_face_1 = Utils.findRequiredViewAsType(source, R.id.image_face_1, "field 'image_face_1'", ImageView.class);
    target.image_rotate = Utils.findRequiredViewAsType(source, R.id.image_rotate, "field 'image_rotate'", ImageView.class);
    target.image_desc_dim = Utils.findRequiredViewAsType(source, R.id.image_desc_dim, "field 'image_desc_dim'", ImageView.class);
    target.image_lose_board = Utils.findRequiredViewAsType(source, R.id.image_lose_board, "field 'image_lose_board'", ImageView.class);
    target.image_home = Utils.findRequiredViewAsType(source, R.id.image_home, "field 'image_home'", ImageView.class);
    target.image_restart = Utils.findRequiredViewAsType(source, R.id.image_restart, "field 'image_restart'", ImageView.class);
    target.pirate_image_desc_dim = Utils.findRequiredViewAsType(source, R.id.pirate_image_desc_dim, "field 'pirate_image_desc_dim'", ImageView.class);
    // Ending bar taps go to onClick_endBar; the second end bar and the status bar bound next are
    // fields only.
    view = Utils.findRequiredView(source, R.id.pirate_image_end_bar, "field 'pirate_image_end_bar' and method 'onClick_endBar'");
    target.pirate_image_end_bar = Utils.castView(view, R.id.pirate_image_end_bar, "field 'pirate_image_end_bar'", ImageView.class);
    pirateImageEndBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_endBar(p0);
      }
    });
    target.pirate_image_end_bar2 = Utils.findRequiredViewAsType(source, R.id.pirate_image_end_bar2, "field 'pirate_image_end_bar2'", ImageView.class);
    target.pirate_image_status_bar = Utils.findRequiredViewAsType(source, R.id.pirate_image_status_bar, "field 'pirate_image_status_bar'", ImageView.class);
    // The pause screen's quit and resume views each forward to their own handler.
    view = Utils.findRequiredView(source, R.id.button_pause_quit, "field 'button_pause_quit' and method 'onClick_quit'");
    target.button_pause_quit = Utils.castView(view, R.id.button_pause_quit, "field 'button_pause_quit'", ImageView.class);
    buttonPauseQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_quit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_pause_resume, "field 'button_pause_resume' and method 'onClick_resume'");
    target.button_pause_resume = Utils.castView(view, R.id.button_pause_resume, "field 'button_pause_resume'", ImageView.class);
    buttonPauseResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_resume(p0);
      }
    });
    target.pirate_text_coin = Utils.findRequiredViewAsType(source, R.id.pirate_text_coin, "field 'pirate_text_coin'", TextView.class);
    // Bound for its click only: no field is set on the target, and onClick_coin takes no argument,
    // so the clicked view is dropped.
    view = Utils.findRequiredView(source, R.id.gif_coin_machine, "method 'onClick_coin'");
    gifCoinMachineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_coin();
      }
    });
  }

  /**
   * After this the activity's view fields are all null, so activity code that runs later must not
   * read them.
   */
  @Override
  public void unbind() {
    PirateActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    // Only fields set by the constructor are cleared here; the coin machine never had one.
    target.image_background = null;
    target.image_lower_cask = null;
    target.image_upper_cask = null;
    target.image_hole_1 = null;
    target.image_hole_2 = null;
    target.image_hole_3 = null;
    target.image_hole_4 = null;
    target.image_hole_5 = null;
    target.image_hole_6 = null;
    target.image_hole_7 = null;
    target.image_hole_8 = null;
    target.image_hole_9 = null;
    target.image_knife_stick_1 = null;
    target.image_knife_stick_2 = null;
    target.image_knife_stick_3 = null;
    target.image_knife_stick_4 = null;
    target.image_knife_stick_5 = null;
    target.image_knife_stick_6 = null;
    target.image_knife_stick_7 = null;
    target.image_knife_stick_8 = null;
    target.image_knife_stick_9 = null;
    target.image_body_front = null;
    target.image_body_back = null;
    target.image_face_1 = null;
    target.image_rotate = null;
    target.image_desc_dim = null;
    target.image_lose_board = null;
    target.image_home = null;
    target.image_restart = null;
    target.pirate_image_desc_dim = null;
    target.pirate_image_end_bar = null;
    target.pirate_image_end_bar2 = null;
    target.pirate_image_status_bar = null;
    target.button_pause_quit = null;
    target.button_pause_resume = null;
    target.pirate_text_coin = null;

    // Each listener captures the target, so removing it from the view cuts the view's link back to
    // the activity; the view field is then cleared as well.
    imageHole1View.setOnClickListener(null);
    imageHole1View = null;
    imageHole2View.setOnClickListener(null);
    imageHole2View = null;
    imageHole3View.setOnClickListener(null);
    imageHole3View = null;
    imageHole4View.setOnClickListener(null);
    imageHole4View = null;
    imageHole5View.setOnClickListener(null);
    imageHole5View = null;
    imageHole6View.setOnClickListener(null);
    imageHole6View = null;
    imageHole7View.setOnClickListener(null);
    imageHole7View = null;
    imageHole8View.setOnClickListener(null);
    imageHole8View = null;
    imageHole9View.setOnClickListener(null);
    imageHole9View = null;
    pirateImageEndBarView.setOnClickListener(null);
    pirateImageEndBarView = null;
    buttonPauseQuitView.setOnClickListener(null);
    buttonPauseQuitView = null;
    buttonPauseResumeView.setOnClickListener(null);
    buttonPauseResumeView = null;
    // Last of the thirteen saved views; every view that got a listener in the constructor has its
    // listener removed here.
    gifCoinMachineView.setOnClickListener(null);
    gifCoinMachineView = null;
  }
}
