/*
 * Runs a stopwatch screen with three touch buttons, a bar that slides in to open a pause panel, a
 * coin display and a banner ad. Each button's touch events go through processTouch, which tracks
 * one press and, on release, calls a public no-argument method by name through reflection. doStart
 * and doStop start and stop a Handler loop that writes the elapsed time to a text view.
 * currentStatus and bAnim are shared by the back key, the bar click and the touch handler, and
 * decide what each of them does. onCreate must bind views before the init methods run, because
 * those methods use the bound fields.
 */
package com.torbevio.crapshoot;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torbevio.crapshoot.data.Constants;
import com.torbevio.crapshoot.util.CoinManager;
import com.torbevio.crapshoot.util.MyUtils;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class TimerActivity extends AppCompatActivity {
    private static String TAG = "[TIMER]";
    private MyUtils myUtils;
    private CoinManager coinManager;

    private AdView mAdView;

    @BindView(R.id.time_image_desc_dim)ImageView time_image_desc_dim;
    @BindView(R.id.time_image_end_bar)ImageView time_image_end_bar;
    @BindView(R.id.time_image_end_bar2)ImageView time_image_end_bar2;
    @BindView(R.id.time_image_status_bar)ImageView time_image_status_bar;
    @BindView(R.id.time_button_pause_quit)ImageView time_button_pause_quit;
    @BindView(R.id.time_button_pause_resume)ImageView time_button_pause_resume;
    @BindView(R.id.time_text_coin)TextView time_text_coin;
    @BindView(R.id.time_image_background)ImageView time_image_background;
    @BindView(R.id.time_image_clock)ImageView time_image_clock;
    @BindView(R.id.time_image_bottom)ImageView time_image_bottom;
    @BindView(R.id.time_image_rank)ImageView time_image_rank;
    @BindView(R.id.time_image_start)ImageView time_image_start;
    @BindView(R.id.time_image_stop)ImageView time_image_stop;

    /**
     * Set to the game state by onClick_resume and to the pause or end state by
     * playStatusBarAnimation, and read by onBackPressed and onClick_endBar.
     */
    int currentStatus = Constants.STATUS_GAME;//2:스타트바, 3:일시정지창, 4:게임화면


    /**
     * True from the start of the slide animation until onAnimationEnd; while it is true,
     * processTouch ignores every touch and back in the pause state does nothing.
     */
    boolean bAnim = false;
    /**
     * One flag shared by all three buttons: set by an accepted ACTION_DOWN and cleared on release
     * or cancel.
     */
    boolean bButtonPress = false;

    /**
     * MillisecondTime is the time since the last start, TimeBuff the total of earlier runs, and
     * UpdateTime their sum; as fields they all start at zero.
     */
    long MillisecondTime, StartTime, TimeBuff, UpdateTime = 0L ;
    Handler handler;
    int Seconds, Minutes, MilliSeconds ;
    ListView listView ;
    String[] ListElements = new String[]{} ;
    List<String> ListElementsArrayList ;
    ArrayAdapter<String> adapter;
    Button start, pause, reset, lap ;
    LinearLayout lapLayout ;
    TextView textView ;
    FloatingActionButton fabLap, fabStart, fabReset;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timer);
        // Must come before initImage and initHandler, which use the fields filled in by the
        // binding.
        ButterKnife.bind(this);
        this.myUtils = new MyUtils(this);
        this.coinManager = new CoinManager(this);

        initAd();
        initImage();
        initHandler();
        // Sets up handler and textView, which doStart and the runnable need.
        initStopwatch();
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed");

        // super.onBackPressed is not called, so back closes the screen only in the end state; in
        // any other state it slides in the bar, resumes, or does nothing.
        if(currentStatus == Constants.STATUS_GAME){
            //시작화면에서 뒤로가기 눌렀을때
            onClick_endBar(null);
        }else if(currentStatus == Constants.STATUS_PAUSE && !bAnim){
            // While the bar still slides in, back waits for it to end.
            onClick_resume(null);
        }else if(currentStatus == Constants.STATUS_END) {
            finish();
        }
    }

    private void initAd() {
        Log.d(TAG, "initAd");

        // The ad view is hidden and shown later by onClick_resume and onAnimationEnd.
        mAdView = findViewById(R.id.time_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void initImage() {
        Log.d(TAG, "initImage");

        //배경
        myUtils.loadImage(time_image_end_bar, R.drawable.end_bar);
        myUtils.loadImage(time_image_end_bar2, R.drawable.end_bar2);
        myUtils.loadImage(time_image_status_bar, R.drawable.lobby_bar_2);
        myUtils.loadImage(time_image_background, R.drawable.bottle_image_background);
        myUtils.loadImage(time_image_clock , R.drawable.time_clock);
        myUtils.loadImage(time_image_bottom, R.drawable.time_bottom);

        time_button_pause_quit.setImageResource(R.drawable.button_quit);
        time_button_pause_resume.setImageResource(R.drawable.button_resume);

        time_image_rank.setImageResource(R.drawable.time_button_rank);
        time_image_start.setImageResource(R.drawable.time_button_start);
        time_image_stop.setImageResource(R.drawable.time_button_stop);

    }

    /**
     * Each listener passes its pressed-state drawable and a method name; the name must match a
     * public method with no parameters, because getMethod finds only public methods.
     */
    private void initHandler() {
        Log.d(TAG, "initHandler");

        time_image_rank.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return processTouch(event, v, R.drawable.time_rank_b , "doRank");
            }
        });

        time_image_start.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return processTouch(event, v, R.drawable.time_start_b, "doStart");
            }
        });

        time_image_stop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return processTouch(event, v, R.drawable.time_stop_b, "doStop");
            }
        });
    }

    @OnClick(R.id.time_button_pause_quit)
    void onClick_quit(View view){
        Log.d(TAG, "onClick_quit");

        finish();
    }

    @OnClick(R.id.time_button_pause_resume)
    void onClick_resume(View view){
        Log.d(TAG, "onClick_resume");
        currentStatus = Constants.STATUS_GAME;

        Group group_pause_set = findViewById(R.id.group_pause_set);
        group_pause_set.setVisibility(View.GONE);

        GifImageView gif_coin_machine = findViewById(R.id.gif_coin_machine);
        gif_coin_machine.setVisibility(View.GONE);

        mAdView.setVisibility(View.GONE);
        time_image_status_bar.setVisibility(View.GONE);
        time_image_end_bar.setVisibility(View.VISIBLE);
        // INVISIBLE, unlike GONE, keeps end_bar2 in the layout, so its position can still be read
        // when the next slide starts.
        time_image_end_bar2.setVisibility(View.INVISIBLE);
        time_text_coin.setVisibility(View.GONE);
    }

    @OnClick(R.id.time_image_end_bar)
    void onClick_endBar(View view){
        Log.d(TAG, "onClick_endBar");

        // Clicks on the bar during the pause or end state are ignored.
        if(currentStatus == Constants.STATUS_GAME){
            playStatusBarAnimation(true);
        }
    }

    private boolean processTouch(MotionEvent event, View view, int buttonResourceId, String methodName) {
        Log.d(TAG, "processTouch");

        // Returning false leaves the event to the view itself, so touches during the slide start
        // no press.
        if(bAnim){
            Log.d(TAG, "애니메이션 중");
            return false;
        }

        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A press counts only if myUtils.isClicked accepts the event for this drawable; a
                // rejected DOWN means the later UP calls nothing.
                if(myUtils.isClicked(event, view, buttonResourceId)){
                    view.setPressed(true);
                    bButtonPress = true;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_HOVER_EXIT:
                if(bButtonPress){
                    view.setPressed(false);
                    bButtonPress = false;

                    // 버튼에 지정된 이름의 메소드를 리플렉션으로 호출
                    try {
                        // If no public no-argument method has this name, the exception is caught
                        // and printed, so the tap has no effect.
                        getClass().getMethod(methodName).invoke(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;

            // A cancelled gesture gets no UP, so the accepted press ends here.
            case MotionEvent.ACTION_CANCEL:
                view.setPressed(false);
                bButtonPress = false;
                break;
        }
        // Returning true consumes the event, so later events of the same gesture keep coming to
        // this listener.
        return true;
    }

    private void playStatusBarAnimation(final boolean bPause){
        Log.d(TAG, "playStatusBarAnimation (bPause: " + bPause + ")");

        // The status is set before the animation starts, so while the bar slides, back and the bar
        // click already see the pause state.
        currentStatus = Constants.STATUS_END;
        if(bPause){
            currentStatus = Constants.STATUS_PAUSE;
        }

        int[] location = new int[2];
        time_image_end_bar2.getLocationOnScreen(location);

        float fromX = location[0];
        float fromY = location[1];

        Log.d(TAG, "fromX : " + fromX + ", fromY : " + fromY);

        float toX = time_image_end_bar.getRight();
        float toY = time_image_end_bar.getTop();

        Log.d(TAG, "toX : " + toX + ", toY : " + toY);

        Point point = myUtils.getScreenSize(this);

        Log.d(TAG, "point.x : " + point.x + ", point.y : " + point.y);

        //0.7 sec to go inside screen (right to left)
        TranslateAnimation anim = new TranslateAnimation(point.x, 0, 0, 0);
        anim.setDuration(700);
        // Keeps the bar at its end position until clearAnimation runs in onAnimationEnd.
        anim.setFillAfter(true);
        anim.setFillEnabled(true);
        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.d(TAG, "onAnimationEnd");

                // Clearing bAnim lets touches and the back key work again.
                bAnim = false;
                time_image_end_bar2.clearAnimation();

                // Only the pause case shows the quit and resume buttons; the status bar, coin gif,
                // coin text and ad appear in both cases.
                if(bPause){
                    Group group_pause_set = findViewById(R.id.group_pause_set);
                    group_pause_set.setVisibility(View.VISIBLE);
                }

                GifImageView gif_coin_machine = findViewById(R.id.gif_coin_machine);
                gif_coin_machine.setVisibility(View.VISIBLE);
                mAdView.setVisibility(View.VISIBLE);
                time_image_status_bar.setVisibility(View.VISIBLE);
                time_image_end_bar.setVisibility(View.GONE);
                time_image_end_bar2.setVisibility(View.GONE);
                time_text_coin.setVisibility(View.VISIBLE);
                time_text_coin.setText(coinManager.getCoin());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        time_image_end_bar2.startAnimation(anim);

        // Set after startAnimation, which returns at once; onAnimationEnd runs later on the UI
        // thread and clears it.
        bAnim = true;
    }

    @OnClick(R.id.gif_coin_machine)
    void onClick_coin(){
        Log.d(TAG, "onClick_coin");

        Intent intent = new Intent(this, CoinActivity.class);
        startActivity(intent);
    }

    public void doRank() {
        Log.d(TAG, "doRank");

        myUtils.showToast("doRank");
    }

    public void doStart() {
        Log.d(TAG, "doStart");

        // The stopwatch goes on from TimeBuff, the time kept by the last stop.
        StartTime = SystemClock.uptimeMillis();
        handler.postDelayed(runnable, 0);
    }

    public void doStop() {
        Log.d(TAG, "doStop");

        // Removes the pending tick before folding this run into TimeBuff, so the display stops at
        // the total. For example, after a run of 1500 ms TimeBuff is 1500, and 200 ms after the
        // next start the screen shows 1700 ms.
        handler.removeCallbacks(runnable);
        TimeBuff += MillisecondTime;
        // Zeroed so that a second stop without a start adds nothing more to TimeBuff.
        MillisecondTime = 0L;
    }

    public Runnable runnable = new Runnable() {

        public void run() {

            // Each tick recomputes the time from StartTime, so delays between ticks do not add up
            // to an error.
            MillisecondTime = SystemClock.uptimeMillis() - StartTime;

            UpdateTime = TimeBuff + MillisecondTime;

            Seconds = (int) (UpdateTime / 1000);

            // With UpdateTime 125430, Seconds is first 125, giving 2 minutes, then 5, so the text
            // reads "02:  05:  43".
            Minutes = Seconds / 60;

            Seconds = Seconds % 60;

            // With 125430, this is 43, the hundredths of a second.
            MilliSeconds = (int) (UpdateTime % 1000) / 10;

            textView.setText(String.format("%02d", Minutes) + ":  "
                    + String.format("%02d", Seconds) + ":  "
                    + String.format("%02d", MilliSeconds));

            // Posting with no delay runs the tick again as soon as the main looper is free, until
            // doStop removes it.
            handler.postDelayed(this, 0);
        }

    };


    private void initStopwatch() {
        // A Handler made without a looper uses the current thread's looper, here the main thread,
        // so the runnable may update textView.
        handler = new Handler();
        textView = findViewById(R.id.time_text_time);
    }

}
