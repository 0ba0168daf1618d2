/*
 * Binds a list of image sources to grid cells: each cell's ImageView is filled by Glide from the
 * string at its position. A tap on a cell stores that position in Constance.imageId and starts
 * ActivityCreateFrame, which reads the index in onCreate to pick its frame. The list is held by
 * reference, so getItemCount follows its current size.
 */
package com.example.birthdayphotomaker.Adepter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.birthdayphotomaker.Activity.ActivityCreateFrame;
import com.example.birthdayphotomaker.R;
import com.example.birthdayphotomaker.Utils.Constance;

import java.util.ArrayList;

/** Shows each frame through Glide; a tapped one becomes Constance.imageId and opens the editor. */
public class AdepterFrameList extends RecyclerView.Adapter<AdepterFrameList.FrameListViewHolder> {
    private ArrayList<String> arrayList;
    Context context;
    String from;
    int resource;

    public AdepterFrameList(Context context, int resource, ArrayList<String> arrayList, String from) {
        this.context = context;
        this.resource = resource;
        this.arrayList = arrayList;
        this.from = from;
    }

    @Override
    public FrameListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(this.context).inflate(this.resource, parent, false);
        return new FrameListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FrameListViewHolder holder, final int position) {
        Glide.with(this.context).load(this.arrayList.get(position)).into(holder.iv_frame);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is stored, so the editor gets the index into
                // this list; for example, the fifth cell gives 4.
                Constance.imageId = position;
                // imageId must be set before this call, because the editor reads it in its
                // onCreate.
                AdepterFrameList.this.context.startActivity(new Intent(AdepterFrameList.this.context, ActivityCreateFrame.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.arrayList.size();
    }

    public class FrameListViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_frame;

        public FrameListViewHolder(View itemView) {
            super(itemView);
            // The row layout must hold a view with id iv_frame for onBindViewHolder to load into.
            this.iv_frame = itemView.findViewById(R.id.iv_frame);
        }
    }
}
