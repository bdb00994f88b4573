/*
 * Shows a bottom-anchored share dialog with a title and two image buttons, and reports which one
 * was tapped as a number through DialogOnListener. The views are looked up by id right after
 * setContentView. listener() attaches click handlers that read the listener field at click time,
 * so a listener set later through show or setDialogOnListener still takes effect. The setters
 * return the dialog, so the title and images can be chained before show.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import server.jianzu.dlc.com.jianzuserver.R;

public class ShareDialog extends Dialog {

    private ImageView mImgWechat;
    private ImageView mImgFriend;
    private TextView mTvTitle;


    public ShareDialog(Context context) {
        super(context, R.style.MyDialog);
        //设置内容区域
        setContentView(R.layout.dialog_select_share);
        // findViewById only finds these views because setContentView has already inflated the
        // layout.
        mImgWechat = (ImageView) findViewById(R.id.img_wechat);
        mImgFriend = (ImageView) findViewById(R.id.img_friend);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        listener();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void show(DialogOnListener dialogOnListener) {
        super.show();
        this.dialogOnListener = dialogOnListener;
        // The window attributes are changed after showing: bottom gravity, full width, wrapped
        // height and no decor padding.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
    }

    public void listener() {
        mImgWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogOnListener != null) {
                    // The first image reports type 1 and the second reports type 2. With no
                    // listener set, a tap is ignored and the dialog stays open.
                    dialogOnListener.onShare(1);
                }
            }
        });
        mImgFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogOnListener != null) {
                    dialogOnListener.onShare(2);
                }
            }
        });
    }

    public ShareDialog setTitleValue(String value) {
        mTvTitle.setText(value);

        return this;
    }


    public ShareDialog setLeftImage(int rid) {
        mImgWechat.setImageResource(rid);
        return this;
    }


    public ShareDialog setRightImage(int rid) {
        mImgFriend.setImageResource(rid);
        return this;
    }


    private DialogOnListener dialogOnListener;

    public void setDialogOnListener(DialogOnListener dialogOnListener) {
        this.dialogOnListener = dialogOnListener;
    }

    public interface DialogOnListener {
        void onShare(int type);
    }


}
