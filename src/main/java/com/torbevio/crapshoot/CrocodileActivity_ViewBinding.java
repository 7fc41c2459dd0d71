/*
 * Connects a CrocodileActivity to the views of its layout and routes their clicks back to it, then
 * undoes that link when unbind is called. The constructor looks up each view by resource id under
 * a root view, casts it, and stores it in a field of the activity. For thirty of those views it
 * also attaches a click listener that calls one of the activity's handler methods. The activity
 * must already have its layout in place before construction, because every lookup is required and
 * throws when a view is absent or has the wrong type. The binding keeps the activity and the
 * clickable views in its own fields so that unbind can clear the activity's view fields and detach
 * every listener, and unbind may succeed only once per binding.
 */
package com.torbevio.crapshoot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implementing Unbinder lets the activity release all of these views with one unbind call, without
 * knowing the list of fields.
 */
public class CrocodileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and then treats null as the
   * sign that the bindings are already cleared.
   */
  private CrocodileActivity target;

  /**
   * Each of these View fields holds a clickable view only so that unbind can remove its listener
   * later. Display-only views such as endBar or statusBar get no listener, so none of them is kept
   * here.
   */
  private View corocoTooth1View;

  private View corocoTooth2View;

  private View corocoTooth3View;

  private View corocoTooth4View;

  private View corocoTooth5View;

  private View corocoTooth6View;

  private View corocoTooth7View;

  private View corocoTooth8View;

  private View corocoTooth9View;

  private View corocoTooth10View;

  private View corocoTooth11View;

  private View corocoTooth12View;

  private View corocoTooth13View;

  private View corocoTooth14View;

  private View corocoTooth15View;

  private View corocoTooth16View;

  private View corocoTooth17View;

  private View corocoTooth18View;

  private View corocoTooth19View;

  private View corocoTooth20View;

  private View corocoTooth21View;

  private View corocoTooth22View;

  private View corocoTooth23View;

  /**
   * These fields play the same role for the seven clickable controls other than the teeth, each
   * paired with its own handler on the activity, for example the replay view with onClick_Replay.
   */
  private View corocoReplayView;

  private View corocoHomeView;

  private View corocoEndButtonView;

  private View corocoQuitButtonView;

  private View corocoResumeButtonView;

  private View corocoBackgroundDimView;

  private View corocoCoinMachineView;

  /**
   * Uses the window's decor view as the search root, so this form works only after the activity
   * has set its content view. Before that, the very first required lookup, for the first tooth,
   * finds nothing and throws.
   */
  public CrocodileActivity_ViewBinding(CrocodileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any root view that contains all the listed ids. Lookups run in a fixed
   * order, so a missing id stops the constructor at that view and leaves every field after it
   * unassigned.
   */
  public CrocodileActivity_ViewBinding(CrocodileActivity target, View source) {
    this.target = target;

    // One local is reused for every lookup, because each view is stored in its own field right
    // after it is found.
    View view;
    // The description string appears only in the exception thrown when the id is not found, and it
    // names both the field and the handler that depend on that view.
    view = Utils.findRequiredView(source, R.id.coroco_tooth_1, "field 'coroco_tooth_1' and method 'onClick_Tooth'");
    // The cast step checks that the found view is an ImageView and throws with the field name if
    // it is not, instead of failing later with a ClassCastException inside the activity.
    target.coroco_tooth_1 = Utils.castView(view, R.id.coroco_tooth_1, "field 'coroco_tooth_1'", ImageView.class);
    corocoTooth1View = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // released on the main thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on because all twenty-three tooth views share this one
        // handler. The activity can tell which tooth was pressed from v, for example by its id.
        target.onClick_Tooth(v);
      }
    });
    // Every remaining tooth repeats the same three steps as the first: a required lookup, a cast
    // into the activity's numbered field, and a listener that forwards to onClick_Tooth.
    view = Utils.findRequiredView(source, R.id.coroco_tooth_2, "field 'coroco_tooth_2' and method 'onClick_Tooth'");
    target.coroco_tooth_2 = Utils.castView(view, R.id.coroco_tooth_2, "field 'coroco_tooth_2'", ImageView.class);
    corocoTooth2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Tooth(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coroco_tooth_3, "field 'coroco_tooth_3' and method 'onClick_Tooth'");
    target.coroco_tooth_3 = Utils.castView(view, R.id.coroco_tooth_3, "field 'coroco_tooth_3'", ImageView.class);
    corocoTooth3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Tooth(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coroco_tooth_4, "field 'coroco_tooth_4' and method 'onClick_Tooth'");
    target.coroco_tooth_4 = Utils.castView(view, R.id.coroco_tooth_4, "field 'coroco_tooth_4'", ImageView.class);
    corocoTooth4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Tooth(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coroco_tooth_5, "field 'coroco_tooth_5' and method 'onClick_Tooth'");
    target.coroco_tooth_5 = Utils.castView(view, R.id.coroco_tooth_5, "field 'coroco_tooth_5'", ImageView.class);
    corocoTooth5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Tooth(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coroco_tooth_6, "field 'coroco_tooth_6' and method 'onClick_Tooth'");
    target.coroco_tooth_6 = Utils.castView(view, R.id.coroco_tooth_6, "field 'coroco_tooth_6'", ImageView.class);
    corocoTooth6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Tooth(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coroco_tooth_7, "field 'coroco_tooth_7' and method 'onClick_Tooth'");
    target.coroco_tooth_7 = Utils.castView(view, R.id.coroco_tooth_7, "field 'coroco_tooth_7'", ImageView.class);
    corocoTooth7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Tooth(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coroco_tooth_8, "field 'coroco_tooth_8' and method 'onClick_Tooth'");
    target.coroco_tooth_8 = Utils.castView(view, R.id.coroco_tooth_8, "field 'coroco_tooth_8'", ImageView.class);
    corocoTooth8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Tooth(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coroco_tooth_9, "field 'coroco_tooth_9' and method 'onClick_Tooth'");
    target.coroco_tooth_9 = Utils.castView(view, R.id.coroco_tooth_9, "field 'coroco_tooth_9'", ImageView.class);
    corocoTooth9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Tooth(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coroco_tooth_10, "field 'coroco_tooth_10' and method 'onClick_Tooth'");
    target.coroco_tooth_10 = Utils.castView(view, R.id.coroco_tooth_10, "field 'coroco_tooth_10'", ImageView.class);
    corocoTooth10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Tooth(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coroco_tooth_11, "field 'coroco_tooth_11' and method 'onClick_Tooth'");
    target.coroco_tooth_11 = Utils.castView(view, R.id.coroco_tooth_11, "field 'coroco_tooth_11'", ImageView.class);
    corocoTooth11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Tooth(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coroco_tooth_12, "field 'coroco_tooth_12' and method 'onClick_Tooth'");
    target.coroco_tooth_12 = Utils.castView(view, R.id.coroco_tooth_12, "field 'coroco_tooth_12'", ImageView.class);
    corocoTooth12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Tooth(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coroco_tooth_13, "field 'coroco_tooth_13' and method 'onClick_Tooth'");
    target.coroco_tooth_13 = Utils.castView(view, R.id.coroco_tooth_13, "field 'coroco_tooth_13'", ImageView.class);
    corocoTooth13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Tooth(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coroco_tooth_14, "field 'coroco_tooth_14' and method 'onClick_Tooth'");
    target.coroco_tooth_14 = Utils.castView(view, R.id.coroco_tooth_14, "field 'coroco_tooth_14'", ImageView.class);
    corocoTooth14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Tooth(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coroco_tooth_15, "field 'coroco_tooth_15' and method 'onClick_Tooth'");
    target.coroco_tooth_15 = Utils.castView(view, R.id.coroco_tooth_15, "field 'coroco_tooth_15'", ImageView.class);
    corocoTooth15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Tooth(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coroco_tooth_16, "field 'coroco_tooth_16' and method 'onClick_Tooth'");
    target.coroco_tooth_16 = Utils.castView(view, R.id.coroco_tooth_16, "field 'coroco_tooth_16'", ImageView.class);
    corocoTooth16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Tooth(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coroco_tooth_17, "field 'coroco_tooth_17' and method 'onClick_Tooth'");
    target.coroco_tooth_17 = Utils.castView(view, R.id.coroco_tooth_17, "field 'coroco_tooth_17'", ImageView.class);
    corocoTooth17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Tooth(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coroco_tooth_18, "field 'coroco_tooth_18' and method 'onClick_Tooth'");
    target.coroco_tooth_18 = Utils.castView(view, R.id.coroco_tooth_18, "field 'coroco_tooth_18'", ImageView.class);
    corocoTooth18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Tooth(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coroco_tooth_19, "field 'coroco_tooth_19' and method 'onClick_Tooth'");
    target.coroco_tooth_19 = Utils.castView(view, R.id.coroco_tooth_19, "field 'coroco_tooth_19'", ImageView.class);
    corocoTooth19View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Tooth(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coroco_tooth_20, "field 'coroco_tooth_20' and method 'onClick_Tooth'");
    target.coroco_tooth_20 = Utils.castView(view, R.id.coroco_tooth_20, "field 'coroco_tooth_20'", ImageView.class);
    corocoTooth20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Tooth(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coroco_tooth_21, "field 'coroco_tooth_21' and method 'onClick_Tooth'");
    target.coroco_tooth_21 = Utils.castView(view, R.id.coroco_tooth_21, "field 'coroco_tooth_21'", ImageView.class);
    corocoTooth21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Tooth(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coroco_tooth_22, "field 'coroco_tooth_22' and method 'onClick_Tooth'");
    target.coroco_tooth_22 = Utils.castView(view, R.id.coroco_tooth_22, "field 'coroco_tooth_22'", ImageView.class);
    corocoTooth22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Tooth(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coroco_tooth_23, "field 'coroco_tooth_23' and method 'onClick_Tooth'");
    target.coroco_tooth_23 = Utils.castView(view, R.id.coroco_tooth_23, "field 'coroco_tooth_23'", ImageView.class);
    corocoTooth23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Tooth(v);
      }
    });
    // From here on, each clickable view calls its own handler that takes no arguments, so those
    // handlers never see which view fired.
    view = Utils.findRequiredView(source, R.id.coroco_replay_view, "field 'replayView' and method 'onClick_Replay'");
    target.replayView = Utils.castView(view, R.id.coroco_replay_view, "field 'replayView'", ImageView.class);
    corocoReplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the tooth listeners, this one discards v, because onClick_Replay takes no
        // argument.
        target.onClick_Replay();
      }
    });
    view = Utils.findRequiredView(source, R.id.coroco_home_view, "field 'homeView' and method 'onClick_Home'");
    target.homeView = Utils.castView(view, R.id.coroco_home_view, "field 'homeView'", ImageView.class);
    corocoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Home();
      }
    });
    // gifImageView takes no clicks, so the lookup and the cast happen in one call and no View
    // reference is kept for unbind.
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.coroco_intro_ending_view, "field 'gifImageView'", GifImageView.class);
    view = Utils.findRequiredView(source, R.id.coroco_endButton, "field 'endButton' and method 'onClick_EndButton'");
    target.endButton = Utils.castView(view, R.id.coroco_endButton, "field 'endButton'", ImageView.class);
    corocoEndButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_EndButton();
      }
    });
    // endBar and statusBar are display-only and are bound the same way as gifImageView, with no
    // listener.
    target.endBar = Utils.findRequiredViewAsType(source, R.id.coroco_endbar, "field 'endBar'", ImageView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.coroco_statusBar, "field 'statusBar'", ImageView.class);
    // quitButton and resumeButton are separate views, each wired to its own handler, so quitting
    // and resuming never share a code path here.
    view = Utils.findRequiredView(source, R.id.coroco_quitButton, "field 'quitButton' and method 'onClick_Quit'");
    target.quitButton = Utils.castView(view, R.id.coroco_quitButton, "field 'quitButton'", ImageView.class);
    corocoQuitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Quit();
      }
    });
    view = Utils.findRequiredView(source, R.id.coroco_resumeButton, "field 'resumeButton' and method 'onClick_Resume'");
    target.resumeButton = Utils.castView(view, R.id.coroco_resumeButton, "field 'resumeButton'", ImageView.class);
    corocoResumeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Resume();
      }
    });
    // The dimmed background is itself clickable, so a tap on it reaches onClick_DimBackground,
    // separately from the quit and resume buttons.
    view = Utils.findRequiredView(source, R.id.coroco_background_dim, "field 'backgroundDim' and method 'onClick_DimBackground'");
    target.backgroundDim = Utils.castView(view, R.id.coroco_background_dim, "field 'backgroundDim'", ImageView.class);
    corocoBackgroundDimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_DimBackground();
      }
    });
    // This view is cast to GifImageView rather than ImageView. A layout that declares a plain
    // ImageView with this id makes the cast throw with the field name gifCoinMachine.
    view = Utils.findRequiredView(source, R.id.coroco_coin_machine, "field 'gifCoinMachine' and method 'onClick_CoinButton'");
    target.gifCoinMachine = Utils.castView(view, R.id.coroco_coin_machine, "field 'gifCoinMachine'", GifImageView.class);
    corocoCoinMachineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_CoinButton();
      }
    });
    // This is the last required lookup. The coin status text is a TextView and takes no clicks.
    target.CoinStatusText = Utils.findRequiredViewAsType(source, R.id.coroco_status_coin_text, "field 'CoinStatusText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the field into a local lets the method clear this.target first and still reach the
    // activity's fields below.
    CrocodileActivity target = this.target;
    // A second call throws, so the owner must make sure unbind runs only once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the remaining steps means that, even if a later step throws,
    // another call reports the bindings as already cleared rather than running the clearing a
    // second time.
    this.target = null;

    // Nulling every bound field leaves the activity with no view references, so activity code that
    // dereferences these fields after unbind gets a NullPointerException.
    target.coroco_tooth_1 = null;
    target.coroco_tooth_2 = null;
    target.coroco_tooth_3 = null;
    target.coroco_tooth_4 = null;
    target.coroco_tooth_5 = null;
    target.coroco_tooth_6 = null;
    target.coroco_tooth_7 = null;
    target.coroco_tooth_8 = null;
    target.coroco_tooth_9 = null;
    target.coroco_tooth_10 = null;
    target.coroco_tooth_11 = null;
    target.coroco_tooth_12 = null;
    target.coroco_tooth_13 = null;
    target.coroco_tooth_14 = null;
    target.coroco_tooth_15 = null;
    target.coroco_tooth_16 = null;
    target.coroco_tooth_17 = null;
    target.coroco_tooth_18 = null;
    target.coroco_tooth_19 = null;
    target.coroco_tooth_20 = null;
    target.coroco_tooth_21 = null;
    target.coroco_tooth_22 = null;
    target.coroco_tooth_23 = null;
    target.replayView = null;
    target.homeView = null;
    target.gifImageView = null;
    target.endButton = null;
    target.endBar = null;
    target.statusBar = null;
    target.quitButton = null;
    target.resumeButton = null;
    target.backgroundDim = null;
    target.gifCoinMachine = null;
    target.CoinStatusText = null;

    // Listeners are detached in their own step because each anonymous listener captured the
    // constructor's target parameter, not this.target. Clearing this.target alone would leave the
    // views still able to call into the activity.
    corocoTooth1View.setOnClickListener(null);
    corocoTooth1View = null;
    corocoTooth2View.setOnClickListener(null);
    corocoTooth2View = null;
    corocoTooth3View.setOnClickListener(null);
    corocoTooth3View = null;
    corocoTooth4View.setOnClickListener(null);
    corocoTooth4View = null;
    corocoTooth5View.setOnClickListener(null);
    corocoTooth5View = null;
    corocoTooth6View.setOnClickListener(null);
    corocoTooth6View = null;
    corocoTooth7View.setOnClickListener(null);
    corocoTooth7View = null;
    corocoTooth8View.setOnClickListener(null);
    corocoTooth8View = null;
    corocoTooth9View.setOnClickListener(null);
    corocoTooth9View = null;
    corocoTooth10View.setOnClickListener(null);
    corocoTooth10View = null;
    corocoTooth11View.setOnClickListener(null);
    corocoTooth11View = null;
    corocoTooth12View.setOnClickListener(null);
    corocoTooth12View = null;
    corocoTooth13View.setOnClickListener(null);
    corocoTooth13View = null;
    corocoTooth14View.setOnClickListener(null);
    corocoTooth14View = null;
    corocoTooth15View.setOnClickListener(null);
    corocoTooth15View = null;
    corocoTooth16View.setOnClickListener(null);
    corocoTooth16View = null;
    corocoTooth17View.setOnClickListener(null);
    corocoTooth17View = null;
    corocoTooth18View.setOnClickListener(null);
    corocoTooth18View = null;
    corocoTooth19View.setOnClickListener(null);
    corocoTooth19View = null;
    corocoTooth20View.setOnClickListener(null);
    corocoTooth20View = null;
    corocoTooth21View.setOnClickListener(null);
    corocoTooth21View = null;
    corocoTooth22View.setOnClickListener(null);
    corocoTooth22View = null;
    corocoTooth23View.setOnClickListener(null);
    corocoTooth23View = null;
    // The seven controls other than the teeth get the same detach. After these lines, the binding
    // holds neither the activity nor any view.
    corocoReplayView.setOnClickListener(null);
    corocoReplayView = null;
    corocoHomeView.setOnClickListener(null);
    corocoHomeView = null;
    corocoEndButtonView.setOnClickListener(null);
    corocoEndButtonView = null;
    corocoQuitButtonView.setOnClickListener(null);
    corocoQuitButtonView = null;
    corocoResumeButtonView.setOnClickListener(null);
    corocoResumeButtonView = null;
    corocoBackgroundDimView.setOnClickListener(null);
    corocoBackgroundDimView = null;
    // These fields are already null after a first unbind, so the target check at the top is what
    // keeps a second call from failing here with a NullPointerException instead of the clearer
    // IllegalStateException.
    corocoCoinMachineView.setOnClickListener(null);
    corocoCoinMachineView = null;
  }
}
