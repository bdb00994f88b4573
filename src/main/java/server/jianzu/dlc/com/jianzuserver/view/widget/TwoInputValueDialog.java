/*
 * A reusable dialog with a title, two labelled text inputs and left and right buttons, configured
 * through chained setters and closed by a button tap. Each setter has two forms: one takes a
 * string resource id and looks the text up through the stored context, and the other takes a
 * String and writes it to the view. Every setter returns the dialog so calls can be chained.
 * show(listener) records the callback and empties both inputs. A right tap hands both input texts
 * to that callback, a left tap only notifies it, and either tap then dismisses.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;

public class TwoInputValueDialog extends Dialog {
  private Context mContext;
  @InjectView(R.id.tv_title) TextView mTvTitle;
  @InjectView(R.id.et_top) EditText mEtTop;
  @InjectView(R.id.top_layout) LinearLayout mTopLayout;
  @InjectView(R.id.et_bottom) EditText mEtBottom;
  @InjectView(R.id.bottom_layout) LinearLayout mBottomLayout;
  @InjectView(R.id.tv_left) TextView mTvLeft;
  @InjectView(R.id.tv_right) TextView mTvRight;

  @InjectView(R.id.tv_top_left) TextView mTvTopLeft;
  @InjectView(R.id.tv_bottom_left) TextView mTvBottomLeft;
  private OnSureListener mListener;

  public TwoInputValueDialog(Context context) {
    super(context, R.style.CommonDialogStyle);
    mContext = context;
    setContentView(R.layout.dialog_two_input_value);
    ButterKnife.inject(this);
    // Taps outside the window don't close it, so the buttons are the intended way out.
    setCanceledOnTouchOutside(false);
  }

  public void show(OnSureListener listener) {
    super.show();
    this.mListener = listener;
    // Clearing happens after the listener is stored, so any text set through setTopEtValue or
    // setBottomEtValue before this call is wiped. To prefill the inputs, set them after show.
    mEtTop.setText(null);
    mEtBottom.setText(null);
  }

  /**
   * Unlike show(listener), this form keeps whatever text the inputs already hold, so values set
   * earlier survive.
   */
  public void show(OnSureListener listener, Object value) {
    super.show();
    this.mListener = listener;
  }

  /**
   * true hides only the bottom row, using INVISIBLE, which keeps its space in the layout; the top
   * row is left as it is. false makes both rows visible again.
   */
  public TwoInputValueDialog justShowOne(boolean type) {
    if (type) {
      mBottomLayout.setVisibility(View.INVISIBLE);
    } else {
      mTopLayout.setVisibility(View.VISIBLE);
      mBottomLayout.setVisibility(View.VISIBLE);
    }
    return this;
  }
  /**
   * rid must name a string resource; otherwise getString throws Resources.NotFoundException. The
   * same holds for every int overload below.
   */
  public TwoInputValueDialog setTopLeftValue(int rid){
    return setTopLeftValue(mContext.getResources().getString(rid));
  }
  public TwoInputValueDialog setTopLeftValue(String s){
    mTvTopLeft.setText(s);
    return this;
  }
  public TwoInputValueDialog setBottomLeftValue(int rid){
    return setBottomLeftValue(mContext.getResources().getString(rid));
  }
  public TwoInputValueDialog setBottomLeftValue(String s){
    mTvBottomLeft.setText(s);
    return this;
  }
  public TwoInputValueDialog setTopEtValue(int rid){
    return setTopEtValue(mContext.getResources().getString(rid));
  }
  public TwoInputValueDialog setTopEtValue(String s){
    mEtTop.setText(s);
    return this;
  }
  /**
   * Sets the hint shown while the top input is empty, not its text.
   */
  public TwoInputValueDialog setTopEtHind(int rid){
    return setTopEtHind(mContext.getResources().getString(rid));
  }
  public TwoInputValueDialog setTopEtHind(String s){
    mEtTop.setHint(s);
    return this;
  }
  public TwoInputValueDialog setBottomEtValue(int rid){
    return setBottomEtValue(mContext.getResources().getString(rid));
  }

  public TwoInputValueDialog setBottomEtValue(String s){
    mEtBottom.setText(s);
    return this;
  }
  public TwoInputValueDialog setBottomEtHind(int rid){
    return setBottomEtHind(mContext.getResources().getString(rid));
  }

  public TwoInputValueDialog setBottomEtHind(String s){
    mEtBottom.setHint(s);
    return this;
  }
  public TwoInputValueDialog setTexTitle(int rid){
    return setTexTitle(mContext.getResources().getString(rid));
  }
  public TwoInputValueDialog setTexTitle(String s){
    mTvTitle.setText(s);
    return this;
  }
  public TwoInputValueDialog setLeftTextValue(int rid){
    return setLeftTextValue(mContext.getResources().getString(rid));
  }
  public TwoInputValueDialog setLeftTextValue(String s){
    mTvLeft.setText(s);
    return this;
  }
  public TwoInputValueDialog setRightTextValue(int rid){
    return setRightTextValue(mContext.getResources().getString(rid));
  }
  public TwoInputValueDialog setRightTextValue(String s){
    mTvRight.setText(s);
    return this;
  }

  /**
   * Both branches act only when a listener is set; without one, neither button closes the dialog.
   * Any other id does nothing.
   */
  @OnClick({ R.id.tv_left, R.id.tv_right }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_left:
        if (mListener != null) {
          mListener.onLeftItem();
          this.dismiss();
        }
        break;
      case R.id.tv_right:
        if (mListener != null) {
          // The top text goes first and the bottom text second. The dialog is dismissed only after
          // the callback returns, so a callback that throws leaves it open.
          mListener.onRightItem(mEtTop.getText().toString()+"",mEtBottom.getText().toString()+"");
          this.dismiss();
        }
        break;
    }
  }

  /**
   * onLeftItem carries no input. onRightItem receives the current text of the top and bottom
   * inputs, in that order.
   */
  public interface OnSureListener {
    void onLeftItem();

    void onRightItem(String topEt,String bottomEt);
  }
}
