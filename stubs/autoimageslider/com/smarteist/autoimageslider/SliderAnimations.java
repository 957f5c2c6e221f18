// Stand-in for smarteist autoimageslider (com.smarteist.autoimageslider), written for this project
// (stubs/), with only the members the app calls.
package com.smarteist.autoimageslider;

// Taken and ignored by SliderView: the stand-in switches pages without a transition.
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
