/*
 * Count-down timer that shows its toast again on every tick and cancels it when the count-down
 * finishes.
 */
package app.animate;

import android.os.CountDownTimer;
import android.widget.Toast;

public final
class ToastTimer extends CountDownTimer {
    public final
    Toast toast;

    public void onFinish() {
        this.toast.cancel();
    }

    /**
     * A tick comes about once per interval, so 9000 ms at 1000 ms gives roughly nine shows.
     */
    public void onTick(long millisUntilFinished) {
        this.toast.show();
    }

    /**
     * Only millisInFuture and countDownInterval reach the timer.
     */
    public ToastTimer(Toast
                   toast, int count, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.toast = toast;
    }

}
