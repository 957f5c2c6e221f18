// Stand-in for smarteist autoimageslider (com.smarteist.autoimageslider), written for this project
// (stubs/), with only the members the app calls.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

// Taken and ignored by SliderView: the stand-in's indicator dots are not animated.
public enum IndicatorAnimationType {
    WORM
}
