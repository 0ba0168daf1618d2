/*
 * Shows each ModelEmoji's image, loaded with Glide from getImgId(), in a row inflated from the
 * given layout. On tap it passes the row's index, not the model, to ActivityCreateFrame.setEmoji
 * through its shared instance.
 */
package com.example.birthdayphotomaker.Adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.birthdayphotomaker.Activity.ActivityCreateFrame;
import com.example.birthdayphotomaker.Model.ModelEmoji;
import com.example.birthdayphotomaker.R;

public class AdepterEmoji extends RecyclerView.Adapter<AdepterEmoji.SelectBackgroundImageViewHolder> {
    private ModelEmoji[] arrayList;
    Context context;
    boolean isFromFragment;
    int resource;

    public AdepterEmoji(Context context, int resource, ModelEmoji[] arrayList, boolean isFromFragment) {
        this.context = context;
        this.resource = resource;
        this.arrayList = arrayList;
        this.isFromFragment = isFromFragment;
    }

    @Override
    public SelectBackgroundImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(this.resource, parent, false);
        return new SelectBackgroundImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectBackgroundImageViewHolder holder, final int position) {
        // Glide loads the image id into the row's view, so a reused row has its image replaced for
        // the new position.
        Glide.with(this.context).load(this.arrayList[position].getImgId()).into(holder.ivBackgroundImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the index captured at bind time rather than the model; for example,
                // tapping the third row sends 2.
                ActivityCreateFrame.getInstance().setEmoji(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array passed to the constructor makes this throw NullPointerException.
        return this.arrayList.length;
    }

    public class SelectBackgroundImageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBackgroundImage;

        public SelectBackgroundImageViewHolder(View itemView) {
            super(itemView);
            this.ivBackgroundImage = itemView.findViewById(R.id.ivBackgroundImage);
        }
    }
}
