package com.dy.dysdklib.util;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * The one running countdown of the get-code button: create returns it while it runs, so start and
 * bind act on the same countdown. The bound button is disabled and shows the seconds left, then is
 * restored.
 */
public class CountDownHelper {
    private static CountDownHelper running;
    private CountDownListener listener;
    private CountDownTimer timer;
    private Button button;
    private CharSequence buttonText;
    private long secondsLeft;

    public static synchronized CountDownHelper create(CountDownListener listener) {
        if (running == null) {
            running = new CountDownHelper();
        }
        running.listener = listener;
        return running;
    }

    public void start(int seconds) {
        if (timer != null) {
            timer.cancel();
        }
        secondsLeft = seconds;
        timer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                secondsLeft = (millisUntilFinished + 999) / 1000;
                show();
            }

            @Override
            public void onFinish() {
                synchronized (CountDownHelper.class) {
                    running = null;
                }
                if (button != null) {
                    button.setText(buttonText);
                    button.setEnabled(true);
                }
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }.start();
    }

    public void bind(Button button) {
        this.button = button;
        this.buttonText = button.getText();
        show();
    }

    private void show() {
        if (button != null) {
            button.setEnabled(false);
            button.setText(secondsLeft + "s");
        }
    }
}
