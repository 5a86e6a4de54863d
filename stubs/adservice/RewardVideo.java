// Stand-in for a rewarded-video ad service (the app names no ad SDK, and ad services are not
// rebuilt here): show plays nothing and tells the listener at once that the video was watched
// to the end.
package adservice;

import android.app.Activity;

public final class RewardVideo {

    /** Told when the video has been watched to the end. */
    public interface Listener {
        void onRewarded();
    }

    public static void show(Activity activity, Listener listener) {
        listener.onRewarded();
    }
}
