package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * Stand-in for the ImagePicker library's ImageItem: one picked image, by its file path. The
 * picker returns a list of them as a Serializable extra.
 */
public class ImageItem implements Serializable {

    public String path;
}
