/*
 * Wraps a PopupWindow in a builder. The content view and size are stored first, build() creates
 * the popup from them, and the show and dismiss methods then forward to that popup. build also
 * makes the popup focusable and closable by touches outside it, gives it a translucent dark
 * background, and closes it on any touch on its content. The show, dismiss and background methods
 * all use the popup that build creates, so build must come first.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public class CustomPopWindow {

    private View viewContent;
    private PopupWindow mPopwindow;
    private Context mContext;
    /**
     * Either pixel sizes or the LayoutParams constants, passed unchanged to the PopupWindow
     * constructor.
     */
    private int popHeight, popWidth;

    public CustomPopWindow(Context context) {
        this.mContext = context;
    }

    /**
     * Shorthand for setContentView followed by setLayoutParm. Both values are only stored until
     * build runs.
     */
    public CustomPopWindow initView(View view, int popWidth, int popHeight) {
        setContentView(view);
        return setLayoutParm(popWidth, popHeight);
    }

    public CustomPopWindow setContentView(View view) {
        viewContent = view;
        return this;
    }

    public CustomPopWindow setLayoutParm(int popWidth, int popHeight) {
        this.popWidth = popWidth;
        this.popHeight = popHeight;
        return this;
    }

    public void showAsDropDown(View anchor) {
        mPopwindow.showAsDropDown(anchor);
    }

    public void showAsDropDown(View anchor , int xoff, int yoff){
        mPopwindow.showAsDropDown(anchor,xoff,yoff);
    }

    public void showAtLocation(View parent,int gravity, int x, int y){
        mPopwindow.showAtLocation(parent,gravity,x,y);
    }

    public void dismiss() {
        mPopwindow.dismiss();
    }

    // 设置背景
    public void setBackGroundDrawable(Drawable bg){
        mPopwindow.setBackgroundDrawable(bg);
    }

    // 点击之外自动消失
    private void onTouchDismiss(){
        mPopwindow.setOutsideTouchable(true);
        mPopwindow.setFocusable(true);// 获取焦点
        // The colour is ARGB with alpha 0xb0 (176 of 255), so the backdrop is dark and partly
        // see-through.
        mPopwindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        mPopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });

        // Returning false leaves the touch to the content view's own handling after the popup is
        // closed.
        viewContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(mPopwindow.isShowing()){
                    dismiss();
                }
                return false;
            }
        });
    }

    /**
     * Logs which prerequisite is missing and returns false; it does not throw.
     */
    private boolean verParam(){
        if(mPopwindow == null){
            Log.i("CustomPopwindow","popwindow is null");
            return false;
        }
        if(viewContent == null){
            Log.i("CustomPopwindow","viewContent is null");
            return false;
        }
        return true;
    }



    public CustomPopWindow build(){
        // The final true makes the popup focusable from the start, matching the setFocusable call
        // in onTouchDismiss.
        mPopwindow = new PopupWindow(viewContent,popWidth,popHeight,true);
        if(verParam()){
            verParam();
        }
        onTouchDismiss();
        // Applies the listener and background settings to the popup before it is shown.
        mPopwindow.update();




        return this;
    }
}
