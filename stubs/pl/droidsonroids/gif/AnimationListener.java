// Stand-in for android-gif-drawable's AnimationListener: told when a pass of the GIF ends.
package pl.droidsonroids.gif;

public interface AnimationListener {
    void onAnimationCompleted(int loopNumber);
}
