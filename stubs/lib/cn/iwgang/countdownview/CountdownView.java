// Stand-in for CountdownView (cn.iwgang.countdownview), written for this project.
package cn.iwgang.countdownview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Counts a time span down on the main looper and shows what is left as text, e.g. "01:02:03"
 * (hours, minutes, seconds) or "1天02:03:04". Which fields show is set by the isShow* attributes
 * or {@link #customTimeShow}; time of hidden higher fields is counted into the highest shown one.
 * When the time is up it shows zeros and calls the OnCountdownEndListener.
 */
public class CountdownView extends AppCompatTextView {
    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /** Called once when a countdown reaches zero. */
    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private boolean showDay;
    private boolean showHour;
    private boolean showMinute = true;
    private boolean showSecond = true;
    private boolean showMillisecond;

    private int timeTextSize;
    private int timeTextColor = Color.BLACK;
    private boolean timeTextBold;
    private boolean hideTimeBackground = true;
    private int timeBgColor = 0xFF444444;
    private int suffixTextSize;
    private int suffixTextColor = Color.BLACK;
    private boolean suffixTextBold;
    private String suffix;
    private String suffixDay;
    private String suffixHour;
    private String suffixMinute;
    private String suffixSecond;
    private String suffixMillisecond;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };
    private OnCountdownEndListener onCountdownEndListener;
    private long endAt;
    private long remainTime;
    private boolean running;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics());
        timeTextSize = defaultSize;
        suffixTextSize = defaultSize;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountdownView);
            try {
                showDay = a.getBoolean(R.styleable.CountdownView_isShowDay, showDay);
                showHour = a.getBoolean(R.styleable.CountdownView_isShowHour, showHour);
                showMinute = a.getBoolean(R.styleable.CountdownView_isShowMinute, showMinute);
                showSecond = a.getBoolean(R.styleable.CountdownView_isShowSecond, showSecond);
                showMillisecond = a.getBoolean(R.styleable.CountdownView_isShowMillisecond, showMillisecond);
                timeTextSize = a.getDimensionPixelSize(R.styleable.CountdownView_timeTextSize, timeTextSize);
                timeTextColor = a.getColor(R.styleable.CountdownView_timeTextColor, timeTextColor);
                timeTextBold = a.getBoolean(R.styleable.CountdownView_isTimeTextBold, false);
                hideTimeBackground = a.getBoolean(R.styleable.CountdownView_isHideTimeBackground, true);
                timeBgColor = a.getColor(R.styleable.CountdownView_timeBgColor, timeBgColor);
                suffixTextSize = a.getDimensionPixelSize(R.styleable.CountdownView_suffixTextSize, suffixTextSize);
                suffixTextColor = a.getColor(R.styleable.CountdownView_suffixTextColor, suffixTextColor);
                suffixTextBold = a.getBoolean(R.styleable.CountdownView_isSuffixTextBold, false);
                suffix = a.getString(R.styleable.CountdownView_suffix);
                suffixDay = a.getString(R.styleable.CountdownView_suffixDay);
                suffixHour = a.getString(R.styleable.CountdownView_suffixHour);
                suffixMinute = a.getString(R.styleable.CountdownView_suffixMinute);
                suffixSecond = a.getString(R.styleable.CountdownView_suffixSecond);
                suffixMillisecond = a.getString(R.styleable.CountdownView_suffixMillisecond);
            } finally {
                a.recycle();
            }
        }
        if (!showDay && !showHour && !showMinute && !showSecond && !showMillisecond) showSecond = true;
        render(0);
    }

    /** Starts counting {@code millisecond} down (replacing a running countdown); 0 or less shows zeros. */
    public void start(long millisecond) {
        stop();
        if (millisecond <= 0) {
            allShowZero();
            return;
        }
        endAt = SystemClock.elapsedRealtime() + millisecond;
        remainTime = millisecond;
        running = true;
        render(millisecond);
        schedule(millisecond);
    }

    /** Stops the countdown where it is; the text stays. */
    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    /** Same as {@link #stop()}; {@link #restart()} goes on from the time left. */
    public void pause() {
        if (running) remainTime = Math.max(0, endAt - SystemClock.elapsedRealtime());
        stop();
    }

    /** Goes on counting from the time left at the last pause or stop. */
    public void restart() {
        if (remainTime > 0) start(remainTime);
    }

    /** Stops and shows all fields as zero. */
    public void allShowZero() {
        stop();
        remainTime = 0;
        render(0);
    }

    /** Shows {@code ms} as the time left without counting. */
    public void updateShow(long ms) {
        remainTime = Math.max(0, ms);
        render(remainTime);
    }

    /** Milliseconds left. */
    public long getRemainTime() {
        if (running) return Math.max(0, endAt - SystemClock.elapsedRealtime());
        return remainTime;
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.onCountdownEndListener = listener;
    }

    /** Chooses the fields shown; the text is redrawn at once. */
    public void customTimeShow(boolean isShowDay, boolean isShowHour, boolean isShowMinute,
                               boolean isShowSecond, boolean isShowMillisecond) {
        showDay = isShowDay;
        showHour = isShowHour;
        showMinute = isShowMinute;
        showSecond = isShowSecond;
        showMillisecond = isShowMillisecond;
        if (!showDay && !showHour && !showMinute && !showSecond && !showMillisecond) showSecond = true;
        render(getRemainTime());
        if (running) {
            handler.removeCallbacks(tick);
            schedule(getRemainTime());
        }
    }

    private long interval() {
        return showMillisecond ? 10L : SECOND;
    }

    private void schedule(long remain) {
        long step = interval();
        long delay = remain % step;
        handler.postDelayed(tick, delay == 0 ? step : delay);
    }

    private void onTick() {
        if (!running) return;
        long remain = endAt - SystemClock.elapsedRealtime();
        if (remain <= 0) {
            running = false;
            remainTime = 0;
            render(0);
            if (onCountdownEndListener != null) onCountdownEndListener.onEnd(this);
            return;
        }
        remainTime = remain;
        render(remain);
        schedule(remain);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            handler.removeCallbacks(tick);
            onTick();
        }
    }

    private void render(long ms) {
        boolean[] shown = {showDay, showHour, showMinute, showSecond, showMillisecond};
        long[] units = {DAY, HOUR, MINUTE, SECOND, 10L};
        String[] own = {suffixDay, suffixHour, suffixMinute, suffixSecond, suffixMillisecond};
        String[] between = {"天", ":", ":", ":", ""};
        int last = -1;
        for (int i = 0; i < shown.length; i++) if (shown[i]) last = i;
        // Rounded to the smallest shown unit, so a tick a millisecond early or late shows the
        // same text.
        long smallest = units[Math.max(0, last)];
        long rest = (Math.max(0, ms) + smallest / 2) / smallest * smallest;
        SpannableStringBuilder text = new SpannableStringBuilder();
        boolean first = true;
        for (int i = 0; i < shown.length; i++) {
            if (!shown[i]) continue;
            // The first shown field also holds the time of the hidden fields above it.
            long value = rest / units[i];
            rest %= units[i];
            String number = (i == 0 && first) ? String.valueOf(value) : String.format(Locale.US, "%02d", value);
            first = false;
            appendStyled(text, number, timeTextSize, timeTextColor, timeTextBold,
                    hideTimeBackground ? 0 : timeBgColor);
            String after = own[i];
            if (after == null && i != last) after = suffix != null ? suffix : between[i];
            if (after != null && !after.isEmpty()) {
                appendStyled(text, after, suffixTextSize, suffixTextColor, suffixTextBold, 0);
            }
        }
        // In this stub the countdown is the TextView's own spanned text. The library's
        // CountdownView is a plain View that draws its fields itself in onDraw and shows no text.
        setText(text);
    }

    private static void appendStyled(SpannableStringBuilder sb, String part, int sizePx, int color,
                                     boolean bold, int background) {
        int start = sb.length();
        sb.append(part);
        int end = sb.length();
        sb.setSpan(new AbsoluteSizeSpan(sizePx), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold) sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (background != 0) sb.setSpan(new BackgroundColorSpan(background), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
