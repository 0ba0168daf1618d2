/*
 * Shows one row per int in the array, as an image resource, and on tap forwards that same int to
 * ActivityCreateFrame.setTextStickerColor through its shared instance. The same value drives both
 * the displayed image and the value sent on tap.
 */
package com.example.birthdayphotomaker.Adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.birthdayphotomaker.Activity.ActivityCreateFrame;
import com.example.birthdayphotomaker.R;

public class AdapterSelectColorPicker extends RecyclerView.Adapter<AdapterSelectColorPicker.SelectColorPickerViewHolder> {
    Context context;
    int resource;
    /**
     * Starts empty, so getItemCount returns zero, but the constructor always replaces it; passing
     * null there makes getItemCount throw.
     */
    int[] arrayList = new int[0];

    public AdapterSelectColorPicker(Context context, int resource, int[] arrayList) {
        this.context = context;
        this.resource = resource;
        this.arrayList = arrayList;
    }

    @Override
    public SelectColorPickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(this.resource, parent, false);
        return new SelectColorPickerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectColorPickerViewHolder holder, final int position) {
        // The listener captures the index from bind time, so tapping a row sends arrayList at that
        // index, the same value shown as its image.
        holder.ivColor.setImageResource(this.arrayList[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCreateFrame.getInstance().setTextStickerColor(AdapterSelectColorPicker.this.arrayList[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.arrayList.length;
    }

    public class SelectColorPickerViewHolder extends RecyclerView.ViewHolder {
        ImageView ivColor;

        public SelectColorPickerViewHolder(View itemView) {
            super(itemView);
            this.ivColor = itemView.findViewById(R.id.ivColor);
        }
    }
}
