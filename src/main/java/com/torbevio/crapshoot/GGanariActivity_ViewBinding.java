/*
 * Connects a GGanariActivity to the views in its layout. The constructor looks up each required
 * view by id, stores it in a field on the activity, and for the clickable ones installs a
 * debouncing listener that forwards to one of the activity's handler methods. It also keeps its
 * own reference to every view that got a listener, so that unbind() can detach those listeners and
 * clear both sets of references. The binding is used once: after unbind() has run, any further
 * unbind() call throws.
 */
package com.torbevio.crapshoot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the activity only between construction and unbind(). The anonymous listeners below capture
 * that same activity, so it stays reachable from its views until they are detached.
 */
public class GGanariActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind(). A null value is what tells a
   * second unbind() call that the bindings were already cleared.
   */
  private GGanariActivity target;

  /**
   * Kept here and not read back from the activity, because unbind() nulls the activity's fields
   * before it detaches the listeners. One such field exists for each of the nineteen views that
   * get a click listener.
   */
  private View cup1ClickView;

  private View cup2ClickView;

  private View cup3ClickView;

  private View cup4ClickView;

  private View cup5ClickView;

  private View cup6ClickView;

  private View cup7ClickView;

  private View cup8ClickView;

  private View cup9ClickView;

  private View cup10ClickView;

  private View cup11ClickView;

  private View cup12ClickView;

  private View replayClickView;

  private View homeClickView;

  private View endClickView;

  private View quitClickView;

  private View resumeClickView;

  private View dimClickView;

  private View coinClickView;

  /**
   * Searches the whole window, starting from its decor view. The activity's layout must already be
   * set at this point, or the first required lookup fails.
   */
  public GGanariActivity_ViewBinding(GGanariActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view that is missing from source stops construction with an exception. The quoted text
   * passed to each lookup names the field and method involved, so that error message points to the
   * binding at fault.
   */
  public GGanariActivity_ViewBinding(final GGanariActivity target, View source) {
    this.target = target;

    View view;
    // Views that only need a typed reference go through findRequiredViewAsType. That call does the
    // lookup and the type check in one step, and no listener is attached.
    target.mainTable = Utils.findRequiredViewAsType(source, R.id.gganari_table, "field 'mainTable'", ImageView.class);
    // Clickable views are looked up first as plain Views. The same View object then serves as the
    // cast field value, as the stored click view and as the listener's host.
    view = Utils.findRequiredView(source, R.id.gganari_cup_1, "field 'cupButton_01' and method 'onClick_Cup'");
    // The cast fails with a message naming this field if the layout gives this id a view that is
    // not an ImageView.
    target.cupButton_01 = Utils.castView(view, R.id.gganari_cup_1, "field 'cupButton_01'", ImageView.class);
    cup1ClickView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable callback has run on the
    // main thread. So a fast double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All twelve cups share this one handler. The clicked view is passed on so the activity
        // can tell which cup was pressed.
        target.onClick_Cup(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.gganari_cup_2, "field 'cupButton_02' and method 'onClick_Cup'");
    target.cupButton_02 = Utils.castView(view, R.id.gganari_cup_2, "field 'cupButton_02'", ImageView.class);
    cup2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick_Cup(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.gganari_cup_3, "field 'cupButton_03' and method 'onClick_Cup'");
    target.cupButton_03 = Utils.castView(view, R.id.gganari_cup_3, "field 'cupButton_03'", ImageView.class);
    cup3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick_Cup(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.gganari_cup_4, "field 'cupButton_04' and method 'onClick_Cup'");
    target.cupButton_04 = Utils.castView(view, R.id.gganari_cup_4, "field 'cupButton_04'", ImageView.class);
    cup4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick_Cup(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.gganari_cup_5, "field 'cupButton_05' and method 'onClick_Cup'");
    target.cupButton_05 = Utils.castView(view, R.id.gganari_cup_5, "field 'cupButton_05'", ImageView.class);
    cup5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick_Cup(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.gganari_cup_6, "field 'cupButton_06' and method 'onClick_Cup'");
    target.cupButton_06 = Utils.castView(view, R.id.gganari_cup_6, "field 'cupButton_06'", ImageView.class);
    cup6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick_Cup(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.gganari_cup_7, "field 'cupButton_07' and method 'onClick_Cup'");
    target.cupButton_07 = Utils.castView(view, R.id.gganari_cup_7, "field 'cupButton_07'", ImageView.class);
    cup7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick_Cup(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.gganari_cup_8, "field 'cupButton_08' and method 'onClick_Cup'");
    target.cupButton_08 = Utils.castView(view, R.id.gganari_cup_8, "field 'cupButton_08'", ImageView.class);
    cup8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick_Cup(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.gganari_cup_9, "field 'cupButton_09' and method 'onClick_Cup'");
    target.cupButton_09 = Utils.castView(view, R.id.gganari_cup_9, "field 'cupButton_09'", ImageView.class);
    cup9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick_Cup(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.gganari_cup_10, "field 'cupButton_10' and method 'onClick_Cup'");
    target.cupButton_10 = Utils.castView(view, R.id.gganari_cup_10, "field 'cupButton_10'", ImageView.class);
    cup10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick_Cup(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.gganari_cup_11, "field 'cupButton_11' and method 'onClick_Cup'");
    target.cupButton_11 = Utils.castView(view, R.id.gganari_cup_11, "field 'cupButton_11'", ImageView.class);
    cup11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick_Cup(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.gganari_cup_12, "field 'cupButton_12' and method 'onClick_Cup'");
    target.cupButton_12 = Utils.castView(view, R.id.gganari_cup_12, "field 'cupButton_12'", ImageView.class);
    cup12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick_Cup(clickedView);
      }
    });
    // The ids from here to the end of the constructor use the ggnari spelling, while the table and
    // cup ids use gganari. Each lookup must match the layout's id exactly.
    view = Utils.findRequiredView(source, R.id.ggnari_replay_view, "field 'replayButton' and method 'onClick_Replay'");
    target.replayButton = Utils.castView(view, R.id.ggnari_replay_view, "field 'replayButton'", ImageView.class);
    replayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Unlike the cup handler, this one and the later button handlers take no argument. Each
        // view has a handler of its own, so the handler does not need to be told which view was
        // clicked.
        target.onClick_Replay();
      }
    });
    view = Utils.findRequiredView(source, R.id.ggnari_home_view, "field 'homeButton' and method 'onClick_Home'");
    target.homeButton = Utils.castView(view, R.id.ggnari_home_view, "field 'homeButton'", ImageView.class);
    homeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick_Home();
      }
    });
    view = Utils.findRequiredView(source, R.id.ggnari_endButton, "field 'endButton' and method 'onClick_EndButton'");
    target.endButton = Utils.castView(view, R.id.ggnari_endButton, "field 'endButton'", ImageView.class);
    endClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick_EndButton();
      }
    });
    // These two bars get only a field and no click listener. Clicks on them therefore reach none
    // of the activity's handlers.
    target.endBar = Utils.findRequiredViewAsType(source, R.id.ggnari_endbar, "field 'endBar'", ImageView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.ggnari_statusBar, "field 'statusBar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ggnari_quitButton, "field 'quitButton' and method 'onClick_Quit'");
    target.quitButton = Utils.castView(view, R.id.ggnari_quitButton, "field 'quitButton'", ImageView.class);
    quitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick_Quit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ggnari_resumeButton, "field 'resumeButton' and method 'onClick_Resume'");
    target.resumeButton = Utils.castView(view, R.id.ggnari_resumeButton, "field 'resumeButton'", ImageView.class);
    resumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick_Resume();
      }
    });
    // The dim background is clickable as well and has its own handler.
    view = Utils.findRequiredView(source, R.id.ggnari_background_dim, "field 'backgroundDim' and method 'onClick_DimBackground'");
    target.backgroundDim = Utils.castView(view, R.id.ggnari_background_dim, "field 'backgroundDim'", ImageView.class);
    dimClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick_DimBackground();
      }
    });
    target.resultLose = Utils.findRequiredViewAsType(source, R.id.gganari_result_lose, "field 'resultLose'", ImageView.class);
    // The only field typed as VideoView. The cast check fails if the layout gives this id a
    // different view class.
    target.mp4VideoView = Utils.findRequiredViewAsType(source, R.id.gganari_result, "field 'mp4VideoView'", VideoView.class);
    // The coin machine view must be a GifImageView from the android-gif-drawable library. A plain
    // ImageView at this id fails the cast.
    view = Utils.findRequiredView(source, R.id.ggnari_coin_machine, "field 'gifCoinMachine' and method 'onClick_CoinButton'");
    target.gifCoinMachine = Utils.castView(view, R.id.ggnari_coin_machine, "field 'gifCoinMachine'", GifImageView.class);
    coinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick_CoinButton();
      }
    });
    // The only TextView binding. It is looked up last and has no listener, so unbind() clears its
    // field and does not detach anything from it.
    target.CoinStatusText = Utils.findRequiredViewAsType(source, R.id.ggnari_status_coin_text, "field 'CoinStatusText'", TextView.class);
  }

  @Override
  public void unbind() {
    GGanariActivity target = this.target;
    // Reading target into a local variable and checking it first turns a second unbind() into an
    // IllegalStateException, where it would otherwise run into a NullPointerException further
    // down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown. If a later step throws, this binding still counts
    // as unbound.
    this.target = null;

    // Clearing the activity's fields lets the views be collected even if the activity object lives
    // on. After this point the activity's own code must not use these fields.
    target.mainTable = null;
    target.cupButton_01 = null;
    target.cupButton_02 = null;
    target.cupButton_03 = null;
    target.cupButton_04 = null;
    target.cupButton_05 = null;
    target.cupButton_06 = null;
    target.cupButton_07 = null;
    target.cupButton_08 = null;
    target.cupButton_09 = null;
    target.cupButton_10 = null;
    target.cupButton_11 = null;
    target.cupButton_12 = null;
    target.replayButton = null;
    target.homeButton = null;
    target.endButton = null;
    target.endBar = null;
    target.statusBar = null;
    target.quitButton = null;
    target.resumeButton = null;
    target.backgroundDim = null;
    target.resultLose = null;
    target.mp4VideoView = null;
    target.gifCoinMachine = null;
    target.CoinStatusText = null;

    // Each listener is detached before the stored reference is dropped. A view that outlives the
    // activity then no longer holds the listener and, through it, the activity.
    cup1ClickView.setOnClickListener(null);
    cup1ClickView = null;
    cup2ClickView.setOnClickListener(null);
    cup2ClickView = null;
    cup3ClickView.setOnClickListener(null);
    cup3ClickView = null;
    cup4ClickView.setOnClickListener(null);
    cup4ClickView = null;
    cup5ClickView.setOnClickListener(null);
    cup5ClickView = null;
    cup6ClickView.setOnClickListener(null);
    cup6ClickView = null;
    cup7ClickView.setOnClickListener(null);
    cup7ClickView = null;
    cup8ClickView.setOnClickListener(null);
    cup8ClickView = null;
    cup9ClickView.setOnClickListener(null);
    cup9ClickView = null;
    cup10ClickView.setOnClickListener(null);
    cup10ClickView = null;
    cup11ClickView.setOnClickListener(null);
    cup11ClickView = null;
    cup12ClickView.setOnClickListener(null);
    cup12ClickView = null;
    replayClickView.setOnClickListener(null);
    replayClickView = null;
    homeClickView.setOnClickListener(null);
    homeClickView = null;
    endClickView.setOnClickListener(null);
    endClickView = null;
    quitClickView.setOnClickListener(null);
    quitClickView = null;
    resumeClickView.setOnClickListener(null);
    resumeClickView = null;
    dimClickView.setOnClickListener(null);
    dimClickView = null;
    // The coin machine is the last of the nineteen views with a listener. Once it is cleared, this
    // binding holds no references at all.
    coinClickView.setOnClickListener(null);
    coinClickView = null;
  }
}
