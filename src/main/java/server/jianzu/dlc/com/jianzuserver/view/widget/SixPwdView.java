/*
 * An EditText for six digits that draws six boxes in place of normal text. Input filters cap the
 * length at six. Each text change redraws the boxes, and reaching exactly six characters calls the
 * listener. isEmpty and setPw let callers check and fill the value.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 六位数字密码输入框：画六个方格，每格一位数字；输满六位时回调 onInputComplete。
 */
public class SixPwdView extends EditText {

    private static final int LENGTH = 6;

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBox = new RectF();
    private SixPwdListener mListener;

    public SixPwdView(Context context) {
        this(context, null);
    }

    public SixPwdView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter also applies to setText, so setPw with more than six characters keeps only
        // the first six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // The cursor is hidden because the filled boxes already show progress.
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        float density = getResources().getDisplayMetrics().density;
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(density);
        mBoxPaint.setColor(Color.parseColor("#8c8c8c"));
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                // Fires every time the length becomes six. Deleting a digit and typing it again
                // fires a second time, and setPw with six digits fires too.
                if (s.length() == LENGTH && mListener != null) {
                    mListener.onInputComplete(s.toString());
                }
            }
        });
    }

    public void setListener(SixPwdListener listener) {
        mListener = listener;
    }

    /**
     * 没输满六位
     */
    public boolean isEmpty() {
        // True for anything shorter than six, including five digits. It does not mean the field is
        // blank.
        return getText().length() < LENGTH;
    }

    public void setPw(String pw) {
        setText(pw);
        // Moving the cursor to the end makes further typing append and backspace remove the last
        // digit.
        setSelection(getText().length());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) LENGTH;
        // Example: a 600px width gives 100px cells and a 10px gap, so box 0 spans x 10..90.
        float gap = cell / 10;
        String text = getText().toString();
        // A single baseline centres the digits vertically, using the same ascent and descent
        // adjustment as the labels above.
        float baseline = getHeight() / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2;
        for (int i = 0; i < LENGTH; i++) {
            mBox.set(cell * i + gap, gap, cell * (i + 1) - gap, getHeight() - gap);
            canvas.drawRect(mBox, mBoxPaint);
            if (i < text.length()) {
                canvas.drawText(text.substring(i, i + 1), mBox.centerX(), baseline, mTextPaint);
            }
        }
    }

    public interface SixPwdListener {
        void onInputComplete(String pw);
    }
}
