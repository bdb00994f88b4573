package com.lzy.imagepicker.view;

/**
 * Stand-in for the ImagePicker library's CropImageView, for its crop-frame shapes: the callers
 * name only the rectangular one, and ImagePicker crops to that rectangle (focus width x height).
 */
public class CropImageView {

    public enum Style {
        RECTANGLE
    }
}
