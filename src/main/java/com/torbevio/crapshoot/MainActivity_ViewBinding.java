/*
 * Wires MainActivity's five buttons to its onClick_ methods. The constructor finds each button by
 * id, keeps the view, and sets a click listener that calls the matching method on the activity.
 * The kept views exist only so that unbind can remove those listeners, since the activity has no
 * view fields to fill or clear. unbind works once, and a second call throws because target is
 * already null.
 */
package com.torbevio.crapshoot;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View buttonLobbyView;

  private View buttonGganariView;

  private View buttonPirateView;

  private View buttonCoinView;

  private View buttonCrocodileView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the whole window, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if button_lobby is missing from source; the message names the method that needed it.
    view = Utils.findRequiredView(source, R.id.button_lobby, "method 'onClick_lobby'");
    buttonLobbyView = view;
    // The debouncing listener drops a second click delivered before it re-enables, so a rapid
    // double tap may start the lobby only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_lobby();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_pirate, "method 'onClick_pirate'");
    buttonPirateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_pirate();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_crocodile, "method 'onClick_crocodile'");
    buttonCrocodileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_crocodile();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_gganari, "method 'onClick_gganari'");
    buttonGganariView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_gganari();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_coin, "method 'onClick_coin'");
    buttonCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_coin();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target marks the binding as spent; no local copy is needed, because this binding set
    // no fields on the activity to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops its captured reference to the activity, and the view references
    // are then released.
    buttonLobbyView.setOnClickListener(null);
    buttonLobbyView = null;
    buttonPirateView.setOnClickListener(null);
    buttonPirateView = null;
    buttonCrocodileView.setOnClickListener(null);
    buttonCrocodileView = null;
    buttonGganariView.setOnClickListener(null);
    buttonGganariView = null;
    buttonCoinView.setOnClickListener(null);
    buttonCoinView = null;
  }
}
