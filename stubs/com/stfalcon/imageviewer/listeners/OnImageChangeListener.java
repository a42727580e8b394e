// Stand-in for StfalconImageViewer's OnImageChangeListener, told when the viewer shows another image.
package com.stfalcon.imageviewer.listeners;

public interface OnImageChangeListener {
    void onImageChange(int position);
}
