// Stand-in for smarteist autoimageslider (com.smarteist.autoimageslider), written for this project
// (stubs/), with only the members the app calls.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    private SliderView slider; // the SliderView showing this adapter, if any
    private VH holder; // one holder, created on first use and bound again for each page

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    // Binds the shown page again, e.g. after the items were replaced.
    public void notifyDataSetChanged() {
        if (slider != null) {
            slider.refresh();
        }
    }

    void attach(SliderView sliderView) {
        slider = sliderView;
        holder = null;
    }

    View bindPage(ViewGroup parent, int position) {
        if (holder == null) {
            holder = onCreateViewHolder(parent);
        }
        onBindViewHolder(holder, position);
        return holder.itemView;
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
