// Stand-in for StfalconImageViewer's BuilderData, the settings a viewer dialog is built from.
package com.stfalcon.imageviewer.viewer.builder;

import com.stfalcon.imageviewer.listeners.OnImageChangeListener;

public class BuilderData {
    private OnImageChangeListener imageChangeListener;

    /** The listener told of image changes, or null. */
    public OnImageChangeListener getImageChangeListener() {
        return imageChangeListener;
    }

    public void setImageChangeListener(OnImageChangeListener imageChangeListener) {
        this.imageChangeListener = imageChangeListener;
    }
}
