/*
 * Connects a LobbyActivity to the views in its layout. The constructor looks up each required view
 * by id and stores it in the activity's matching field. It also attaches listeners: touches go to
 * the activity's onTouch, and clicks go to onClick_statusBar or onClick_coin. Views that carry a
 * listener are also kept in this object's own fields so that unbind can detach those listeners
 * later. unbind clears the activity's fields and the listeners, and it works only once, because a
 * second call throws.
 */
package com.torbevio.crapshoot;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LobbyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private LobbyActivity target;

  /**
   * Kept only so unbind can remove the touch listener; the activity's own reference to the same
   * view is cleared separately.
   */
  private View imageButtonBottleView;

  private View imageButtonTimerView;

  private View imageButtonGganaView;

  private View imageButtonCrocoView;

  private View imageButtonTongView;

  private View imageBar2View;

  private View imageDescBackView;

  private View imageDescStartView;

  /**
   * The coin machine view has no field in the activity, so this reference is the only handle
   * unbind has for removing its click listener.
   */
  private View gifCoinMachineView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window; the
   * activity's content view must already be set or the required lookups throw.
   */
  public LobbyActivity_ViewBinding(LobbyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing from source or the view has the wrong type, and the
   * message names the field or method it was meant for; a failure partway leaves the earlier
   * activity fields already assigned.
   */
  public LobbyActivity_ViewBinding(final LobbyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_button_bottle, "field 'image_button_bottle' and method 'onTouch'");
    target.image_button_bottle = Utils.castView(view, R.id.image_button_bottle, "field 'image_button_bottle'", ImageView.class);
    imageButtonBottleView = view;
    // The activity's onTouch result is returned so the view knows whether the touch was consumed;
    // every touchable image here shares that one handler, which has to tell them apart by the view
    // passed in p0.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_button_timer, "field 'image_button_timer' and method 'onTouch'");
    target.image_button_timer = Utils.castView(view, R.id.image_button_timer, "field 'image_button_timer'", ImageView.class);
    imageButtonTimerView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_button_ggana, "field 'image_button_ggana' and method 'onTouch'");
    target.image_button_ggana = Utils.castView(view, R.id.image_button_ggana, "field 'image_button_ggana'", ImageView.class);
    imageButtonGganaView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_button_croco, "field 'image_button_croco' and method 'onTouch'");
    target.image_button_croco = Utils.castView(view, R.id.image_button_croco, "field 'image_button_croco'", ImageView.class);
    imageButtonCrocoView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_button_tong, "field 'image_button_tong' and method 'onTouch'");
    target.image_button_tong = Utils.castView(view, R.id.image_button_tong, "field 'image_button_tong'", ImageView.class);
    imageButtonTongView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_bar2, "field 'image_bar2' and method 'onClick_statusBar'");
    target.image_bar2 = Utils.castView(view, R.id.image_bar2, "field 'image_bar2'", ImageView.class);
    imageBar2View = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before it re-enables,
    // so a rapid second tap may not reach onClick_statusBar.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_statusBar();
      }
    });
    // Views bound without a listener only need the activity field, so no reference to them is kept
    // here for unbind.
    target.image_desc_dim = Utils.findRequiredViewAsType(source, R.id.image_desc_dim, "field 'image_desc_dim'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_desc_back, "field 'image_desc_back' and method 'onTouch'");
    target.image_desc_back = Utils.castView(view, R.id.image_desc_back, "field 'image_desc_back'", ImageView.class);
    imageDescBackView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_desc_start, "field 'image_desc_start' and method 'onTouch'");
    target.image_desc_start = Utils.castView(view, R.id.image_desc_start, "field 'image_desc_start'", ImageView.class);
    imageDescStartView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    target.image_desc_text = Utils.findRequiredViewAsType(source, R.id.image_desc_text, "field 'image_desc_text'", ImageView.class);
    target.image_desc_mini_tong = Utils.findRequiredViewAsType(source, R.id.image_desc_mini_tong, "field 'image_desc_mini_tong'", ImageView.class);
    target.image_desc_mini_tong_paper = Utils.findRequiredViewAsType(source, R.id.image_desc_mini_tong_paper, "field 'image_desc_mini_tong_paper'", ImageView.class);
    target.image_desc_mini_croco = Utils.findRequiredViewAsType(source, R.id.image_desc_mini_croco, "field 'image_desc_mini_croco'", ImageView.class);
    target.image_desc_mini_croco_paper = Utils.findRequiredViewAsType(source, R.id.image_desc_mini_croco_paper, "field 'image_desc_mini_croco_paper'", ImageView.class);
    target.image_desc_mini_gganari = Utils.findRequiredViewAsType(source, R.id.image_desc_mini_gganari, "field 'image_desc_mini_gganari'", ImageView.class);
    target.image_desc_mini_gganari_paper = Utils.findRequiredViewAsType(source, R.id.image_desc_mini_gganari_paper, "field 'image_desc_mini_gganari_paper'", ImageView.class);
    target.image_desc_mini_bottle = Utils.findRequiredViewAsType(source, R.id.image_desc_mini_bottle, "field 'image_desc_mini_bottle'", ImageView.class);
    target.image_desc_mini_bottle_paper = Utils.findRequiredViewAsType(source, R.id.image_desc_mini_bottle_paper, "field 'image_desc_mini_bottle_paper'", ImageView.class);
    // The field name differs from the layout id lobby_text_coin; the description string uses the
    // field name, so an error for a missing view reports it under CoinStatusText.
    target.CoinStatusText = Utils.findRequiredViewAsType(source, R.id.lobby_text_coin, "field 'CoinStatusText'", TextView.class);
    // The description names only the method because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.gif_coin_machine, "method 'onClick_coin'");
    gifCoinMachineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_coin();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the activity's fields be cleared after this.target is nulled; nulling
    // first makes any later unbind throw instead of touching views that are already released.
    LobbyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the views be collected even if the activity
    // object stays reachable.
    target.image_button_bottle = null;
    target.image_button_timer = null;
    target.image_button_ggana = null;
    target.image_button_croco = null;
    target.image_button_tong = null;
    target.image_bar2 = null;
    target.image_desc_dim = null;
    target.image_desc_back = null;
    target.image_desc_start = null;
    target.image_desc_text = null;
    target.image_desc_mini_tong = null;
    target.image_desc_mini_tong_paper = null;
    target.image_desc_mini_croco = null;
    target.image_desc_mini_croco_paper = null;
    target.image_desc_mini_gganari = null;
    target.image_desc_mini_gganari_paper = null;
    target.image_desc_mini_bottle = null;
    target.image_desc_mini_bottle_paper = null;
    target.CoinStatusText = null;

    // Each listener captures the activity, so removing it keeps the activity from staying
    // reachable through a view; the view references here are then dropped as well.
    imageButtonBottleView.setOnTouchListener(null);
    imageButtonBottleView = null;
    imageButtonTimerView.setOnTouchListener(null);
    imageButtonTimerView = null;
    imageButtonGganaView.setOnTouchListener(null);
    imageButtonGganaView = null;
    imageButtonCrocoView.setOnTouchListener(null);
    imageButtonCrocoView = null;
    imageButtonTongView.setOnTouchListener(null);
    imageButtonTongView = null;
    imageBar2View.setOnClickListener(null);
    imageBar2View = null;
    imageDescBackView.setOnTouchListener(null);
    imageDescBackView = null;
    imageDescStartView.setOnTouchListener(null);
    imageDescStartView = null;
    gifCoinMachineView.setOnClickListener(null);
    gifCoinMachineView = null;
  }
}
