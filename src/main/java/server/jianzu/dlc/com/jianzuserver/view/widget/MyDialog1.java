/*
 * Opens MyDialog in its HEAD style and maps its item callbacks onto SelectPicListener: the first
 * item means take a photo and the middle item means pick a picture.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.content.Context;

/**
 * 换头像的底部弹框：MyDialog 的 HEAD 样式（拍照 / 从相片选择 / 取消），选中一项即关闭并回调。
 */
public class MyDialog1 extends MyDialog {

    public MyDialog1(Context context) {
        super(context, HEAD);
    }

    public void setDialogSelectPicListener(final SelectPicListener listener) {
        setDialogOnListener(new DialogOnListener() {
            @Override
            public void FirstItem() {
                // Dismissing first means the listener always runs with the dialog already closed.
                // The same order is used in MiddleItem.
                dismiss();
                listener.selectTakePhoto();
            }

            @Override
            public void MiddleItem() {
                dismiss();
                listener.selectPic();
            }
        });
    }

    public interface SelectPicListener {
        /**
         * 从相片选择
         */
        void selectPic();

        /**
         * 拍照
         */
        void selectTakePhoto();
    }
}
