/*
 * Shows photos in grid cells. After the user confirms a dialog, it returns the tapped photo's url
 * as the hosting activity's result and closes that activity. As in the album list, each cell's tag
 * carries its Photo to one shared click listener, and addPhotos appends to the list given to the
 * constructor.
 */
package com.brivonor.letsplay.activity.facebook.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.facebook.model.Photo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FacebookPhotoAdapter extends RecyclerView.Adapter<FacebookPhotoAdapter.ViewHolder> {
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView photoImageView;

        public ViewHolder(View itemView) {
            super(itemView);

            photoImageView = itemView.findViewById(R.id.facebookPhotoImageView);
        }
    }

    private ArrayList<Photo> photos;
    private BaseActivity context;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Photo photo = (Photo) v.getTag();

            // When the dialog action runs, the url goes into the result under "url" and the
            // activity finishes, which answers the startActivityForResult call made from the album
            // list.
            context.showDialog("", "Select photo?", (dialog, which) -> {
                Intent data = new Intent();
                data.putExtra("url", photo.getUrl());
                context.setResult(Activity.RESULT_OK, data);
                context.finish();
            }, null);
        }
    };

    public FacebookPhotoAdapter(BaseActivity context, ArrayList<Photo> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public FacebookPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_facebook_photo_child_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FacebookPhotoAdapter.ViewHolder holder, int position) {
        Photo photo = photos.get(position);

        // An empty url, such as when getImageUrl found no image narrow enough, shows the
        // placeholder. Any pending load on the recycled cell is cancelled first.
        if (TextUtils.isEmpty(photo.getUrl())) {
            Picasso.get().cancelRequest(holder.photoImageView);
            holder.photoImageView.setImageResource(R.drawable.empty_photos);
        } else {
            Picasso.get()
                    .load(photo.getUrl())
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.empty_photos)
                    .into(holder.photoImageView);
        }

        // The tag is reset on each bind so a recycled cell reports its current photo.
        holder.itemView.setTag(photo);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    /**
     * Appends without notifying; FacebookPhotoActivity calls notifyDataSetChanged right after
     * this.
     */
    public void addPhotos(ArrayList<Photo> photos) {
        if (this.photos != null) {
            this.photos.addAll(photos);
        }
    }
}
