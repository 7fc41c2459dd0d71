/*
 * Connects CoinActivity to its layout. The constructor finds the required views, stores the
 * balance TextView in CoinActivity.CoinStatusText, and attaches click listeners that forward to
 * the activity's four @OnClick handlers. It keeps each button so that unbind can detach it; unbind
 * may run only once and clears the target, the text field and every listener.
 */
package com.torbevio.crapshoot;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CoinActivity_ViewBinding implements Unbinder {
  private CoinActivity target;

  private View coinAdBtnView;

  private View coin5BtnView;

  private View coin15BtnView;

  private View coinBackView;

  @UiThread
  public CoinActivity_ViewBinding(CoinActivity target) {
    // Uses the activity window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinActivity_ViewBinding(final CoinActivity target, View source) {
    this.target = target;

    View view;
    // Each required-view lookup throws an exception naming the field or method when the layout
    // lacks that id.
    target.CoinStatusText = Utils.findRequiredViewAsType(source, R.id.coin_status_coin_text, "field 'CoinStatusText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coin_ad_Btn, "method 'onClick_reward'");
    coinAdBtnView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the main loop runs again,
    // so rapid taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_reward();
      }
    });
    view = Utils.findRequiredView(source, R.id.coin_5_Btn, "method 'onClick_inapp_1'");
    coin5BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_inapp_1();
      }
    });
    view = Utils.findRequiredView(source, R.id.coin_15_Btn, "method 'onClick_inapp_2'");
    coin15BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_inapp_2();
      }
    });
    view = Utils.findRequiredView(source, R.id.coin_back, "method 'onClick_backButton'");
    coinBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_backButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinActivity target = this.target;
    // A second unbind finds target null and throws, so the bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CoinStatusText = null;

    // Removing the listeners means the views no longer reference the activity through them.
    coinAdBtnView.setOnClickListener(null);
    coinAdBtnView = null;
    coin5BtnView.setOnClickListener(null);
    coin5BtnView = null;
    coin15BtnView.setOnClickListener(null);
    coin15BtnView = null;
    coinBackView.setOnClickListener(null);
    coinBackView = null;
  }
}
