/*
 * Draws three concentric rings and a 45-degree pie wedge. A Runnable posted to the view's own
 * message queue advances the wedge's angle and reposts itself while mRunning is set. start and
 * stop switch that loop on and off, and detaching from the window also stops it.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 搜索门锁时的雷达扫描动画：三道同心圆，一条扫描线绕圆心转动；start 开始，stop 停止。
 */
public class RadarView extends View {

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * Current end angle of the wedge in degrees, always kept within 0..359.
     */
    private int mAngle;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // 6 degrees every 30ms, so a full turn takes 60 ticks, about 1.8 seconds.
            mAngle = (mAngle + 6) % 360;
            invalidate();
            // A tick already running when stop is called still redraws once, but it does not post
            // again.
            if (mRunning) {
                postDelayed(this, 30);
            }
        }
    };

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setColor(Color.parseColor("#6A90FF"));
        mCirclePaint.setStrokeWidth(2);
        mSweepPaint.setColor(Color.parseColor("#806A90FF"));
        mSweepPaint.setStyle(Paint.Style.FILL);
    }

    public void start() {
        // The guard keeps a second start from posting another loop, which would double the speed.
        if (!mRunning) {
            mRunning = true;
            post(mTick);
        }
    }

    public void stop() {
        mRunning = false;
        // Removes a tick that is already queued, so the loop ends at once.
        removeCallbacks(mTick);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop when the view leaves the window, so it does not keep posting redraws.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The 2px inset keeps the outer ring's 2px stroke from being clipped at the view edge.
        float r = Math.min(cx, cy) - 2;
        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(cx, cy, r * i / 3, mCirclePaint);
        }
        mOval.set(cx - r, cy - r, cx + r, cy + r);
        // The wedge runs from mAngle-45 to mAngle, measured clockwise from the 3 o'clock
        // direction. useCenter=true makes it a pie slice rather than an arc.
        canvas.drawArc(mOval, mAngle - 45, 45, true, mSweepPaint);
    }
}
